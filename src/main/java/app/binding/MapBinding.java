package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u0_2;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.maps.PulseOverlayLayout;
import com.zalbevio.woo.feature.map.MapViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MapBinding extends MapBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.ViewIds.mapOverlayLayout, 2);
    viewsWithIds.put(R.ViewIds.my_location, 3);
    viewsWithIds.put(R.ViewIds.switch_view, 4);
    viewsWithIds.put(R.ViewIds.empty_description, 5);
    viewsWithIds.put(R.ViewIds.slidable, 6);
    viewsWithIds.put(R.ViewIds.sheet_spot_layout, 7);
    viewsWithIds.put(R.ViewIds.sheet_spot_close, 8);
  }

  public long dirtyFlags = -1;

  public final ProgressBar progressBar;

  public MapBinding(View view) {
    this(view, n_2.l(view, 9, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private MapBinding(View view, Object[] bindings) {
    super(null, view, ((TextView) bindings[5]), ((PulseOverlayLayout) bindings[2]), ((ImageView) bindings[3]), ((ImageView) bindings[8]), ((FrameLayout) bindings[7]), ((SlidingUpPanelLayout) bindings[0]), ((ImageView) bindings[4]));
    FrameLayout slidable = ((FrameLayout) bindings[6]);

    this.progressBar = ((ProgressBar) bindings[1]);
    this.progressBar.setTag(((Object) null));
    this.slidingPanel.setTag(((Object) null));
    view.setTag(R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final void c() {
    long pendingFlags;
    synchronized (this) {
      pendingFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    MapViewModel vm = this.viewModel;
    u0_2 loading = null;
    boolean isLoading = false;
    u0_2 reloadingNearby = null;
    boolean isReloadingNearby = false;
    boolean progressBarShow = false;

    if ((pendingFlags & 0xfL) != 0) {
      if (vm != null) {
        loading = vm.loading;
      }
      s(1, loading);

      isLoading = n_2.p(loading != null ? (Boolean) loading.d() : null);
      if ((pendingFlags & 0xfL) != 0) {
        if (isLoading) {
          pendingFlags |= 0x20L;
        } else {
          pendingFlags |= 0x10L;
        }
      }
    }

    // The nearby reload state is only read while not loading.
    if ((pendingFlags & 0x10L) != 0) {
      if (vm != null) {
        reloadingNearby = vm.reloadingNearby;
      }
      s(0, reloadingNearby);

      isReloadingNearby = n_2.p(reloadingNearby != null ? (Boolean) reloadingNearby.d() : null);
    }

    if ((pendingFlags & 0xfL) != 0) {
      if (!isLoading) {
        progressBarShow = isReloadingNearby;
      } else {
        progressBarShow = true;
      }
    }
    if ((pendingFlags & 0xfL) != 0) {
      BindingAdapters.f(progressBar, progressBarShow);
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelReloadingNearby(((p0_2) object), fieldId);
      }
      case 1: {
        return onChangeViewModelLoading(((p0_2) object), fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelReloadingNearby(p0_2 ViewModelReloadingNearby, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(p0_2 ViewModelLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean r(r1_2 model) {
    this.viewModel = ((MapViewModel) model);
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    b(45);
    o();
    return true;
  }
}
