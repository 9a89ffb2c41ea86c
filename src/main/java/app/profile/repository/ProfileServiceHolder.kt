package app.profile.repository

import app.network.ProfileApi

/**
 * Holds the HTTP [ProfileApi] service.
 */
class ProfileServiceHolder(
    val profileService: ProfileApi,
)
