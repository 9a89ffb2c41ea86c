/*
 * Emits into the calling LiveData scope, once, the document list that the DAO's
 * getDocumentsByKhata query returns for the reference id.
 */
package app.transaction.async

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun LiveDataScope<List<Document>?>.DocumentsByReferenceIdContinuation(model: TransactionViewModel, referenceId: String) {
    emit(model.cashbookRepository.documentDao.getDocumentsByKhata(referenceId))
}
