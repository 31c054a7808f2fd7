/*
 * Serves as the Cancel action in ProCompleteRideActivity's discard dialog.
 */
package com.zalbevio.woo.feature.proride.complete

/**
 * Does nothing.
 */
public object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
