/*
 * Declares a source for the current store's certificate info, which may be absent.
 */
package provider

import app.certificate.CertificateInfo

interface ProductStoreProvider {
    fun getStore(): CertificateInfo?
}
