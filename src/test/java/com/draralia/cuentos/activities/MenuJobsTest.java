/*
 * Robolectric tests of the launcher menu. Each test launches it through its launcher intent and
 * finds the Comenzar and Premium buttons by their string resources. The tests tap only after
 * letting the two-second entry run. They read what the menu started from Robolectric's record of
 * started intents, and the back-key test reads the latest alert dialog.
 */
package com.draralia.cuentos.activities;

import static com.draralia.cuentos.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.draralia.cuentos.R;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

	private ActivityController<? extends android.app.Activity> controller;
	private ActivityGameMenu menu;
	private Entity start, premium;

	@Before
	public void launchMenu() throws Exception {
		controller = launch();
		menu = (ActivityGameMenu) controller.get();
		// labelled throws if no entity carries that text, so a renamed string fails here.
		start = labelled(menu.getScene(), menu.getString(R.string.comenzar));
		premium = labelled(menu.getScene(), menu.getString(R.string.premium));
	}

	/** The README's start command: prints what the menu shows. */
	@Test
	public void start() {
		waitSeconds(2);
		Sprite title = sprites(menu, "titulo").get(0);
		List<String> labels = new ArrayList<String>();
		for (Text text : all(menu.getScene(), Text.class)) {
			labels.add(text.getText().toString());
		}
		// Child 0 of the frame is the render surface, and a second child is the ad banner;
		// UtilJobsTest checks that the premium edition has only one child.
		boolean banner = frame(menu).getChildCount() == 2;
		System.out.println("Menú: título en y=" + title.getY() + "; botones " + labels + "; banner de anuncios (stand-in): " + (banner ? "sí" : "no"));
		// The labels come in depth-first scene order, so this also checks that the scene holds
		// exactly these two texts, Comenzar first.
		assertEquals(Arrays.asList("Comenzar", "Premium"), labels);
		assertEquals(20, title.getY(), 0.01);
		// Centred on the 480-wide camera: a 200-wide button sits at x = 140.
		assertEquals(240 - start.getWidth() / 2, start.getX(), 0.01);
		assertEquals(240 - premium.getWidth() / 2, premium.getX(), 0.01);
		// A greater y is lower on the screen, so Premium sits below Comenzar.
		assertTrue(premium.getY() > start.getY());
		assertTrue(menu.getScene().getBackground() instanceof AutoParallaxBackground);
		assertTrue(banner);
	}

	@Test
	public void comenzarOpensTheTaleChooserWhenItsSlideEnds() {
		waitSeconds(2);
		tap(menu, start);
		// Nothing starts at the tap itself; the chooser waits for the button's slide.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		waitSeconds(0.5);
		// The slide ends with the button at x = 480, off the right edge.
		assertEquals(480, start.getX(), 0.01);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ActivityGameChooseTale.class.getName(), started.getComponent().getClassName());
		// The flags must equal NEW_TASK exactly, so an extra flag fails.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}

	@Test
	public void premiumOpensTheStorePage() {
		waitSeconds(2);
		tap(menu, premium);
		waitSeconds(0.5);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// A view intent on the store page of the premium package.
		assertEquals("market://details?id=com.draralia.cuentospremium", started.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		pressBack();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The first back press only asks; the activity keeps running.
		assertFalse(menu.isFinishing());
		// The negative button closes the dialog and leaves the menu open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitSeconds(0.1);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		pressBack();
		// The positive button of a new dialog finishes the menu.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitSeconds(0.1);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void comingBackReplaysTheEntry() {
		waitSeconds(2);
		tap(menu, start);
		waitSeconds(0.5);
		// This is the lifecycle of coming back from the chooser; the entry replays from off
		// screen, and after two seconds everything is back in place.
		controller.pause().stop().restart().start().resume();
		waitSeconds(0.1);
		Sprite title = sprites(menu, "titulo").get(0);
		assertTrue(title.getY() < 0);
		assertTrue(start.getX() < 0);
		assertTrue(premium.getX() < 0);
		waitSeconds(2);
		assertEquals(20, title.getY(), 0.01);
		assertEquals(240 - start.getWidth() / 2, start.getX(), 0.01);
		assertEquals(240 - premium.getWidth() / 2, premium.getX(), 0.01);
	}

	/**
	 * Both halves of a key press are sent, so the menu sees back whether it reacts on down or on
	 * up; 0.1 s lets the dialog show.
	 */
	private void pressBack() {
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitSeconds(0.1);
	}
}
