package app.model2

import androidx.annotation.Keep

/** How the installed app version stands against the versions the backend names. */
@Keep
enum class UpdateState {
    UPDATE_REQUIRED,
    UPDATE_RECOMMENDED,
    UPDATE_AVAILABLE,
    LATEST_VERSION
}
