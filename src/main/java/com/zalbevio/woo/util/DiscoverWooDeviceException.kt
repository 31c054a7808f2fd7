/*
 * Discover variant of the sealed WooDeviceException, with an optional message.
 */
package com.zalbevio.woo.util

class DiscoverWooDeviceException(message: String? = null) : WooDeviceException(message)
