/*
 * Converts lists of remote airtime response objects into domain lists for package offers, telco
 * configurations and transaction history. Each function uses mapTo on a new ArrayList, so the
 * output keeps the input order and has one element per input element. Most fields are copied as
 * they are. The exceptions are the generated telco id and the derived month-year label.
 */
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
 * Nested package details are converted only when present, so a null packageDetails yields a
 * PackageInfo with null details rather than an empty PackageDetails.
 */
fun List<PackageInfoResponseModel.PackageInfoResponseDataModel>.toPackageInfos(): ArrayList<PackageInfo> =
    mapTo(ArrayList()) { dto ->
        PackageInfo(
            dto.id,
            dto.telcoId,
            dto.packageId,
            dto.packageDescription,
            dto.packageType,
            dto.packageDetails?.let { detail ->
                PackageDetails(
                    detail.offNet,
                    detail.onNet,
                    detail.sms,
                    detail.data
                )
            },
            dto.name,
            dto.commission,
            dto.commissionType,
            dto.duration,
            dto.durationType,
            dto.amount,
            dto.location
        )
    }

/**
 * Each TelcoConfig gets a fresh random UUID as its first argument, so mapping the same response
 * twice gives different ids for the same telcoId.
 */
fun List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>.toTelcoConfigs(): ArrayList<TelcoConfig> =
    mapTo(ArrayList()) { dto ->
        TelcoConfig(
            UUID.randomUUID().toString(),
            dto.telcoId,
            dto.name,
            dto.status,
            dto.commission,
            dto.commissionType,
            dto.minValue,
            dto.maxValue,
            dto.quickValues,
            dto.isPackageAvailable
        )
    }

fun List<TransactionHistoryResponseModel.TransactionHistoryDto>.toTransactionItems(): ArrayList<TransactionHistory> =
    mapTo(ArrayList()) { dto ->
        val date = AppUtils.parseIsoDateTime(dto.timestamp)
        // When parseIsoDateTime returns null, monthYear stays null. Otherwise the date is
        // formatted with the month-abbreviation, comma, two-digit-year pattern and uppercased with
        // Locale.ROOT, so the casing does not follow the device locale.
        val monthYear = date?.let { AppUtils.formatDayWithPattern("MMM, yy", it).uppercase(Locale.ROOT) }
        // The raw timestamp string is passed along unchanged next to the derived monthYear label.
        TransactionHistory(
            dto.transactionNumber,
            dto.telcoId,
            dto.retailorCustomerNumber,
            dto.amount,
            dto.profit,
            dto.timestamp,
            dto.type,
            dto.packageName,
            monthYear
        )
    }
