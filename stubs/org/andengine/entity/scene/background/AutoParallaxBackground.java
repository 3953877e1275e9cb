// Stand-in for AndEngine's AutoParallaxBackground: the parallax value moves by the speed each second.
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {

	private final float mParallaxChangePerSecond;

	public AutoParallaxBackground(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	@Override
	public void onUpdate(float pSeconds) {
		mParallaxValue += mParallaxChangePerSecond * pSeconds;
	}
}
