/*
 * Robolectric tests that reach the tale chooser as a user does: they launch the menu, tap its
 * Comenzar button, then build the chooser from the intent the menu fired. Setup finds one button
 * per file in the assets' cuentos folder, by the name Utils.limpiaTexto makes of it, plus the two
 * flecha arrows. It then lets the chooser's entry finish. Each test taps and advances the main
 * looper, and assertOnPage checks the buttons' x positions.
 */
package com.draralia.cuentos.activities;

import static com.draralia.cuentos.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.draralia.cuentos.R;
import com.draralia.cuentos.graphics.GraphicBotonChooseTale;
import com.draralia.cuentos.util.Utils;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseTaleJobsTest {

	private ActivityController<ActivityGameChooseTale> controller;
	private ActivityGameChooseTale chooser;
	private String[] tales;
	private final List<Entity> buttons = new ArrayList<Entity>();
	private Sprite left, right;

	@Before
	public void openFromTheMenu() throws Exception {
		ActivityGameMenu menu = (ActivityGameMenu) launch().get();
		// Two seconds of looper time let the menu's entry end before the tap, as the menu tests
		// also wait.
		waitSeconds(2);
		tap(menu, labelled(menu.getScene(), menu.getString(R.string.comenzar)));
		waitSeconds(0.5);
		// Robolectric records a started activity instead of running it, so the chooser is built
		// from the intent the menu recorded after its 0.5 s slide.
		controller = start(ActivityGameChooseTale.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		chooser = controller.get();
		tales = chooser.getAssets().list("cuentos");
		for (String tale : tales) {
			// labelled throws an AssertionError, so setup fails at once if any tale has no button
			// reading its cleaned name.
			buttons.add(labelled(chooser.getScene(), Utils.limpiaTexto(tale)));
		}
		// In depth-first scene order, the first flecha sprite is taken as the left arrow and the
		// second as the right.
		List<Sprite> arrows = sprites(chooser, "flecha");
		left = arrows.get(0);
		right = arrows.get(1);
		waitSeconds(3);
	}

	/** One button a tale, 8 a page, the arrows slide a page. */
	@Test
	public void listsTheTalesEightAPage() {
		// With 9 tales and 8 buttons a page, button 8 sits alone on page 1.
		assertEquals(9, tales.length);
		assertEquals(9, all(chooser.getScene(), GraphicBotonChooseTale.class).size());
		labelled(chooser.getScene(), "El pequeño dragon");
		assertOnPage(0);
		for (int i = 1; i < 8; i++) {
			assertTrue(buttons.get(i).getY() > buttons.get(i - 1).getY());
		}
		// Button 8 takes the first slot of its page, at the same height as button 0.
		assertEquals(buttons.get(0).getY(), buttons.get(8).getY(), 0.01);

		tap(chooser, right);
		waitSeconds(1.5);
		assertOnPage(1);
		tap(chooser, left);
		waitSeconds(1.5);
		assertOnPage(0);
	}

	/** Paging rules: no page before the first or after the last, no tap during a slide, entry replayed on coming back. */
	@Test
	public void pagingRules() {
		tap(chooser, left);
		waitSeconds(1.5);
		assertOnPage(0);

		// The left tap comes 0.2 s into the right slide, so it is ignored and the chooser ends on
		// page 1.
		tap(chooser, right);
		waitSeconds(0.2);
		tap(chooser, left);
		waitSeconds(1.5);
		assertOnPage(1);

		tap(chooser, right);
		waitSeconds(1.5);
		assertOnPage(1);

		// This is the lifecycle of coming back from another activity; the entry restarts with
		// every button just off the left edge and the title above the screen.
		controller.pause().stop().restart().start().resume();
		waitSeconds(0.1);
		for (Entity button : buttons) {
			assertEquals(-button.getWidth() - 10, button.getX(), 0.01);
		}
		assertTrue(sprites(chooser, "titulo").get(0).getY() < 0);
		waitSeconds(3);
		// The replay returns to page 0, not to page 1 where the chooser was left.
		assertOnPage(0);
		assertEquals(20, sprites(chooser, "titulo").get(0).getY(), 0.01);
		tap(chooser, right);
		waitSeconds(1.5);
		assertOnPage(1);
	}

	@Test
	public void tappingATaleOpensItWhenItsSlideEnds() {
		Entity dragon = labelled(chooser.getScene(), "El pequeño dragon");
		tap(chooser, dragon);
		waitSeconds(0.5);
		// The tapped button has slid out to x = 480, the camera's right edge, before the tale
		// starts.
		assertEquals(480, dragon.getX(), 0.01);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ActivityGameTale.class.getName(), started.getComponent().getClassName());
		// The extra carries the asset file name, not the cleaned label.
		assertEquals("El_pequennno_dragon", started.getStringExtra("tale"));
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}

	/** Button i is in the middle of the screen when its page is shown, a screen to the side otherwise. */
	private void assertOnPage(int page) {
		for (int i = 0; i < buttons.size(); i++) {
			Entity button = buttons.get(i);
			// Example: button 8 on page 0 gives (1 - 0) * 480 + 240 - w/2 = 720 - w/2, one screen
			// to the right; button 3 on page 1 gives -480 + 240 - w/2.
			assertEquals("button " + i, (i / 8 - page) * 480 + 240 - button.getWidth() / 2, button.getX(), 0.01);
		}
	}
}
