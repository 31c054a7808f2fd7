/*
 * Sits between TextAppearance.fetchFontAsync and a caller's Utils callback so that a font arriving
 * later is written into the TextPaint before the caller is told. applyFont creates it after the
 * fallback font has already been applied to the same paint.
 */
package ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.util3.Utils;

public final class PaintFontCallback extends Utils {
	public final TextAppearance appearance;
	public final Context context;
	public final TextPaint paint;
	public final Utils callback;

	public PaintFontCallback(
			TextAppearance appearance, Context context, TextPaint paint, Utils callback) {
		this.appearance = appearance;
		this.context = context;
		this.paint = paint;
		this.callback = callback;
	}

	@Override
	public final void applyLevel(int errorCode) {
		// Errors leave the paint untouched, so it keeps the fallback font that applyFont applied
		// earlier.
		this.callback.applyLevel(errorCode);
	}

	@Override
	public final void applyTypeface(Typeface font, boolean fontWasInFallbackMode) {
		// The paint is updated first so the forwarded callback already sees the new typeface, size
		// and style flags.
		this.appearance.applyFontToPaint(this.context, this.paint, font);
		this.callback.applyTypeface(font, fontWasInFallbackMode);
	}
}
