/*
 * Sealed, so its subclasses must live in this package and module.
 */
package com.zalbevio.woo.util

sealed class WooDeviceException(message: String? = null) : Exception(message)
