/*
 * Handles a click for a SheetController, and the int index picks what the click does. Index 0
 * reads the controller's selected draft session. If there is one, it opens a blocking dialog on
 * the host fragment asking whether to delete it. Any other index closes the controller.
 */
package app.dialogs;

import android.view.View;

import com.zalbevio.woo.R;

import app.quavolix.DispatchAction;
import app.quavolix.SaveSessionListFragment;
import app.model2.BlockingMessage;
import app.model2.TextResource;
import app.sheet.BaseSheetItem;
import app.quavolix.DeleteDraftAction;
import app.base.MessageDialogs;
import app.model.DraftSession;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSessionClickListener implements View.OnClickListener {
    // Selects the action: 0 asks to delete the session, default runs the owner's action.
    public final int index;
    public final SheetController owner;

    /**
     * The index is fixed here, so one class serves several views; each view gets its own instance
     * with its own index.
     */
    public DeleteSessionClickListener(SheetController owner, int n) {
        index = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int n = index;
        SheetController owner = this.owner;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DraftSession session = (DraftSession) owner.selection;
                // With no selection the click does nothing, and no dialog opens.
                if (session != null) {
                    SessionHost host = (SessionHost) owner.host;
                    // The host is used as a SaveSessionListFragment; a host of any other type
                    // fails here with a ClassCastException.
                    SaveSessionListFragment fragment = (SaveSessionListFragment) host;
                    fragment.getClass();
                    TextResource titleText = new TextResource(R.string.drafts_delete_session_title);
                    TextResource descriptionText = new TextResource(R.string.drafts_delete_session_description);
                    // Cancel runs DispatchAction with the fragment and 0. Delete runs
                    // DeleteDraftAction with the session captured above, so it deletes the
                    // selection as it was at click time.
                    MessageDialogs.show(fragment, new BlockingMessage(titleText, descriptionText, false,
                            new BaseSheetItem(R.string.general_cancel, new DispatchAction(fragment, 0)),
                            new BaseSheetItem(R.string.general_delete, new DeleteDraftAction(fragment, session)), 4));
                    return;
                }
                return;
            }
            // Every index except 0 lands here, and this branch only dismisses the controller.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            }
        }
    }
}
