/*
 * Overrides the chained request-building methods so callers keep the AppRequestBuilder type. Most
 * overrides call the same superclass method and cast its result, but a few take another path:
 * clone and d_3 both go through super.F_2, b goes through super.D_2, J and K go through L, and x
 * goes through y with true. Each cast throws ClassCastException if the superclass returns an
 * object that is not an AppRequestBuilder.
 */
package app.config;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import image.ImageSource;

import load.Option;
import load.Transformation;

import model.ModelKey;

import request.BaseRequestOptions;
import request.RequestListener;

import signature.SignatureKey;

/**
 * Needs to extend developer API {@link RequestBuilder} to override its return values.
 *
 */
public final class AppRequestBuilder extends RequestBuilder {

    @Override
    public final BaseRequestOptions B() {
        return (AppRequestBuilder) super.B();
    }

    @Override
    public final RequestBuilder C(RequestListener listener) {
        return (AppRequestBuilder) super.C(listener);
    }

    @Override
    public final RequestBuilder D_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public final RequestBuilder F_2() {
        return (AppRequestBuilder) super.F_2();
    }

    @Override
    public final RequestBuilder I(ImageSource source) {
        return (AppRequestBuilder) super.I(source);
    }

    @Override
    public final RequestBuilder J(String value) {
        // J and K both pass their argument to L, so a string and a ModelKey reach the builder by
        // the same call.
        return (AppRequestBuilder) L(value);
    }

    @Override
    public final RequestBuilder K(ModelKey key) {
        return (AppRequestBuilder) L(key);
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        // Uses the same superclass call as D_2, so b and D_2 give the same result for the same
        // options.
        return (AppRequestBuilder) super.D_2(options);
    }

    @Override
    public final Object clone() {
        // clone reuses super.F_2, so it returns whatever F_2 returns, cast to this type, and never
        // calls Object.clone.
        return (AppRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions d_3() {
        return (AppRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @Override
    public final BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions g(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.g(strategy);
    }

    @Override
    public final BaseRequestOptions i() {
        // Sets the inherited field X directly and returns this instance without calling super.i,
        // so no new object is made.
        X = true;
        return this;
    }

    @Override
    public final BaseRequestOptions j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions o(int width, int height) {
        return (AppRequestBuilder) super.o(width, height);
    }

    @Override
    public final BaseRequestOptions p(int resourceId) {
        return (AppRequestBuilder) super.p(resourceId);
    }

    @Override
    public final BaseRequestOptions q(Priority priority) {
        return (AppRequestBuilder) super.q(priority);
    }

    @Override
    public final BaseRequestOptions t(Option option, DownsampleStrategy value) {
        return (AppRequestBuilder) super.t(option, value);
    }

    @Override
    public final BaseRequestOptions u(SignatureKey key) {
        return (AppRequestBuilder) super.u(key);
    }

    @Override
    public final BaseRequestOptions w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions x(Transformation transformation) {
        // Passes true as the second argument of y, the same call AppRequestOptions.x makes.
        return (AppRequestBuilder) y(transformation, true);
    }

    protected AppRequestBuilder() {
        // Passes null for all four superclass constructor arguments.
        super(null, null, null, null);
    }
}
