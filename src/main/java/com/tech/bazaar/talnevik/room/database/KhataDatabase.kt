/*
 * Defines the Room database for the ledger data, with one DAO accessor per table group, and a
 * builder that opens khata_database with eleven migrations spanning versions 1 to 12. Room chains
 * the steps by their start and end versions, so each step sees the schema the previous one left.
 * Most steps add columns with defaults so existing rows stay valid. The 6-to-7 step then copies
 * one business id into every ledger row.
 */
package com.tech.bazaar.talnevik.room.database

import android.content.Context
import android.database.Cursor
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.khata.query.BusinessDao
import app.khata.query.CashbookDao
import app.khata.query.DocumentDao
import app.khata.query.KhataDao
import app.khata.query.KhataTransactionDao

abstract class KhataDatabase : RoomDatabase() {

    abstract fun khataDao(): KhataDao
    abstract fun cashbookDao(): CashbookDao
    abstract fun businessDao(): BusinessDao
    abstract fun khataTransactionDao(): KhataTransactionDao
    abstract fun documentDao(): DocumentDao

    /**
     * Order in addMigrations does not matter, because Room picks steps by version range; a gap in
     * the chain makes opening an older file fail unless a fallback is set.
     */
    companion object {

        /** Opens the app's ledger database file, upgrading an older one step by step. */
        fun build(context: Context): KhataDatabase =
            Room.databaseBuilder(context, KhataDatabase::class.java, "khata_database")
                .addMigrations(localeMigration, businessTypeMigration, inviteMigration, businessNameUrMigration,
                    otherBusinessNameMigration, businessIdMigration, lastUpdatedMigration, customerTypeMigration,
                    inviteTableDropMigration, usnMigration, syncFailedMigration)
                .build()

        internal val localeMigration = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Existing customers take the column defaults, for example is_language_selected =
                // 0.
                database.execSQL("ALTER TABLE khataCustomer ADD COLUMN locale TEXT NOT NULL DEFAULT ROMAN")
                database.execSQL("ALTER TABLE khataCustomer ADD COLUMN is_language_selected INTEGER NOT NULL DEFAULT 0")
            }
        }

        internal val businessTypeMigration = object : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("CREATE TABLE businessType (business_key TEXT NOT NULL PRIMARY KEY ,business_name TEXT NOT NULL)")
                // Unlike the new businessType columns, these two are nullable; existing business
                // rows get 'DEFAULT' and 'Business type'.
                database.execSQL("ALTER TABLE business ADD COLUMN business_key TEXT DEFAULT 'DEFAULT'")
                database.execSQL("ALTER TABLE business ADD COLUMN business_name TEXT DEFAULT 'Business type'")
            }
        }

        internal val inviteMigration = object : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Keyed by mobile, so the same number cannot be stored twice; the 9-to-10 step
                // drops this table again.
                database.execSQL("CREATE TABLE invite (mobile TEXT NOT NULL PRIMARY KEY ,name TEXT NOT NULL, count INTEGER NOT NULL DEFAULT 0, stage INTEGER NOT NUll DEFAULT 0, purchase REAL NOT NULL DEFAULT 0, timestamp INTEGER NOT NULL DEFAULT 0)")
            }
        }

        internal val businessNameUrMigration = object : Migration(4, 5) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Adding a NOT NULL column to a table that may hold rows needs a default, so
                // existing types get an empty string.
                database.execSQL("ALTER TABLE businessType ADD COLUMN business_name_ur TEXT NOT NULL DEFAULT ''")
            }
        }

        internal val otherBusinessNameMigration = object : Migration(5, 6) {

            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE business ADD COLUMN other_business_name TEXT DEFAULT ''")
                database.execSQL("ALTER TABLE document ADD COLUMN byte_array BLOB DEFAULT ''")
            }
        }

        internal val businessIdMigration = object : Migration(6, 7) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // The columns start as empty strings because NOT NULL without a default would fail
                // on existing rows; the loop below overwrites them.
                database.execSQL("ALTER TABLE KhataCustomer ADD COLUMN business_id TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE KhataTransaction ADD COLUMN business_id TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE CashbookTransaction ADD COLUMN business_id TEXT NOT NULL DEFAULT ''")

                // Assign the existing business's id to all existing rows
                val businessCursor: Cursor = database.query("SELECT * FROM Business limit 1")

                while (businessCursor.moveToNext()){

                    // If there is no id column, getColumnIndex returns -1 and an empty id is
                    // written.
                    val businessId = if (businessCursor.getColumnIndex("id") != -1) businessCursor.getString(businessCursor.getColumnIndex("id")) else ""

                    // There is no WHERE clause, so every row takes the same id; for example,
                    // business id b1 ends up on every customer, transaction and cashbook row.
                    database.execSQL("UPDATE KhataCustomer SET business_id = ?", arrayOf("$businessId"))
                    database.execSQL("UPDATE KhataTransaction SET business_id = ?", arrayOf("$businessId"))
                    database.execSQL("UPDATE CashbookTransaction SET business_id = ?", arrayOf("$businessId"))
                }
                businessCursor.close()
            }
        }

        internal val lastUpdatedMigration = object : Migration(7, 8) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Existing rows start at 0, and the 9-to-10 step later raises exactly these zeros
                // to 1000.
                database.execSQL("ALTER TABLE KhataCustomer ADD COLUMN last_updated INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE KhataTransaction ADD COLUMN last_updated INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE CashbookTransaction ADD COLUMN last_updated INTEGER NOT NULL DEFAULT 0")
            }
        }

        internal val customerTypeMigration = object : Migration(8, 9) {

            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL("ALTER TABLE KhataCustomer ADD COLUMN type TEXT NOT NULL DEFAULT CUSTOMER")
            }
        }

        internal val inviteTableDropMigration = object : Migration(9, 10) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Drops the table created by the 3-to-4 step, together with its rows.
                database.execSQL("DROP TABLE invite")
                database.execSQL("ALTER TABLE Business ADD COLUMN last_updated INTEGER NOT NULL DEFAULT 1000")
                // Only rows still at 0 are raised, so they match the Business default of 1000; for
                // example, 0 becomes 1000 while 1700 stays 1700.
                database.execSQL("UPDATE KhataCustomer SET last_updated = 1000 where last_updated = 0")
                database.execSQL("UPDATE KhataTransaction SET last_updated = 1000 where last_updated = 0")
                database.execSQL("UPDATE CashbookTransaction SET last_updated = 1000 where last_updated = 0")
            }
        }

        internal val usnMigration = object : Migration(10, 11) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Both columns are nullable and start as null for existing businesses.
                database.execSQL("ALTER TABLE Business ADD COLUMN khata_customer_usn TEXT DEFAULT null")
                database.execSQL("ALTER TABLE Business ADD COLUMN khata_transaction_usn TEXT DEFAULT null")
            }
        }

        internal val syncFailedMigration = object : Migration(11, 12) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Every existing business starts with sync_failed = 0.
                database.execSQL("ALTER TABLE Business ADD COLUMN sync_failed INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
