package database

import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearTablesCoroutine(private val database: LanvonoDatabase) {
    /**
     * Room's clearAllTables blocks and refuses the main thread. suspend does not switch threads.
     * This one therefore runs the clear on the IO dispatcher, whatever thread calls it.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            database.clearAllTables()
        }
    }
}
