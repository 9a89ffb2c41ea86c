package database

import com.tech.bazaar.talnevik.room.database.LanvonoDatabase

class ClearTablesCoroutine(private val database: LanvonoDatabase) {
    /**
     * Room's clearAllTables blocks and refuses the main thread. suspend does not switch threads.
     */
    suspend operator fun invoke() {
        database.clearAllTables()
    }
}
