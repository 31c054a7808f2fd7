/*
 * Click listener that runs a BaseSheetItem's action when its view is tapped. BannerViewHolder
 * builds these with type 0 for the pro button and types 1 and 2 for the two WooWorlds buttons.
 */
package app.ui.holder;

import android.view.View;

import app.sheet.BaseSheetItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseSheetItem action;

    public ActionClickListener(final int type, final BaseSheetItem action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void onClick(final View v) {
        // Every type takes the same path. A null item or a null action makes the click do nothing,
        // so callers may pass a missing list entry.
        switch (this.type) {
            case 0:
                if (this.action != null && this.action.action != null) {
                    this.action.action.invoke();
                }
                break;
            case 1:
                if (this.action != null && this.action.action != null) {
                    this.action.action.invoke();
                }

                break;
            default:
                if (this.action != null && this.action.action != null) {
                    this.action.action.invoke();
                }

                break;
        }
    }
}
