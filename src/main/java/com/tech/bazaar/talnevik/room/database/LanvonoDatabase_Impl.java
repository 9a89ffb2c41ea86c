/*
 * Room database implementation over five tables: Lanvono, LanvonoCustomer, LanvonoTransaction,
 * TransactionDocument and DeleteQueueEntity. createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops and validates these tables and forwards open events to the registered
 * callbacks. The same five names appear in clearAllTables, the invalidation tracker and the
 * create, drop and validate steps, so adding a table means updating every one of those lists
 * together. reportDao hands out one lazily built DAO per database instance.
 */
package com.tech.bazaar.talnevik.room.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.khata.query.ReportDaoImpl;
import app.khata.query.ReportDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class LanvonoDatabase_Impl extends LanvonoDatabase {
    /**
     * The field is volatile so that a DAO published inside the lock in reportDao is fully visible
     * to threads that read it on the lock-free fast path.
     */
    public volatile ReportDaoImpl lanvonoDao;

    @Override
    public final void clearAllTables() {
        // Room's check rejects this call on the main thread, because the deletes and VACUUM below
        // can be slow.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // All five deletes run in one transaction, so either every table is emptied or, if a
            // DELETE throws, none are.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `Lanvono`");
            writableDatabase.execSQL("DELETE FROM `LanvonoCustomer`");
            writableDatabase.execSQL("DELETE FROM `LanvonoTransaction`");
            writableDatabase.execSQL("DELETE FROM `TransactionDocument`");
            writableDatabase.execSQL("DELETE FROM `DeleteQueueEntity`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed. If
            // setTransactionSuccessful was not reached, closing it rolls the deletes back.
            endTransaction();
            // A FULL WAL checkpoint writes the log back into the main database file. The returned
            // cursor is closed at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it only runs when this call was
            // not nested in a caller's transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The tracker then
        // observes exactly the five tables named here.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Lanvono", "LanvonoCustomer", "LanvonoTransaction", "TransactionDocument", "DeleteQueueEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate carries schema version 2. The first string passed after the delegate is the
        // same value that createAllTables writes into room_master_table, and RoomOpenHelper
        // compares the two on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every table shares the trailing id, created_at, updated_at and sync_status
                // columns. Here id is an AUTOINCREMENT primary key and all four are NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Lanvono` (`title` TEXT NOT NULL, `amount_payable` REAL NOT NULL, `amount_receivable` REAL NOT NULL, `external_id` TEXT, `state` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LanvonoCustomer` (`lanvono_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `amount_payable` REAL NOT NULL, `amount_receivable` REAL NOT NULL, `external_id` TEXT, `state` TEXT, `status` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `LanvonoTransaction` (`lanvono_customer_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `transaction_type` TEXT NOT NULL, `transaction_date` INTEGER NOT NULL, `notes` TEXT, `mode` TEXT NOT NULL, `external_id` TEXT, `state` TEXT, `status` TEXT NOT NULL, `receivable_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TransactionDocument` (`transaction_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT, `state` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `DeleteQueueEntity` (`queue_entity_id` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL)");
                // room_master_table holds a single row with id 42 that stores the schema identity
                // string. It must stay identical to the string passed to RoomOpenHelper at the end
                // of this constructor call.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '879801fee3fb8451de8e3c3d234cded7')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF EXISTS lets the drop succeed even when some tables were never created.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Lanvono`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `LanvonoCustomer`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `LanvonoTransaction`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TransactionDocument`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `DeleteQueueEntity`");
                LanvonoDatabase_Impl lanvonoDatabase_Impl = LanvonoDatabase_Impl.this;
                // The callback list is null-checked before it is walked.
                List<? extends RoomDatabase.Callback> list = lanvonoDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        lanvonoDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                LanvonoDatabase_Impl lanvonoDatabase_Impl = LanvonoDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = lanvonoDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        lanvonoDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is assigned before the invalidation tracker is initialised, so the
                // tracker and later queries use this open handle. The callbacks then receive the
                // same handle.
                LanvonoDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                LanvonoDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = LanvonoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks are notified in list order, each with the database that was
                        // just opened.
                        LanvonoDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS sync triggers before migrating. None of the five create
                // statements here define an FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Checks the five tables one at a time, in creation order. For each, it builds the
            // expected TableInfo and compares it with the live schema read by TableInfo.read. The
            // first mismatch returns false with the expected and found descriptions, and only when
            // all five match does it return true.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity equals the column count: 8 plain puts plus sync_status make the 9
                // columns of Lanvono's create statement.
                HashMap hashMap = new HashMap(9);
                // The Column arguments are name, SQL type, not-null flag, primary key position,
                // default value and creation source. For example, title is TEXT NOT NULL with no
                // key and no default.
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("amount_payable", new TableInfo.Column("amount_payable", "REAL", true, 0, null, 1));
                hashMap.put("amount_receivable", new TableInfo.Column("amount_receivable", "REAL", true, 0, null, 1));
                // external_id is nullable, which matches its declaration without NOT NULL in the
                // create statement.
                hashMap.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                // A primary key position of 1 marks id as the first and only key column, which
                // matches its inline PRIMARY KEY.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                // Both sets are empty because the create statements declare no foreign keys and no
                // indices.
                HashSet putAndCreateSet = new HashSet(0);
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Lanvono", hashMap, putAndCreateSet, hashSet);
                // Reads the columns, foreign keys and indices that the on-disk Lanvono table
                // actually has.
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "Lanvono");
                if (!tableInfo.equals(existing)) {
                    // The message names the table and its entity class, followed by both schema
                    // dumps, so a mismatch can be diagnosed from the failure text alone.
                    return new RoomOpenHelper.ValidationResult(false, "Lanvono(com.tech.bazaar.talnevik.room.entity.Lanvono).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
                }
                // 11 puts plus sync_status give the 12 columns of LanvonoCustomer.
                HashMap hashMap2 = new HashMap(12);
                hashMap2.put("lanvono_id", new TableInfo.Column("lanvono_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                hashMap2.put("amount_payable", new TableInfo.Column("amount_payable", "REAL", true, 0, null, 1));
                hashMap2.put("amount_receivable", new TableInfo.Column("amount_receivable", "REAL", true, 0, null, 1));
                hashMap2.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet2 = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("LanvonoCustomer", hashMap2, putAndCreateSet2, hashSet2);
                TableInfo existing2 = TableInfo.read(supportSQLiteDatabase, "LanvonoCustomer");
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanvonoCustomer(com.tech.bazaar.talnevik.room.entity.LanvonoCustomer).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existing2);
                }
                // 13 puts plus sync_status give the 14 columns of LanvonoTransaction.
                HashMap hashMap3 = new HashMap(14);
                hashMap3.put("lanvono_customer_id", new TableInfo.Column("lanvono_customer_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
                hashMap3.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, 1));
                hashMap3.put("transaction_date", new TableInfo.Column("transaction_date", "INTEGER", true, 0, null, 1));
                hashMap3.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                hashMap3.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
                hashMap3.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
                hashMap3.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap3.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap3.put("receivable_at", new TableInfo.Column("receivable_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap3.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet3 = new HashSet(0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("LanvonoTransaction", hashMap3, putAndCreateSet3, hashSet3);
                TableInfo existing3 = TableInfo.read(supportSQLiteDatabase, "LanvonoTransaction");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, "LanvonoTransaction(com.tech.bazaar.talnevik.room.entity.LanvonoTransaction).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existing3);
                }
                // The 10 entries match the 10 columns of the TransactionDocument create statement.
                // Only external_id and state are nullable.
                HashMap hashMap4 = new HashMap(10);
                hashMap4.put("transaction_id", new TableInfo.Column("transaction_id", "INTEGER", true, 0, null, 1));
                hashMap4.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap4.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
                hashMap4.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap4.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap4.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet4 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("TransactionDocument", hashMap4, putAndCreateSet4, hashSet4);
                TableInfo existing4 = TableInfo.read(supportSQLiteDatabase, "TransactionDocument");
                if (!tableInfo4.equals(existing4)) {
                    return new RoomOpenHelper.ValidationResult(false, "TransactionDocument(com.tech.bazaar.talnevik.room.entity.TransactionDocument).\n Expected:\n" + tableInfo4 + "\n Found:\n" + existing4);
                }
                // The 6 entries cover DeleteQueueEntity's two TEXT NOT NULL fields plus the four
                // shared columns.
                HashMap hashMap5 = new HashMap(6);
                hashMap5.put("queue_entity_id", new TableInfo.Column("queue_entity_id", "TEXT", true, 0, null, 1));
                hashMap5.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                hashMap5.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                hashMap5.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                HashSet putAndCreateSet5 = new HashSet(0);
                HashSet hashSet5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("DeleteQueueEntity", hashMap5, putAndCreateSet5, hashSet5);
                TableInfo existing5 = TableInfo.read(supportSQLiteDatabase, "DeleteQueueEntity");
                if (!tableInfo5.equals(existing5)) {
                    return new RoomOpenHelper.ValidationResult(false, "DeleteQueueEntity(com.tech.bazaar.talnevik.room.entity.DeleteQueueEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + existing5);
                }
                // Reached only after all five tables have matched their expected schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "879801fee3fb8451de8e3c3d234cded7", "526f59f394fcab0ea5e44fced582eabb");
        // The open-helper configuration cannot be built without a context, so a null context
        // throws below instead of creating a helper.
        Context context = databaseConfiguration.context;
        if (context != null) {
            // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery. The file
            // is opened under databaseConfiguration.name through whichever factory the
            // configuration supplies.
            return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so schema changes rely on any migrations supplied
        // in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set means no AutoMigrationSpec classes must be provided.
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ReportDao is listed with an empty list because it requires no type converters.
        hashMap.put(ReportDao.class, Collections.emptyList());
        return hashMap;
    }

    // Creates the DAO once, guarded by double-checked locking
    @Override
    public final ReportDao reportDao() {
        ReportDaoImpl lanvonoDaoImpl;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this.lanvonoDao != null) {
            return this.lanvonoDao;
        }
        synchronized (this) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each creating a DAO.
            if (this.lanvonoDao == null) {
                this.lanvonoDao = new ReportDaoImpl(this);
            }
            // The instance is copied to a local variable so it can be returned after the lock is
            // released, without a second volatile read.
            lanvonoDaoImpl = this.lanvonoDao;
        }
        return lanvonoDaoImpl;
    }
}
