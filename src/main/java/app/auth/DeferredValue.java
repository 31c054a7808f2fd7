/*
 * Holds a string together with a type tag. Used as a Gson ObjectConstructor, it never builds an
 * object and instead throws JsonIOException carrying the string. toString renders tag 3 as
 * Phase('value') and tag 4 as <value>.
 */
package app.auth;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import strings.HashUtils;

import text.Texts;

public final class DeferredValue implements ObjectConstructor {
    public java.lang.String value;
    public final int sentinelType;

    @Override
    public final java.lang.String toString() {
        switch (this.sentinelType) {
            case 3:
                return HashUtils.concat(new StringBuilder("Phase('"), this.value, "')");
            case 4:
                return Texts.concat(new StringBuilder("<"), this.value, '>');
            default:
                // Other tags fall back to Object's default class-and-hash form.
                return super.toString();
        }
    }

    @Override
    public final java.lang.Object construct() {
        throw new com.google.gson.JsonIOException(this.value);
    }

    public DeferredValue(java.lang.String str, int i) {
        this.value = str;
        this.sentinelType = i;
    }

    /**
     * The one-argument form always uses tag 3.
     */
    public DeferredValue(java.lang.String str) {
        this.sentinelType = 3;
        this.value = str;
    }
}
