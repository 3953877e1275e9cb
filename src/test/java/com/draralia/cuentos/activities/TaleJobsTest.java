/*
 * Robolectric tests of the tale screen. They open it straight from the intent the chooser sends,
 * with the file name in the tale extra and the NEW_TASK flag. The tests then inspect the scene's
 * two texts, the fin sprite under the body, and the boton_alargado paper moved by the flecha
 * arrows.
 */
package com.draralia.cuentos.activities;

import static com.draralia.cuentos.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaleJobsTest {

	/**
	 * This tale is longer than the screen, which both the below-800 check and scrolling need.
	 */
	private static final String LONG_TALE = "El_oso_que_contaba_estrellas";

	/** Also with a tale name that has no file. */
	@Test
	public void showsTheTaleWrappedWithTheEndBelowIt() throws Exception {
		ActivityGameTale tale = open(LONG_TALE);
		Text body = body(tale, "El oso que contaba estrellas");
		String file;
		try (InputStream in = tale.getAssets().open("cuentos/" + LONG_TALE)) {
			file = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		for (String line : body.getText().toString().split("\n")) {
			assertTrue(line, line.length() <= 31);
		}
		// Only the words are compared, with whitespace collapsed, so wrapping may change line
		// breaks but no text.
		assertEquals(String.join(" ", file.trim().split("\\s+")), String.join(" ", body.getText().toString().trim().split("\\s+")));
		assertTrue(body.getSceneY() + body.getHeight() > 800);
		assertTrue(sprites(tale, "fin").get(0).getSceneY() > body.getSceneY() + body.getHeight());

		// A name with no asset file gives an empty body rather than an exception.
		ActivityGameTale missing = open("Un_cuento_que_no_existe");
		assertEquals("", body(missing, "Un cuento que no existe").getText().toString());
	}

	@Test
	public void arrowsScrollThePaper() {
		ActivityGameTale tale = open(LONG_TALE);
		Sprite paper = sprites(tale, "boton_alargado").get(0);
		List<Sprite> arrows = sprites(tale, "flecha");
		Sprite lower = arrows.get(0), upper = arrows.get(1);
		assertTrue(lower.getY() > upper.getY());
		assertEquals(30, paper.getY(), 0.01);
		// Each tap moves the paper 500: two lower taps take it 30 → -470 → -970, three upper taps
		// give -470, 30 and then 30 again, since it never moves above its start.
		float[] after = {-470, -970, -470, 30, 30};
		for (int i = 0; i < after.length; i++) {
			tap(tale, i < 2 ? lower : upper);
			waitSeconds(1.5);
			assertEquals("tap " + i, after[i], paper.getY(), 0.01);
		}
	}

	/** The screen as the chooser opens it. */
	private static ActivityGameTale open(String tale) {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent intent = new Intent().setClassName(app, app + ".activities.ActivityGameTale").putExtra("tale", tale);
		return start(ActivityGameTale.class, intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).get();
	}

	/** The one text besides the header, which reads the cleaned name. */
	private static Text body(ActivityGameTale tale, String header) {
		List<Text> texts = all(tale.getScene(), Text.class);
		assertEquals(2, texts.size());
		// The header may come first or second in scene order; the body is the other text.
		int headerIndex = header.contentEquals(texts.get(0).getText()) ? 0 : 1;
		assertEquals(header, texts.get(headerIndex).getText().toString());
		return texts.get(1 - headerIndex);
	}
}
