package app.model2

import androidx.annotation.Keep

/** How long the sensor connection keeps reconnecting: the default number of attempts, or without end. */
@Keep
enum class LimitMode {
    Default,
    Infinite
}
