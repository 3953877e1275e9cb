// Stand-in for AndEngine's Text: its size is the width of its widest line and the height of its
// lines, measured with its Font. Nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private final CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mText = pText;
		String[] lines = pText.toString().split("\n");
		for (String line : lines) {
			mWidth = Math.max(mWidth, pFont.measureText(line));
		}
		mHeight = lines.length * pFont.getLineHeight();
	}

	public CharSequence getText() {
		return mText;
	}
}
