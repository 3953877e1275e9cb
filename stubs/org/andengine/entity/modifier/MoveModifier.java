// Stand-in for AndEngine's MoveModifier: moves the entity from one position to another over its
// duration, linearly or with the given ease.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class MoveModifier extends EntityModifier {

	private final float mFromX, mToX, mFromY, mToY;
	private final EaseBackInOut mEaseFunction;

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY, EaseBackInOut pEaseFunction) {
		super(pDuration);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onSetValues(IEntity pItem, float pPercentageDone) {
		float p = mEaseFunction == null ? pPercentageDone : mEaseFunction.getPercentage(pPercentageDone);
		pItem.setPosition(mFromX + (mToX - mFromX) * p, mFromY + (mToY - mFromY) * p);
	}
}
