/*
 * Single-method callback through which a resolved Typeface is handed to whatever consumes it.
 */
package ui.textappearance;

import android.graphics.Typeface;

public interface TypefaceCallback {
	void applyTypeface(Typeface typeface);
}
