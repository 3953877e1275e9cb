// Stand-in for AndEngine's Entity: position (top-left, relative to the parent), size, children
// and modifiers; a step runs the entity's modifiers, then its children's. Nothing is drawn.
package org.andengine.entity;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Entity implements IEntity {

	protected float mWidth, mHeight;
	private float mX, mY;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();
	private int mZIndex;
	private boolean mVisible = true;
	private float mAlpha = 1, mRed = 1, mGreen = 1, mBlue = 1, mScaleX = 1, mScaleY = 1, mRotation;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getSceneX() {
		return mParent == null ? mX : mParent.getSceneX() + mX;
	}

	public float getSceneY() {
		return mParent == null ? mY : mParent.getSceneY() + mY;
	}

	public boolean contains(float pSceneX, float pSceneY) {
		float x = pSceneX - getSceneX(), y = pSceneY - getSceneY();
		return x >= 0 && y >= 0 && x <= mWidth && y <= mHeight;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	/** Orders the children by zIndex; children with the same zIndex keep their order. */
	public void sortChildren() {
		Collections.sort(mChildren, Comparator.comparingInt(pChild -> pChild.mZIndex));
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/** The modifiers still running; a finished one is removed. */
	public int getEntityModifierCount() {
		return mEntityModifiers.size();
	}

	/** A touch area's answer to a touch at pX, pY inside it; true takes the touch. */
	public boolean onAreaTouched(TouchEvent pTouchEvent, float pX, float pY) {
		return false;
	}

	public void onUpdate(float pSeconds) {
		for (EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSeconds, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSeconds);
		}
	}
}
