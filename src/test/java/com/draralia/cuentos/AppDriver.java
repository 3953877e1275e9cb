package com.draralia.cuentos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draralia.cuentos.activities.ActivityGameBasic;
import com.draralia.cuentos.constants.ConstantsGeneric;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user does: screens started by intent, taps on the render surface view, time passing. */
public final class AppDriver {

	private AppDriver() {
	}

	/** Starts the manifest's MAIN/LAUNCHER activity. */
	public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	public static <T extends Activity> ActivityController<T> start(Class<T> activityClass, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
		waitSeconds(0.05);
		return controller;
	}

	public static void waitSeconds(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The frame that ActivityGameBasic sets as content: the render surface view, then any banner. */
	public static ViewGroup frame(Activity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A finger down on the middle of the entity, held a tenth of a second, then lifted. */
	public static void tap(ActivityGameBasic activity, Entity entity) {
		View surface = frame(activity).getChildAt(0);
		float x = (entity.getSceneX() + entity.getWidth() / 2) * surface.getWidth() / ConstantsGeneric.CAMERA_WIDTH;
		float y = (entity.getSceneY() + entity.getHeight() / 2) * surface.getHeight() / ConstantsGeneric.CAMERA_HEIGHT;
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		waitSeconds(0.1);
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Every entity under root, depth first, of the given type. */
	public static <T extends Entity> List<T> all(Entity root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < root.getChildCount(); i++) {
			Entity child = root.getChildByIndex(i);
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			found.addAll(all(child, type));
		}
		return found;
	}

	/** The sprites under root that show the named texture. */
	public static List<Sprite> sprites(ActivityGameBasic activity, String texture) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (Sprite sprite : all(activity.getScene(), Sprite.class)) {
			if (sprite.getTextureRegion() == activity.getTexture(texture)) {
				found.add(sprite);
			}
		}
		return found;
	}

	/** The entity whose own Text child reads label. */
	public static Entity labelled(Entity root, String label) {
		for (Entity entity : all(root, Entity.class)) {
			for (int i = 0; i < entity.getChildCount(); i++) {
				Entity child = entity.getChildByIndex(i);
				if (child instanceof Text && label.contentEquals(((Text) child).getText())) {
					return entity;
				}
			}
		}
		throw new AssertionError("nothing labelled " + label);
	}
}
