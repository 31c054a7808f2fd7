/*
 * Collects a flow in one of two ways chosen by mode, casting its five untyped constructor values
 * differently for each way. In mode 0, each emitted DownloadSession records activity time and
 * stores the session's jump count in a shared reference. When that count is 0, it also creates a
 * fresh JumpParser from the hardware version and download config. In other modes, each value is
 * serialized with the content type, charset, type info and payload, and the result is emitted to a
 * downstream collector.
 */
package app.bluetooth.link

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion
import config.DownloadConfig
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import parser.JumpParser
import session.DownloadSession
import timber.log.Timber

// Mode 0 tracks the download session progress; any other mode forwards serialized content downstream.
class DownloadSessionCollector(
    val target: Any?,
    val holder: Any?,
    val key: Comparable<*>,
    val settings: Any?,
    val payload: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val session = value as DownloadSession
                Timber.d("ACME Download: DownloadSession - jumpCount=${session.jumpCount}")
                DownloadManager.markActivity(payload as Ref.LongRef)
                val jumpCountRef = target as Ref.ObjectRef<Int?>
                val jumpCount: Int? = session.jumpCount
                jumpCountRef.element = jumpCount
                // A null count leaves the parser as it is; only exactly 0 replaces whatever parser
                // the holder had.
                if (jumpCount == 0) {
                    (holder as Ref.ObjectRef<JumpParser?>).element =
                        JumpParser(key as WooHardwareVersion, settings as DownloadConfig)
                }
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                // Each cast throws ClassCastException if the constructor values do not match the
                // types this mode expects.
                val content = (value as KotlinxSerializationExtension).serialize(
                    holder as ContentType,
                    key as Charset,
                    settings as TypeInfo,
                    payload,
                )
                downstream.emit(content)
            }
        }
    }
}
