/*
 * Tests of UtilPackage and UtilDatos. UtilPackage is built over contexts whose package name is
 * overridden with ContextWrapper, and PremiumMenu runs the real menu under the premium name to
 * check that it adds no banner. UtilDatos is fed a quiz line of fields split by @.
 */
package com.draralia.cuentos.util;

import static com.draralia.cuentos.AppDriver.frame;
import static com.draralia.cuentos.AppDriver.start;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.draralia.cuentos.activities.ActivityGameMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {

	/** The menu as the premium package runs it. */
	public static class PremiumMenu extends ActivityGameMenu {
		@Override
		public String getPackageName() {
			return "com.draralia.cuentospremium";
		}
	}

	/** The free edition's banner is checked by MenuJobsTest.start. */
	@Test
	public void editionFollowsThePackageName() {
		UtilPackage free = new UtilPackage(RuntimeEnvironment.getApplication());
		assertFalse(free.isPremium());
		assertNotNull(free.getIdAd());
		assertNotNull(free.getIdAdInterstitial());

		UtilPackage premium = new UtilPackage(withPackage("com.draralia.cuentospremium"));
		assertTrue(premium.isPremium());
		assertNull(premium.getIdAd());
		assertNull(premium.getIdAdInterstitial());
		// Only the render surface is in the frame, so no banner was added.
		assertEquals(1, frame(start(PremiumMenu.class, new Intent()).get()).getChildCount());

		// An unknown package counts as the free edition but gets no ad id.
		UtilPackage other = new UtilPackage(withPackage("com.example.otra"));
		assertFalse(other.isPremium());
		assertNull(other.getIdAd());
	}

	@Test
	public void quizLineKeepsTheRightAnswerFirst() {
		// The fields are category, question, then the answers with the right one first.
		UtilDatos datos = new UtilDatos("animales@¿Qué animal ladra?@perro@gato@pez");
		assertEquals("animales", datos.getCategoria());
		assertEquals("¿Qué animal ladra?", datos.getPregunta());
		assertTrue(datos.isRespuestaAcertada("perro"));
		assertFalse(datos.isRespuestaAcertada("gato"));
		Set<List<String>> orders = new HashSet<List<String>>();
		for (int i = 0; i < 50; i++) {
			ArrayList<String> respuestas = datos.getRespuestas();
			assertEquals(new HashSet<String>(Arrays.asList("perro", "gato", "pez")), new HashSet<String>(respuestas));
			orders.add(new ArrayList<String>(respuestas));
			respuestas.clear();
		}
		// Over 50 calls at least two orders must appear, so the answers are shuffled.
		assertTrue(orders.size() > 1);
		// The right answer survives the returned lists having been cleared.
		assertEquals("perro", datos.getRespuestaAcertada());
		// A line with no @ has too few fields and throws.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> new UtilDatos("solo una parte"));
	}

	/**
	 * Everything except the package name goes to the application.
	 */
	private static Context withPackage(final String packageName) {
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return packageName;
			}
		};
	}
}
