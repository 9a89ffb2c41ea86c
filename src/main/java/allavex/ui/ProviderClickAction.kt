package allavex.ui

import com.tech.bazaar.billpayment.domain.entity.allavex.TalvaVelDetail

/**
 * A click handler bound to one provider; invoking it passes that provider to onClick.
 */
class ProviderClickAction(
    private val onClick: (TalvaVelDetail) -> Unit,
    private val detail: TalvaVelDetail,
) : () -> Unit {
    override fun invoke() = onClick(detail)
}
