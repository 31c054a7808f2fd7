/*
 * Holds a flat list of ListItem rows and shows each row in a RecyclerView as one of three kinds: a
 * gallery image with its formatted time, a loader row, or a description with an optional icon.
 * getItemViewType maps each row's runtime class to a ViewType id. onCreateViewHolder turns that id
 * back into an inflated layout and holder, and onBindViewHolder pushes the row into that holder's
 * binding. Binding also drives paging: when the list ends in a LoadMoreItem and a row near the end
 * is bound, the listener is asked for more. The items list is shared state that setItems replaces
 * and GalleryObserver writes directly.
 */
package app.gallery2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLabelBaseBinding;
import app.binding.ImageLabelBinding;
import app.binding.ItemLoaderBinding;
import app.binding.TimeBinding;
import app.binding.TimeItemBinding;
import app.model2.ListItem;
import app.model2.DescriptionItem;
import app.model2.GalleryImage;
import app.model2.LoadMoreItem;
import app.ui.holder.HeaderHolder;
import app.ui.holder.PlaceholderHolder;


import com.zalbevio.woo.R;

import feed.OnLoadMoreListener;

import flow.transform.LegacyDatabaseModule;

import recycler.BaseAdapter;
import recycler.BaseHolder;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GalleryAdapter extends BaseAdapter {
    /**
     * Called from onBindViewHolder whenever the paging rule holds. The adapter keeps no record of
     * a pending request, so each qualifying bind calls it again.
     */
    public final OnLoadMoreListener listener;
    /**
     * Each element must be a GalleryImage, LoadMoreItem or DescriptionItem, or getItemViewType
     * throws. The list is public and changed directly elsewhere, so every writer must call
     * notifyDataSetChanged itself.
     */
    public final ArrayList items;

    public GalleryAdapter(OnLoadMoreListener listener) {
        super();
        // Fails at construction on a null listener rather than later, when the first near-end row
        // is bound.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }

    // Shows these photos (and load-more row) in place of the earlier ones.
    public final void setItems(java.util.List rows) {
        this.items.clear();
        // A null argument leaves the list empty, so the gallery shows no rows.
        if (rows != null) {
            this.items.addAll(rows);
        }
        // Old and new contents are never compared, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The ids returned here are the viewType values that onCreateViewHolder receives, so both
        // methods must use the same ViewType mapping.
        ListItem item = (ListItem)this.items.get(position);
        if(item instanceof GalleryImage) {
            return ViewType.IMAGE.getId();
        }
        if(item instanceof LoadMoreItem) {
            return ViewType.LOADER.getId();
        }
        if(item instanceof DescriptionItem) {
            return ViewType.DESCRIPTION.getId();
        }
        // Any other ListItem subtype fails here. A new row kind needs a ViewType entry plus
        // branches in this method, in onCreateViewHolder and in onBindViewHolder.
        throw new IllegalStateException("Unkown type");
    }

    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        ArrayList items = this.items;
        ListItem item = (ListItem)items.get(position);
        // Both the holder class and the row class must match. Loader rows, and any mismatched
        // pair, bind nothing and only reach the paging check below.
        if((holder instanceof ImageViewHolder) && (item instanceof GalleryImage)) {
            Intrinsics.checkNotNullParameter(((GalleryImage)item), "image");
            TimeBinding timeBinding = ((ImageViewHolder)holder).binding;
            TimeItemBinding timeItemBinding = (TimeItemBinding)timeBinding;
            timeItemBinding.item = (GalleryImage)item;
            // The dirty flag is set while holding the binding's own monitor. The change is then
            // announced and a rebind requested, so executePendingBindings picks up the new item.
            synchronized(timeItemBinding) {
                timeItemBinding.mDirtyFlags = 1L | timeItemBinding.mDirtyFlags;
            }
            timeItemBinding.notifyPropertyChanged(15);
            timeItemBinding.requestRebind();
            // The time label is set by hand from the image's session time, formatted by
            // LegacyDatabaseModule.formatTime.
            timeBinding.timeView.setText(LegacyDatabaseModule.formatTime(((GalleryImage)item).getSessionTime()));
            // Runs the pending bindings now instead of on the next frame, so a recycled row does
            // not briefly show the previous row's content.
            timeBinding.executePendingBindings();
        }
        else if((holder instanceof PlaceholderHolder) && (item instanceof DescriptionItem)) {
            Intrinsics.checkNotNullParameter(((DescriptionItem)item), "description");
            ImageLabelBaseBinding imageLabelBaseBinding = ((PlaceholderHolder)holder).binding;
            ImageLabelBinding imageLabelBinding = (ImageLabelBinding)imageLabelBaseBinding;
            imageLabelBinding.viewModel = (DescriptionItem)item;
            synchronized(imageLabelBinding) {
                imageLabelBinding.dirtyFlags = 1L | imageLabelBinding.dirtyFlags;
            }
            imageLabelBinding.notifyPropertyChanged(9);
            imageLabelBinding.requestRebind();
            Number number = ((DescriptionItem)item).iconRes;
            // When iconRes is null, setImageResource is skipped and the view keeps whatever image
            // it already had.
            if(number != null) {
                imageLabelBaseBinding.icon.setImageResource(number.intValue());
            }
            imageLabelBaseBinding.executePendingBindings();
        }
        // Ask for more items once the list ends with a loader and the bound position is near its end
        boolean z = position > 0 && (CollectionsKt.last(items) instanceof LoadMoreItem) && position > this.getItemCount() - 7;
        // Example: 30 rows ending in a loader give a threshold of 30 - 7 = 23, so binds at
        // positions 24 to 29 each call onLoadMore. Position 0 is excluded, so a list holding only
        // the loader never triggers here.
        if(z) {
            this.listener.onLoadMore();
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if(viewType == ViewType.IMAGE.getId()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DataBinderMapperImpl mapper = new DataBinderMapperImpl();
            // attachToParent is false because RecyclerView attaches the holder's view itself.
            TimeBinding timeBinding = (TimeBinding)DataBindingUtil.inflate(inflater, R.layout.item_gallery_image, parent, false);
            Intrinsics.checkNotNullExpressionValue(timeBinding, "inflate(...)");
            return new ImageViewHolder(timeBinding);
        }
        if(viewType == ViewType.LOADER.getId()) {
            ItemLoaderBinding itemLoaderBinding = ItemLoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            Intrinsics.checkNotNullExpressionValue(itemLoaderBinding, "inflate(...)");
            // Loader rows get a HeaderHolder, which onBindViewHolder never fills in.
            return new HeaderHolder(itemLoaderBinding);
        }
        if(viewType == ViewType.DESCRIPTION.getId()) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DataBinderMapperImpl mapper = new DataBinderMapperImpl();
            ImageLabelBaseBinding imageLabelBaseBinding = (ImageLabelBaseBinding)DataBindingUtil.inflate(inflater, R.layout.item_description, parent, false);
            Intrinsics.checkNotNullExpressionValue(imageLabelBaseBinding, "inflate(...)");
            return new PlaceholderHolder(imageLabelBaseBinding);
        }
        // Ids other than the three ViewType ids fail here.
        throw new IllegalStateException("Unknown view type");
    }

    /**
     * Nothing is released on recycle; the next bind overwrites the binding's item and views.
     */
    @Override
    public final void onViewRecycled(BaseHolder holder) {
    }
}
