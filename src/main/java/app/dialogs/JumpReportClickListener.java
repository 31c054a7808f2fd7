/*
 * Handles clicks on a jump options sheet. Index 0 reports the selected jump, index 1 asks for
 * confirmation before deleting it, and any other index closes the sheet. Reporting first puts the
 * fragment's options sheet into its loading state. It then launches a JumpReporter coroutine in
 * the view model's scope, or, if the session id or the jump is missing, logs a debug message and
 * clears the loading state.
 */
package app.dialogs;

import android.view.View;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;


import app.core.Checks;

import app.jumps2.JumpReporter;

import app.jumps3.JumpsFragment;

import app.model2.AirListItem;
import app.model2.BlockingMessage;
import app.model2.TextResource;

import app.ride.RideDependencyFactory;

import app.sheet.BaseSheetItem;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import app.base.MessageDialogs;
import kotlin.jvm.internal.Intrinsics;

public final class JumpReportClickListener implements View.OnClickListener {
    public final int index;
    public final SheetController owner;

    public JumpReportClickListener(SheetController owner, int index) {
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
                final JumpReportHost jumpReportHost = (JumpReportHost) owner.host;
                final AirListItem airListItem = (AirListItem) owner.selection;
                final JumpsFragment jumpsFragment = (JumpsFragment) jumpReportHost;
                // The loading indicator belongs to the fragment's own jump options sheet, which
                // may be null, so each setLoading call is guarded.
                final SheetController optionsSheet = jumpsFragment.jumpOptionsSheet;
                if (optionsSheet != null) {
                    SheetController.setLoading(optionsSheet, true, false, 2);
                }
                final JumpsViewModel jumpsViewModel = (JumpsViewModel) jumpsFragment.getViewModel();
                final String sessionId = (String) jumpsViewModel.sessionIdData.getValue();
                // The session id is checked before the jump, so a missing session is the message
                // logged even when the jump is also null.
                if (sessionId == null) {
                    Timber.Forest.d("Attempt to report jump without session id, ignoring!");
                    if (optionsSheet != null) {
                        SheetController.setLoading(optionsSheet, false, false, 2);
                    }
                    return;
                }
                if (airListItem == null) {
                    Timber.Forest.d("Attempt to report empty jump, ignoring!");
                    if (optionsSheet != null) {
                        SheetController.setLoading(optionsSheet, false, false, 2);
                    }
                    return;
                }
                // On this path the sheet is still loading when onClick returns, because nothing in
                // this branch clears the loading state after the launch.
                Checks.launch(ViewModelKt.getViewModelScope(jumpsViewModel), null, null, new JumpReporter(jumpsViewModel, sessionId, airListItem, null), 3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final JumpReportHost jumpReportHost2 = (JumpReportHost) owner.host;
                final AirListItem airListItem2 = (AirListItem) owner.selection;
                final JumpsFragment jumpsFragment2 = (JumpsFragment) jumpReportHost2;
                jumpsFragment2.getClass();
                // The title and description are wrapped in TextResource objects. The delete item's
                // JumpDeleteAction gets the fragment and the selected jump, which this branch does
                // not null-check.
                MessageDialogs.show(jumpsFragment2, new BlockingMessage(new TextResource(R.string.jump_delete_confirm_title), new TextResource(R.string.jump_delete_confirm_description), true, new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_14), new BaseSheetItem(R.string.general_delete, new JumpDeleteAction(24, jumpsFragment2, airListItem2))));
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
        }
    }
}
