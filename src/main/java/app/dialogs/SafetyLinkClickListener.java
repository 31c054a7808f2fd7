/*
 * Handles the three buttons of the ride's safety link sheet, picked by the action number fixed at
 * construction: 0 closes the sheet, 1 generates a link and any other number shares it. Both link
 * actions reach the RideViewModel through the sheet's listener cast to RideActivity. They treat
 * its rideState value as the current link id, with null meaning there is none yet.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.ride.RideViewModel;

import app.binding.RideBindingBase;
import app.core.Checks;
import app.model2.BlockingMessage;
import app.model2.SpotMessage;
import app.ride.RideDependencyFactory;
import app.ride.SafetyLinkCoroutine;
import app.sheet.BaseSheetItem;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyLinkClickListener implements View.OnClickListener {
    // Selects which button of the safety link sheet this listener serves.
    public final int action;
    /**
     * SafetyLinkSheet's constructor only accepts a RideActivity as listener, so casting this
     * sheet's listener back to RideActivity holds.
     */
    public final SafetyLinkSheet sheet;

    public SafetyLinkClickListener(SafetyLinkSheet safetyLinkSheet, int action) {
        this.action = action;
        this.sheet = safetyLinkSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless sharing throws, so only a failed share shows a message.
        SpotMessage spotMessage = null;
        int action = this.action;
        SafetyLinkSheet this$0 = this.sheet;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dialog.dismiss();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RideViewModel rideViewModel = (RideViewModel) ((RideActivity) this$0.listener).getViewModel();
                // With no link id yet, generation starts at once in SafetyLinkCoroutine. Otherwise
                // a BlockingMessage with cancel and generate choices is posted, and generation is
                // left to its generate choice.
                if (rideViewModel.rideState.getValue() == null) {
                    Checks.launch(ViewModelKt.getViewModelScope(rideViewModel), null, null, new SafetyLinkCoroutine(rideViewModel, null), 3);
                } else {
                    rideViewModel.messages.post(new BlockingMessage(R.string.sheet_safety_link_generate_title, R.string.sheet_safety_link_regenerate_description, new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_3), new BaseSheetItem(R.string.general_generate, new SafetyLinkGenerateAction(rideViewModel)), 4));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RideActivity rideActivity = (RideActivity) this$0.listener;
                String linkId = (String) ((RideViewModel) rideActivity.getViewModel()).rideState.getValue();
                // A null link id turns share into a no-op with no message.
                if (linkId != null) {
                    String string = rideActivity.getString(R.string.sheet_safety_link_share_title);
                    // The link id is appended to a fixed base address and formatted into the share
                    // text.
                    String url = rideActivity.getString(R.string.sheet_safety_link_share_share_description, "https://safety.ridelog.example/".concat(linkId));
                    // Any exception while building or launching the chooser is caught, logged and
                    // turned into a SpotMessage shown on the activity's root view below.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.SUBJECT", string);
                        intent.putExtra("android.intent.extra.TEXT", url);
                        intent.setType("text/plain");
                        rideActivity.startActivity(Intent.createChooser(intent, rideActivity.getString(R.string.navigation_share_title)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        spotMessage = new SpotMessage(R.string.navigation_share_failed);
                    }
                }
                if (spotMessage != null) {
                    View root = ((RideBindingBase) rideActivity.getBinding()).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    spotMessage.show(root);
                    return;
                }
                return;
            }
        }
    }
}
