/*
 * A single shared instance, usable wherever a () -> Unit callback is required.
 */
package com.zalbevio.woo.feature.proride

/**
 * Does nothing.
 */
public object NoOpCallbackB : () -> Unit {

    override fun invoke() {
    }
}
