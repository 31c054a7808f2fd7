package backend

import org.junit.rules.ExternalResource

/**
 * Starts the backend replacement and points the app's clients at it (the woo.api.base property); stops it and
 * clears the property after. As a class rule it runs before Robolectric creates each test's Application; as a
 * rule it gives each test a fresh backend (the app reads the address at its first call).
 */
class BackendRule : ExternalResource() {
    override fun before() {
        System.setProperty("woo.api.base", BackendServer.start(0))
    }

    override fun after() {
        BackendServer.stop()
        System.clearProperty("woo.api.base")
    }
}
