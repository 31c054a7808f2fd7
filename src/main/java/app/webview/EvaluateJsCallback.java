/*
 * Receives the string result of a JavaScript evaluation; variants 0 and 1 do nothing, and any
 * other variant reads AddQuiverPropertyActivity.STATE into a local.
 */
package app.webview;

import android.webkit.ValueCallback;

import com.zalbevio.woo.feature.web.addquiverproperty.AddQuiverPropertyActivity;

public final class EvaluateJsCallback implements ValueCallback<String> {
    public final int variant;

    @Override
    public final void onReceiveValue(String obj) {
        int variant = this.variant;
        String value = (String) obj;
        switch (variant) {
            case 0:
            case 1:
                break;
            default: {
                int state = AddQuiverPropertyActivity.STATE;
                break;
            }
        }
    }

    public EvaluateJsCallback(int i) {
        this.variant = i;
    }
}
