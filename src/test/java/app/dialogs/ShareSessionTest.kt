/*
 * Opens a signed-in rider's session detail, taps the toolbar's first right action and then the
 * action sheet's fourth row. It checks that a chooser wraps a send intent for an image stream. The
 * three-second idle gives the rendering time to finish before the started activity is read.
 */
package app.dialogs

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.binding.FormBinding
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.SignedInRider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareSessionTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun theSheetsShareRowRendersTheSessionAsAnImageAndOffersItToShare() {
        val detail = SignedInRider.openDetail("Shared session")
        (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick()
        detail.sessionActions.binding.fourthRow.root.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent rides inside the chooser as its extra intent; the double bang fails the
        // test if it is absent.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image the row rendered, stored where the shared link points.
        val file = java.io.File(java.io.File(detail.cacheDir, "shared"), image.lastPathSegment!!)
        // More than 100 bytes is taken to show that an image was written rather than an empty
        // file.
        assertTrue(file.length() > 100)
    }
}
