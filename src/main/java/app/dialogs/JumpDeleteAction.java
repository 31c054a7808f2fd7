/*
 * Runs the delete a user confirmed in a jump options sheet, as a no-argument function the sheet
 * calls. The kind decides what the two untyped fields hold, and each branch casts them to match.
 * Each branch first puts the sheet in its loading state. It then reads the session id from the
 * jumps view model and launches the delete job only when both the session id and the target are
 * present; otherwise it logs and returns.
 */
package app.dialogs;

import androidx.lifecycle.ViewModelKt;

import app.core.Checks;
import app.jumps2.JumpDeleter;
import app.jumps2.JumpDistanceDeleter;
import app.jumps3.JumpsFragment;
import app.model2.AirListItem;
import app.sydarel.JumpsDetailFragment;

import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * The delete confirmed in a jump's options sheet: kind 23 deletes the distance of the jump of the
 * index (t3) over the jump detail (t2), kind 24 the jump (t3) of the jump list (t2). Both run in the
 * jumps view model's scope and show the sheet's loader meanwhile.
 */
public final class JumpDeleteAction extends Lambda implements Function0 {
    /**
     * Only 23 is tested; any other value takes the jump list branch, so t2 must then be a
     * JumpsFragment or the cast throws.
     */
    public final int kind;
    public final Object t2;
    public final Object t3;

    public JumpDeleteAction(int kind, Object t2, Object t3) {
        super(0);
        this.kind = kind;
        this.t2 = t2;
        this.t3 = t3;
    }

    @Override
    public final Object invoke() {
        if (kind == 23) {
            JumpsDetailFragment fragment = (JumpsDetailFragment) t2;
            SheetController dialog = fragment.getChildFragment();
            if (dialog != null) {
                dialog.setDeleteLoading(true);
            }
            JumpsViewModel model = fragment.jumpsViewModel.get();
            Integer jumpIndex = (Integer) t3;
            String sessionId = model.sessionId.getValue();
            if (sessionId != null && jumpIndex != null) {
                Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new JumpDistanceDeleter(model, sessionId, jumpIndex, null), 3);
            } else {
                Timber.Forest.d("Attempt to delete jump distance without session or jump index, ignoring");
            }
        } else {
            JumpsFragment fragment = (JumpsFragment) t2;
            SheetController dialog = fragment.dialog;
            if (dialog != null) {
                // Mask 1 forces the first flag off, so this call shows only the delete loader and
                // disables the sheet's rows.
                SheetController.setLoading(dialog, false, true, 1);
            }
            JumpsViewModel model = (JumpsViewModel) fragment.getViewModel();
            AirListItem jump = (AirListItem) t3;
            String sessionId = model.sessionId.getValue();
            if (sessionId == null) {
                Timber.Forest.d("Attempt to delete jump without session id, ignoring!");
            } else if (jump == null) {
                Timber.Forest.d("Attempt to delete empty jump, ignoring!");
            } else {
                Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new JumpDeleter(model, sessionId, jump, null), 3);
            }
        }
        // Function0 must return an object; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
