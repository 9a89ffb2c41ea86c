/*
 * Deletes the document with the given id through the repository's document DAO.
 */
package app.transaction.async

import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

suspend fun TransactionViewModel.deleteDocumentsCoroutine(id: String) {
    cashbookRepository.documentDao.deleteDocument(id)
}
