// Stand-in for AndEngine's TextureRegion: an image's size. Nothing is uploaded to GL.
package org.andengine.opengl.texture.region;

public class TextureRegion {

	private final float mWidth, mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
