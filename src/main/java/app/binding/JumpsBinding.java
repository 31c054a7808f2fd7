package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

import java.util.List;

import adapters.BindingAdapters;

public final class JumpsBinding extends JumpsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.detail_legend_layout, 2);
        sViewsWithIds.put(R.ViewIds.recycler_view, 3);
    }

    public long mDirtyFlags = -1;
    public final TextView emptyText;

    public JumpsBinding(View root) {
        this(root, l(root, 4, null, sViewsWithIds));
    }

    private JumpsBinding(View root, Object[] bindings) {
        super(null, root
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        this.viewModel = (JumpsViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        b(45);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelListItems((androidx.lifecycle.p0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.lifecycle.p0_2 ViewModelListItems, int fieldId) {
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
        JumpsViewModel viewModel = this.viewModel;
        boolean viewModelListItemsEmpty = false;
        androidx.lifecycle.t0_2 viewModelListItems = null;
        List viewModelListItemsGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.listItems;
                }
                s(0, viewModelListItems);


                if (viewModelListItems != null) {
                    // read viewModel.listItems.get()
                    viewModelListItemsGet = (List) viewModelListItems.d();
                }


                if (viewModelListItemsGet != null) {
                    // read viewModel.listItems.get().isEmpty()
                    viewModelListItemsEmpty = viewModelListItemsGet.isEmpty();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.emptyText, viewModelListItemsEmpty);
        }
    }
}
