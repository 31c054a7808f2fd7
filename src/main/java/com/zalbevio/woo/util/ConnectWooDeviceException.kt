package com.zalbevio.woo.util

class ConnectWooDeviceException : WooDeviceException()
