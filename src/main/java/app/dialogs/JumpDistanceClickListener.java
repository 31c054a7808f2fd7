package app.dialogs;

import android.view.View;

import com.zalbevio.woo.R;

import app.actions.ClickListener;

import app.core.Checks;

import app.sydarel.JumpsDetailFragment;

import app.model2.BlockingMessage;

import app.ride.RideDependencyFactory;

import app.sheet.BaseSheetItem;
import app.base.MessageDialogs;

public final class JumpDistanceClickListener implements View.OnClickListener {
    public final int index;
    public final androidx.fragment.app.h_2 owner;

    public JumpDistanceClickListener(androidx.fragment.app.h_2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int index = this.index;
        final androidx.fragment.app.h_2 owner = this.owner;
        switch (index) {
            case 0:
                Checks.checkNotNullParameter(owner, "this$0");
                final JumpDistanceHost jumpDistanceHost = (JumpDistanceHost) owner.G;
                final Integer selectedItem = (Integer) owner.J;
                final JumpsDetailFragment jumpsDetailFragment = (JumpsDetailFragment) jumpDistanceHost;
                jumpsDetailFragment.getClass();
                MessageDialogs.show(jumpsDetailFragment, new BlockingMessage(R.string.jump_delete_jump_distance_confirm_title, R.string.jump_delete_jump_distance_confirm_description, new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.CANCEL_DISTANCE_DELETE), new BaseSheetItem(R.string.general_delete, new ClickListener(23, jumpsDetailFragment, selectedItem)), 4));
                return;
            default:
                Checks.checkNotNullParameter(owner, "this$0");
                owner.e();
        }
    }
}
