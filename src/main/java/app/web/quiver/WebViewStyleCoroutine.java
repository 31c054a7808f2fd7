/*
 * A coroutine body that styles AddQuiverPropertyActivity's web screen. It paints the binding's
 * root view in colorPrimary, tints the indeterminate progress bar with text_light and makes the
 * web view visible. It has no suspension points, so invokeSuspend finishes in one run and returns
 * Unit.
 */
package app.web.quiver;

import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseWebBinding;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity;
import com.zalbevio.woo.feature.component.ViewHelpers;
import kotlin.ResultKt;
import androidx.core.content.ContextCompat;

public final class WebViewStyleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddQuiverPropertyActivity activity;

    /**
     * Arity 2 matches the Function2 of scope and continuation that this lambda is invoked with.
     */
    public WebViewStyleCoroutine(AddQuiverPropertyActivity addQuiverPropertyActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = addQuiverPropertyActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Each call builds a fresh instance bound to the same activity, so separate runs share no
        // coroutine state.
        return new WebViewStyleCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        WebViewStyleCoroutine coroutine = (WebViewStyleCoroutine)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned; this is sound only because the
        // body never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(object);
        ViewDataBinding binding = (BaseWebBinding)this.activity.getBinding();
        // Colours are resolved from resources through ContextCompat, with the activity as the
        // context.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        ((BaseWebBinding)this.activity.getBinding()).progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(this.activity, R.color.text_light));
        WebView webview = ((BaseWebBinding)this.activity.getBinding()).webView;
        ViewHelpers.setVisible(webview, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
