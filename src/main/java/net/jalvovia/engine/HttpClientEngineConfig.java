/*
 * Empty abstract base for engine configuration; it declares no members and cannot be instantiated
 * directly.
 */
package net.jalvovia.engine;

public abstract class HttpClientEngineConfig {}
