/*
 * Ends a view's coroutine scope when the view leaves its window: the listener removes itself,
 * clears the view_scope tag and closes the scope. Attaching does nothing.
 */
package app.util;

import android.view.View;

import com.zalbevio.woo.R;

public final class ViewScopeDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final ScopeCloseable closeable;

    public ViewScopeDetachListener(View view, ScopeCloseable closeable) {
        this.view = view;
        this.closeable = closeable;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View scopedView = this.view;
        scopedView.removeOnAttachStateChangeListener(this);
        scopedView.setTag(R.id.view_scope, null);
        this.closeable.close();
    }
}
