package com.tech.bazaar.talnevik.room.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.khata.query.ReportDao
import app.model.Status

abstract class LanvonoDatabase : RoomDatabase() {

    abstract fun reportDao(): ReportDao

    companion object {

        internal val statusMigration = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {

                val status = Status.ACTIVE

                // Existing rows get the string form of Status.ACTIVE. Changing that value changes
                // what every 1→2 upgrade writes.
                database.execSQL("ALTER TABLE lanvonoCustomer ADD COLUMN status TEXT NOT NULL DEFAULT $status")
                database.execSQL("ALTER TABLE lanvonoTransaction ADD COLUMN status TEXT NOT NULL DEFAULT $status")
            }
        }
    }
}
