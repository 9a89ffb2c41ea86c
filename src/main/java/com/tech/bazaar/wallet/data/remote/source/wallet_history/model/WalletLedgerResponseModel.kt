/*
 * Models the JSON reply for a wallet ledger: an optional body with a list of ledger rows and a
 * hasMore flag, on top of status fields inherited from FintechBaseResponseModel. The adapters in
 * this package read and write these types field by field.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet_history.model

import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletLedgerResponseModel(
    @Json(name = "body")
    val responseData: WalletLedgerDataModel?
) : FintechBaseResponseModel() {
    /**
     * When hasMore is absent from the JSON it takes the default true, and an absent ledgerHistory
     * leaves ledgerList null.
     */
    @JsonClass(generateAdapter = true)
    data class WalletLedgerDataModel(
        @Json(name = "ledgerHistory")
        val ledgerList : List<WalletLedgerList>? = null,
        val hasMore : Boolean = true
    ) : Serializable {
        @JsonClass(generateAdapter = true)
        data class WalletLedgerList(
            @Json(name = "date")
            val date: String,

            @Json(name = "walletId")
            val walletId: String,

            @Json(name = "transactionId")
            val transactionId: String,

            @Json(name = "amount")
            val amount: Double,

            @Json(name = "entryType")
            val entryType: EntryType,

            @Json(name = "transactionType")
            val transactionType: String?,

            @Json(name = "walletReason")
            val reason: WalletReason? = null
        )
    }
    /**
     * These enums have no adapter of their own, so Moshi's built-in enum handling maps each JSON
     * string to the constant with the same name.
     */
    @JsonClass(generateAdapter = false)
    enum class EntryType {
        CREDIT,
        DEBIT
    }

    @JsonClass(generateAdapter = false)
    enum class WalletReason {
        BAZAAR_SE_TOHFA,
        PROFILE_UPDATE,
        PAIYYA,
        INAAM_BAZAAR,
        DISCOUNT_COINS,
        CARE_COINS,
        COINS,
        COIN_TOPUP
    }

}
