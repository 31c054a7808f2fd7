/*
 * Reacts to the jumps view model's live data for JumpsFragment, with one instance per stream
 * chosen by mode. Mode 0 shows the legend only for freestyle sessions, mode 1 loads the jump list
 * into the adapter, mode 2 toggles row highlighting, and the remaining modes close the progress
 * sheet once a result arrives. Each handler reads the fragment's binding, adapter or
 * progressDialog, so the binding-based handler needs the fragment's view to exist.
 */
package app.jumps3;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;


import app.binding.JumpsBaseBinding;


import java.util.ArrayList;
import java.util.List;

import app.model2.Session;
import com.zalbevio.woo.feature.component.ViewHelpers;
import app.dialogs.SheetController;
import kotlin.jvm.internal.Intrinsics;

public final class JumpsObserver implements Observer {
    /**
     * Values 0 to 3 each select a handler, and any other value falls to the last one. onChanged
     * casts the incoming value to that handler's type, so a stream of the wrong type throws
     * ClassCastException.
     */
    public final int mode;
    public final JumpsFragment fragment;

    public JumpsObserver(JumpsFragment jumpsFragment, int mode) {
        this.mode = mode;
        this.fragment = jumpsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                invoke$lambda$2(this.fragment, (Session) obj);
                return;
            case 1:
                invoke$lambda$5(this.fragment, (List) obj);
                return;
            case 2:
                invoke$lambda$6(this.fragment, (Boolean) obj);
                return;
            case 3:
                invoke$lambda$7(this.fragment, (Boolean) obj);
                return;
            default:
                invoke$lambda$8(this.fragment, (Boolean) obj);
                return;
        }
    }

    private static final void invoke$lambda$2(JumpsFragment jumpsFragment, Session session) {
        int requestCode = JumpsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(jumpsFragment, "this$0");
        LinearLayout linearLayout = ((JumpsBaseBinding) jumpsFragment.getBinding()).detailLegendLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "detailLegendLayout");
        // A null session, or any game type other than freestyle, hides the legend.
        ViewHelpers.setVisible(linearLayout, (session != null ? session.getGameType() : null) == GameType.FREESTYLE);
    }

    private static final void invoke$lambda$5(JumpsFragment jumpsFragment, List list) {
        int requestCode = JumpsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(jumpsFragment, "this$0");
        // A null list throws NullPointerException before the adapter is touched.
        Intrinsics.checkNotNull(list);
        boolean isMetricUnits = ((JumpsViewModel) jumpsFragment.getViewModel()).isMetricUnits();
        JumpsAdapter jumpsAdapter = jumpsFragment.adapter;
        jumpsAdapter.getClass();
        // showTricks is set from isMetricUnits, so a true result shows best-trick rows and a false
        // one shows detail rows.
        jumpsAdapter.showTricks = isMetricUnits;
        ArrayList arrayList = jumpsAdapter.items;
        // The list is refilled in place because the adapter keeps it in a final field.
        // notifyDataSetChanged then rebinds every row, since no diff is computed.
        arrayList.clear();
        arrayList.addAll(list);
        jumpsAdapter.notifyDataSetChanged();
    }

    private static final void invoke$lambda$6(JumpsFragment jumpsFragment, Boolean bool) {
        int requestCode = JumpsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(jumpsFragment, "this$0");
        JumpsAdapter jumpsAdapter = jumpsFragment.adapter;
        // areEqual treats null as not equal, so only an explicit TRUE makes rows clickable.
        jumpsAdapter.highlight = Intrinsics.areEqual(bool, Boolean.TRUE);
        jumpsAdapter.notifyDataSetChanged();
    }

    private static final void invoke$lambda$7(JumpsFragment jumpsFragment, Boolean bool) {
        int requestCode = JumpsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(jumpsFragment, "this$0");
        // Any non-null value, true or false, ends loading, while null is ignored.
        if (bool != null) {
            SheetController progressDialog = jumpsFragment.progressDialog;
            if (progressDialog != null) {
                // Loading is switched off before the sheet is dismissed; this handler passes 2 as
                // the last argument, where the final handler passes 1.
                SheetController.setLoading(progressDialog, false, false, 2);
            }
            SheetController progressDialog2 = jumpsFragment.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }
    }

    private static final void invoke$lambda$8(JumpsFragment jumpsFragment, Boolean bool) {
        int requestCode = JumpsFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(jumpsFragment, "this$0");
        // Same steps as the mode 3 handler except for the last argument to setLoading.
        if (bool != null) {
            SheetController progressDialog = jumpsFragment.progressDialog;
            if (progressDialog != null) {
                SheetController.setLoading(progressDialog, false, false, 1);
            }
            SheetController progressDialog2 = jumpsFragment.progressDialog;
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }
    }
}
