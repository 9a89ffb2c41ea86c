/*
 * Backs every property with the shared TopUpStateStore. Each setter and show method writes the
 * store field first, then persists the change through editAndApply with a matching editor. Getters
 * read only the store, so a value written here is visible at once, whatever the preference write
 * does. One instance holds no state beyond the store it wraps.
 */
package app.topup.state

import app.model.status.AvailabilityStatus
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import preferences.UserPreferences
import preferences.editAndApply
import payment.PaymentMethod

class TopUpViewStateImpl(private val state: TopUpStateStore): TopUpViewState {

    override fun findOptionDetail(option: PaymentMethod): TopUpOptionsDetail? {
        // Matches by payment method name and returns the first match. It returns null when no
        // option is selected, the option has no details, or nothing matches.
        return state.topUpOption?.details?.find { it.paymentMethod.name == option.name }
    }

    /**
     * Marks the flag that isBannerShown reads, then persists it.
     */
    override fun showBanner() {
        state.cashTopUpOnBoardingStatus = true
        UserPreferences.userPreferences.editAndApply(CashTopUpOnBoardingEditor())
    }

    override fun showDialog() {
        state.topUpOnBoardingStatus = true
        UserPreferences.userPreferences.editAndApply(TopUpOnBoardingEditor())
    }

    override val isDialogShown: Boolean
        get() = state.topUpOnBoardingStatus

    override val isBannerShown: Boolean
        get() = state.cashTopUpOnBoardingStatus

    override var wallet: UserWallet?
        get() = state.userWallet
        set(value) {
            state.userWallet = value
            UserPreferences.userPreferences.editAndApply(TopUpUserWalletEditor(state, value))
        }

    /**
     * When the store holds no availability, a new DISABLED response is returned on each read and
     * is never stored.
     */
    override var availability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
        get() = state.topUpAvailability ?: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse(AvailabilityStatus.DISABLED)
        set(value) {
            state.topUpAvailability = value
            UserPreferences.userPreferences.editAndApply(TopUpAvailabilityEditor(state, value))
        }

    override val userName: String
        get() = state.zoneId

    override val isLoading: Boolean
        get() = state.cashJazzAvailable

    override var selectedOption: TopUpOptions?
        get() = state.topUpOption
        set(value) {
            state.topUpOption = value
            UserPreferences.userPreferences.editAndApply(TopUpOptionEditor(state, value))
        }

    override val currentOption: PaymentMethod?
        get() = state.selectedTopUpOption

    override val isErrorShown: Boolean
        get() = state.cashTopUpAvailable
}
