/*
 * Abstract binding for the item_loader layout, with no views and no observed fields, plus a
 * factory that inflates it.
 */
package app.binding;

import com.zalbevio.woo.R;

public abstract class ItemLoaderBinding extends androidx.databinding.ViewDataBinding {

    public ItemLoaderBinding(java.lang.Object _bindingComponent, android.view.View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

    public static ItemLoaderBinding inflate(android.view.LayoutInflater inflater, androidx.recyclerview.widget.RecyclerView parent) {
        // loads the binder mapper before inflating
        androidx.databinding.DataBinderMapperImpl mapper = new androidx.databinding.DataBinderMapperImpl();
        // Passes false for attaching, so the new view is not added to parent, and null as the
        // binding component.
        return (ItemLoaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_loader, parent, false, null);
    }
}
