/*
 * Picker dialog that lists items through a MultiTypeAdapter and reports taps to an
 * ItemClickCallback. The constructor inflates dialog_select_enum, sets its root as the content of
 * a FilterBottomSheet and wires the empty-text view to dismiss it. Callers fill it with setItems,
 * and optionally setTitle or setTitleRes and setLoading, then call show, which attaches the
 * adapter to the list only at that point. The static show runs these steps for a fragment that
 * itself implements ItemClickCallback.
 */
package select.ui;

import achievement.ui.MultiTypeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import app.binding.RecyclerStateBindingBase;


import app.model2.TextResource;

import com.zalbevio.woo.R;

import app.bottomsheet.FilterBottomSheet;

import java.util.List;

import util.PrimitiveHash;

import views.ViewUtils;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SelectEnumDialog {

    public final MultiTypeAdapter adapter;

    public final RecyclerStateBindingBase binding;

    public final Context context;

    public final FilterBottomSheet dialog;

    /**
     * The callback is handed to the adapter; the dialog itself does not listen for picks.
     */
    public SelectEnumDialog(final Context context, final LayoutInflater layoutInflater, final ItemClickCallback itemClickCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickCallback, "listener");
        this.context = context;
        this.dialog = new FilterBottomSheet(context);
        final int defaultIndex = RecyclerStateBindingBase.defaultIndex;
        final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflated with a null parent and attach set to false, because the root becomes the
        // dialog's content view rather than a child of a container.
        final RecyclerStateBindingBase binding = (RecyclerStateBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_select_enum, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        this.adapter = new MultiTypeAdapter(itemClickCallback);
        this.dialog.setContentView(this.binding.getRoot());
        // Touching outside closes the sheet unless setLoading(true) has switched cancelability
        // off.
        this.dialog.setCanceledOnTouchOutside(true);
        final View.OnClickListener clickListener = v -> this.dismiss();
        binding.emptyText.setOnClickListener(clickListener);
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Replaces the adapter's contents in place and redraws the whole list; an empty list clears
     * it.
     */
    public final void setItems(final List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        final MultiTypeAdapter adapter = this.adapter;
        ((List) adapter.items).clear();
        ((List) adapter.items).addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * While loading is true the sheet can't be cancelled and the empty-text tap is disabled, so
     * setLoading(true) keeps the sheet open until setLoading(false); the loader's visibility
     * follows the flag through PrimitiveHash.bindVisibility.
     */
    public final void setLoading(final boolean loading) {
        final RecyclerStateBindingBase binding = this.binding;
        final ProgressBar loader = binding.loader;
        PrimitiveHash.bindVisibility(loader, "loader", loading, loader);
        this.dialog.setCancelable(!loading);
        binding.emptyText.setEnabled(!loading);
    }

    public final void setTitleRes(final int resId) {
        this.setTitle(new TextResource(resId));
    }

    public final void setTitle(final TextResource title) {
        // A null title leaves the text empty, yet the title view is still made visible.
        this.binding.title.setText(title != null ? title.resolve(context) : null);
        final TextView titleView = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "title");
        ViewUtils.setVisible(titleView, Boolean.TRUE);
    }

    public final void show() {
        // The adapter is attached here, not in the constructor, so items set beforehand appear
        // when the sheet opens.
        this.binding.itemsList.setAdapter(adapter);
        this.dialog.show();
    }

    /** Opens a picker of the items on the fragment, which is told the item picked. */
    public static SelectEnumDialog show(androidx.fragment.app.Fragment fragment, final List items, final Object selected) {
        // The fragment is cast to ItemClickCallback, so a fragment that does not implement it
        // throws ClassCastException before the dialog is built.
        SelectEnumDialog dialog = new SelectEnumDialog(fragment.requireContext(), fragment.getLayoutInflater(), (ItemClickCallback) fragment);
        dialog.setItems(items);
        dialog.show();
        return dialog;
    }
}
