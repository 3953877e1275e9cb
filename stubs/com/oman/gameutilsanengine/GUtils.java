// Replacement for gameutilsanengine's GUtils, written from its callers: word wrap.
package com.oman.gameutilsanengine;

public class GUtils {

	/**
	 * Breaks text at spaces so that no line is longer than width characters, keeping the text's own
	 * line breaks; a word longer than a line is cut.
	 */
	public static String wrap(String text, int width) {
		StringBuilder wrapped = new StringBuilder();
		String[] lines = text.split("\n", -1);
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) {
				wrapped.append('\n');
			}
			String rest = lines[i];
			while (rest.length() > width) {
				int cut = rest.lastIndexOf(' ', width);
				boolean atSpace = cut > 0;
				if (!atSpace) {
					cut = width;
				}
				wrapped.append(rest, 0, cut).append('\n');
				rest = rest.substring(atSpace ? cut + 1 : cut);
			}
			wrapped.append(rest);
		}
		return wrapped.toString();
	}
}
