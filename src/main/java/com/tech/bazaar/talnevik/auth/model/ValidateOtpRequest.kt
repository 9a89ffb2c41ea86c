package com.tech.bazaar.talnevik.auth.model

import en.j_2
import en.o_2

/**
 * Every field is required and non-null. Unlike the sign-up user's countryCode, nothing has a
 * default.
 */
@o_2(generateAdapter = true)
data class ValidateOtpRequest(
    @j_2(name = "phoneNumber")
    val phoneNumber: String,
    @j_2(name = "hashToken")
    val hashToken: String,
    @j_2(name = "otp")
    val otp: String,
    @j_2(name = "clientInfo")
    val clientInfo : ClientInfo
)
