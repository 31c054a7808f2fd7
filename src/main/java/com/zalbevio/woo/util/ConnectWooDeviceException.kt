/*
 * Connect variant of the sealed WooDeviceException, with an optional message.
 */
package com.zalbevio.woo.util

class ConnectWooDeviceException(message: String? = null) : WooDeviceException(message)
