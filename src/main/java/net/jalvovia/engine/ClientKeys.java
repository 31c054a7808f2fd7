/*
 * Holds shared keys created once: a context name for the call context and an attribute key for the
 * client configuration.
 */
package net.jalvovia.engine;

import attributes.AttributeKey;

import concurrency.ContextName;

public abstract class ClientKeys {
    public static final ContextName callContextKey = new ContextName("call-context");
    public static final AttributeKey clientConfigKey = new AttributeKey("client-config");
}
