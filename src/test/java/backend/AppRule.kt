package backend

import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/**
 * Each test's Application: Robolectric starts no content provider, so Firebase starts here as its start-up provider
 * does on a device ([firebase]), and FileProvider drops the roots it keeps in a static from an earlier test's files
 * directory (its links would miss this test's files), and material's SnackbarManager drops, with its static instance,
 * an earlier test's snackbar whose timeout Robolectric dropped: still current, it made this test's snackbar wait for it
 * to hide, held only weakly, so that a collection meanwhile lost it; after the test, the Application's Koin stops (the
 * next test's Application starts it anew) and Firebase is cleared.
 */
class AppRule(private val firebase: Boolean = true) : ExternalResource() {
    override fun before() {
        if (firebase) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        stopKoin()
        if (firebase) FirebaseApp.clearInstancesForTest()
    }
}
