// Stand-in for AndEngine's TiledTextureRegion: an image served as one tile.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(float pWidth, float pHeight) {
		super(pWidth, pHeight);
	}
}
