/*
 * Wraps a call's coroutine context as a single context element, so that context can travel inside
 * another context and be found again by key. Lookup, removal and combining are handed to shared
 * helpers, and fold applies the given function once with this element.
 */
package net.jalvovia.engine;

import app.interop.InteropUtils;
import app.util.convert.AppUtils;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class CallContextElement implements Element {
    /**
     * Every instance reports this one static key, so lookups by key cannot tell two such elements
     * apart.
     */
    public static final AppUtils key = new AppUtils();
    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        // A null call context is rejected at construction, so callContext is never null
        // afterwards.
        Intrinsics.checkParameterIsNotNull(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final Element get(Key contextKey) {
        return InteropUtils.getElementIfKeyMatches(this, contextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Being a single element, folding calls the function exactly once with the initial value
        // and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(Key contextKey) {
        return InteropUtils.dropElementKey(this, contextKey);
    }
}
