/*
 * Immutable, parcelable settings for one telco: its identity, status, commission and commission
 * type, allowed amount range, suggested quick amounts, and whether packages are offered.
 */
package com.tech.bazaar.airtime.domain.entity.telcoconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.enums.DiscountType
import app.model.enums.Telco
import app.model.enums.TelcoStatus

@Parcelize
data class TelcoConfig(
    val id: String,
    val telcoId: Telco,
    val name: String,
    val status: TelcoStatus,
    val commission: Double,
    val commissionType: DiscountType,
    val minValue: Double,
    val maxValue: Double,
    val quickValues: List<Double>,
    val isPackageAvailable: Boolean,
) : Parcelable
