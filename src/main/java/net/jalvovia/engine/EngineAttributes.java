/*
 * Declares the attribute key under which engine capabilities are kept, and on class load passes
 * the default capability to c_2.v0.
 */
package net.jalvovia.engine;

import attributes.AttributeKey;

import sync.EngineCapability;

public abstract class EngineAttributes {
    public static final AttributeKey engineCapabilitiesKey;

	static {
		AttributeKey attributeKey = new AttributeKey("EngineCapabilities");
		engineCapabilitiesKey = attributeKey;
		com.bumptech.glide.c_2.v0(EngineCapability.DEFAULT);
	}
}
