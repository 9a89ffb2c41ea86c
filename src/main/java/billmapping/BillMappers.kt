/*
 * Converts records between layers by copying fields in order into the target constructor. No value
 * is checked or changed, and each list mapper keeps the input's order and size, so an empty input
 * gives an empty list.
 */
package billmapping

import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller
import billing.history.BillHistoryItem
import com.tech.bazaar.billpayment.data.source.remote.billInquiry.response.BillInquiryResponseDto.BillInquiry
import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel.BillHistoryResponse
import com.tech.bazaar.billpayment.data.source.remote.billprovider.response.GetBillProvidersResponseModel.BillProvider
import com.tech.bazaar.billpayment.domain.entity.biller.BillerDetail

/**
 * Maps the backend's billers to the cached rows, and the cached rows to what the screens show.
 */
object BillMappers {
    /**
     * The arguments are positional, so they must follow the constructor's parameter order;
     * swapping two fields of the same type would still compile but put values in the wrong place.
     */
    fun mapBillProviders(input: List<BillProvider>): List<Biller> = input.map {
        Biller(it.billerId, it.name, it.companyCode, it.category, it.crnLabel, it.crnLength,
            it.logo, it.helperImage, it.commission, it.commissionType, it.serviceFee)
    }

    fun mapBillers(input: List<Biller>): List<BillerDetail> = input.map {
        BillerDetail(it.billerId, it.name, it.companyCode, it.category, it.crnLabel, it.crnLength,
            it.logo, it.helperImage, it.commission, it.commissionType, it.serviceFee)
    }

    /**
     * Each item keeps the default logo and category; createdAt becomes date.
     */
    fun mapBillHistory(input: List<BillHistoryResponse>): List<BillHistoryItem> = input.map {
        BillHistoryItem(it.id, it.billerId, it.consumerName, it.consumerNumber, it.transactionNumber, it.amount, it.profit, it.billerName, it.createdAt)
    }
}

/**
 * The repository calls this on the inquiry body just before saving it, after clearing earlier
 * inquiries.
 */
fun BillInquiry.mapBillInquiry() = InquiredBill(inquiredBillId, consumerNumber, consumerName, status,
    billingMonth, dueDate, amountWithinDueDate, amountAfterDueDate)
