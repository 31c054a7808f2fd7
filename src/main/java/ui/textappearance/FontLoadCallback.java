/*
 * Receives the outcome of the asynchronous font request started by TextAppearance.fetchFontAsync
 * and relays it to a Utils callback. Both outcomes set fontResolved on the shared TextAppearance,
 * so later getFont or fetchFontAsync calls answer from the cached font instead of starting another
 * request.
 */
package ui.textappearance;

import android.graphics.Typeface;

import app.util3.Utils;

import fonts.FontResultCallback;

public final class FontLoadCallback extends FontResultCallback {
	public final TextAppearance appearance;
	public final Utils callback;

	public FontLoadCallback(TextAppearance appearance, Utils callback) {
		this.appearance = appearance;
		this.callback = callback;
	}

	@Override
	public final void onFontFailed(int errorCode) {
		// On failure the appearance keeps the fallback font that resolveTypeface prepared before
		// the request, and the error code is passed on unchanged.
		this.appearance.fontResolved = true;
		this.callback.applyLevel(errorCode);
	}

	@Override
	public final void onFontLoaded(Typeface font) {
		// The loaded font is re-created with the appearance's style bits so requested bold or
		// italic carry over; false is passed as the second argument, unlike the immediate path in
		// fetchFontAsync, which passes true.
		this.appearance.font = Typeface.create(font, this.appearance.style);
		this.appearance.fontResolved = true;
		this.callback.applyTypeface(this.appearance.font, false);
	}
}
