package app.tls

import okhttp3.internal.tls.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method,
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            // The reflected method is called on trustManager with the certificate and returns
            // a TrustAnchor, or null when no trusted issuer is found.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
            trustAnchor?.trustedCert
        } catch (e: IllegalAccessException) {
            // A failure to access the method is raised as an AssertionError.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // If the method itself throws, the certificate is treated as having no trusted issuer.
            null
        }
    }
}
