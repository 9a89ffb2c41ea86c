/*
 * Decides whether the top-up option picker should appear by combining a fresh availability fetch
 * with the fetched option list. Availability is requested before the options; only a successful
 * options fetch produces an answer, and any other result yields null.
 */
package app.topup.config

import app.model.status.AvailabilityStatus
import payment.PaymentMethod
import network.Result

class TopUpConfigEventImpl(
    topUpConfig: TopUpConfigOptionUseCaseImpl,
    topUpAvailabilityUseCase: TopUpAvailabilityUseCaseImpl
) : TopUpConfigEvent {

    private val config: TopUpConfig = topUpConfig
    private val availabilityUseCase: TopUpAvailabilityUseCase = topUpAvailabilityUseCase

    override suspend fun isShowTopUpOption(): Boolean? {
        val availabilityResult = availabilityUseCase.getAvailability()
        return when (val topUpOptionsResult = config.fetchTopUpOptions()) {
            is Result.Success -> {
                val details = topUpOptionsResult.data?.details!!
                // A failed availability fetch carries no data, so the status falls back to
                // DISABLED and TEZ_CASH is dropped.
                val status = availabilityResult.data?.status ?: AvailabilityStatus.DISABLED
                val availableOptions = details.filter { detail ->
                    if (detail.paymentMethod.optionName == PaymentMethod.TEZ_CASH.optionName)
                        status != AvailabilityStatus.DISABLED
                    else true
                }.filter { it.isAvailable }

                // True only when two or more options remain: two gives true, one gives false.
                availableOptions.size > 1
            }

            else -> null
        }
    }
}
