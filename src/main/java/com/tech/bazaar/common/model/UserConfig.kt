package com.tech.bazaar.common.model

/**
 * One feature switch of the user's config, stored as JSON under "currentUserConfig" (for example
 * {"KHATA_MART": {"enabled": false}}).
 */
data class UserConfig(val enabled: Boolean = false)
