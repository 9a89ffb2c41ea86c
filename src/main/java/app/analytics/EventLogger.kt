/*
 * Turns app actions into analytics events. Every instance method builds a BaseEvent from an event
 * name and an ordered parameter map, then passes it to tracker.logEvent. The companion helpers
 * hold no state: each writes keys into a LinkedHashMap the caller owns, and that map can then be
 * sent through trackEventWithParams. Several helpers write the same keys, so when they share one
 * map the later call's values stay. addCustomerDetails and addTransactionDetails both set the
 * customer keys, and addCustomerDetails and addKhataTotals both set EKA_TotalPayable and
 * EKA_TotalReceivable.
 */
package app.analytics

import app.list.ViewType
import app.model.AttachmentType
import app.model.EntryType
import app.util3.AppUtils
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import device.formatNumber
import lanvono.BaseEvent
import app.ledger.TransactionItem
import app.analytics4.AnalyticsTracker
import java.util.ArrayList
import java.util.LinkedHashMap

class EventLogger(@JvmField val tracker: AnalyticsTracker) {
    /** The tracker under the name the screens read it by (appEvents.analytics.logEvent(...)). */
    val analytics: AnalyticsTracker get() = tracker
    /**
     * A second alias for tracker, so code that reads eventLogger and code that reads analytics log
     * to the same place.
     */
    val eventLogger: AnalyticsTracker get() = tracker

    // ──────────────────────────────────────────────
    // Error & System Events
    // ──────────────────────────────────────────────

    fun trackApiFailureAuthLogin(endPoint: String?, code: Int, message: String?) {
        // Every trackApiFailure method below has this three-key layout. The endpoint goes under
        // EKA_traceId and keeps a null as null. message.toString() turns a null message into the
        // text "null" instead of a missing value. linkedMapOf keeps the keys in the order written.
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_auth_login"
            )
        )
    }

    /**
     * Same layout as the login failure. Only the event name differs, so the name is the only thing
     * that tells the reminder calls apart.
     */
    fun trackApiFailureCustomerSendReminder(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_customer_send_reminder"
            )
        )
    }

    /**
     * The template lookup failure is logged under its own event name, apart from the send and
     * check reminder failures.
     */
    fun trackApiFailureCustomerGetTemplate(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_customer_get_template"
            )
        )
    }

    /**
     * The reminder check failure, distinct from the send failure above by event name only.
     */
    fun trackApiFailureCustomerCheckReminder(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_customer_check_reminder"
            )
        )
    }

    /**
     * The cashbook full-sync failure has its own event. The general full-sync failure further down
     * uses a different name, so pick the method that matches the sync that failed.
     */
    fun trackApiFailureSyncFullSyncCashbook(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_sync_full_sync_cashbook"
            )
        )
    }

    /**
     * Same three keys. The endpoint is logged whatever value the caller passes.
     */
    fun trackApiFailureUserExists(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_user_exists"
            )
        )
    }

    /**
     * Image upload failures for a transaction. The code and the message are logged as given.
     */
    fun trackApiFailureImageTransaction(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_image_transaction"
            )
        )
    }

    /**
     * The login OTP request. The signup OTP request below has a separate event name.
     */
    fun trackApiFailureLoginGenerateOtp(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_login_generate_otp"
            )
        )
    }

    /**
     * Same layout; the event name is the only difference from the signup OTP validation below.
     */
    fun trackApiFailureOtpSignupKhataApp(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_otp_signup_khata_app"
            )
        )
    }

    /**
     * The login OTP validation failure, kept apart from the signup validation failure by name.
     */
    fun trackApiFailureOtpValidateLogin(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_otp_validate_login"
            )
        )
    }

    /**
     * The signup counterpart of the login validation failure above.
     */
    fun trackApiFailureOtpValidateSignup(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_otp_validate_signup"
            )
        )
    }

    /**
     * The signup OTP generation failure; compare the login generation failure above.
     */
    fun trackApiFailureSignupGenerateOtp(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_signup_generate_otp"
            )
        )
    }

    /**
     * The rating call failure, with the same three keys as the other API failures.
     */
    fun trackApiFailureRating(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_rating"
            )
        )
    }

    /**
     * The initialize step of the khata sync. The get step below logs under a different name.
     */
    fun trackApiFailureKhataInitializeSync(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_khata_initialize_sync"
            )
        )
    }

    /**
     * The get step of the khata sync, separate from its initialize step.
     */
    fun trackApiFailureKhataGetSync(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_khata_get_sync"
            )
        )
    }

    /**
     * The general full-sync failure. The cashbook one is logged by its own method above.
     */
    fun trackApiFailureSyncFullSync(endPoint: String?, code: Int, message: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_traceId" to endPoint,
                    "EKA_code" to code,
                    "EKA_Message" to message.toString()
                ),
                event = "api_failure_sync_full_sync"
            )
        )
    }

    fun trackBusinessDetailFetchSuccess(
        businessId: String,
        customerUSN: Long,
        kTransactionUSN: Long,
        cTransactionUSN: Long
    ) {
        // The three USN values go in as Long numbers with no formatting. The business id comes
        // first in insertion order.
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_businessId" to businessId,
                    "EKA_customerUSN" to customerUSN,
                    "EKA_kTransactionUSN" to kTransactionUSN,
                    "EKA_cTransactionUSN" to cTransactionUSN
                ),
                event = "business_detail_fetch_success"
            )
        )
    }

    fun trackBusinessDetailFetchFail(
        responseCode: Int,
        responseMessage: String?,
        businessId: String,
        customerUSN: Long,
        kTransactionUSN: Long,
        cTransactionUSN: Long
    ) {
        // Unlike the trackApiFailure methods, responseMessage is put in as given, so a null stays
        // null instead of becoming "null". The code and the message come before the business id
        // and the USN values.
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_code" to responseCode,
                    "EKA_Message" to responseMessage,
                    "EKA_businessId" to businessId,
                    "EKA_customerUSN" to customerUSN,
                    "EKA_kTransactionUSN" to kTransactionUSN,
                    "EKA_cTransactionUSN" to cTransactionUSN
                ),
                event = "business_detail_fetch_fail"
            )
        )
    }

    // ──────────────────────────────────────────────
    // Ad, Sync & OTP Events
    // ──────────────────────────────────────────────

    fun trackAdLoadFailed(screen: String, errorMessage: String?) {
        // A null errorMessage is logged as a null value. The message key is inserted before the
        // screen key.
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf(
                    "EKA_Message" to errorMessage,
                    "EKA_screen" to screen
                ), event = "ad_load_failed"
            )
        )
    }

    /**
     * Only the screen name is sent. trackAdClicked below uses the same single key.
     */
    fun trackAdVisible(screen: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_screen" to screen), event = "ad_visible"
            )
        )
    }

    fun trackAdClicked(screen: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_screen" to screen), event = "ad_clicked"
            )
        )
    }

    /**
     * The key here is "state" with no EKA_ prefix, unlike most keys in this logger.
     */
    fun trackNotificationState(state: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("state" to state), event = "notification_state"
            )
        )
    }

    /**
     * Both values are nullable and are logged as given, with no defaults.
     */
    fun trackBusinessReSyncButtonVisible(screen: String?, businessId: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_screen" to screen, "EKA_businessId" to businessId),
                event = "business_re_sync_button_visible"
            )
        )
    }

    /**
     * The state goes under the unprefixed key "sync_state", next to EKA_code.
     */
    fun trackUserLocalDataUnsynced(code: Int, state: String?) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("sync_state" to state, "EKA_code" to code),
                event = "user_local_data_unsynced"
            )
        )
    }

    /**
     * The OTP channel is logged as given next to the phone number.
     */
    fun trackResendCodeClick(phoneNumber: String, otpChannel: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_PhoneNumber" to phoneNumber, "EKA_OTPChannel" to otpChannel),
                event = "resend_code_clicked"
            )
        )
    }

    fun trackOtpValidateSuccess(phoneNumber: String, otp: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_PhoneNumber" to phoneNumber),
                event = "otp_validate_success"
            )
        )
    }

    fun trackOtpValidateFailure(phoneNumber: String, otp: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_PhoneNumber" to phoneNumber),
                event = "otp_validate_failure"
            )
        )
    }

    fun trackOtpSmsFailure(phoneNumber: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_PhoneNumber" to phoneNumber),
                event = "otp_sms_failure"
            )
        )
    }

    // ──────────────────────────────────────────────
    // General Events
    // ──────────────────────────────────────────────

    /** A screen's back arrow, under the app's back-button event. */
    fun logBackPressed(screenName: String) =
        tracker.logEvent(BaseEvent(params = hashMapOf<String, Any?>("screenName" to screenName), event = "back_button_clicked"))

    /**
     * Sends the event with no parameter map at all, not an empty one. The name is passed through
     * even if it is null.
     */
    fun trackEvent(name: String?) {
        tracker.logEvent(BaseEvent(params = null, event = name))
    }

    /**
     * The map goes into the event as given. A map filled by the companion helpers can be logged
     * through this method.
     */
    fun trackEventWithParams(params: LinkedHashMap<String, Any?>?, name: String?) {
        tracker.logEvent(BaseEvent(params = params, event = name))
    }

    /**
     * The caller picks the event name, so this one method serves any language event. The locale is
     * always sent under EKA_Language.
     */
    fun trackLocaleChanged(eventName: String?, locale: String) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("EKA_Language" to locale),
                event = eventName
            )
        )
    }

    /**
     * An event with a fixed name and no parameters.
     */
    fun trackCumulativeViewProfileClick() {
        tracker.logEvent(BaseEvent(params = null, event = "cumulative_view_profile_clicked"))
    }

    /**
     * Logs only the business type's businessName. The popup variant below uses the same key under
     * a different event.
     */
    fun trackBusinessTypeSave(businessType: BusinessType) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("BusinessName" to businessType.businessName),
                event = "business_type_save_clicked"
            )
        )
    }

    /**
     * Same payload as trackBusinessTypeSave; only the event name separates the popup save from the
     * screen save.
     */
    fun trackBusinessTypePopupSave(businessType: BusinessType) {
        tracker.logEvent(
            BaseEvent(
                params = linkedMapOf("BusinessName" to businessType.businessName),
                event = "business_type_popup_save_clicked"
            )
        )
    }

    /**
     * These helpers only write into the map they are given. They overwrite any key already in it
     * and never send an event themselves.
     */
    companion object {

        // ──────────────────────────────────────────────
        // Helpers – add details to a map
        // ──────────────────────────────────────────────

        fun addCustomerDetails(params: LinkedHashMap<String, Any?>, customer: KhataCustomer) {
            // The customer's khataId is logged as is, with no formatting.
            params["EKA_KhataId"] = customer.khataId
            // A customer with no contact is logged with an empty string, as
            // addTransactionDetails also does.
            params["EKA_CustomerPhone"] = customer.phone ?: ""
            params["EKA_CustomerName"] = customer.name
            params["EKA_CustomerID"] = customer.id
            // The Rs amounts are converted with toInt(), made positive with Math.abs, then passed
            // to formatNumber, so the sign is dropped.
            params["EKA_TotalReceivable"] = "Rs " + (
                Math.abs(customer.amountReceivable.toInt())
            ).formatNumber()
            params["EKA_TotalPayable"] = "Rs " + (
                Math.abs(customer.amountPayable.toInt())
            ).formatNumber()
            // The net is worked out before toInt and abs. For example, receivable 500 and payable
            // 800 give -300, which is logged as "Rs " plus 300 formatted, so the direction of the
            // balance is lost here.
            params["EKA_TotalBalance"] = "Rs " + (
                Math.abs((customer.amountReceivable - customer.amountPayable).toInt())
            ).formatNumber()
        }

        fun addTransactionDetails(
            params: LinkedHashMap<String, Any?>,
            entry: RawTransactionModel,
            customer: KhataCustomer?
        ) {
            // documents is keyed by AttachmentType. filterKeys builds a new map holding only the
            // voice-note entries, and that whole map, not a count, is stored as EKA_voicenotes.
            val voiceNotes = entry.documents
                .filterKeys { it == AttachmentType.VOICE_NOTE }

            val bills = entry.documents
                .filterKeys { it == AttachmentType.PHOTO }

            params["EKA_voicenotes"] = voiceNotes
            params["EKA_bills"] = bills
            // These flags come from the filtered maps, so EKA_voicenote_added is true only when at
            // least one VOICE_NOTE entry exists.
            params["EKA_voicenote_added"] = voiceNotes.isNotEmpty()
            params["EKA_bills_added"] = bills.isNotEmpty()

            params["EKA_Amount"] = "Rs " + (
                Math.abs(entry.amount.toInt())
            ).formatNumber()
            // A null note is logged as an empty string. The flag below trims first, so "   " gives
            // false, and a null note also gives false.
            params["EKA_AmountDetails"] = entry.notes ?: ""
            params["EKA_amount_details_added"] =
                entry.notes?.trim()?.isNotEmpty() ?: false
            params["EKA_TransactionType"] = entry.transactionType

            // When transactionAt is null, both date keys are left out of the map rather than set
            // to empty.
            entry.transactionAt?.let { dateTime ->
                params["EKA_TransactionDate"] = AppUtils.formatDayWithPattern("MMM, yy", dateTime)
                params["EKA_transaction_time"] =
                    AppUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss", dateTime)
            }

            // With a customer, these three keys replace any written earlier by addCustomerDetails.
            // EKA_KhataId and the totals are not touched. With null, the existing values stay.
            customer?.let {
                params["EKA_CustomerPhone"] = it.phone ?: ""
                params["EKA_CustomerName"] = it.name
                params["EKA_CustomerID"] = it.id
            }
        }

        /**
         * Counts each customer once, as either receivable or payable, so the two counts always add
         * up to EKA_TotalCustomers.
         */
        fun addCustomerTotals(params: LinkedHashMap<String, Any?>, customers: ArrayList<CustomerModel>) {
            params["EKA_TotalCustomers"] = customers.size

            var payable = 0
            var receivable = 0

            for (c in customers) {
                val cust = c.data
                // Only a positive net counts as receivable. A settled customer with receivable 100
                // and payable 100 nets 0 and is counted as payable.
                if ((cust.amountReceivable - cust.amountPayable).toInt() > 0) {
                    receivable++
                } else {
                    payable++
                }
            }

            params["EKA_TotalPayableCustomers"] = payable
            params["EKA_TotalReceivableCustomers"] = receivable
        }

        /**
         * A null khata adds no keys at all. The khata balance fills EKA_TotalPayable and
         * creditLimit fills EKA_TotalReceivable, both shown as positive Rs amounts.
         */
        fun addKhataTotals(params: LinkedHashMap<String, Any?>, khata: Khata?) {
            if (khata != null) {
                // These keys are the same ones addCustomerDetails writes, so whichever helper runs
                // last on a shared map sets the value.
                params["EKA_TotalPayable"] = "Rs " + (
                    Math.abs(khata.balance)
                ).formatNumber()
                params["EKA_TotalReceivable"] = "Rs " + (
                    Math.abs(khata.creditLimit)
                ).formatNumber()
            }
        }

        /**
         * Anything other than EntryType.DEBIT is counted as credit. For example, 3 items with 1
         * DEBIT log debit 1, credit 2 and total 3.
         */
        fun addTransactionCounts(params: LinkedHashMap<String, Any?>, items: ArrayList<TransactionItem>) {
            var debit = 0
            var credit = 0

            for (item in items) {
                if (item.transactionWithBalance.khataTransaction.transactionType == EntryType.DEBIT) {
                    debit++
                } else {
                    credit++
                }
            }

            params["EKA_TotalDebitTransaction"] = debit
            params["EKA_TotalCreditTransaction"] = credit
            params["EKA_TotalTransaction"] = items.size
        }

        @JvmStatic
        fun viewTypeLabel(viewType: Int): String {
            // Compares the int against each ViewType's position, and the first match wins. Both
            // cash book view types map to "cb_entries". Any other value returns an empty string.
            if (viewType == ViewType.CUSTOMER_VIEW_TYPE.position) return "kb_customers"
            if (viewType == ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position) return "kb_entries"
            if (viewType == ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.position) return "cb_records"
            if (viewType == ViewType.CASH_BOOK_VIEW_TYPE.position ||
                viewType == ViewType.CASH_BOOK_RECORD_DAY.position
            ) return "cb_entries"
            return ""
        }
    }
}
