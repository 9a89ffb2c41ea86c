/*
 * Adds a reference entity to the repository's delete queue and catches any Exception, so a failed
 * insert does not reach the caller.
 */
package app.transaction.async

import app.khata.entity.ReferenceEntity
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun InsertDeleteQueueContinuation(model: TransactionViewModel, queueItem: ReferenceEntity) {
    try {
        model.cashbookRepository.insertInDeleteQueue(queueItem)
    } catch (e: Exception) {
        e.message
    }
}
