/*
 * Wraps a provider so that the first value it successfully returns is kept and handed out by every
 * later get. get reads the volatile instance without a lock and takes the lock only while instance
 * still holds the UNINITIALIZED marker, checking again inside the lock before calling the wrapped
 * provider. The static of methods return an argument that is already a ScopedProvider unchanged,
 * so wrapping twice adds no extra layer.
 */
package app.di2;

import javax.inject.Provider;
import lazy.SessionHolder;

import inject.KoinModule;

public final class ScopedProvider implements KoinModule, SessionHolder {
    /**
     * A private marker object that no provider can return, so a null result is still cached and
     * never mistaken for "not yet built".
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider provider;

    public static Provider of(Provider p) {
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider(p);
    }

    public static KoinModule of(KoinModule p) {
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider(p);
    }

    public ScopedProvider(Provider provider) {
        this.provider = provider;
        this.instance = UNINITIALIZED;
    }

    @Override
    public Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // synchronized is reentrant, so a get made from inside provider.get on the
                    // same thread can already have stored a value; a different result at this
                    // point is rejected.
                    if (this.instance != UNINITIALIZED && this.instance != result) {
                        throw new IllegalStateException(("Scoped provider was invoked recursively returning different results: " + this.instance + " & " + result + ". This is likely due to a circular dependency.").toString());
                    }
                    this.instance = result;
                    // The provider is dropped once the value is stored so it can be collected;
                    // later calls never reach it because instance no longer holds the marker.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
