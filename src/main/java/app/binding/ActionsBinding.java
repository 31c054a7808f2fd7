/*
 * Holds direct references to the views of an actions layout (a button, two texts, a container, a
 * spacer, a list, an image and a label) so callers reach them as fields instead of looking them
 * up. Being abstract, it needs a concrete subclass that supplies the views already found, while
 * ViewDataBinding supplies the binding machinery.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final LinearLayout container;

    public final Space spacer;

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final TextView labelView;

    public ActionsBinding(Object _bindingComponent, View _root, MaterialButton actionButton,
      TextView primaryText, TextView secondaryText, LinearLayout container, Space spacer,
      RecyclerView recyclerView, ImageView imageView, TextView labelView) {
        // The third argument of 0 declares no observable local fields, so this level registers no
        // LiveData or observable listeners of its own.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
        this.spacer = spacer;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.labelView = labelView;
    }

}
