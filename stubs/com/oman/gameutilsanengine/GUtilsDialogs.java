// Replacement for gameutilsanengine's GUtilsDialogs, written from its callers: the exit dialog.
package com.oman.gameutilsanengine;

import android.app.Activity;
import android.app.AlertDialog;

public class GUtilsDialogs {

	/** Asks whether to leave: yes finishes the activity, no closes the dialog. */
	public static void doDialogExit(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage("¿Quieres salir?")
				.setPositiveButton("Sí", (dialog, which) -> activity.finish())
				.setNegativeButton("No", null)
				.show();
	}
}
