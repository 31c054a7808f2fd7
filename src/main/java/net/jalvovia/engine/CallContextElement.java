/*
 * Wraps a call's coroutine context as a single context element, so that context can travel inside
 * another context and be found again by key. Lookup, removal and combining are handed to shared
 * helpers, and fold applies the given function once with this element.
 */
package net.jalvovia.engine;

import app.core.Checks;
import app.interop.InteropUtils;
import app.util.convert.AppUtils;

import ctx.ContextElement;
import ctx.ContextKey;
import ctx.CoroutineScopes;

import functions.Function2;

public final class CallContextElement implements ContextElement {
    /**
     * Every instance reports this one static key, so lookups by key cannot tell two such elements
     * apart.
     */
    public static final AppUtils key = new AppUtils();
    public final CoroutineScopes callContext;

    public CallContextElement(CoroutineScopes callContext) {
        // A null call context is rejected at construction, so callContext is never null
        // afterwards.
        Checks.checkParameterIsNotNull(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return InteropUtils.getElementIfKeyMatches(this, contextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Being a single element, folding calls the function exactly once with the initial value
        // and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineScopes plus(CoroutineScopes context) {
        Checks.checkParameterIsNotNull(context, "context");
        return com.bumptech.glide.d_2.F0(this, context);
    }

    @Override
    public final CoroutineScopes minusKey(ContextKey contextKey) {
        return InteropUtils.dropElementKey(this, contextKey);
    }
}
