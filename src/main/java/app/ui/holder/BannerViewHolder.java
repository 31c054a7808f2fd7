/*
 * Fills a banner panel from a Banner, which must be a ProBanner or a WooWorldsBanner. bindBanner
 * first pushes the banner into the data binding and applies it at once. It then collects body text
 * lines, styles the panel with the variant's tints and logo, and wires up to two action buttons
 * from the banner's action list. Finally the lines are joined, the WooWorld price-pool text is
 * bolded through HTML, and a tap on the root reports the banner to the BannerListener.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import app.base.BaseFragment;
import app.binding.PanelBinding;
import app.binding.DialogActionsBinding;
import app.model2.Banner;
import app.model2.ProBanner;
import app.model2.TextResource;
import app.model2.WooWorld;
import app.model2.WooWorldsBanner;
import app.sheet.BaseSheetItem;
import app.theme.ThemeUtils;
import views.ViewUtils;

import com.zalbevio.woo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.ContextCompat;

public final class BannerViewHolder extends BaseFragment {
    public static final int VIEW_TYPE = 0;

    public final PanelBinding binding;
    public final BannerListener listener;

    public BannerViewHolder(final PanelBinding binding, final BannerListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public final void bindBanner(final Banner banner) {
        PanelBinding binding = this.binding;
        // Sets the banner variable and schedules a rebind
        DialogActionsBinding bindingImpl = (DialogActionsBinding) binding;
        bindingImpl.model = banner;
        // Dirty bit 1 is set under the binding's lock, then property 4 is notified and all
        // bindings are invalidated. executePendingBindings then runs the rebind synchronously, so
        // the binding's own view updates are applied before the manual view changes below.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.invalidateAll();
        binding.executePendingBindings();
        // Body lines in display order: the banner text first, then the try-out line for a pro
        // banner that offers one.
        ArrayList<String> texts = new ArrayList<>();
        boolean isPro = banner instanceof ProBanner;
        TextResource textResource;
        if (isPro) {
            textResource = ((ProBanner) banner).bannerText;
        } else {
            // Any other Banner subtype throws NoWhenBranchMatchedException. Past this point the
            // banner is one of the two variants, so the later else-if is always true when reached.
            if (!(banner instanceof WooWorldsBanner)) {
                throw new NoWhenBranchMatchedException();
            }

            textResource = ((WooWorldsBanner) banner).bannerText;
        }

        View itemView = this.itemView;
        Context context = itemView.getContext();
        String text = textResource.resolve(context);
        // A text resource that resolves to null adds no line, so the body may end up empty.
        if (text != null) {
            texts.add(text);
        }

        if (isPro) {
            // Pro variant: colorPrimary behind the subtitle, the pro logo, and
            // background_dark_alpha10 on both button views.
            binding.subtitleLayout.setBackgroundTintList(ThemeUtils.colorStateList(R.color.colorPrimary, binding));
            binding.iconView.setImageResource(R.drawable.img_banner_logo_pro);
            binding.titleView.setBackgroundTintList(ThemeUtils.colorStateList(R.color.background_dark_alpha10, binding));
            binding.titleLayout.setBackgroundTintList(ThemeUtils.colorStateList(R.color.background_dark_alpha10, binding));
            ProBanner proBanner = (ProBanner) banner;
            if (proBanner.tryOutAvailable) {
                String tryOut = itemView.getContext().getString(R.string.pro_try_out);
                texts.add(tryOut);
            }

            // Only the first action is used. getOrNull returns null for an empty list, which
            // leaves the label null and hides titleView.
            BaseSheetItem action = (BaseSheetItem) kotlin.collections.CollectionsKt.getOrNull(proBanner.actions, 0);
            String label;
            if (action != null) {
                label = action.label.resolve(itemView.getContext());
            } else {
                label = null;
            }

            binding.titleView.setText(label);
            ViewUtils.setGone(binding.titleView, action == null);
            // For a pro banner the second button is always hidden. The subtitle's start drawable
            // is cleared because this holder may earlier have been bound to a WooWorlds banner,
            // which sets that drawable.
            ViewUtils.setGone(binding.titleLayout, Boolean.TRUE);
            binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // The listener is attached even when action is null; ActionClickListener then ignores
            // the tap.
            binding.titleView.setOnClickListener(new ActionClickListener(0, action));
        } else if (banner instanceof WooWorldsBanner) {
            binding.subtitleLayout.setBackgroundTintList(ThemeUtils.colorStateList(R.color.wooWorldsBackground, binding));
            binding.iconView.setImageResource(R.drawable.img_banner_logo_woo_worlds);
            binding.titleView.setBackgroundTintList(ThemeUtils.colorStateList(R.color.wooWorldsDarker, binding));
            binding.titleLayout.setBackgroundTintList(ThemeUtils.colorStateList(R.color.wooWorldsDarker, binding));
            WooWorldsBanner wooWorldsBanner = (WooWorldsBanner) banner;
            List actions = wooWorldsBanner.actions;
            // Action 0 feeds titleView. Action 1 feeds the subtitleView label and also the
            // titleLayout click and visibility. With a one-entry list action2 is null, so
            // titleLayout is hidden.
            BaseSheetItem action1 = (BaseSheetItem) kotlin.collections.CollectionsKt.getOrNull(actions, 0);
            BaseSheetItem action2 = (BaseSheetItem) kotlin.collections.CollectionsKt.getOrNull(actions, 1);
            String label1;
            if (action1 != null) {
                label1 = action1.label.resolve(itemView.getContext());
            } else {
                label1 = null;
            }

            binding.titleView.setText(label1);
            ViewUtils.setGone(binding.titleView, action1 == null);
            String label2;
            if (action2 != null) {
                label2 = action2.label.resolve(itemView.getContext());
            } else {
                label2 = null;
            }

            binding.subtitleView.setText(label2);
            ViewUtils.setGone(binding.titleLayout, action2 == null);
            Drawable drawable;
            // The active WooWorlds icon shows at the subtitle's start only while a try-out is
            // available. Unlike the pro branch, a try-out here adds no body line.
            if (wooWorldsBanner.tryOutAvailable) {
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_wooworlds_active);
            } else {
                drawable = null;
            }

            binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.titleView.setOnClickListener(new ActionClickListener(1, action1));
            binding.titleLayout.setOnClickListener(new ActionClickListener(2, action2));
        }

        // Joins the lines with newlines, with no prefix, suffix or limit. For example, the two
        // lines A and B become A, a newline, B; an empty list gives an empty string.
        String joined = kotlin.collections.CollectionsKt.joinToString(texts, "\n", "", "", -1, "...", null);
        WooWorld wooWorld = WooWorld.WooWorlds2024;
        // Every case-sensitive occurrence of the price-pool text is wrapped in b tags.
        // Html.fromHtml with flags 63 then turns the result into styled text with the amount in
        // bold.
        binding.valueView.setText(Html.fromHtml(kotlin.text.StringsKt.replace(joined, wooWorld.getPricePool(), "<b>" + wooWorld.getPricePool() + "</b>", false), 63));
        // The root click captures this banner, so each rebind replaces the listener with one for
        // the new banner. listener must be non-null.
        binding.getRoot().setOnClickListener(v -> this.listener.onBannerSelected(banner));
    }
}
