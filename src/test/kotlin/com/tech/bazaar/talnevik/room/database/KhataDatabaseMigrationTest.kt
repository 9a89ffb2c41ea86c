/*
 * Writes a database file shaped as version 11 and checks that KhataDatabase.build upgrades it
 * without losing its Business row. The old shape comes from the current schema: each table's
 * CREATE statement is read out of sqlite_master with the sync_failed column removed.
 */
package com.tech.bazaar.talnevik.room.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.khata.query.BusinessDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KhataDatabaseMigrationTest {

    /** A version-11 file (Business without sync_failed) opens at version 12 through the 11→12 step. */
    @Test
    fun version11FileUpgradesAndKeepsItsBusiness() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val file = app.getDatabasePath("khata_database")
        file.parentFile!!.mkdirs()
        val old = SQLiteDatabase.openOrCreateDatabase(file, null)
        // A separate database name keeps this scratch copy apart from the file under test.
        val current = androidx.room.Room.databaseBuilder(app, KhataDatabase::class.java, "schema").build()
        // The version-12 schema as the generated code creates it, less the column 11→12 adds.
        val schema = current.openHelper.writableDatabase
        val statements = mutableListOf<String>()
        schema.query("SELECT sql FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table')").use {
            while (it.moveToNext()) statements += it.getString(0).replace(", `sync_failed` INTEGER NOT NULL", "")
        }
        current.close()
        // The stripped statements recreate the tables in the old file.
        statements.forEach { old.execSQL(it) }
        old.execSQL("INSERT INTO Business (title, last_updated, id, sync_status, status, created_at, updated_at) VALUES ('Asif Store', 1000, 'b1', 1, 'ACTIVE', 0, 0)")
        // Setting user_version to 11 is what makes Room run its 11→12 step on open.
        old.version = 11
        old.close()

        val db = KhataDatabase.build(app)
        val dao: BusinessDao = db.businessDao()
        val business = dao.getBusiness("b1")!!
        assertEquals("Asif Store", business.title)
        // The added column reads back as false for the migrated row.
        assertFalse(business.syncFailed)
        db.close()
    }
}
