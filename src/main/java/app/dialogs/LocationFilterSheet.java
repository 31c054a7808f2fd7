package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zalbevio.woo.R;

import app.binding.BaseStatsBinding;
import app.bottomsheet.FilterBottomSheet;
import app.model2.FilterOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sheet of the feed and leaderboard filters that picks how to filter by location: by continent,
 * by country or by spot. Each row closes the sheet and hands the choice to the listener.
 */
public final class LocationFilterSheet {
    public final BaseStatsBinding binding;
    public final FilterBottomSheet dialog;
    public final FilterActions listener;

    public LocationFilterSheet(Context context, LayoutInflater inflater, FilterActions listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        this.dialog = new FilterBottomSheet(context);
        BaseStatsBinding inflate = (BaseStatsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_location, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.dialog.setContentView(inflate.getRoot());
        this.dialog.setCanceledOnTouchOutside(true);
        inflate.statOne.setItem(new FilterOption(R.drawable.ic_continent, R.string.filter_location_continent));
        inflate.statTwo.setItem(new FilterOption(R.drawable.ic_flag, R.string.filter_location_country));
        inflate.statThree.setItem(new FilterOption(R.drawable.ic_spot, R.string.filter_location_spot));
        // 0: continent (onApply), 1: country (onReset), 2: spot (onClear), 3: only closes
        inflate.statOne.getRoot().setOnClickListener(new ActionClickListener(this, 0));
        inflate.statTwo.getRoot().setOnClickListener(new ActionClickListener(this, 1));
        inflate.statThree.getRoot().setOnClickListener(new ActionClickListener(this, 2));
        inflate.titleText.setOnClickListener(new ActionClickListener(this, 3));
    }

    public final void show() {
        this.dialog.show();
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }
}
