package app.binding;

import android.view.View;

/** The binding of an included kite property row (item_kite_property) under the name the add-kite form uses. */
public abstract class InputFieldBinding extends SingleItemBinding {
    public InputFieldBinding(Object obj, View view) {
        super(obj, view);
    }
}
