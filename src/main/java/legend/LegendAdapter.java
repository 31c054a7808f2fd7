/*
 * Binds chart legend rows: setItems copies a list into the adapter's own list and redraws all
 * rows, and onBindViewHolder colours each row's background and binds the item as the row's view
 * model. When overrideColors is set, the colour comes from the palette by position, cycling
 * through its entries; otherwise the item's own colour resource is used. Setting overrideColors
 * does not redraw rows, so it takes effect at the next bind, such as after setItems.
 */
package legend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.LabelItemBinding;
import app.chart.ChartPalette;

/**
 * The rows of a chart legend (item_legend): each item's colour mark and label. A palette set as overrideColors
 * colours the rows by position instead of by the items' own colours.
 */
public final class LegendAdapter extends RecyclerView.Adapter<LegendViewHolder> {

    public final int kind;
    public final List<LegendItem> items = new ArrayList<>();
    public ChartPalette overrideColors;

    public LegendAdapter(int kind) {
        this.kind = kind;
    }

    public final void setItems(List<?> items) {
        this.items.clear();
        // A null list leaves the legend empty; each element is cast to LegendItem, so any other
        // type throws ClassCastException.
        if (items != null) {
            for (Object item : items) {
                this.items.add((LegendItem) item);
            }
        }
        notifyDataSetChanged();
    }

    public final ChartPalette getOverrideColors() {
        return overrideColors;
    }

    public final void setOverrideColors(ChartPalette overrideColors) {
        this.overrideColors = overrideColors;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final LegendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LabelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_legend, parent, false);
        return new LegendViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(LegendViewHolder holder, int position) {
        LegendItem item = items.get(position);
        LabelItemBinding binding = holder.binding;
        ChartPalette palette = overrideColors;
        // Cycles the palette by position: with 3 colours, position 4 takes index 1.
        int colorRes = palette != null ? palette.get(position % palette.getColors().length) : item.color;
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), colorRes));
        binding.mViewModel = item;
        // invalidateAll then executePendingBindings applies the new view model at once, before the
        // row is drawn.
        binding.invalidateAll();
        binding.executePendingBindings();
    }
}
