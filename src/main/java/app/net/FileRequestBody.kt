package app.net

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * A request body that streams [file] with [contentType]: the file form of the merged request bodies
 * ([kind] 1, the one the uploads pass).
 */
class FileRequestBody(
    private val contentType: MediaType?,
    private val file: File,
    private val kind: Int
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { sink.writeAll(it) }
    }
}
