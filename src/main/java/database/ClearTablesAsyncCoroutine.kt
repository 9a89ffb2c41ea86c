/*
 * Suspending invoke that clears all tables of the given database.
 */
package database

import com.tech.bazaar.talnevik.room.database.KhataDatabase

class ClearTablesAsyncCoroutine(private val database: KhataDatabase) {
    suspend operator fun invoke() {
        database.clearAllTables()
    }
}
