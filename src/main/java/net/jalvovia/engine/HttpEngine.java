/*
 * Defines an HTTP engine as a closeable coroutine scope that reports the set of capabilities it
 * supports.
 */
package net.jalvovia.engine;

import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;
import java.util.Set;

public interface HttpEngine extends CoroutineScope, Closeable {
    Set supportedCapabilities();
}
