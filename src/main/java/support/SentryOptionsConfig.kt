package support

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Sentry's options for the app. No DSN is given here or in the manifest, so Sentry starts disabled and
 * sends nothing.
 */
class SentryOptionsConfig : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.dsn = ""
    }
}
