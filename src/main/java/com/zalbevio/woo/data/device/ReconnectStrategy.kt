package com.zalbevio.woo.data.device

/** The legacy device repository's reconnect strategy, under the name the pro ride's location service gives it. */
typealias ReconnectStrategy = app.main.core.data.model.ReconnectStrategy
