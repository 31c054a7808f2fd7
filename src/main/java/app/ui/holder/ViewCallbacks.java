/*
 * Glide request listener that hides a given view when an image load ends. It then runs onPrimary
 * after success or onSecondary after failure.
 */
package app.ui.holder;

import android.view.View;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public final class ViewCallbacks implements RequestListener<Drawable> {
    /**
     * Both callbacks may be null and are then skipped; view must be non-null.
     */
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final View view;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public ViewCallbacks(final kotlin.jvm.functions.Function0 onPrimary, final View view, final kotlin.jvm.functions.Function0 onSecondary) {
        this.onPrimary = onPrimary;
        this.view = view;
        this.onSecondary = onSecondary;
    }

    /** A loaded image hides the progress view and runs the primary callback (the image's animation). */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.view.setVisibility(View.GONE);
        if (this.onPrimary != null) this.onPrimary.invoke();
        // Returning false lets Glide go on and put the drawable into the target itself.
        return false;
    }

    /** A failed load hides the progress view and runs the secondary callback. */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.view.setVisibility(View.GONE);
        if (this.onSecondary != null) this.onSecondary.invoke();
        // Returning false lets Glide continue its own failure handling for the target.
        return false;
    }
}
