package com.tech.bazaar.talnevik.auth.model

import en.j_2
import en.o_2

/**
 * hashKey has no default and is non-null, so JSON that omits it or gives null fails to parse.
 */
@o_2(generateAdapter = true)
data class OtpResponseModel(
    @param:j_2(name = "hashKey")
    val hashKey: String,
)
