// Stand-in for AndEngine's EntityModifier: runs over its duration as the engine steps the entity;
// onModifierStarted and onModifierFinished are called once each.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	/** Runs the modifier for at most pSeconds and returns the seconds it used. */
	public float onUpdate(float pSeconds, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		float remaining = mDuration - mSecondsElapsed;
		float used = Math.min(pSeconds, remaining);
		mSecondsElapsed = pSeconds < remaining ? mSecondsElapsed + pSeconds : mDuration;
		onSetValues(pItem, mDuration == 0 ? 1 : mSecondsElapsed / mDuration);
		if (mSecondsElapsed == mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	public boolean isFinished() {
		return mFinished;
	}

	/** Sets the entity's values for the given part (0 to 1) of the duration. */
	protected void onSetValues(IEntity pItem, float pPercentageDone) {
	}

	protected void onModifierStarted(IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
	}
}
