/*
 * Implements TopUpRepository by forwarding each network call unchanged to a TopUpRemoteSource and
 * each state read or write to a TopUpViewState. Nothing is cached or combined here, so results and
 * errors come straight from those two sources. Several repository members read or call a
 * differently named local member, so the mapping needs checking before a property's meaning is
 * relied on.
 */
package topup

import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpTezCashRequestModel
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import app.topup.state.TopUpViewState
import app.topup.state.TopUpViewStateImpl
import payment.PaymentMethod

/**
 * The constructor requires the concrete implementations, but the fields below expose them only as
 * their interfaces.
 */
class TopUpFacade(remoteSource: TopUpRemoteSourceImpl, localSource: TopUpViewStateImpl): TopUpRepository {

    val remoteSource: TopUpRemoteSource = remoteSource
    val localSource: TopUpViewState = localSource

    override suspend fun submitTezCash(model: TopUpTezCashRequestModel) =
        remoteSource.submitTezCash(model)

    override suspend fun fetchAllRequests() =
        remoteSource.fetchAllRequests()

    override suspend fun submitTopUp(endPoint: String, model: TopUpRequestModel) =
        remoteSource.submitTopUp(endPoint,model)

    override suspend fun fetchWallets() =
        remoteSource.fetchWallets()

    override suspend fun fetchOptions(endPoint: String) =
        remoteSource.fetchOptions(endPoint)

    /**
     * Reads the local isDialogShown flag.
     */
    override val isReady: Boolean
        get() = localSource.isDialogShown
    /**
     * Reads the local isBannerShown flag.
     */
    override val isEnabled: Boolean
        get() = localSource.isBannerShown

    override fun clearState() {
        // Clearing state calls showBanner on the local source.
        localSource.showBanner()
    }
    override fun getOptionDetail(option: PaymentMethod): TopUpOptionsDetail? {
        return localSource.findOptionDetail(option)
    }

    override fun selectOption(options: TopUpOptions?) {
        localSource.selectedOption = options
    }

    override var wallet: UserWallet?
        get() = localSource.wallet
        set(value) {
            localSource.wallet  = value
        }
    override val selectedOption: TopUpOptions?
        get() = localSource.selectedOption

    override fun reset() {
        // Resetting calls showDialog on the local source.
        localSource.showDialog()
    }
    /**
     * Reads the local isLoading flag.
     */
    override val isVisible: Boolean
        get() = localSource.isLoading


    /**
     * Reads the local isErrorShown flag, not the local isLoading.
     */
    override val isLoading: Boolean
        get() = localSource.isErrorShown

    override var availability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse
        get() = localSource.availability
        set(topUpAvailabilityResponse) {
            localSource.availability  = topUpAvailabilityResponse
        }

    /**
     * Reads the local currentOption.
     */
    override val plan: PaymentMethod?
        get() = localSource.currentOption

    /**
     * Reads the local userName.
     */
    override val title: String
        get() = localSource.userName



}
