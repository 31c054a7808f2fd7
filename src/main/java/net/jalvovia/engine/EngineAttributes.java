/*
 * Declares the attribute key under which engine capabilities are kept, and on class load passes
 * the default capability to c_2.v0.
 */
package net.jalvovia.engine;

import attributes.AttributeKey;

import sync.EngineCapability;
import kotlin.collections.SetsKt;

public abstract class EngineAttributes {
    public static final AttributeKey engineCapabilitiesKey;

	static {
		AttributeKey attributeKey = new AttributeKey("EngineCapabilities");
		engineCapabilitiesKey = attributeKey;
		SetsKt.setOf(EngineCapability.DEFAULT);
	}
}
