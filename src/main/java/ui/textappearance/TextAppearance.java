/*
 * Reads text styling from a style resource and applies it to a TextPaint: size, colours, shadow,
 * style bits, font family, font resource and letter spacing. Fonts come from three sources, tried
 * in order: a font resource loaded through PreferenceMapper, a family name string, and a generic
 * family code. font and fontResolved are shared state. getFont and fetchFontAsync set fontResolved
 * once an answer is final, and FontLoadCallback sets it when an asynchronous load ends.
 * applyTextAppearance applies the font at once when it can; otherwise it applies a fallback and
 * swaps in the loaded font later.
 */
package ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.util3.Utils;

import attributes.StyleableAttributes;

import compat.PreferenceMapper;

import configuration.BundleHelper;

import fonts.FontResultCallback;

import theming.EnumEntriesFactory;

public final class TextAppearance {
	/**
	 * Once true, getFont returns the cached font without loading again and fetchFontAsync calls
	 * back at once.
	 */
	public boolean fontResolved = false;
	public final String fontFamilyName;
	public final ColorStateList shadowColor;
	public final float shadowDx, shadowDy, shadowRadius;
	public ColorStateList textColor;
	public float textSize;
	public final float letterSpacing;
	public final boolean hasLetterSpacing;
	public final int style;
	/**
	 * Generic family code, read with a default of 1; resolveTypeface maps 1, 2 and 3 to sans
	 * serif, serif and monospace, and any other value to the default typeface.
	 */
	public final int fontFamily;
	/**
	 * Font resource id, 0 when the attribute is absent; fetchFontAsync treats 0 as already
	 * resolved and sends no request.
	 */
	public final int fontId;

	public Typeface font;

	public TextAppearance(Context context, int id) {
		TypedArray typedArray = context.obtainStyledAttributes(id, StyleableAttributes.STYLEABLE_TEXT_APPEARANCE);
		this.textSize = typedArray.getDimension(0, 0.0f);
		this.textColor = EnumEntriesFactory.getColorStateList(
				context, typedArray, 3);
		EnumEntriesFactory.getColorStateList(context, typedArray, 4);
		EnumEntriesFactory.getColorStateList(context, typedArray, 5);
		this.style = typedArray.getInt(2, 0);
		this.fontFamily = typedArray.getInt(1, 1);
		// Fall back to index 10 when index 12 holds no value
		int i = typedArray.hasValue(12) ? 12 : 10;
		this.fontId = typedArray.getResourceId(i, 0);
		this.fontFamilyName = typedArray.getString(i);
		typedArray.getBoolean(14, false);
		this.shadowColor = EnumEntriesFactory.getColorStateList(
				context, typedArray, 6);
		this.shadowDx =
				typedArray.getFloat(7, 0.0f);
		this.shadowDy =
				typedArray.getFloat(8, 0.0f);
		this.shadowRadius =
				typedArray.getFloat(9, 0.0f);
		typedArray.recycle();
		TypedArray typedArrayObtainStyledAttributes2 =
				context.obtainStyledAttributes(id, StyleableAttributes.STYLEABLE_MARGIN_LAYOUT);
		// Letter spacing is applied only when the attribute is present, so an absent value leaves
		// the paint's spacing alone while an explicit 0 still overrides it.
		this.hasLetterSpacing =
				typedArrayObtainStyledAttributes2.hasValue(0);
		this.letterSpacing =
				typedArrayObtainStyledAttributes2.getFloat(0, 0.0f);
		typedArrayObtainStyledAttributes2.recycle();
	}

	public void resolveTypeface() {
		// Tried only when nothing was loaded before; creating by name applies the style directly.
		if(this.font == null && this.fontFamilyName != null) {
			this.font = Typeface.create(this.fontFamilyName, this.style);
		}
		if(this.font == null) {
			int fontfamily = this.fontFamily;
			if(fontfamily != 1) {
				if(fontfamily != 2) {
					if(fontfamily != 3) {
						this.font = Typeface.DEFAULT;
					} else {
						this.font = Typeface.MONOSPACE;
					}
				} else {
					this.font = Typeface.SERIF;
				}
			} else {
				this.font = Typeface.SANS_SERIF;
			}
			// Example: fontFamily 2 with style 2 gives an italic serif; without a fontFamily
			// attribute the default 1 gives sans serif.
			this.font = Typeface.create(this.font, this.style);
		}
	}

	public Typeface getFont(Context context) {
		if(this.fontResolved) return this.font;
		// Restricted contexts skip resource loading and go straight to the name or family
		// fallback.
		if(!context.isRestricted()) {
			try {
				this.font = PreferenceMapper.loadFont(context, this.fontId);
				if(this.font != null) this.font = Typeface.create(this.font, this.style);
			} catch(UnsupportedOperationException | Resources.NotFoundException ignored) {
			} catch(Exception exception) {
				Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, exception);
			}
		}
		resolveTypeface();
		// Marked resolved even when only a fallback was found, so a failed load is not retried.
		this.fontResolved = true;
		return this.font;
	}

	public void fetchFontAsync(Context context, Utils callback) {
		// A resource that is ready now is loaded through getFont, which also sets fontResolved;
		// otherwise only the fallback is prepared and the request below still runs.
		if(hasFontResource(context)) getFont(context);
		else resolveTypeface();
		if(this.fontId == 0) {
			this.fontResolved = true;
		}
		if(this.fontResolved) {
			// This immediate path passes true as the second argument, while an asynchronous result
			// through FontLoadCallback passes false.
			callback.applyTypeface(this.font, true);
			return;
		}
		try {
			FontResultCallback fontCallback = new FontLoadCallback(this, callback);
			if(context.isRestricted()) {
				fontCallback.notifyFailure(-4);
			} else {
				PreferenceMapper.requestFont(
						context, this.fontId, new TypedValue(), 0, fontCallback,
						false, false);
			}
		} catch(Resources.NotFoundException e) {
			// A missing resource and any other error both end resolution, reporting 1 and -3
			// respectively to the callback's applyLevel.
			this.fontResolved = true;
			callback.applyLevel(1);
		} catch(Exception exception) {
			Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, exception);
			this.fontResolved = true;
			callback.applyLevel(-3);
		}
	}

	public boolean hasFontResource(Context context) {
		Typeface typeface =
				(this.fontId != 0 && !context.isRestricted()) ? PreferenceMapper
						.requestFont(context, this.fontId, new TypedValue(), 0, null, false, true) : null;
		return (typeface != null);
	}

	public void applyTextAppearance(Context context, TextPaint textPaint, Utils callback) {
		applyFont(context, textPaint, callback);
		ColorStateList colorStateList = this.textColor;
		// With no text colour the paint falls back to -16777216, which is 0xFF000000, opaque
		// black.
		textPaint.setColor((colorStateList != null) ? colorStateList
				.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor())
				: -16777216);
		ColorStateList colorStateList1 = this.shadowColor;
		// The shadow colour defaults to 0, fully transparent, so no shadow shows when the
		// attribute is absent.
		textPaint.setShadowLayer(
				this.shadowRadius, this.shadowDx, this.shadowDy, (colorStateList1 != null) ? colorStateList1
						.getColorForState(textPaint.drawableState, colorStateList1.getDefaultColor())
						: 0);
	}

	public void applyFont(Context context, TextPaint paint, Utils callback) {
		// The first branch applies the final font once; the other applies the fallback now and
		// lets a PaintFontCallback apply it again when the requested font arrives.
		if(hasFontResource(context)) applyFontToPaint(context, paint, getFont(context));
		else {
			resolveTypeface();
			applyFontToPaint(context, paint, this.font);
			fetchFontAsync(context, new PaintFontCallback(this, context, paint, callback));
		}
	}

	public void applyFontToPaint(Context context, TextPaint textPaint, Typeface font) {
		Typeface typeface =
				BundleHelper.adjustForConfiguration(context.getResources().getConfiguration(), font);
		// A null result from BundleHelper keeps the font exactly as passed in.
		if(typeface != null) font = typeface;
		textPaint.setTypeface(font);
		// Simulate the requested styles that the typeface itself lacks
		int i = this.style & ~font.getStyle();
		// Example: style 3 (bold and italic) with a font whose own style is 1 gives 3 & ~1 = 2, so
		// there is no fake bold but a -0.25 skew stands in for italic.
		textPaint.setFakeBoldText(((i & 0x1) != 0));
		textPaint.setTextSkewX(((i & 0x2) != 0) ? -0.25f : 0.0f);
		textPaint.setTextSize(this.textSize);
		if(this.hasLetterSpacing) {
			textPaint.setLetterSpacing(this.letterSpacing);
		}
	}
}
