package receipt.share

import billing.sharing.SharingDetail

/** The receipt's lines under the names the receipt reads them by. */
val SharingDetail.subtitle: String get() = consumerNumber
val SharingDetail.biller: String get() = billerName
val SharingDetail.transactionId: String get() = transactionNumber
