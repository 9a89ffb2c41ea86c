/*
 * Parcelable on/off switches for wallet features; when unset, bill payment is off while airtime
 * and top-up are on.
 */
package com.tech.bazaar.wallet.domain.entity.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletFeatureConfig(
    val billPayment: Boolean = false,
    val airtime: Boolean = true,
    val topup: Boolean = true
) : Parcelable
