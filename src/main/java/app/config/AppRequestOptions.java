/*
 * Keeps the AppRequestOptions type through chained option calls by overriding them, delegating to
 * RequestOptions and casting the result back. Most overrides call the same-named superclass
 * method. clone reuses super.d_3, x goes through y with true, and i sets the inherited field X and
 * returns this. A cast throws ClassCastException when the superclass returns another type.
 */
package app.config;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import load.Option;
import load.Transformation;

import request.BaseRequestOptions;
import request.RequestOptions;

import signature.SignatureKey;

/**
 * {@link RequestOptions} subclass whose overrides return this type, so chained calls keep it.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions B() {
        return (AppRequestOptions) super.B();
    }

    @Override
    public final AppRequestOptions b(BaseRequestOptions options) {
        // Returns AppRequestOptions rather than BaseRequestOptions, which lets AppRequestManager.r
        // pass the result of new AppRequestOptions().b(options) straight to super.r without
        // another cast.
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // clone and d_3 share the same superclass call, so both give the same result.
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public final BaseRequestOptions d_3() {
        return (AppRequestOptions) super.d_3();
    }

    @Override
    public final BaseRequestOptions e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public final BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions g(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    public final BaseRequestOptions i() {
        // Changes this instance in place instead of delegating, so the caller gets the same object
        // back.
        X = true;
        return this;
    }

    @Override
    public final BaseRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final BaseRequestOptions o(int width, int height) {
        return (AppRequestOptions) super.o(width, height);
    }

    @Override
    public final BaseRequestOptions p(int resourceId) {
        return (AppRequestOptions) super.p(resourceId);
    }

    @Override
    public final BaseRequestOptions q(Priority priority) {
        return (AppRequestOptions) super.q(priority);
    }

    @Override
    public final BaseRequestOptions t(Option option, DownsampleStrategy value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public final BaseRequestOptions u(SignatureKey key) {
        return (AppRequestOptions) super.u(key);
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final BaseRequestOptions x(Transformation transformation) {
    	// Passes true as the second argument of y, matching AppRequestBuilder.x.
    	return (AppRequestOptions) y(transformation, true);
    }

    @Override
    public final BaseRequestOptions A(Transformation[] transformations) {
    	throw null;
    }
}
