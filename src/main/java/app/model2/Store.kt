/*
 * Immutable record for one store: name, owner, phone, type and status, an optional image id and
 * type value, plus certificate info and address.
 */
package app.model2

import app.address.Address
import app.certificate.CertificateInfo

data class Store(
    val name: String,
    val ownerName: String,
    val phoneNumber: String,
    val storeType: String,
    val status: String,
    val imageId: String?,
    val user: CertificateInfo,
    val address: Address,
    val storeTypeValue: String?
)
