package device

/** The sensor's recording status. */
typealias Recording = woo.model.Recording
