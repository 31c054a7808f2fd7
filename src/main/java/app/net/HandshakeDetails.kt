package app.net

import app.tls.TlsHandshake
import java.security.cert.X509Certificate

// Mode 0 describes the handshake; any other mode lists its peer certificates.
internal class HandshakeDetails(
    private val handshake: TlsHandshake,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> "TLS connect end: handshake=$handshake"
            else -> handshake.peerCertificates().map { it as X509Certificate }
        }
}
