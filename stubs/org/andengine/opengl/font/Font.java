// Stand-in for AndEngine's Font: a Typeface with size and colour that measures text with
// android.graphics.Paint. Nothing is drawn.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Font(Typeface pTypeface, float pSize, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setColor(pColor);
	}

	public float measureText(String pText) {
		return mPaint.measureText(pText);
	}

	public float getLineHeight() {
		return mPaint.getTextSize();
	}
}
