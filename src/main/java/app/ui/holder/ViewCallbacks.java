package app.ui.holder;

import android.view.View;
import com.bumptech.glide.request.RequestListener;

public final class ViewCallbacks implements RequestListener {
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final View view;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public ViewCallbacks(final kotlin.jvm.functions.Function0 onPrimary, final View view, final kotlin.jvm.functions.Function0 onSecondary) {
        this.onPrimary = onPrimary;
        this.view = view;
        this.onSecondary = onSecondary;
    }
}
