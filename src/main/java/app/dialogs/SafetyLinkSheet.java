/*
 * Builds the ride's safety link bottom sheet, which closes on an outside touch. It binds the
 * close, generate and share buttons to SafetyLinkClickListener actions 0, 1 and 2, which read the
 * link state through the RideActivity passed as listener.
 */
package app.dialogs;

import android.view.LayoutInflater;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.ride.RideActivity;

import app.binding.GenerateBindingBase;
import app.bottomsheet.FilterBottomSheet;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public class SafetyLinkSheet {

    public final GenerateBindingBase binding;

    public final FilterBottomSheet dialog;

    public final FilterSheetListener listener;

    /**
     * Context and listener are both RideActivity; the listener is kept as FilterSheetListener and
     * cast back to RideActivity in SafetyLinkClickListener.
     */
    public SafetyLinkSheet(RideActivity context, LayoutInflater inflater, RideActivity listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.dialog = new FilterBottomSheet(context);
        GenerateBindingBase inflate = (GenerateBindingBase) DataBindingUtil.inflate(inflater, R.layout.dialog_safety_link, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.dialog.setContentView(inflate.getRoot());
        this.dialog.setCanceledOnTouchOutside(true);
        this.binding.closeButton.setOnClickListener(new SafetyLinkClickListener(this, 0));
        this.binding.generateButton.setOnClickListener(new SafetyLinkClickListener(this, 1));
        this.binding.shareButton.setOnClickListener(new SafetyLinkClickListener(this, 2));
    }
}
