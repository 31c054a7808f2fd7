/*
 * Drives a RecyclerView in one of two modes, fixed by the constructor. Mode 0, from the
 * no-argument constructor, shows HorizontalDataRow chart rows in BarsViewHolder. It measures each
 * row's bars by the BarStyle held in viewConfig and, for DEFAULT, by a maximum total held in
 * listener. Mode 1 shows banners, section headers and active or retired QuiverKite items. In that
 * mode listener is the QuiverItem click target and viewConfig is the BannerListener. Both modes
 * use the single items list. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it, so all three must agree on the QuiverSection ids.
 */
package app.quiver.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.enums.QuiverModelType;
import com.zalbevio.woo.data.model.enums.QuiverStatus;

import util.HashUtils;

import app.binding.DetailBaseBinding;
import app.binding.BarChartBinding2;
import app.binding.ItemSectionBinding2;
import app.binding.ViewModelBinding;
import app.binding.KiteItemBinding;
import app.binding.PanelBinding;
import app.binding.QuiverModelRowBinding;

import app.adapters.BindingAdapters;


import androidx.core.content.ContextCompat;

import app.ui.holder.BannerListener;
import app.ui.holder.BannerViewHolder;
import app.ui.holder.FunctionClickListener;
import app.ui.holder.LongClickHandler;
import app.ui.holder.SectionHolder;

import inflater.BindingInflater;

import app.quiver4.QuiverKite;

import feed.ui.ActionLongClickListener;


import app.model2.Banner;
import app.model2.HeaderItem;
import app.model2.KiteItem;

import app.quiver2.QuiverItem;
import app.quiver2.QuiverItemViewHolder;
import app.quiver2.QuiverLambda;
import app.quiver2.QuiverSection;
import app.quiver2.QuiverViewHolder;

import units.Dimensions;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import recycler.BaseHolder;
import recycler.ItemAdapter;

import timber.log.Timber;

import com.zalbevio.woo.feature.quiver.QuiverActivity;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class KiteListAdapter extends ItemAdapter {
    /**
     * 0 for chart rows and 1 for the kite list. Each of the four RecyclerView overrides switches
     * on this value.
     */
    public final int mode;
    /**
     * Holds HorizontalDataRow objects in mode 0 and KiteItem objects in mode 1. Elements are cast
     * without checks, so an element of the wrong type throws ClassCastException when its position
     * is read.
     */
    public final ArrayList items;
    /**
     * In mode 1 this is the QuiverItem that receives clicks. In mode 0 it is the Float maximum set
     * by setMaxValue, read only when the style is DEFAULT.
     */
    public Object listener;
    /**
     * In mode 1 this is the BannerListener given to banner holders. In mode 0 it is the BarStyle,
     * starting as DEFAULT.
     */
    public Object viewConfig;

    /**
     * Creates the kite-list mode. Both arguments are checked for null before they are stored.
     */
    public KiteListAdapter(QuiverItem quiverItem, BannerListener bannerListener) {
        this.mode = 1;
        this.items = new ArrayList();
        Intrinsics.checkNotNullParameter(quiverItem, "listener");
        Intrinsics.checkNotNullParameter(bannerListener, "bannerListener");
        this.listener = quiverItem;
        this.viewConfig = bannerListener;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of items.
        int i = this.mode;
        ArrayList items = this.items;
        switch (i) {
            case 0:
                return items.size();
        }
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Mode 0 always returns 0, because the chart has a single layout. In mode 1 a Banner maps
        // to BANNER and a HeaderItem to SECTION. A QuiverKite whose status is ACTIVE maps to
        // ACTIVE, and any other item, including a kite that is not ACTIVE, maps to RETIRED.
        int i = this.mode;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                break;
            default:
                KiteItem kiteItem = (KiteItem) arrayList.get(position);
                if (!(kiteItem instanceof Banner)) {
                    if (kiteItem instanceof HeaderItem) {
                        return QuiverSection.SECTION.getId();
                    }
                    if ((kiteItem instanceof QuiverKite) && ((QuiverKite) kiteItem).getQuiverStatus() == QuiverStatus.ACTIVE) {
                        return QuiverSection.ACTIVE.getId();
                    }
                    return QuiverSection.RETIRED.getId();
                }
                return QuiverSection.BANNER.getId();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseHolder baseHolder, int position) {
        int i = this.mode;
        ArrayList arrayList = this.items;
        String displayName = null;
        Object loggedValues = null;
        switch (i) {
            case 0:
                BarsViewHolder dataRowHolder = (BarsViewHolder) baseHolder;
                HorizontalDataRow horizontalDataRow = (HorizontalDataRow) arrayList.get(position);
                Object obj = null;
                // Picks the total the row's bars are measured against. DEFAULT uses the shared
                // maximum from listener. FILLED uses the row's own sum, or null when values is
                // null, so the spacer weight computed below comes out as 0 for a filled row.
                switch ((BarStyle) this.viewConfig) {
                    case DEFAULT:
                        obj = (Float) this.listener;
                        break;
                    case FILLED:
                        Iterable iterable = horizontalDataRow.values;
                        if (iterable != null) {
                            Iterator it = iterable.iterator();
                            float f = 0.0f;
                            while (it.hasNext()) {
                                f += ((BarValue) it.next()).value;
                            }
                            obj = Float.valueOf(f);
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Float total = (Float) obj;
                BarStyle barStyle = (BarStyle) this.viewConfig;
                BarStyle barStyle2 = BarStyle.FILLED;
                // FILLED rows are padded at both top and bottom. DEFAULT rows pad only the top of
                // position 0, and the bottom of any row that equals the last item by equals, so an
                // earlier row equal to the last one is padded too.
                boolean padTop = barStyle == barStyle2 || position == 0;
                boolean padBottom = barStyle == barStyle2 || Intrinsics.areEqual(horizontalDataRow, CollectionsKt.last(arrayList));
                Intrinsics.checkNotNullParameter(horizontalDataRow, "row");
                DetailBaseBinding detailBaseBinding = dataRowHolder.binding;
                BarChartBinding2 detailBaseBindingImpl = (BarChartBinding2) detailBaseBinding;
                // Sets the row on the binding, sets its dirty flag under the binding's lock and
                // requests a rebind. executePendingBindings further down applies the change at
                // once.
                detailBaseBindingImpl.detailView = horizontalDataRow;
                synchronized (detailBaseBindingImpl) {
                    detailBaseBindingImpl.mDirtyFlags = 1L | detailBaseBindingImpl.mDirtyFlags;
                }
                detailBaseBindingImpl.notifyPropertyChanged(28);
                detailBaseBindingImpl.requestRebind();
                ChartLabel label = horizontalDataRow.label;
                TextView textView = detailBaseBinding.titleView;
                TextView textView2 = detailBaseBinding.sizeLayout;
                View view = dataRowHolder.itemView;
                // A QuiverLabel always makes the label visible, shows or hides sizeLayout
                // depending on whether its label text is null, and uses the sub text color for the
                // title. A LabelText shows the label only when getValue is not null, always shows
                // sizeLayout and uses the main text color. Any other ChartLabel type leaves these
                // views as the recycled holder last set them.
                if (label instanceof QuiverLabel) {
                    dataRowHolder.setLabelVisible(true);
                    Intrinsics.checkNotNullExpressionValue(textView2, "sizeLayout");
                    ViewUtils.setGone(textView2, ((QuiverLabel) label).label == null);
                    BindingAdapters.bindText(textView2, ((QuiverLabel) label).label);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_dark_sub));
                } else if (label instanceof LabelText) {
                    dataRowHolder.setLabelVisible(label.getValue() != null);
                    Intrinsics.checkNotNullExpressionValue(textView2, "sizeLayout");
                    ViewUtils.setVisible(textView2, Boolean.TRUE);
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    textView.setTextColor(ContextCompat.getColor(context2, R.color.text_dark));
                }
                // One padding value, dpToPx(6), is applied to footerLayout's top, bottom, or both,
                // according to padTop and padBottom.
                int padding = Dimensions.dpToPx(6);
                detailBaseBinding.footerLayout.setPadding(0, padTop ? padding : 0, 0, padBottom ? padding : 0);
                dataRowHolder.clearBars();
                List list = horizontalDataRow.values;
                // clearBars runs first, so every slot starts from a reset state. A single value is
                // bound to slot 0 alone. Otherwise slots 0 to 7 are each bound, with null for any
                // slot past the end of the list or when values is null, so values beyond the
                // eighth are never bound.
                if (list != null && list.size() == 1) {
                    dataRowHolder.bindBar(0, (BarValue) CollectionsKt.single(list));
                } else {
                    dataRowHolder.bindBar(0, list != null ? (BarValue) CollectionsKt.getOrNull(list, 0) : null);
                    dataRowHolder.bindBar(1, list != null ? (BarValue) CollectionsKt.getOrNull(list, 1) : null);
                    dataRowHolder.bindBar(2, list != null ? (BarValue) CollectionsKt.getOrNull(list, 2) : null);
                    dataRowHolder.bindBar(3, list != null ? (BarValue) CollectionsKt.getOrNull(list, 3) : null);
                    dataRowHolder.bindBar(4, list != null ? (BarValue) CollectionsKt.getOrNull(list, 4) : null);
                    dataRowHolder.bindBar(5, list != null ? (BarValue) CollectionsKt.getOrNull(list, 5) : null);
                    dataRowHolder.bindBar(6, list != null ? (BarValue) CollectionsKt.getOrNull(list, 6) : null);
                    dataRowHolder.bindBar(7, list != null ? (BarValue) CollectionsKt.getOrNull(list, 7) : null);
                }
                // spaceWeight is what remains of the total after this row's bars. Example: DEFAULT
                // with maximum 10 and values 3 and 4 gives 10 - 7 = 3. FILLED always gives sum -
                // sum = 0. FILLED with values null gives the fallback 1 minus 1 = 0.
                float fallback = 1.0f;
                float sum;
                if (list != null) {
                    Iterator it2 = list.iterator();
                    sum = 0.0f;
                    while (it2.hasNext()) {
                        sum += ((BarValue) it2.next()).value;
                    }
                } else {
                    sum = 1.0f;
                }
                float spaceWeight = (total != null ? total.floatValue() : fallback) - sum;
                View view2 = detailBaseBinding.barSpace;
                Intrinsics.checkNotNullExpressionValue(view2, "barSpace");
                dataRowHolder.bindSpace(view2, spaceWeight, null);
                // Applies the pending row binding immediately instead of waiting for the next
                // frame.
                detailBaseBinding.executePendingBindings();
                // Rows with more than one value log their position and value list at debug level
                // through Timber. For example, position 3 with values 2.0 and 1.5 logs "3: [2.0,
                // 1.5]".
                int size = list != null ? list.size() : 0;
                if (size > 1) {
                    Timber.Tree logTree = Timber.Forest;
                    if (list != null) {
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        loggedValues = arrayList2;
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            arrayList2.add(Float.valueOf(((BarValue) it3.next()).value));
                        }
                    }
                    logTree.d(position + ": " + loggedValues);
                    return;
                }
                return;
        }
        // Binding depends on both the holder type and the item type. A pair that matches none of
        // the four cases leaves the holder as it was.
        KiteItem kiteItem = (KiteItem) arrayList.get(position);
        if ((baseHolder instanceof BannerViewHolder) && (kiteItem instanceof Banner)) {
            ((BannerViewHolder) baseHolder).bindBanner((Banner) kiteItem);
            return;
        }
        if ((baseHolder instanceof SectionHolder) && (kiteItem instanceof HeaderItem)) {
            ((SectionHolder) baseHolder).bindSection((HeaderItem) kiteItem);
            return;
        }
        // Sets the kite on the binding, marks it dirty and rebinds at once. A click calls
        // onKiteSelected on listener cast to QuiverActivity, and a long click goes to an
        // ActionLongClickListener built from listener and the kite.
        if ((baseHolder instanceof QuiverViewHolder) && (kiteItem instanceof QuiverKite)) {
            QuiverViewHolder quiverViewHolder = (QuiverViewHolder) baseHolder;
            QuiverKite quiverKite = (QuiverKite) kiteItem;
            QuiverItem quiverItem = (QuiverItem) this.listener;
            Intrinsics.checkNotNullParameter(quiverKite, "kite");
            Intrinsics.checkNotNullParameter(quiverItem, "listener");
            ViewDataBinding kiteBinding = quiverViewHolder.binding;
            QuiverModelRowBinding kiteCurrentBindingImpl = (QuiverModelRowBinding) kiteBinding;
            kiteCurrentBindingImpl.model = quiverKite;
            synchronized (kiteCurrentBindingImpl) {
                kiteCurrentBindingImpl.dirtyFlags |= 1L;
            }
            kiteCurrentBindingImpl.notifyPropertyChanged(19);
            kiteCurrentBindingImpl.requestRebind();
            kiteBinding.executePendingBindings();
            kiteBinding.getRoot().setOnClickListener(v -> ((QuiverActivity) quiverItem).onKiteSelected(quiverKite));
            kiteBinding.getRoot().setOnLongClickListener(new ActionLongClickListener(1, quiverItem, quiverKite));
            return;
        }
        // The instanceof test already rules out a null kite, so each null check below takes its
        // non-null branch. Click and long click each run a QuiverLambda on this adapter and the
        // item, with codes 0 and 1.
        if ((baseHolder instanceof QuiverItemViewHolder) && (kiteItem instanceof QuiverKite)) {
            QuiverItemViewHolder quiverItemViewHolder = (QuiverItemViewHolder) baseHolder;
            QuiverKite quiverKite2 = (QuiverKite) kiteItem;
            QuiverModelType modelType = quiverKite2 != null ? quiverKite2.getModelType() : null;
            String sizeLabel = quiverKite2 != null ? quiverKite2.getSizeLabel() : null;
            if (quiverKite2 != null) {
                displayName = quiverKite2.getDisplayName(true, true);
            }
            quiverItemViewHolder.bindHeader(modelType, sizeLabel, displayName);
            FunctionClickListener functionClickListener = new FunctionClickListener(10, new QuiverLambda(this, kiteItem, 0));
            quiverItemViewHolder.binding.getRoot().setOnClickListener(functionClickListener);
            quiverItemViewHolder.binding.getRoot().setOnLongClickListener(new LongClickHandler(new QuiverLambda(this, kiteItem, 1), 2));
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        BaseHolder bannerViewHolder;
        switch (this.mode) {
            // Mode 0 ignores the view type and always inflates chart_data_horizontal_item without
            // attaching it to the parent, because RecyclerView attaches item views itself.
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
                int defaultMode = DetailBaseBinding.defaultMode;
                DataBinderMapperImpl mapper = new DataBinderMapperImpl();
                DetailBaseBinding detailBaseBinding = (DetailBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.chart_data_horizontal_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(detailBaseBinding, "inflate(...)");
                return new BarsViewHolder(detailBaseBinding);
        }
        // Mode 1 maps each QuiverSection id from getItemViewType back to a layout and holder. Any
        // id outside the four throws IllegalArgumentException naming that id.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (i == QuiverSection.BANNER.getId()) {
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(recyclerView.getContext());
            int version = PanelBinding.VERSION;
            DataBinderMapperImpl mapper2 = new DataBinderMapperImpl();
            PanelBinding panelBinding = (PanelBinding) DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.item_banner, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(panelBinding, "inflate(...)");
            // Banner holders receive viewConfig, which the mode-1 constructor set to the
            // BannerListener.
            bannerViewHolder = new BannerViewHolder(panelBinding, (BannerListener) this.viewConfig);
        } else if (i == QuiverSection.SECTION.getId()) {
            ItemSectionBinding2 itemSectionBinding2 = (ItemSectionBinding2) BindingInflater.inflate(recyclerView, R.layout.item_section, recyclerView, false, "inflate(...)");
            bannerViewHolder = new SectionHolder(itemSectionBinding2);
        } else if (i == QuiverSection.ACTIVE.getId()) {
            ViewModelBinding kiteCurrentBinding = (ViewModelBinding) BindingInflater.inflate(recyclerView, R.layout.item_kite_current, recyclerView, false, "inflate(...)");
            bannerViewHolder = new QuiverViewHolder(kiteCurrentBinding);
        } else {
            if (i != QuiverSection.RETIRED.getId()) {
                throw new IllegalArgumentException(HashUtils.concatInt("Unsupported view type: ", i));
            }
            KiteItemBinding quiverModelRowBinding = (KiteItemBinding) BindingInflater.inflate(recyclerView, R.layout.item_kite_retired, recyclerView, false, "inflate(...)");
            bannerViewHolder = new QuiverItemViewHolder(quiverModelRowBinding);
        }
        return bannerViewHolder;
    }

    // Shows these rows in place of the earlier ones.
    public final void update(List rows) {
        // A null argument simply empties the adapter. The elements are copied into items, so later
        // changes to the passed list are not seen. notifyDataSetChanged rebinds every row instead
        // of animating individual changes.
        this.items.clear();
        if (rows != null) {
            this.items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    /** The chart's largest row total, which the default bars are scaled to (the chart's adapter keeps it in listener). */
    public final Float getMaxValue() {
        return (Float) this.listener;
    }

    /**
     * The value is read only while binding, so it appears on screen after update or buildItems
     * triggers a redraw.
     */
    public final void setMaxValue(Float maxValue) {
        this.listener = maxValue;
    }

    /** Shows the chart's rows as they now stand. */
    public final void buildItems() {
        notifyDataSetChanged();
    }

    /**
     * listener starts null, so DEFAULT rows use the fallback total of 1 until setMaxValue is
     * called.
     */
    public KiteListAdapter() {
        this.mode = 0;
        this.items = new ArrayList();
        this.viewConfig = BarStyle.DEFAULT;
    }
}
