package com.zalbevio.woo.data.repository

/**
 * Action that does nothing.
 */
object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
