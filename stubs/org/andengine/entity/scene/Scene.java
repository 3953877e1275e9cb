// Stand-in for AndEngine's Scene: the root entity, its background and its touch areas.
package org.andengine.entity.scene;

import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

public class Scene extends Entity {

	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Entity mBoundTouchArea;
	private ParallaxBackground mBackground;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	/** With binding, the area that took ACTION_DOWN gets the moves and the up that follow. */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public ParallaxBackground getBackground() {
		return mBackground;
	}

	public void setBackground(ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	@Override
	public void onUpdate(float pSeconds) {
		if (mBackground != null) {
			mBackground.onUpdate(pSeconds);
		}
		super.onUpdate(pSeconds);
	}

	/** The last registered area under the touch gets it first, then earlier ones until one takes it. */
	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		if (mBoundTouchArea != null && !pTouchEvent.isActionDown()) {
			Entity bound = mBoundTouchArea;
			if (pTouchEvent.getAction() != MotionEvent.ACTION_MOVE) {
				mBoundTouchArea = null;
			}
			return touch(bound, pTouchEvent);
		}
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Entity area = mTouchAreas.get(i);
			if (area.contains(pTouchEvent.getX(), pTouchEvent.getY()) && touch(area, pTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pTouchEvent.isActionDown()) {
					mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean touch(Entity pArea, TouchEvent pTouchEvent) {
		return pArea.onAreaTouched(pTouchEvent, pTouchEvent.getX() - pArea.getSceneX(), pTouchEvent.getY() - pArea.getSceneY());
	}
}
