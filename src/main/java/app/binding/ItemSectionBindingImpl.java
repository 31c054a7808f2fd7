/*
 * Fills a section header row from the HeaderItem stored in mSection. On each rebind the title is
 * resolved against the root view's context, and the value text is shown only when there is a
 * value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model2.HeaderItem;
import app.model2.TextResource;

/** The section header row (item_section): its title and value from the section it shows. */
public abstract class ItemSectionBindingImpl extends ItemSectionBinding3 {

    public HeaderItem mSection;
    public long mDirtyFlags = -1L;

    public ItemSectionBindingImpl(View root, ImageView icon, ImageView improveIcon, TextView title, TextView value) {
        super(root, icon, improveIcon, title, value, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Public, for the section holder that sets the section and asks for a rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable ids, so the section reaches this binding only through the public
        // mSection field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the null check, so a rebind with no section ends the
            // pending work and leaves the views as they were.
            mDirtyFlags = 0L;
        }
        HeaderItem section = mSection;
        if (section == null) {
            return;
        }
        TextResource title = section.getTitle();
        this.title.setText(title != null ? title.resolve(getRoot().getContext()) : null);
        this.value.setText(section.getValue());
        // A null value sets the text view to GONE, so it takes no space; any other value, even an
        // empty one, shows it.
        this.value.setVisibility(section.getValue() == null ? View.GONE : View.VISIBLE);
    }
}
