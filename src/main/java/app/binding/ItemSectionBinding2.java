package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.HeaderItem;

public abstract class ItemSectionBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    // Read where the binding class is first needed.
    public static final int NO_ID = DEFAULT_VALUE;

    public final ImageView icon;

    public HeaderItem viewModel;

    public final ImageView improveIcon;

    public final TextView title;

    public final TextView value;

    // The section's action button, as the section holder sets it.
    public final ImageView actionButton;

    public ItemSectionBinding2(View root, ImageView icon, ImageView improveIcon, TextView title, TextView value, Object bindingComponent) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.icon = icon;
        this.title = title;
        this.improveIcon = improveIcon;
        this.value = value;
        this.actionButton = improveIcon;
    }
}
