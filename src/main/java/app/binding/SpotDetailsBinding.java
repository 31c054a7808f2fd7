/*
 * Maps the spot panel's many views into the SpotPanelGeneralBinding fields without binding any
 * data. The constructor finds every child by id through viewIds, passes them to the base in its
 * parameter order, and registers itself on the root. setVariable accepts the viewModel id without
 * storing it, and executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.StatisticChipView;
import com.zalbevio.woo.feature.component.charts.ChartHeaderView;
import com.zalbevio.woo.feature.map.spotpanel.general.GalleryPreviewView;
import com.zalbevio.woo.feature.map.spotpanel.general.UserThroneView;
import com.zalbevio.woo.BR;

public final class SpotDetailsBinding extends SpotPanelGeneralBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slots 1 to 26 are all found by id; slot 0 is the root scroll view, found through its binding
    // tag.
    viewIds.put(com.zalbevio.woo.R.id.spot_info_layout, 1);
    viewIds.put(com.zalbevio.woo.R.id.info_layout, 2);
    viewIds.put(com.zalbevio.woo.R.id.kiters_view, 3);
    viewIds.put(com.zalbevio.woo.R.id.sessions_view, 4);
    viewIds.put(com.zalbevio.woo.R.id.last_session_view, 5);
    viewIds.put(com.zalbevio.woo.R.id.windrose_chart, 6);
    viewIds.put(com.zalbevio.woo.R.id.windrose_info, 7);
    viewIds.put(com.zalbevio.woo.R.id.loader, 8);
    viewIds.put(com.zalbevio.woo.R.id.details_layout, 9);
    viewIds.put(com.zalbevio.woo.R.id.empty_description, 10);
    viewIds.put(com.zalbevio.woo.R.id.spot_content, 11);
    viewIds.put(com.zalbevio.woo.R.id.ranking_header, 12);
    viewIds.put(com.zalbevio.woo.R.id.rank_local_position, 13);
    viewIds.put(com.zalbevio.woo.R.id.rank_local_total, 14);
    viewIds.put(com.zalbevio.woo.R.id.rank_local_label, 15);
    viewIds.put(com.zalbevio.woo.R.id.rank_global_position, 16);
    viewIds.put(com.zalbevio.woo.R.id.rank_global_total, 17);
    viewIds.put(com.zalbevio.woo.R.id.rank_global_label, 18);
    viewIds.put(com.zalbevio.woo.R.id.throne_header, 19);
    viewIds.put(com.zalbevio.woo.R.id.throne_mayor, 20);
    viewIds.put(com.zalbevio.woo.R.id.throne_king, 21);
    viewIds.put(com.zalbevio.woo.R.id.throne_queen, 22);
    viewIds.put(com.zalbevio.woo.R.id.throne_conqueror, 23);
    viewIds.put(com.zalbevio.woo.R.id.gallery_header, 24);
    viewIds.put(com.zalbevio.woo.R.id.gallery_preview, 25);
    viewIds.put(com.zalbevio.woo.R.id.gallery_view_all, 26);
  }
  public long mDirtyFlags = -1L;

  public SpotDetailsBinding(View view) {
    // 27 slots: the root plus the 26 ids above, so the count must exceed the largest viewIds
    // index, 26.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 27, null, viewIds));
  }

  private SpotDetailsBinding(View view, Object[] bindings) {
    // The argument order follows the base constructor, not the slot numbers: slot 9 goes first,
    // and slot 0, the scroll view, goes fifteenth. Changing viewIds means editing these indexes
    // too.
    super(null, view, (FrameLayout) bindings[9], (TextView) bindings[10], (ChartHeaderView) bindings[24], (GalleryPreviewView) bindings[25], (MaterialButton) bindings[26], (StatisticChipView) bindings[3], (StatisticChipView) bindings[5], (ProgressBar) bindings[8], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[14], (ChartHeaderView) bindings[12], (NestedScrollView) bindings[0], (StatisticChipView) bindings[4], (LinearLayout) bindings[11], (ConstraintLayout) bindings[1], (UserThroneView) bindings[23], (ChartHeaderView) bindings[19], (UserThroneView) bindings[21], (UserThroneView) bindings[20], (UserThroneView) bindings[22], (RadarChart) bindings[6], (ImageView) bindings[7]
);

    // Clears the binding tag on the root now that the mapping is done.
    scrollView.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    view.setTag(com.zalbevio.woo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
    public final void executeBindings() {
      synchronized(this) {
          // Nothing is bound, so a rebind just marks the binding clean.
          mDirtyFlags = 0;
      }
    }
  @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This leaves one pending bit until the first executeBindings clears it; executeBindings
        // never reads the bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int signal) {
      return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepting viewModel lets callers set it without failure; the value itself is dropped.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
