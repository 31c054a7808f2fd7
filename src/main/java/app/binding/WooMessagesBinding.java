package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.woomessages.WooMessagesViewModel;

import java.util.List;

import adapters.BindingAdapters;

public final class WooMessagesBinding extends WooMessagesBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 3);
        sViewsWithIds.put(R.ViewIds.refresh_layout, 4);
    }

    public long mDirtyFlags = -1;
    public final TextView emptyText;

    public WooMessagesBinding(View root) {
        this(root, l(root, 5, null, sViewsWithIds));
    }

    private WooMessagesBinding(View root, Object[] bindings) {
        super(null, root
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[4]
                , (ToolbarView) bindings[3]
                );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.messagesList.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 model) {
        this.viewModel = (WooMessagesViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        b(45);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.p0_2) object, fieldId);
        case 1 :
            return onChangeViewModelMessages((androidx.lifecycle.p0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.p0_2 ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.p0_2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WooMessagesViewModel viewModel = this.viewModel;
        boolean viewModelMessagesEmpty = false;
        Boolean viewModelLoadingGet = null;
        androidx.lifecycle.u0_2 viewModelLoading = null;
        List viewModelMessagesGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        androidx.lifecycle.u0_2 viewModelMessages = null;
        boolean emptyTextVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.messages;
                }
                s(1, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.get()
                    viewModelMessagesGet = (List) viewModelMessages.d();
                }


                if (viewModelMessagesGet != null) {
                    // read viewModel.messages.get().isEmpty()
                    viewModelMessagesEmpty = viewModelMessagesGet.isEmpty();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x20 marks an empty list, which makes the loading state relevant
                if(viewModelMessagesEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                s(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = (Boolean) viewModelLoading.d();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.n_2.p(viewModelLoadingGet);


                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
        }

        if ((dirtyFlags & 0xfL) != 0 && viewModelMessagesEmpty) {
            emptyTextVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.emptyText, emptyTextVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.messagesList.setHasFixedSize(true);
        }
    }
}
