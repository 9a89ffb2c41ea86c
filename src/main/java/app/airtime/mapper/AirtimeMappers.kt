package app.airtime.mapper

import app.transactions.TransactionHistory
import app.util3.AppUtils
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel
import com.tech.bazaar.airtime.domain.entity.packages.PackageDetails
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import java.util.ArrayList
import java.util.Locale
import java.util.UUID

/**
 * Keeps list order; a null packageDetails stays null instead of becoming an empty PackageDetails.
 */
fun List<PackageInfoResponseModel.PackageInfoResponseDataModel>.toPackageInfos(): ArrayList<PackageInfo> =
    mapTo(ArrayList()) { dto ->
        PackageInfo(
            dto.packageId,
            dto.data,
            dto.validity,
            dto.charge,
            dto.offer,
            dto.packageDetails?.let { detail ->
                PackageDetails(
                    detail.data,
                    detail.validity,
                    detail.sms,
                    detail.voice
                )
            },
            dto.eventId,
            dto.eventName,
            dto.pidtelco,
            dto.jitelco,
            dto.dtitelco,
            dto.offerments,
            dto.paytoapp
        )
    }

/**
 * Each call gives every config a fresh random id, so the same telco gets a different id on every
 * mapping.
 */
fun List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>.toTelcoConfigs(): ArrayList<TelcoConfig> =
    mapTo(ArrayList()) { dto ->
        TelcoConfig(
            UUID.randomUUID().toString(),
            dto.telco,
            dto.displayName,
            dto.telcoStatus,
            dto.minAmount,
            dto.discountType,
            dto.discountPercent,
            dto.maxAmount,
            dto.amountOptions,
            dto.isEnabled
        )
    }

fun List<TransactionHistoryResponseModel.TransactionHistoryDto>.toTransactionItems(): ArrayList<TransactionHistory> =
    mapTo(ArrayList()) { dto ->
        val date = AppUtils.parseIsoDateTime(dto.dateTime)
        // Null when dateTime does not parse. A value such as "Mar, 24" becomes "MAR, 24";
        // Locale.ROOT keeps the upper-casing independent of the device language.
        val monthYear = date?.let { AppUtils.formatDayWithPattern("MMM, yy", it).uppercase(Locale.ROOT) }
        TransactionHistory(
            dto.id,
            dto.telco,
            dto.phoneNumber,
            dto.amount,
            dto.chargedAmount,
            dto.dateTime,
            dto.loadType,
            monthYear
        )
    }
