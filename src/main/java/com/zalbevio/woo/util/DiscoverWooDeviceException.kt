package com.zalbevio.woo.util

class DiscoverWooDeviceException : WooDeviceException()
