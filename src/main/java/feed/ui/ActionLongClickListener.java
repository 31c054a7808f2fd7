/*
 * Handles long clicks for several kinds of list row, with owner and payload cast differently for
 * each kind. Kind 0 asks a SessionSelectionListener whether the hashtag can be selected. Kind 1
 * passes the kite to the QuiverActivity. Kind 2 opens a local-session bottom sheet for a draft
 * session. Any other kind asks the user to confirm hiding an activity. The return value tells
 * Android whether the long click was consumed.
 */
package feed.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.dialogs.SheetController;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.quiver.QuiverActivity;

import app.model.GarminActivity;
import app.quavolix.HideGarminSessionAction;
import app.bottomsheet.FilterBottomSheet;
import app.quavolix.DispatchAction;
import app.quavolix.SaveSessionListFragment;
import app.quavolix.SessionClickHandler;
import app.quavolix.SessionViewHolder;
import app.quiver4.QuiverKite;
import app.model2.BlockingMessage;
import app.model2.Hashtag;
import app.model2.TextResource;
import app.quiver2.QuiverItem;
import app.quiver2.QuiverViewHolder;
import app.sheet.BaseSheetItem;
import app.base.MessageDialogs;
import app.model.DraftSession;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLongClickListener implements View.OnLongClickListener {
    // Selects which long-click action this listener performs
    public final int kind;
    /**
     * Its type depends on kind: SessionSelectionListener, QuiverItem, DraftSession or
     * SessionClickHandler. A wrong pairing fails with ClassCastException in onLongClick.
     */
    public final Object owner;
    /**
     * Its type depends on kind: Hashtag, QuiverKite, SessionClickHandler, or the activity shown in
     * the hide dialog.
     */
    public final Object payload;

    public ActionLongClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                SessionSelectionListener listener = (SessionSelectionListener) this.owner;
                Hashtag model = (Hashtag) this.payload;
                // Returns false when no listener is set, so the long click is reported as not
                // handled.
                return listener != null && listener.canSelect(model);
            case 1:
                QuiverItem contestActionListener = (QuiverItem) this.owner;
                QuiverKite listener2 = (QuiverKite) this.payload;
                int type = QuiverViewHolder.VIEW_TYPE;
                // Both values must be non-null or these checks throw. The owner must also be the
                // QuiverActivity itself, as the cast below requires.
                Intrinsics.checkNotNullParameter(contestActionListener, "$listener");
                Intrinsics.checkNotNullParameter(listener2, "$kite");
                return ((QuiverActivity) contestActionListener).onKiteLongClick(listener2);
            case 2:
                final DraftSession hashtag = (DraftSession) this.owner;
                final SessionClickHandler contestActionListener3 = (SessionClickHandler) this.payload;
                final int sessionType = SessionViewHolder.viewType;
                // If either value is null, nothing opens, but true is still returned, so the long
                // click counts as handled.
                if (hashtag != null && contestActionListener3 != null) {
                    SaveSessionListFragment saveSessionListFragment = (SaveSessionListFragment) contestActionListener3;
                    // A sheet left open by an earlier long click is dismissed before the new one
                    // takes its place in dialogFragment. This path therefore leaves only one sheet
                    // open.
                    SheetController previousController = saveSessionListFragment.dialogFragment;
                    if (previousController != null) {
                        previousController.dismiss();
                    }
                    Context contextRequireContext = saveSessionListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    LayoutInflater layoutInflater = saveSessionListFragment.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    final SheetController sheetController = new SheetController(contextRequireContext, layoutInflater, saveSessionListFragment, SheetController.LOCAL_SESSION);
                    saveSessionListFragment.dialogFragment = sheetController;
                    // The pressed draft session is stored as the sheet's selection before the
                    // sheet is shown.
                    sheetController.selection = hashtag;
                    // Both branches make the same show call, so the sheet opens whatever the
                    // selector value.
                    switch (11) {
                        case 10:
                            ((FilterBottomSheet) sheetController.sheet).show();
                            break;
                        default:
                            ((FilterBottomSheet) sheetController.sheet).show();
                            break;
                    }
                }
                return true;
            default:
                final SessionClickHandler contestActionListener2 = (SessionClickHandler) this.owner;
                final GarminActivity garminActivity = (GarminActivity) this.payload;
                final int holderType = SessionViewHolder.viewType;
                // A null handler skips the dialog. A null activity payload throws at the check
                // below.
                if (contestActionListener2 != null) {
                    SaveSessionListFragment saveSessionListFragment2 = (SaveSessionListFragment) contestActionListener2;
                    Intrinsics.checkNotNullParameter(garminActivity, "garmin");
                    // Shows a blocking confirm dialog with the hide title and description. Cancel
                    // dispatches action 2 on the fragment, and Hide runs an action bound to both
                    // the fragment and this activity.
                    MessageDialogs.show(saveSessionListFragment2, new BlockingMessage(new TextResource(R.string.drafts_hide_session_title), new TextResource(R.string.drafts_hide_session_description), false, new BaseSheetItem(R.string.general_cancel, new DispatchAction(saveSessionListFragment2, 2)), new BaseSheetItem(R.string.general_hide, new HideGarminSessionAction(saveSessionListFragment2, garminActivity)), 4));
                }
                return true;
        }
    }
}
