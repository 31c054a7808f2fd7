package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A section header row (item_section) as the layouts that include it cast it. */
public abstract class ItemSectionBinding3 extends ItemSectionBinding2 {

    public ItemSectionBinding3(View root, ImageView icon, ImageView improveIcon, TextView title, TextView value, Object bindingComponent) {
        super(root, icon, improveIcon, title, value, bindingComponent);
    }
}
