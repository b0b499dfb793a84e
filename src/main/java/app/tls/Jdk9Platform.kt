/*
 * Adds ALPN support on runtimes that expose it through the standard `SSLParameters` API. It writes
 * the offered protocol names into the socket's parameters before the handshake and reads back the
 * negotiated protocol afterwards.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket

// `Jdk9Platform` handles ALPN on JDK9
class Jdk9Platform : Platform() {
    // True on Java 9+ or when SSLSocket exposes getApplicationProtocol.
    companion object {
        /**
         * Evaluated once when the class loads. For example, "11" parses and gives true, while
         * "1.8" does not parse as an Int and falls back to probing for the method.
         */
        val supportsAlpn: Boolean =
            System.getProperty("java.specification.version")?.toIntOrNull().let {
                if (it != null) {
                    it >= 9
                } else {
                    try {
                        SSLSocket::class.java.getMethod("getApplicationProtocol")
                        true
                    } catch (e: NoSuchMethodException) {
                        false
                    }
                }
            }
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>,
    ) {
        // Configure ALPN on this socket.
        val sslParameters = socket.sslParameters
        val applicationProtocols = alpnProtocolNames(protocols).toTypedArray()
        sslParameters.applicationProtocols = applicationProtocols
        // The parameters must be set back on the socket because `getSSLParameters` returns a copy;
        // changing it alone would have no effect.
        socket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        try {
            // Both null and an empty string mean no protocol was negotiated, so each yields null.
            socket.applicationProtocol.takeUnless { it == null || it == "" }
        } catch (ignored: UnsupportedOperationException) {
            null // There's no ALPN on this device.
        }
}
