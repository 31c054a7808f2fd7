package app.ui.holder;

import android.view.View;
import com.bumptech.glide.request.RequestListener;

public final class ViewCallbacks implements RequestListener {
    public final jn.a_2 onPrimary;
    public final View view;
    public final jn.a_2 onSecondary;

    public ViewCallbacks(final jn.a_2 onPrimary, final View view, final jn.a_2 onSecondary) {
        this.onPrimary = onPrimary;
        this.view = view;
        this.onSecondary = onSecondary;
    }
}
