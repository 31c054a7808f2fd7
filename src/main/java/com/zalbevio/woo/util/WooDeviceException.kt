package com.zalbevio.woo.util

sealed class WooDeviceException : Exception()
