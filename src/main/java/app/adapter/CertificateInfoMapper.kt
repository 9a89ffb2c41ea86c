/*
 * Builds a CertificateInfo from the holder's config to meet the ProductStoreProvider contract, and
 * returns null when getConfig yields no config.
 */
package app.adapter

import app.certificate.CertificateInfo
import app.ui.Holder
import app.ui.HolderImpl
import app.util.userName
import provider.ProductStoreProvider

class CertificateInfoMapper(
    source: HolderImpl,
) : ProductStoreProvider {

    private val source: Holder = source

    override fun getStore(): CertificateInfo? =
            source.getConfig()?.let {
                CertificateInfo(
                    userId = it.userId,
                    name = it.userName(),
                    phone = it.phone,
                    storeName = it.storeName,
                )
            }
}
