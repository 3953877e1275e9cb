// Stand-in for AndEngine's Engine: steps the scene 60 times a second on the main looper while the
// activity is resumed, and hands the surface view's touches to the scene in camera coordinates.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {

	private static final int STEPS_PER_SECOND = 60;

	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastStep;

	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (mScene != null) {
				mScene.onUpdate((now - mLastStep) / 1000f);
			}
			mLastStep = now;
			mHandler.postDelayed(this, 1000 / STEPS_PER_SECOND);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		stop();
		mLastStep = SystemClock.uptimeMillis();
		mHandler.postDelayed(mStep, 1000 / STEPS_PER_SECOND);
	}

	public void stop() {
		mHandler.removeCallbacks(mStep);
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	/** The camera is stretched over the whole view (FillResolutionPolicy). */
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (mScene == null) {
			return false;
		}
		Camera camera = mEngineOptions.getCamera();
		float x = camera.getXMin() + pEvent.getX() * camera.getWidth() / pView.getWidth();
		float y = camera.getYMin() + pEvent.getY() * camera.getHeight() / pView.getHeight();
		mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
		return true;
	}
}
