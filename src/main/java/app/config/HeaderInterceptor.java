/*
 * Rewrites each outgoing request so it carries fixed client headers and values from a LocalStore,
 * then passes it down the OkHttp chain.
 */
package app.config;

import android.os.Build;

import okhttp3.Interceptor;

import app.core.Checks;

import okhttp3.Request;
import okhttp3.Response;

import auth.flow.LocalStore;

/**
 * Adds the common client headers to every outgoing request.
 */
public final class HeaderInterceptor implements Interceptor {

    public final LocalStore provider;

    public HeaderInterceptor(LocalStore provider) {
        this.provider = provider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Keeps the original method and body on the copied request.
        builder.method(request.method(), request.body());

        // addHeader appends, so a header the request already has gains a second value instead of
        // being replaced.
        builder.addHeader("X-WOO-Sports-Version-Code", "400000136");

        builder.addHeader("X-WOO-Sports-Version-Name", "4.4.1");

        // On API level 33, for example, this sends Android (API level 33).
        builder.addHeader("X-WOO-Sports-Operating-System", "Android (API level " + Build.VERSION.SDK_INT + ")");

        builder.addHeader("Accept", "application/json");

        builder.addHeader("Content-Type", "application/json");

        // Lets the stored values complete the builder before the request proceeds
        Checks.runBlocking(new StoredHeaderBlock(provider, builder, null));

        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }
}
