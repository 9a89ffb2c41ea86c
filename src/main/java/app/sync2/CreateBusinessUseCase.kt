/*
 * Creates a new business in local storage from a name, then a khata and a cashbook linked to it by
 * the business id. The business is created first because its id keys the other two records. An
 * IOException from any step is caught and sent as an analytics failure event. Steps that already
 * ran are not undone.
 */
package app.sync2

import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.analytics.EventLogger
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.Khata
import khata.repository.KhataRepository
import lanvono.BaseEvent
import java.io.IOException

class CreateBusinessUseCase(
    private val eventBus: BusinessRepository,
    private val khataRepository: KhataRepository,
    private val cashbookRepository: CashbookRepository,
    private val analyticsLogger: EventLogger,
    private val updateCacheUseCase: KhataUserHolder,
) {
    suspend fun createBusiness(businessName: String) {
        try {
            // An empty name returns without writing or logging anything, but a blank name such as
            // " " is not empty and goes through.
            if (businessName.isEmpty()) return

            val business = createLocalBusiness(businessName)
            createLocalKhata(business.id)
            createLocalCashbook(business.id)
        } catch (e: IOException) {
            // If the exception has no message, toString on null gives the text "null".
            val message = e.message.toString()
            analyticsLogger.tracker.track(
                BaseEvent(linkedMapOf("EKA_Message" to message), "create_business_use_case_failure")
            )
        }
    }

    suspend fun createLocalBusiness(businessName: String): Business {
        val business = Business(businessName, null, "", "", "0", "0", null, null, syncFailed = false)
        eventBus.addBusiness(business)
        // After the repository add, the business is also saved through the khata user holder, and
        // its default card is read and saved back.
        updateCacheUseCase.khataUserRepository.saveBusiness(business)
        val defaultCard = updateCacheUseCase.khataUserRepository.defaultCard
        updateCacheUseCase.khataUserRepository.saveKhataCard(defaultCard)
        return business
    }

    suspend fun createLocalCashbook(businessId: String): Cashbook {
        val cashbook = Cashbook(businessId, 0.0, null)
        cashbookRepository.addCashbook(cashbook)
        return cashbook
    }

    suspend fun createLocalKhata(businessId: String): Khata {
        val k = Khata(businessId)
        khataRepository.addKhata(k)
        return k
    }
}
