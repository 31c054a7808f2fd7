/*
 * Click listener that runs a sheet item's action. Every position branch, 0, 1, 2 and the default,
 * first reads ToolbarView.DEFAULT_ID and then invokes the item's action. The position therefore
 * only picks which of these identical branches runs.
 */
package app.ui.holder;

import android.view.View;

import app.sheet.BaseSheetItem;
import app.sheet.SheetItem;
import com.zalbevio.woo.feature.component.ToolbarView;


public final class ToolbarClickListener implements View.OnClickListener {
    public final int position;
    public final SheetItem action;

    public ToolbarClickListener(SheetItem sheetAction, int i) {
        this.position = i;
        this.action = sheetAction;
    }

    @Override
    public final void onClick(View view) {
        // The SheetItem is read through its BaseSheetItem type to reach the action field, which
        // every branch invokes with no arguments.
        BaseSheetItem item = this.action;
        switch (this.position) {
            case 0: {
                // forces ToolbarView class initialization
                int unused = ToolbarView.DEFAULT_ID;
                item.action.invoke();
                return;
            }
            case 1: {
                int unused = ToolbarView.DEFAULT_ID;
                item.action.invoke();
                return;
            }
            case 2: {
                int unused = ToolbarView.DEFAULT_ID;
                item.action.invoke();
                return;
            }
            default: {
                int unused = ToolbarView.DEFAULT_ID;
                item.action.invoke();
                return;
            }
        }
    }
}
