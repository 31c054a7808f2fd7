package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

/** The binding of item_section that the mapper makes: the icon, the action icon, the title and the value. */
public final class ItemSectionBinding extends ItemSectionBindingImpl {

    public ItemSectionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private ItemSectionBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
