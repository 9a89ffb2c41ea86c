/*
 * Defines the Room database stored in lanvono_database, with one ReportDao and a single 1-to-2
 * migration that adds a status column to the customer and transaction tables.
 */
package com.tech.bazaar.talnevik.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.khata.query.ReportDao
import app.model.Status

abstract class LanvonoDatabase : RoomDatabase() {

    abstract fun reportDao(): ReportDao

    companion object {

        /** Opens the legacy database file that the data migration reads. */
        fun build(context: Context): LanvonoDatabase =
            Room.databaseBuilder(context, LanvonoDatabase::class.java, "lanvono_database")
                .addMigrations(statusMigration)
                .build()

        internal val statusMigration = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // The string form of this value is spliced into both statements, so every existing
                // customer and transaction takes it as its status.
                val status = Status.ACTIVE

                database.execSQL("ALTER TABLE lanvonoCustomer ADD COLUMN status TEXT NOT NULL DEFAULT $status")
                database.execSQL("ALTER TABLE lanvonoTransaction ADD COLUMN status TEXT NOT NULL DEFAULT $status")
            }
        }
    }
}
