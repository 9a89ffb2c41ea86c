/*
 * Declares suspend operations on Document rows, so callers must invoke them from a coroutine. The
 * implementing class supplies the SQL for each one.
 */
package app.khata.query

import com.tech.bazaar.talnevik.room.entity.Document

/** Photos and voice notes kept with customers and entries; DocumentDaoImpl is the generated code. */
interface DocumentDao {
    suspend fun clearDocuments(): List<Document>
    suspend fun deleteDocument(str: String?)
    suspend fun deleteDocuments(list: List<Document>)
    suspend fun deleteDocumentsByKhata(str: String?)
    suspend fun getDocumentsByBusiness(str: String?): List<Document>
    suspend fun getDocumentsByKhata(str: String?): List<Document>
    suspend fun getDocumentsByType(str: String?): List<Document>
    suspend fun getUnsyncedUserPhotos(): List<Document>
    /**
     * Takes no Document argument yet returns a list, as do replaceDocuments and upsertDocument.
     * Only saveDocument and updateDocument accept a single Document.
     */
    suspend fun insertDocument(): List<Document>
    suspend fun insertDocumentLink(): Boolean
    suspend fun replaceDocuments(): List<Document>
    suspend fun saveDocument(document: Document)
    suspend fun updateDocumentStatus(str: String?, i: Int): List<Document>
    suspend fun updateDocument(document: Document)
    suspend fun upsertDocument(): List<Document>
}
