// Stand-in for AndEngine's ParallaxBackground: layers that move by their factor times the parallax
// value. Nothing is drawn.
package org.andengine.entity.scene.background;

import org.andengine.entity.Entity;

import java.util.ArrayList;

public class ParallaxBackground {

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final Entity mEntity;

		public ParallaxEntity(float pParallaxFactor, Entity pEntity) {
			mParallaxFactor = pParallaxFactor;
			mEntity = pEntity;
		}
	}

	protected float mParallaxValue;
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public void onUpdate(float pSeconds) {
	}
}
