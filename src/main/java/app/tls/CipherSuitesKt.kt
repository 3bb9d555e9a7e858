/*
 * Narrows a socket's enabled cipher suites to those the connection spec allows.
 */
package app.tls

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec

/**
 * 规格限定了加密套件时取其与套接字已启用套件的交集，否则原样返回。
 */
fun ConnectionSpec.effectiveCipherSuites(socketEnabledCipherSuites: Array<String>): Array<String> {
    return if (cipherSuites != null) {
        // Keeps the socket's order, e.g. socket [A, B, C] with spec {C, A} gives [A, C].
        socketEnabledCipherSuites.filter { CipherSuite.forJavaName(it) in cipherSuites!! }.toTypedArray()
    } else {
        socketEnabledCipherSuites
    }
}
