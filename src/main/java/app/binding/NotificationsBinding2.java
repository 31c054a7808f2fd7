/*
 * Binds a notifications list screen to a NotificationViewModel. setVariable stores the model, and
 * executeBindings reads its loading and notifications LiveData, registering both so later changes
 * come back through onFieldChange as dirty bits. The progress bar follows the loading value. The
 * empty-state layout is shown only when the list is present, empty and not loading. Each entry
 * point sets its own bit in dirtyFlags and requests a rebind, and executeBindings consumes those
 * bits to decide which views to touch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.notifications.NotificationViewModel;

import java.util.List;

import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class NotificationsBinding2 extends NotificationsBinding {

    /**
     * Slots 4 and 5 come from ids; slots 0 to 3, the root, recycler, empty layout and progress
     * bar, are found by binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 loading changed, 2 notifications changed, 4 view model set, 8 full rebind. Inside
     * executeBindings, 16 is added for a non-empty list and 32 for an empty one.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout emptyState;
    public final ProgressBar progressBar;

    static {
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.refresh_layout, 5);
    }

    public NotificationsBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private NotificationsBinding2(View view, Object[] objects) {
        super(null, view, (RecyclerView) objects[1], (SwipeRefreshLayout) objects[5]);
        ToolbarView toolbar = (ToolbarView) objects[4];
        ((LinearLayout) objects[0]).setTag(null);
        emptyState = (LinearLayout) objects[2];
        emptyState.setTag(null);
        progressBar = (ProgressBar) objects[3];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationViewModel notificationViewModel = viewModel;
        // 0xf covers all four input bits, so any of them causes the notifications list to be
        // re-read.
        long changed = dirty & 0xfL;
        boolean emptyVisible = false;
        androidx.lifecycle.MutableLiveData loading;
        boolean empty;
        Boolean isLoading;
        if (changed != 0L) {
            // 0xd is loading, view model or full rebind; a change to the list alone does not read
            // loading here.
            if ((dirty & 0xdL) != 0L) {
                if (notificationViewModel != null) {
                    loading = notificationViewModel.loading;
                } else {
                    loading = null;
                }
                // Local field 0 ties this LiveData to case 0 of onFieldChange.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    isLoading = (Boolean) loading.getValue();
                } else {
                    isLoading = null;
                }
            } else {
                loading = null;
                isLoading = null;
            }
            androidx.lifecycle.MutableLiveData notifications;
            if (notificationViewModel != null) {
                notifications = notificationViewModel.notifications;
            } else {
                notifications = null;
            }
            updateLiveDataRegistration(1, notifications);
            List list;
            if (notifications != null) {
                list = (List) notifications.getValue();
            } else {
                list = null;
            }
            if (list != null) {
                empty = list.isEmpty();
            } else {
                // A null list counts as not empty, so the empty state stays hidden until data
                // arrives.
                empty = false;
            }
            if (changed != 0L) {
                // Bit 32 forces the loading read below, so the empty state can depend on loading
                // even when only the list changed.
                if (empty) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
        } else {
            empty = false;
            loading = null;
            isLoading = null;
        }
        boolean notLoading;
        if ((0x20L & dirty) != 0L) {
            if (notificationViewModel != null) {
                loading = notificationViewModel.loading;
            }
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                isLoading = (Boolean) loading.getValue();
            }
            // safeUnbox turns null into false, so a missing loading value counts as not loading.
            notLoading = !ViewDataBinding.safeUnbox(isLoading);
        } else {
            notLoading = false;
        }
        long emptyChanged = 0xfL & dirty;
        // Example: an empty list with loading false gives emptyVisible true; loading true or a
        // non-empty list leaves it false.
        if (emptyChanged != 0L && empty) {
            emptyVisible = notLoading;
        }
        if (emptyChanged != 0L) {
            BindingAdapters.setVisible(emptyState, emptyVisible);
        }
        if ((0xdL & dirty) != 0L) {
            BindingAdapters.setVisible(progressBar, isLoading);
        }
        // Bit 8 is set only by invalidateAll, so fixed size is applied on full rebinds only.
        if ((dirty & 8L) != 0L) {
            recyclerView.setHasFixedSize(true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object observable, int n2) {
        boolean z = true;
        switch (n) {
            case 0:
                observable = (androidx.lifecycle.LiveData) observable;
                // Only field id 0, a change of the whole LiveData value, marks the binding dirty;
                // returning true tells the base class a rebind is needed.
                if (n2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                }
                return z;
            case 1:
                observable = (androidx.lifecycle.LiveData) observable;
                if (n2 != 0) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object lifecycleViewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws if another type is passed for the view model id. Bit 4 makes the next
        // pass re-read both LiveData from the new model.
        viewModel = (NotificationViewModel) lifecycleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
