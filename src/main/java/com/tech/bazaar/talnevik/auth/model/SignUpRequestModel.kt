package com.tech.bazaar.talnevik.auth.model

import en.j_2
import en.o_2

/**
 * All four fields are required. The nested user also carries its own phoneNumber beside the
 * top-level one.
 */
@o_2(generateAdapter = true)
data class SignUpRequestModel(
    @param:j_2(name = "phoneNumber")
    val phoneNumber: String,
    @param:j_2(name = "hashToken")
    val hashToken: String,
    @param:j_2(name = "user")
    val user: User,
    @param:j_2(name = "clientInfo")
    val clientInfo: ClientInfo
) {
    /**
     * countryCode falls back to "PK" only when the JSON omits it. An explicit null still throws in
     * the adapter.
     */
    @o_2(generateAdapter = true)
    data class User(
        @j_2(name = "fullName")
        val fullName: String,
        @j_2(name = "phoneNumber")
        val phoneNumber: String,
        @j_2(name = "password")
        val password: String,
        @j_2(name = "countryCode")
        val countryCode: String = "PK",
    )
}
