package domain

/** The sensor's last error, as the preference models name it. */
typealias LastErrorInfo = woo.model.LastError
