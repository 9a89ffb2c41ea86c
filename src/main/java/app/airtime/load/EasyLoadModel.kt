/*
 * Groups a user id and phone number with the telco configuration to use.
 */
package app.airtime.load

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

data class EasyLoadModel (
    val userId: String,
    val phoneNumber: String,
    val telcoConfig: TelcoConfig,
)
