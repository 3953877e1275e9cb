// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after the other.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		// Duration is 0 here; AndEngine's is the sum of its modifiers' durations.
		super(0);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSeconds, IEntity pItem) {
		float used = 0;
		while (mCurrent < mEntityModifiers.length) {
			used += mEntityModifiers[mCurrent].onUpdate(pSeconds - used, pItem);
			if (!mEntityModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mCurrent == mEntityModifiers.length;
	}
}
