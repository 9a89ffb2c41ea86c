package app.customer

import app.databinding2.AvatarHeaderBinding
import app.databinding2.ImageTextBaseBinding
import app.databinding2.SummaryBinding
import app.ledger.TransactionItem
import transaction.TransactionAdapter

/*
 * The ledger screen's views under the ids of its layout (fragment_customer_details), as the
 * screen's handlers name them; the binding holds them under its own field names.
 */
val SummaryBinding.recyclerViewTransaction get() = recyclerView
val SummaryBinding.textViewDate get() = thirdText
val SummaryBinding.textViewYouGave get() = hintText
val SummaryBinding.textViewYouTake get() = footerText
val SummaryBinding.viewSeparator get() = secondView
val SummaryBinding.constraintLayoutSmsReminder get() = cardBottom
val SummaryBinding.textViewCustomerPaymentWhatsAppReminder get() = secondText
val SummaryBinding.textViewPdfReport get() = sixthText
val SummaryBinding.textViewSmsCounter get() = eighthText
val SummaryBinding.swipeRefreshLayoutTransactions get() = refreshLayout
val SummaryBinding.layoutEmpty get() = homeEmptyBinding
val SummaryBinding.subtitleText get() = toolbar.binding.secondaryText

/** The empty state (layout_home_empty): its message, picture and whole view. */
val ImageTextBaseBinding.emptyText get() = labelText
val ImageTextBaseBinding.emptyImage get() = trailingImage
val ImageTextBaseBinding.emptyContainer get() = root

/** The ledger rows' entries. */
var TransactionAdapter.transactions: ArrayList<TransactionItem>
    get() = transactionList
    set(value) { transactionList = value }

/** The ledger header's avatar, with its subtitle line holding the initials while there is no photo. */
val AvatarHeaderBinding.customerImage get() = avatar
val AvatarHeaderBinding.textViewInitials get() = secondaryText
