/*
 * Binds a list of FilterItem chips into a RecyclerView, highlighting those found in
 * selectedFilters and showing either a more icon or a lock icon. Callers fill the public filters
 * list and set the selection, flags, callback and paddings directly. onBindViewHolder reads all of
 * them at bind time, so a change shows only once the rows rebind. Each bound row gets a
 * FilterClickListener holding the filter, the isExpanded flag and the callback, and that listener
 * decides whether a tap is reported.
 */
package filter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FilterLockBaseBinding;
import app.binding.FilterLockBinding;


import app.model2.FilterItem;

import androidx.core.content.ContextCompat;

import com.zalbevio.woo.R;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseAdapter;
import recycler.BaseHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends BaseAdapter {

  public final ArrayList filters = new ArrayList();

  /**
   * Checked with contains, so selection relies on FilterItem equality; null means nothing is
   * selected.
   */
  public List selectedFilters;

  public FilterClickCallback listener;

  /**
   * Only allows the more icon; it still shows just for filters with more available while
   * isExpanded is false.
   */
  public boolean showMoreEnabled = true;

  /**
   * Backs getLocked and setLocked; when true, more-available filters show the lock icon instead of
   * the more icon, and taps on them are dropped.
   */
  public boolean isExpanded;

  /**
   * A null padding keeps the layout's own value; non-null values are cut to whole pixels by
   * intValue.
   */
  public Float startPadding;

  public Float topPadding;

  public Float endPadding;

  public Float bottomPadding;

  /** Whether the filters show as locked (their lock icons), under the name the filters view sets. */
  public boolean getLocked() {
    return isExpanded;
  }

  public void setLocked(boolean locked) {
    isExpanded = locked;
  }

  @Override
  public int getItemCount() {
    return filters.size();
  }

  @Override
  public BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    FilterLockBaseBinding inflate = FilterLockBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return new FilterViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(BaseHolder holder, int position) {
    FilterViewHolder h = (FilterViewHolder) holder;
    FilterItem filterItem = (FilterItem) filters.get(position);
    // A null selection list counts as no selection rather than failing.
    boolean selected = selectedFilters != null && selectedFilters.contains(filterItem);

    // Flags and callback are captured here, so the click listener keeps this bind's values even if
    // the fields change later.
    boolean showMore = showMoreEnabled;
    boolean expanded = isExpanded;

    FilterClickCallback callback = listener;

    Intrinsics.checkNotNullParameter(filterItem, "filter");

    FilterLockBinding binding = (FilterLockBinding) h.binding;
    binding.filterModel = filterItem;
    // mark the filter variable as changed before rebinding
    synchronized (binding) {
      binding.dirtyFlags |= 1L;
    }
    binding.notifyPropertyChanged(11);
    // invalidateAll marks every binding expression for refresh; executePendingBindings further
    // down applies them at once rather than on the next frame.
    binding.invalidateAll();

    View viewElar = h.itemView;

    // A null tint clears the highlight, which a recycled holder may still carry from an earlier
    // selected row.
    ColorStateList tintColor = null;
    if (selected) {
      Context context = viewElar.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      tintColor = ContextCompat.getColorStateList(context, R.color.colorPrimary);
    }
    h.binding.backgroundLayout.setBackgroundTintList(tintColor);

    // Selected rows switch to light text and white icons to stand out on the primary-colour
    // background.
    int textColor = selected ? R.color.text_light : R.color.text_dark;
    Context context = viewElar.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    int textColor2 = ContextCompat.getColor(context, textColor);
    h.binding.filterNameView.setTextColor(textColor2);

    int iconColor = selected ? R.color.icon_white : R.color.icon_dark;
    Context context2 = viewElar.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
    ColorStateList iconColor2 = ContextCompat.getColorStateList(context2, iconColor);
    h.binding.moreIcon.setImageTintList(iconColor2);
    h.binding.lockIcon.setImageTintList(iconColor2);

    // The two icons never show together, since more needs expanded false and lock needs it true.
    // For a more-available filter with showMore on, more shows when collapsed and lock when
    // expanded; without more available, neither shows.
    ViewUtils.setVisible(h.binding.moreIcon, showMore && filterItem.isFilterMoreAvailable() && !expanded);
    ViewUtils.setVisible(h.binding.lockIcon, expanded && filterItem.isFilterMoreAvailable());

    binding.executePendingBindings();

    viewElar.setOnClickListener(new FilterClickListener(filterItem, expanded, callback));

    Float startPadding = this.startPadding;
    Float topPadding = this.topPadding;
    Float endPadding = this.endPadding;
    Float bottomPadding = this.bottomPadding;

    {
      View view = h.binding.backgroundLayout;
      // Start and end padding go on the background layout only; its top and bottom keep their
      // current values.
      view.setPadding(
          startPadding != null ? startPadding.intValue() : view.getPaddingLeft(),
          view.getPaddingTop(),
          endPadding != null ? endPadding.intValue() : view.getPaddingRight(),
          view.getPaddingBottom()
      );
    }

    {
      View view = h.binding.filterNameView;
      // Top and bottom padding go on the name view only; its left and right keep their current
      // values.
      view.setPadding(
          view.getPaddingLeft(),
          topPadding != null ? topPadding.intValue() : view.getPaddingTop(),
          view.getPaddingRight(),
          bottomPadding != null ? bottomPadding.intValue() : view.getPaddingBottom()
      );
    }
  }
}
