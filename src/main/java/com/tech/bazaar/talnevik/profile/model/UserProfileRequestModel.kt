package com.tech.bazaar.talnevik.profile.model

import en.j_2
import en.o_2

/**
 * Both fields are required; a missing or null value fails parsing.
 */
@o_2(generateAdapter = true)
data class UserProfileRequestModel(
    @j_2(name = "profileName") val profileName: String,
    @j_2(name = "profileImageId") val profileImageId: String,
)
