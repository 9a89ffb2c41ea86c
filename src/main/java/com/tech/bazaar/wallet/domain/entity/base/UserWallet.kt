/*
 * Holds a customer's wallet as Moshi reads it from JSON keys of the same names and as it travels
 * between Android components; any absent field keeps the default shown.
 */
package com.tech.bazaar.wallet.domain.entity.base

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserWallet(
    @Json(name = "customerId")
    val customerId: String = "",
    @Json(name = "walletNumber")
    val walletNumber: String? = "",
    @Json(name = "availableBalance")
    val availableBalance: Double? = 0.0,
) : Parcelable
