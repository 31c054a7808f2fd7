package app.profile2;

import androidx.appcompat.widget.PopupMenu;

// The gender menu's dismiss listener: a pick is made by its item listener, so closing the menu leaves the value as it is.
public final class GenderMenuDismissListener implements PopupMenu.OnDismissListener {
    public final int kind;

    public GenderMenuDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
    }
}
