package billpayment.repository

import app.bill.data.BillRemoteSource
import app.result.Result
import billinquiry.BillInquiryDataSource
import billmapping.mapBillInquiry
import app.billpay.BillDetail
import billrepository.BillInquiryRepository
import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import compose.runtime.ErrorMapper
import com.tech.bazaar.billpayment.data.source.remote.billInquiry.response.BillInquiryResponseDto
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementation of the [BillInquiryRepository] interface responsible for fetching details of an inquired bill.
 *
 * This class orchestrates data retrieval from both remote and local sources. It first fetches
 * the bill information from the remote service. Upon a successful response, the existing inquiries
 * are cleared, the data is mapped and persisted to the local store ([BillInquiryDataSource]), and then
 * read back and returned to the caller. If the remote call fails, it returns a [Result.Error].
 */
class BillInquiryRepositoryImpl(
    private val errorMapper: ErrorMapper,
    private val billStore: BillInquiryDataSource,
    private val remoteService: BillRemoteSource
) : BillInquiryRepository {

    /**
     * Only HttpException and IOException become Result.Error. Any other exception propagates to
     * the caller.
     */
    override suspend fun inquireBill(
        billProduct: String, consumerNumber: String
    ): Result<BillDetail, String, Int> {

        // fetch the inquired bill
        try {
            val billDTO = remoteService.fetchBill(billProduct, consumerNumber) as Response<BillInquiryResponseDto>

            return if (billDTO.isSuccessful) {

                val billInquiry = billDTO.body()?.inquiry

                if (billInquiry != null) {
                    // delete the existing inquiry
                    billStore.clearInquiries()

                    // This runs after clearInquiries, so earlier inquiries are removed before this
                    // one is stored.
                    billStore.saveInquiredBill(billInquiry.mapBillInquiry())

                    // The bill is read back from the store by its consumer number, so callers get
                    // the reformatted dates rather than the raw response.
                    getInquiredBill(billInquiry.consumerNumber)

                } else {
                    // A successful status with no inquiry in the body is still reported as an
                    // error, carrying the reply's status message and code.
                    Result.Error(billDTO.message(), billDTO.code())
                }
            } else {
                val errorResponse = errorMapper.parseError(billDTO.errorBody())
                Result.Error(errorResponse.message, errorResponse.code)
            }
        } catch (e: HttpException) {
            // message is nullable, so this yields the text "null" when the exception carries none.
            return Result.Error(e.message.toString(), e.code())
        } catch (e: IOException) {
            // IO failures are reported with code 100, and with an empty message when none is
            // available.
            return Result.Error(e.localizedMessage ?: "", 100)
        }
    }

    /**
     * Fetches the detailed information for a specific bill from the local data source.
     *
     * This method acts as a read operation from the `billStore`. It retrieves the [InquiredBill]
     * entity matching the given ID and maps it to the [BillDetail] domain model, which is then
     * wrapped in a [Result.Success].
     *
     * @param billId The unique identifier of the bill to fetch.
     * @return A [Result] object containing either the mapped [BillDetail] on success or an error.
     */
    override suspend fun getInquiredBill(
        billId: String
    ): Result<BillDetail, String, Int> {
        val response = billStore.getInquiredBill(billId)

        if (response is Result.Success) {

            val billResponse = (response as Result.Success).data

            // "MM/yyyy" becomes "MMM yyyy", with the month abbreviation in the device locale. Any
            // parse failure leaves this empty.
            var formattedBillingMonth = ""
            val billingMonth = billResponse.billingMonth
            try {
                val inputDateFormat =
                    SimpleDateFormat("MM/yyyy", Locale.getDefault())
                val outputDateFormat =
                    SimpleDateFormat("MMM", Locale.getDefault())// Format for "AUG"
                val outputDateYear =
                    SimpleDateFormat("yyyy", Locale.getDefault())

                // Parse the date
                val date: Date = inputDateFormat.parse(billingMonth) ?: Date()

                // Format the date to the desired output format
                formattedBillingMonth =
                    "${outputDateFormat.format(date)} ${outputDateYear.format(date)}"

            } catch (e: Exception) {
                // keep the empty text when the date can't be parsed
            }

            // "yyyy-MM-dd" becomes "d MMM yyyy", with the day not zero-padded. Any parse failure
            // leaves this empty.
            var formattedDueDate = ""
            val dueDate = billResponse.dueDate
            try {
                val inputDateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputDateDayInt =
                    SimpleDateFormat("d", Locale.getDefault())
                val outputDateFormat =
                    SimpleDateFormat("MMM", Locale.getDefault())// Format for "AUG"
                val outputDateYear =
                    SimpleDateFormat("yyyy", Locale.getDefault())

                // Parse the date
                val date: Date = inputDateFormat.parse(dueDate) ?: Date()

                // Format the date to the desired output format
                outputDateDayInt.format(date)
                formattedDueDate =
                    "${outputDateDayInt.format(date)} ${outputDateFormat.format(date)} ${
                        outputDateYear.format(
                            date
                        )
                    }"

            } catch (e: Exception) {
                // keep the empty text when the date can't be parsed
            }

            // Amounts are copied unchanged; only the two dates are reformatted.
            val billDetail = BillDetail(
                id = billResponse.inquiredBillId,
                consumerNumber = billResponse.consumerNumber,
                customerName = billResponse.consumerName,
                status = billResponse.status,
                billingMonth = formattedBillingMonth,
                dueDate = formattedDueDate,
                amountWithinDueDate = billResponse.amountWithinDueDate,
                amountAfterDueDate = billResponse.amountAfterDueDate
            )

            return Result.Success(billDetail)
        } else {
            // Non-success results from the store are returned as they are.
            return response as Result<BillDetail, String, Int>
        }
    }
}
