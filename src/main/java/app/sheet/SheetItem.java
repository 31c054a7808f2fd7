/*
 * Adds an icon resource and an optional tint colour resource to a sheet entry, so it can appear as
 * a list row. The constructors without a tint use colorPrimary, while the four-argument one stores
 * the given tint, even null. The label-only constructor passes icon 0.
 */
package app.sheet;

import com.zalbevio.woo.R;

import kotlin.jvm.functions.Function0;
import app.model2.ListRowItem;
import app.model2.TextResource;

public final class SheetItem extends BaseSheetItem implements ListRowItem {

    public final int icon;
    public final Integer tintColor;

    public SheetItem(int icon, int label, Function0 action) {
        super(new TextResource(label), action);
        this.icon = icon;
        this.tintColor = R.color.colorPrimary;
    }

    public SheetItem(int icon, Integer iconTint, TextResource label, Function0 action) {
        super(label, action);
        this.icon = icon;
        this.tintColor = iconTint;
    }

    public SheetItem(int icon, TextResource label, Function0 action) {
        super(label, action);
        this.icon = icon;
        this.tintColor = R.color.colorPrimary;
    }

    /** An action shown by its label alone (the feed banners' buttons). */
    public SheetItem(TextResource label, Function0 action) {
        this(0, label, action);
    }
}
