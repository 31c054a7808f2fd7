/*
 * Makes its builders AppRequestBuilder instances and keeps the request options it stores as
 * AppRequestOptions.
 */
package app.config;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import request.RequestOptions;

/**
 * Needs to extend the developer facing {@link RequestManager} to override its return values.
 *
 */
public final class AppRequestManager extends RequestManager {

    @Override
    public final RequestBuilder l(Class modelClass) {
        // Builds the builder from the inherited fields E and F, this manager and the model class.
        return new AppRequestBuilder(E, this, modelClass, F);
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final RequestBuilder p(String value) {
        return (AppRequestBuilder) super.p(value);
    }

    @Override
    public final void r(RequestOptions options) {
        // A plain RequestOptions is first merged through b into a fresh AppRequestOptions, so both
        // branches hand super.r the subclass.
        if (options instanceof AppRequestOptions) {
            super.r(options);
        } else {
            super.r(new AppRequestOptions().b(options));
        }
    }

    protected AppRequestManager() {
        super(null, null, null, null);
    }
}
