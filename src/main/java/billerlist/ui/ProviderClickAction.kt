/*
 * Captures one BillerDetail so a no-argument click handler can pass it to onClick.
 */
package billerlist.ui

import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

class ProviderClickAction(
    private val onClick: (BillerDetail) -> Unit,
    private val detail: BillerDetail,
) : () -> Unit {
    override fun invoke() = onClick(detail)
}
