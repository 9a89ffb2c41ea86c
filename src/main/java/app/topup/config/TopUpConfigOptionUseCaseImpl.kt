/*
 * Turns the repository's top-up configuration into four payment options, stores them in the
 * repository and later serves them with extra enable checks. fetchTopUpOptions calls the
 * repository, builds the options and stores them with selectOption. getOptions reads them back
 * through selectedOption, so it has nothing to return until a fetch has stored a result. Failed
 * responses and thrown exceptions both become Result values instead of propagating.
 */
package app.topup.config

import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.topup.response.TopUpConfigResponseDto
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import compose.runtime.ErrorMapper
import payment.PaymentMethod
import topup.TopUpRepository
import topup.TopUpFacade
import network.Result
import app.model.status.AvailabilityStatus

class TopUpConfigOptionUseCaseImpl(
    repository: TopUpFacade,
    private val errorParser: ErrorMapper,
) : TopUpConfig {

    /**
     * The TopUpFacade argument is held through its TopUpRepository type, and every later call goes
     * through that type.
     */
    private val repository: TopUpRepository = repository

    /**
     * These map to repository properties as named: isAvailable returns isVisible and isShowOption
     * returns isLoading. getOptions uses both to gate entries.
     */
    override fun isAvailable() = repository.isVisible
    override fun getZoneId() = repository.title
    override fun getDefaultOption() = repository.plan
    override fun isShowOption() = repository.isLoading

    override suspend fun fetchTopUpOptions(): Result<TopUpOptions> = try {
        val response = repository.fetchWallets()
        val data = response.body()

        // Success needs both a successful status and a non-null body. A successful response with
        // no body goes to the error branch.
        if (response.isSuccessful && data != null) {
            val options = buildOptions(data.body)
            // Storing before returning lets later getOptions calls see this fetch's result.
            repository.selectOption(options)

            Result.Success(options)
        } else {
            val err = errorParser.parseError(response.errorBody())
            Result.Failure(message = err.message, code = err.code)
        }
    } catch (e: Exception) {
        // Only NoConnectivityException gets its own result. Any other exception becomes a Failure
        // with its message, or an empty string, and no code.
        if (e is NoConnectivityException) Result.NoConnectivity()
        else Result.Failure(message = e.localizedMessage.orEmpty())
    }

    /**
     * Entries always come in the order TEZ_CASH, BAZAAR, EASY_PAISA, JAZZ_CASH, and all start
     * enabled and hidden. TEZ_CASH is the only one marked default. TEZ_CASH and BAZAAR both match
     * rows with provider BAZAAR and differ by walletType. Limits come from the first matching row,
     * or 0.0 if none match. For example, a single row {BAZAAR, CASH, 100, 5000} makes only BAZAAR
     * available with limits 100 to 5000.
     */
    private fun buildOptions(list: List<TopUpConfigResponseDto.TopUpConfigResponse>): TopUpOptions {
        return TopUpOptions(
            arrayListOf(
                TopUpOptionsDetail(
                    paymentMethod = PaymentMethod.TEZ_CASH,
                    isEnabled = true,
                    isAvailable = list.filter { it.provider == PaymentMethod.BAZAAR.name && it.walletType == "TEZ_CASH" }
                        .isNotEmpty(),
                    isShow = false,
                    isDefault = true,
                    minTopUp = list.firstOrNull { it.provider == PaymentMethod.BAZAAR.name && it.walletType == "TEZ_CASH" }?.minAmount
                        ?: 0.0,
                    maxTopUp = list.firstOrNull { it.provider == PaymentMethod.BAZAAR.name && it.walletType == "TEZ_CASH" }?.maxAmount
                        ?: 0.0,
                ),
                TopUpOptionsDetail(
                    paymentMethod = PaymentMethod.BAZAAR,
                    isEnabled = true,
                    isAvailable = list.filter { it.provider == PaymentMethod.BAZAAR.name && it.walletType == "CASH" }
                        .isNotEmpty(),
                    isShow = false,
                    minTopUp = list.firstOrNull { it.provider == PaymentMethod.BAZAAR.name && it.walletType == "CASH" }?.minAmount ?: 0.0,
                    maxTopUp = list.firstOrNull { it.provider == PaymentMethod.BAZAAR.name && it.walletType == "CASH" }?.maxAmount
                        ?: 0.0,
                ),
                TopUpOptionsDetail(
                    paymentMethod = PaymentMethod.EASY_PAISA,
                    isEnabled = true,
                    isAvailable = list.filter { it.provider == PaymentMethod.EASY_PAISA.name }.isNotEmpty(),
                    isShow = false,
                    minTopUp = list.firstOrNull { it.provider == PaymentMethod.EASY_PAISA.name }?.minAmount ?: 0.0,
                    maxTopUp = list.firstOrNull { it.provider == PaymentMethod.EASY_PAISA.name }?.maxAmount ?: 0.0,
                ),
                TopUpOptionsDetail(
                    paymentMethod = PaymentMethod.JAZZ_CASH,
                    isEnabled = true,
                    isAvailable = list.filter { it.provider == PaymentMethod.JAZZ_CASH.name }.isNotEmpty(),
                    isShow = false,
                    minTopUp = list.firstOrNull { it.provider == PaymentMethod.JAZZ_CASH.name }?.minAmount ?: 0.0,
                    maxTopUp = list.firstOrNull { it.provider == PaymentMethod.JAZZ_CASH.name }?.maxAmount ?: 0.0,
                ),
            )
        )
    }

    /**
     * Returns null when no options are stored. Otherwise it builds a new ArrayList from the stored
     * details.
     */
    override fun getOptions(): ArrayList<TopUpOptionsDetail>? {
        val availability = repository.availability

        return repository.selectedOption
            ?.details
            // Tez Cash is dropped while its availability is disabled or unknown
            ?.filter { item ->
                item.paymentMethod.optionName != PaymentMethod.TEZ_CASH.optionName ||
                        (availability?.status ?: AvailabilityStatus.DISABLED) != AvailabilityStatus.DISABLED
            }
            ?.mapTo(ArrayList()) { item ->
                when (item.paymentMethod) {
                    // JazzCash stays enabled only if isAvailable() is true, and BAZAAR only if
                    // isShowOption() is true. Each is also combined with its stored flag.
                    PaymentMethod.JAZZ_CASH -> item.copy(isEnabled = isAvailable() && item.isEnabled)
                    PaymentMethod.BAZAAR -> item.copy(isEnabled = isShowOption() && item.isEnabled)
                    // A TEZ_CASH entry that passed the filter is enabled only when the status is
                    // exactly AVAILABLE. Any other status that is not DISABLED keeps it listed but
                    // disabled.
                    PaymentMethod.TEZ_CASH -> item.copy(
                        isEnabled = item.isEnabled && availability?.status == AvailabilityStatus.AVAILABLE
                    )
                    else -> item
                }
            }
    }
}
