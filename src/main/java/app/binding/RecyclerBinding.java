/*
 * Abstract binding base holding one RecyclerView, with a static inflate helper and a constant that
 * the static block sets to 0.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerBinding(Object object, View root, RecyclerView recyclerView) {
        super(object, root, 0);
        this.recyclerView = recyclerView;
    }

    /** Inflates the filters row layout (view_filters), which ListBinding binds. */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic type is inferred from the return type. The binding created for this layout
        // must therefore be a RecyclerBinding, or the implicit cast throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_filters, root, attachToRoot);
    }

}
