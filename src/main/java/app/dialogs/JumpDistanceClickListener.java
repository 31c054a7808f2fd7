/*
 * Handles clicks on a jump-distance options sheet. Index 0 asks for confirmation before deleting
 * the selected jump distance, and any other index closes the sheet. The sheet's host must be a
 * JumpsDetailFragment and its selection an Integer, because both are cast without a check.
 */
package app.dialogs;

import android.view.View;

import com.zalbevio.woo.R;



import app.sydarel.JumpsDetailFragment;

import app.model2.BlockingMessage;

import app.ride.RideDependencyFactory;

import app.sheet.BaseSheetItem;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class JumpDistanceClickListener implements View.OnClickListener {
    public final int index;
    public final SheetController owner;

    public JumpDistanceClickListener(SheetController owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final SheetController owner = this.owner;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final JumpDistanceHost jumpDistanceHost = (JumpDistanceHost) owner.host;
                final Integer selectedItem = (Integer) owner.selection;
                final JumpsDetailFragment jumpsDetailFragment = (JumpsDetailFragment) jumpDistanceHost;
                jumpsDetailFragment.getClass();
                // The confirmation offers cancel and delete. Only the delete item carries a
                // JumpDeleteAction built from the fragment and the selected value, so the deletion
                // waits until that item is chosen.
                MessageDialogs.show(jumpsDetailFragment, new BlockingMessage(R.string.jump_delete_jump_distance_confirm_title, R.string.jump_delete_jump_distance_confirm_description, new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_14), new BaseSheetItem(R.string.general_delete, new JumpDeleteAction(23, jumpsDetailFragment, selectedItem)), 4));
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
        }
    }
}
