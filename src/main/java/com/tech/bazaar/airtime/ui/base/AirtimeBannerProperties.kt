/*
 * Parcelable flags that choose which airtime banners appear, plus the title and description text
 * for the free-coin banner.
 */
package com.tech.bazaar.airtime.ui.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AirtimeBannerProperties(
    val showPayLaterBanner: Boolean,
    val showFreeCoinBanner: Boolean,
    val freeCoinBannerTitle: String,
    val freeCoinBannerDesc: String,
    val showSydeToLoadBanner: Boolean,
) : Parcelable
