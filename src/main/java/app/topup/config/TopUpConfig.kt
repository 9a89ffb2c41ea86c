/*
 * Contract for top-up configuration: availability flags, a suspend options fetch wrapped in
 * Result, and plain accessors for the default payment method, option details and zone id.
 */
package app.topup.config

import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import payment.PaymentMethod
import network.Result

interface TopUpConfig {
    fun isAvailable(): Boolean
    fun isShowOption(): Boolean
    suspend fun fetchTopUpOptions(): Result<TopUpOptions>
    fun getDefaultOption(): PaymentMethod?
    fun getOptions(): ArrayList<TopUpOptionsDetail>?
    fun getZoneId(): String
}
