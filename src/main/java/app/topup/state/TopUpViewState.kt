/*
 * Contract for top-up screen state. It exposes read-only flags for the dialog, banner, loading and
 * error, plus a mutable wallet, availability and selected option. It also looks up the option
 * detail that matches a payment method.
 */
package app.topup.state

import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import payment.PaymentMethod

interface TopUpViewState {
    fun findOptionDetail(option: PaymentMethod): TopUpOptionsDetail?
    val isDialogShown: Boolean
    fun showDialog()
    val isBannerShown: Boolean
    fun showBanner()
    var wallet: UserWallet?
    var availability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
    val userName: String
    val isLoading: Boolean
    var selectedOption: TopUpOptions?
    val currentOption: PaymentMethod?
    val isErrorShown: Boolean
}
