package com.tech.bazaar.talnevik.profile.model

import en.j_2
import en.o_2

/**
 * Only profileName and profileImageId are required; JSON key user_id maps to userId.
 */
@o_2(generateAdapter = true)
data class UserProfile(
    @j_2(name = "id") val id: String?,
    @j_2(name = "user_id") val userId: String?,
    @j_2(name = "profileName") val profileName: String,
    @j_2(name = "profileImageId") val profileImageId: String,
    @j_2(name = "profileImageUrl") val profileImageUrl: String?,
)
