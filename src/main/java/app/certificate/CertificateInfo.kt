package app.certificate

/**
 * The signed-in user as the shop sees them: the owner of the store that orders are placed for.
 */
data class CertificateInfo(
    val userId: String,
    val name: String = "",
    val phone: String = "",
    val storeName: String = "",
)
