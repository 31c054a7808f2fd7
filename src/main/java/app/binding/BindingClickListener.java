package app.binding;

import android.view.View;

import app.listeners.IntSelectionListener;

/** Click callback of a binding's layout: tells the binding which of its views (sourceId) was clicked. */
public final class BindingClickListener implements View.OnClickListener {
    public final IntSelectionListener listener;
    public final int sourceId;

    public BindingClickListener(IntSelectionListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onIndexChanged(this.sourceId);
    }
}
