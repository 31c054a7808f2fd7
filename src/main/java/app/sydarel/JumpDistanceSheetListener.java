package app.sydarel;

import android.view.View;

import app.dialogs.SheetController;
import app.model2.AirListItem;

/**
 * Click on the selected jump's distance in the jump detail (kind 26): opens the options sheet of the
 * distance, whose delete asks the host fragment to delete the distance of the jump of the selection,
 * numbered as the jump list numbers its jumps (see JumpDeleter).
 */
public final class JumpDistanceSheetListener implements View.OnClickListener {
    public final int kind;
    public final AirListItem item;
    public final JumpsDetailFragment fragment;

    public JumpDistanceSheetListener(int kind, AirListItem item, JumpsDetailFragment fragment) {
        this.kind = kind;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SheetController sheet = new SheetController(fragment.requireContext(), fragment.getLayoutInflater(), fragment, SheetController.JUMP_DISTANCE);
        sheet.selection = item != null ? Integer.valueOf(item.index - 1) : null;
        fragment.setChildFragment(sheet);
        sheet.show();
    }
}
