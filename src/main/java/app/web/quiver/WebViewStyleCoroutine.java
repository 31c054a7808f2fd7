package app.web.quiver;

import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseWebBinding;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity;
import com.zalbevio.woo.feature.component.ViewHelpers;
import kotlin.ResultKt;
import androidx.core.content.ContextCompat;

public final class WebViewStyleCoroutine extends en.h_2 implements jn.c_2 {
    public final AddQuiverPropertyActivity activity;

    public WebViewStyleCoroutine(AddQuiverPropertyActivity addQuiverPropertyActivity, cn.d_2 continuation) {
        super(2, continuation);
        this.activity = addQuiverPropertyActivity;
    }

    @Override
    public final cn.d_2 create(Object object, cn.d_2 continuation) {
        return new WebViewStyleCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        WebViewStyleCoroutine coroutine = (WebViewStyleCoroutine)this.create((aq.c0_2)object, (cn.d_2)continuation);
        ym.y_2 unit = ym.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = dn.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ViewDataBinding binding = (BaseWebBinding)this.activity.getBinding();
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        ((BaseWebBinding)this.activity.getBinding()).progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(this.activity, R.color.text_light));
        WebView webview = ((BaseWebBinding)this.activity.getBinding()).webview;
        ViewHelpers.setVisible(webview, Boolean.TRUE);
        return ym.y_2.a;
    }
}
