/*
 * Wraps a TypefaceCallback so that results arriving through the Utils callback methods can be
 * silenced by setting cancelled.
 */
package ui.textappearance;

import android.graphics.Typeface;

import app.util3.Utils;

public final class CancelableFontCallback extends Utils {
	public final Typeface typeface;
	public final TypefaceCallback callback;
	/**
	 * Checked before every delivery; once true, neither applyLevel nor applyTypeface reaches the
	 * wrapped callback.
	 */
	public boolean cancelled;

	public CancelableFontCallback(TypefaceCallback callback, Typeface typeface) {
		this.typeface = typeface;
		this.callback = callback;
	}

	@Override
	public final void applyLevel(int i) {
		if(!this.cancelled) this.callback.applyTypeface(this.typeface);
	}

	@Override
	public final void applyTypeface(Typeface typeface, boolean fallback) {
		if(!this.cancelled) this.callback.applyTypeface(typeface);
	}
}
