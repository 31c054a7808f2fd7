package app.config;

import android.os.Build;

import chain.InterceptorChain;

import coroutines.CoroutinesUtils;

import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;

import auth.flow.LocalStore;

/**
 * Adds the common client headers to every outgoing request.
 */
public final class HeaderInterceptor implements HttpInterceptor {

    public final LocalStore provider;

    public HeaderInterceptor(LocalStore provider) {
        this.provider = provider;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        HttpRequest request = chain.request;

        HttpRequestBuilder builder = new HttpRequestBuilder(request);

        builder.method(request.method, request.body);

        builder.addHeader("X-WOO-Sports-Version-Code", "400000136");

        builder.addHeader("X-WOO-Sports-Version-Name", "4.4.1");

        builder.addHeader("X-WOO-Sports-Operating-System", "Android (API level " + Build.VERSION.SDK_INT + ")");

        builder.addHeader("Accept", "application/json");

        builder.addHeader("Content-Type", "application/json");

        // Lets the stored values complete the builder before the request proceeds
        CoroutinesUtils.runBlocking(new StoredHeaderBlock(provider, builder, null));

        HttpRequest newRequest = new HttpRequest(builder);

        return chain.proceed(newRequest);
    }
}
