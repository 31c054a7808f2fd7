/*
 * Holds thirteen views of a form layout as final fields that callers reach without lookups: eight
 * image views, three text views, an edit text and a constraint-layout container. The super
 * constructor gets 0 observable slots, so nothing here is watched for changes.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView3;
    /**
     * Fully qualified, but it is the same ConstraintLayout type the import names.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageView imageView8;

    /**
     * Stores each argument as given in the field of the same name, in parameter order.
     */
    public FormBinding(Object _bindingComponent, View _root, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView2, ImageView imageView7, EditText editText, TextView textView3, ConstraintLayout container, ImageView imageView8) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.textView2 = textView2;
        this.imageView7 = imageView7;
        this.editText = editText;
        this.textView3 = textView3;
        this.container = container;
        this.imageView8 = imageView8;
    }
}
