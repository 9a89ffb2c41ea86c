/*
 * Implements the Room database behind KhataDatabase. It builds the SQLite open helper around a
 * delegate that creates, drops and validates nine tables at schema version 12. It also sets up
 * change tracking over those tables, empties them on request and hands out one lazily built DAO
 * for each DAO interface. RoomOpenHelper drives the delegate: it calls createAllTables() and then
 * onCreate() on a new file, and onOpen() on each open, which stores the database and starts
 * invalidation tracking before any user callback runs. The same nine table names appear in
 * createAllTables(), dropAllTables(), onValidateSchema(), createInvalidationTracker() and
 * clearAllTables(), and all five lists must stay in step. The five DAO fields are shared state,
 * created at most once each under the instance lock.
 */
package com.tech.bazaar.talnevik.room.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.khata.query.BusinessDao;
import app.khata.query.BusinessDaoImpl;
import app.khata.query.CashbookDao;
import app.khata.query.CashbookDaoImpl;
import app.khata.query.DocumentDao;
import app.khata.query.DocumentDaoImpl;
import app.khata.query.KhataTransactionDao;
import app.khata.query.KhataTransactionDaoImpl;
import app.khata.query.KhataDao;
import app.khata.query.KhataDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * The unchecked warnings come from the raw HashSet instances built in onValidateSchema(). Every
 * Room-facing method is final, so subclasses cannot change how the schema is built or checked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KhataDatabase_Impl extends KhataDatabase {
  // The field is volatile so that a DAO assigned inside the synchronized block in businessDao() is
  // fully visible to threads that read it on the unlocked fast path. It stays null until the first
  // call.
  public volatile BusinessDaoImpl businessDao;

  // Lazily set by khataDao() under the instance lock and read without the lock once it is
  // non-null.
  public volatile KhataDaoImpl khataDao;

  // Despite its name, this field holds the KhataTransactionDaoImpl returned by
  // khataTransactionDao(). It uses the same volatile, lazy pattern as the other DAO fields.
  public volatile KhataTransactionDaoImpl khataCustomerDao;

  // Lazily set by cashbookDao(). It is volatile for the same publication reason as businessDao.
  public volatile CashbookDaoImpl cashbookDao;

  // Lazily set by documentDao(). It is volatile for the same publication reason as businessDao.
  public volatile DocumentDaoImpl documentDao;

  // Called by RoomDatabase while it is being initialised with the configuration. The helper it
  // returns is what getOpenHelper() hands back later, so every database access in this class goes
  // through the callback built here.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 12 is the schema version given to the delegate. The anonymous delegate's methods are not
    // called directly. RoomOpenHelper invokes them when the file is created, opened, migrated or
    // validated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running createAllTables() on a file that already holds these
        // tables does not fail. All tables except BusinessType key on a TEXT `id`. BusinessType
        // keys on `business_key`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Business` (`title` TEXT NOT NULL, `type` TEXT, `business_name` TEXT, `other_business_name` TEXT, `business_key` TEXT, `cashbook_state` TEXT, `khata_state` TEXT, `external_id` TEXT, `last_updated` INTEGER NOT NULL, `khata_customer_usn` TEXT, `khata_transaction_usn` TEXT, `sync_failed` INTEGER NOT NULL, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // All three BusinessType columns are NOT NULL. Its key is the business key string itself
        // rather than a generated id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessType` (`business_key` TEXT NOT NULL, `business_name` TEXT NOT NULL, `business_name_ur` TEXT NOT NULL, PRIMARY KEY(`business_key`))");
        // business_id is a plain TEXT column with no FOREIGN KEY clause, so SQLite does not check
        // it against Business.id. The amounts are REAL, which SQLite stores as floating point.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Khata` (`business_id` TEXT NOT NULL, `amount_payable` REAL NOT NULL, `amount_receivable` REAL NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The two collection-date columns are the only nullable INTEGER columns in this table. A
        // null there means no value is set, which is distinct from 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `KhataCustomer` (`khata_id` TEXT NOT NULL, `business_id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `amount_payable` REAL NOT NULL, `amount_receivable` REAL NOT NULL, `synced_collection_date` INTEGER, `un_synced_collection_date` INTEGER, `last_updated` INTEGER NOT NULL, `locale` TEXT NOT NULL, `is_language_selected` INTEGER NOT NULL, `external_id` TEXT, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // transaction_at and last_updated are INTEGER NOT NULL, so every transaction row must
        // carry both values. khata_customer_id is not declared as a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `KhataTransaction` (`khata_customer_id` TEXT NOT NULL, `business_id` TEXT NOT NULL, `amount` REAL NOT NULL, `transaction_at` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `notes` TEXT, `last_updated` INTEGER NOT NULL, `transaction_mode` TEXT NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Cashbook holds a single running cash_in_hand value per row alongside the sync
        // bookkeeping columns that every table here shares.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Cashbook` (`business_id` TEXT NOT NULL, `cash_in_hand` REAL NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table has the same column layout as KhataTransaction except that cashbook_id
        // replaces khata_customer_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashbookTransaction` (`cashbook_id` TEXT NOT NULL, `business_id` TEXT NOT NULL, `amount` REAL NOT NULL, `transaction_at` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `notes` TEXT, `last_updated` INTEGER NOT NULL, `transaction_mode` TEXT NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // byte_array is the only BLOB column in the schema and the only nullable content column of
        // Document. path, name and type must always be set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`reference_id` TEXT NOT NULL, `byte_array` BLOB, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table holds only reference_id plus the shared bookkeeping columns, with no content
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentDeleteQueue` (`reference_id` TEXT NOT NULL, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE with a fixed id keeps a single row here, however often createAllTables() runs. The
        // hash written is the same literal passed as the first string after this callback, so the
        // two are changed together.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68ea578e20e2067535c72c901712e5c3')");
      }

      // RoomOpenHelper calls this when it rebuilds the schema instead of migrating it, and then
      // calls createAllTables(). Because every DROP uses IF EXISTS, a table that is already gone
      // does not abort the rebuild.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same nine tables that createAllTables() creates, in the same order. room_master_table is
        // left in place.
        db.execSQL("DROP TABLE IF EXISTS `Business`");
        db.execSQL("DROP TABLE IF EXISTS `BusinessType`");
        db.execSQL("DROP TABLE IF EXISTS `Khata`");
        db.execSQL("DROP TABLE IF EXISTS `KhataCustomer`");
        db.execSQL("DROP TABLE IF EXISTS `KhataTransaction`");
        db.execSQL("DROP TABLE IF EXISTS `Cashbook`");
        db.execSQL("DROP TABLE IF EXISTS `CashbookTransaction`");
        db.execSQL("DROP TABLE IF EXISTS `Document`");
        db.execSQL("DROP TABLE IF EXISTS `DocumentDeleteQueue`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, which is why the loop
        // is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = KhataDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // callbacks have nothing to run on this event
            _callback.getClass();
          }
        }
      }

      // RoomOpenHelper calls this once after createAllTables() when the file is new. It does not
      // run on later opens of an existing file.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        // The list is read into a local variable once, so the loop sees a single reference even if
        // the field is reassigned.
        final List<? extends RoomDatabase.Callback> _callbacks = KhataDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // callbacks have nothing to run on this event
            _callback.getClass();
          }
        }
      }

      // RoomOpenHelper calls this on every open, after creation or migration has finished.
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The field is set before internalInitInvalidationTracker(db) and the callbacks run. Any code they reach that reads mDatabase
        // therefore already sees this database.
        KhataDatabase_Impl.this.mDatabase = db;
        // The invalidation tracker is initialised on this database before user callbacks run, so
        // queries those callbacks make are already covered by change tracking.
        KhataDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = KhataDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each registered callback receives the same database instance that has just been
            // stored in mDatabase.
            _callback.onOpen(db);
          }
        }
      }

      // This is left empty because nothing needs to be restored after a migration.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs before any migration step. dropFtsSyncTriggers() removes FTS sync triggers. None of
      // the nine tables declared here is an FTS table.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the nine tables against their expected columns, in the same order they are created
      // in createAllTables(). It returns at the first mismatch.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 18 equals the number of Business columns put below. Each map is sized to
        // its own table's column count in the same way, for example 3 for BusinessType and 19 for
        // KhataCustomer.
        final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(18);
        // Each column description holds the column's name and its SQL type. The third argument is
        // true exactly where the CREATE statement in createAllTables() says NOT NULL. Next comes 1 only for the
        // column named in PRIMARY KEY and 0 otherwise, then null. These entries mirror that
        // statement column for column, so a change to one belongs in the other.
        _columnsBusiness.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBusiness.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("other_business_name", new TableInfo.Column("other_business_name", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("business_key", new TableInfo.Column("business_key", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("cashbook_state", new TableInfo.Column("cashbook_state", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("khata_state", new TableInfo.Column("khata_state", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
        _columnsBusiness.put("khata_customer_usn", new TableInfo.Column("khata_customer_usn", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("khata_transaction_usn", new TableInfo.Column("khata_transaction_usn", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("sync_failed", new TableInfo.Column("sync_failed", "INTEGER", true, 0, null, 1));
        // This is the only Business column with primary-key position 1, which matches PRIMARY
        // KEY(`id`). Every other column passes 0.
        _columnsBusiness.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBusiness.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsBusiness.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsBusiness.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsBusiness.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsBusiness.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        // Both sets are empty because no CREATE statement in createAllTables() declares a foreign key or an
        // index.
        final HashSet _foreignKeysBusiness = new HashSet(0);
        final HashSet _indicesBusiness = new HashSet(0);
        // The expected TableInfo combines the table name, the column map and the two empty sets.
        // equals() compares all of these against what the database reports.
        final TableInfo _infoBusiness = new TableInfo("Business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        // TableInfo.read() inspects the live table in db. A table that is missing or has an extra,
        // renamed or retyped column yields a TableInfo that differs from the expected one.
        final TableInfo _existingBusiness = TableInfo.read(db, "Business");
        // Example: if an existing Business table declared `sync_failed` as nullable, the live
        // column would have notNull false while the expected one has true. equals() would then
        // fail and validation would stop here, before any other table is checked.
        if (!_infoBusiness.equals(_existingBusiness)) {
          // The failure message names the table and its entity class and then prints both
          // descriptions. A maintainer can compare the Expected and Found blocks column by column.
          return new RoomOpenHelper.ValidationResult(false, "Business(com.tech.bazaar.talnevik.room.entity.Business).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        final HashMap<String, TableInfo.Column> _columnsBusinessType = new HashMap<String, TableInfo.Column>(3);
        // business_key carries primary-key position 1, matching PRIMARY KEY(`business_key`). Every
        // BusinessType column is notNull true, like its CREATE statement.
        _columnsBusinessType.put("business_key", new TableInfo.Column("business_key", "TEXT", true, 1, null, 1));
        _columnsBusinessType.put("business_name", new TableInfo.Column("business_name", "TEXT", true, 0, null, 1));
        _columnsBusinessType.put("business_name_ur", new TableInfo.Column("business_name_ur", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBusinessType = new HashSet(0);
        final HashSet _indicesBusinessType = new HashSet(0);
        final TableInfo _infoBusinessType = new TableInfo("BusinessType", _columnsBusinessType, _foreignKeysBusinessType, _indicesBusinessType);
        final TableInfo _existingBusinessType = TableInfo.read(db, "BusinessType");
        if (!_infoBusinessType.equals(_existingBusinessType)) {
          return new RoomOpenHelper.ValidationResult(false, "BusinessType(com.tech.bazaar.talnevik.room.entity.BusinessType).\n"
                  + " Expected:\n" + _infoBusinessType + "\n"
                  + " Found:\n" + _existingBusinessType);
        }
        final HashMap<String, TableInfo.Column> _columnsKhata = new HashMap<String, TableInfo.Column>(10);
        _columnsKhata.put("business_id", new TableInfo.Column("business_id", "TEXT", true, 0, null, 1));
        // REAL NOT NULL in the CREATE statement becomes type "REAL" with notNull true here. If
        // either side changes without the other, validation fails on the next open.
        _columnsKhata.put("amount_payable", new TableInfo.Column("amount_payable", "REAL", true, 0, null, 1));
        _columnsKhata.put("amount_receivable", new TableInfo.Column("amount_receivable", "REAL", true, 0, null, 1));
        _columnsKhata.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsKhata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsKhata.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsKhata.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsKhata.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsKhata.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsKhata.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysKhata = new HashSet(0);
        final HashSet _indicesKhata = new HashSet(0);
        final TableInfo _infoKhata = new TableInfo("Khata", _columnsKhata, _foreignKeysKhata, _indicesKhata);
        final TableInfo _existingKhata = TableInfo.read(db, "Khata");
        if (!_infoKhata.equals(_existingKhata)) {
          return new RoomOpenHelper.ValidationResult(false, "Khata(com.tech.bazaar.talnevik.room.entity.Khata).\n"
                  + " Expected:\n" + _infoKhata + "\n"
                  + " Found:\n" + _existingKhata);
        }
        final HashMap<String, TableInfo.Column> _columnsKhataCustomer = new HashMap<String, TableInfo.Column>(19);
        // khata_id, business_id, name, locale and type are NOT NULL text. phone and external_id
        // are the nullable text columns, matching the CREATE statement.
        _columnsKhataCustomer.put("khata_id", new TableInfo.Column("khata_id", "TEXT", true, 0, null, 1));
        _columnsKhataCustomer.put("business_id", new TableInfo.Column("business_id", "TEXT", true, 0, null, 1));
        _columnsKhataCustomer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsKhataCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsKhataCustomer.put("amount_payable", new TableInfo.Column("amount_payable", "REAL", true, 0, null, 1));
        _columnsKhataCustomer.put("amount_receivable", new TableInfo.Column("amount_receivable", "REAL", true, 0, null, 1));
        // Both collection-date columns are INTEGER with notNull false, which mirrors their
        // nullable declaration in createAllTables().
        _columnsKhataCustomer.put("synced_collection_date", new TableInfo.Column("synced_collection_date", "INTEGER", false, 0, null, 1));
        _columnsKhataCustomer.put("un_synced_collection_date", new TableInfo.Column("un_synced_collection_date", "INTEGER", false, 0, null, 1));
        _columnsKhataCustomer.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
        _columnsKhataCustomer.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
        _columnsKhataCustomer.put("is_language_selected", new TableInfo.Column("is_language_selected", "INTEGER", true, 0, null, 1));
        _columnsKhataCustomer.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsKhataCustomer.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsKhataCustomer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsKhataCustomer.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsKhataCustomer.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsKhataCustomer.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsKhataCustomer.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsKhataCustomer.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysKhataCustomer = new HashSet(0);
        final HashSet _indicesKhataCustomer = new HashSet(0);
        final TableInfo _infoKhataCustomer = new TableInfo("KhataCustomer", _columnsKhataCustomer, _foreignKeysKhataCustomer, _indicesKhataCustomer);
        final TableInfo _existingKhataCustomer = TableInfo.read(db, "KhataCustomer");
        if (!_infoKhataCustomer.equals(_existingKhataCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "KhataCustomer(com.tech.bazaar.talnevik.room.entity.KhataCustomer).\n"
                  + " Expected:\n" + _infoKhataCustomer + "\n"
                  + " Found:\n" + _existingKhataCustomer);
        }
        final HashMap<String, TableInfo.Column> _columnsKhataTransaction = new HashMap<String, TableInfo.Column>(15);
        // This block checks 15 columns, the same count as CashbookTransaction. Only the first
        // column name differs between the two blocks.
        _columnsKhataTransaction.put("khata_customer_id", new TableInfo.Column("khata_customer_id", "TEXT", true, 0, null, 1));
        _columnsKhataTransaction.put("business_id", new TableInfo.Column("business_id", "TEXT", true, 0, null, 1));
        _columnsKhataTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsKhataTransaction.put("transaction_at", new TableInfo.Column("transaction_at", "INTEGER", true, 0, null, 1));
        _columnsKhataTransaction.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, 1));
        _columnsKhataTransaction.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsKhataTransaction.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
        _columnsKhataTransaction.put("transaction_mode", new TableInfo.Column("transaction_mode", "TEXT", true, 0, null, 1));
        _columnsKhataTransaction.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsKhataTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsKhataTransaction.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsKhataTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsKhataTransaction.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsKhataTransaction.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsKhataTransaction.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysKhataTransaction = new HashSet(0);
        final HashSet _indicesKhataTransaction = new HashSet(0);
        final TableInfo _infoKhataTransaction = new TableInfo("KhataTransaction", _columnsKhataTransaction, _foreignKeysKhataTransaction, _indicesKhataTransaction);
        final TableInfo _existingKhataTransaction = TableInfo.read(db, "KhataTransaction");
        if (!_infoKhataTransaction.equals(_existingKhataTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "KhataTransaction(com.tech.bazaar.talnevik.room.entity.KhataTransaction).\n"
                  + " Expected:\n" + _infoKhataTransaction + "\n"
                  + " Found:\n" + _existingKhataTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsCashbook = new HashMap<String, TableInfo.Column>(9);
        _columnsCashbook.put("business_id", new TableInfo.Column("business_id", "TEXT", true, 0, null, 1));
        // cash_in_hand is REAL with notNull true, matching `cash_in_hand` REAL NOT NULL.
        _columnsCashbook.put("cash_in_hand", new TableInfo.Column("cash_in_hand", "REAL", true, 0, null, 1));
        _columnsCashbook.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsCashbook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCashbook.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsCashbook.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsCashbook.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsCashbook.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsCashbook.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCashbook = new HashSet(0);
        final HashSet _indicesCashbook = new HashSet(0);
        final TableInfo _infoCashbook = new TableInfo("Cashbook", _columnsCashbook, _foreignKeysCashbook, _indicesCashbook);
        final TableInfo _existingCashbook = TableInfo.read(db, "Cashbook");
        if (!_infoCashbook.equals(_existingCashbook)) {
          return new RoomOpenHelper.ValidationResult(false, "Cashbook(com.tech.bazaar.talnevik.room.entity.Cashbook).\n"
                  + " Expected:\n" + _infoCashbook + "\n"
                  + " Found:\n" + _existingCashbook);
        }
        final HashMap<String, TableInfo.Column> _columnsCashbookTransaction = new HashMap<String, TableInfo.Column>(15);
        // cashbook_id takes the place of khata_customer_id. Everything else matches the
        // KhataTransaction block.
        _columnsCashbookTransaction.put("cashbook_id", new TableInfo.Column("cashbook_id", "TEXT", true, 0, null, 1));
        _columnsCashbookTransaction.put("business_id", new TableInfo.Column("business_id", "TEXT", true, 0, null, 1));
        _columnsCashbookTransaction.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsCashbookTransaction.put("transaction_at", new TableInfo.Column("transaction_at", "INTEGER", true, 0, null, 1));
        _columnsCashbookTransaction.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", true, 0, null, 1));
        _columnsCashbookTransaction.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsCashbookTransaction.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
        _columnsCashbookTransaction.put("transaction_mode", new TableInfo.Column("transaction_mode", "TEXT", true, 0, null, 1));
        _columnsCashbookTransaction.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsCashbookTransaction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCashbookTransaction.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsCashbookTransaction.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsCashbookTransaction.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsCashbookTransaction.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsCashbookTransaction.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCashbookTransaction = new HashSet(0);
        final HashSet _indicesCashbookTransaction = new HashSet(0);
        final TableInfo _infoCashbookTransaction = new TableInfo("CashbookTransaction", _columnsCashbookTransaction, _foreignKeysCashbookTransaction, _indicesCashbookTransaction);
        final TableInfo _existingCashbookTransaction = TableInfo.read(db, "CashbookTransaction");
        if (!_infoCashbookTransaction.equals(_existingCashbookTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "CashbookTransaction(com.tech.bazaar.talnevik.room.entity.CashbookTransaction).\n"
                  + " Expected:\n" + _infoCashbookTransaction + "\n"
                  + " Found:\n" + _existingCashbookTransaction);
        }
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(12);
        _columnsDocument.put("reference_id", new TableInfo.Column("reference_id", "TEXT", true, 0, null, 1));
        // byte_array is the only column across the nine tables with type "BLOB". It is nullable,
        // as in the CREATE statement.
        _columnsDocument.put("byte_array", new TableInfo.Column("byte_array", "BLOB", false, 0, null, 1));
        _columnsDocument.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsDocument.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDocument.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsDocument.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDocument.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsDocument.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDocument.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsDocument.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDocument.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDocument = new HashSet(0);
        final HashSet _indicesDocument = new HashSet(0);
        final TableInfo _infoDocument = new TableInfo("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(db, "Document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "Document(com.tech.bazaar.talnevik.room.entity.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentDeleteQueue = new HashMap<String, TableInfo.Column>(7);
        // DocumentDeleteQueue checks seven columns: reference_id plus the six bookkeeping columns
        // shared by every table except BusinessType.
        _columnsDocumentDeleteQueue.put("reference_id", new TableInfo.Column("reference_id", "TEXT", true, 0, null, 1));
        _columnsDocumentDeleteQueue.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDocumentDeleteQueue.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsDocumentDeleteQueue.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDocumentDeleteQueue.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsDocumentDeleteQueue.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDocumentDeleteQueue.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDocumentDeleteQueue = new HashSet(0);
        final HashSet _indicesDocumentDeleteQueue = new HashSet(0);
        final TableInfo _infoDocumentDeleteQueue = new TableInfo("DocumentDeleteQueue", _columnsDocumentDeleteQueue, _foreignKeysDocumentDeleteQueue, _indicesDocumentDeleteQueue);
        final TableInfo _existingDocumentDeleteQueue = TableInfo.read(db, "DocumentDeleteQueue");
        if (!_infoDocumentDeleteQueue.equals(_existingDocumentDeleteQueue)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentDeleteQueue(com.tech.bazaar.talnevik.room.entity.DocumentDeleteQueue).\n"
                  + " Expected:\n" + _infoDocumentDeleteQueue + "\n"
                  + " Found:\n" + _existingDocumentDeleteQueue);
        }
        // This line is reached only when all nine live tables have matched their expected
        // descriptions. The null message is used only on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "68ea578e20e2067535c72c901712e5c3", "94fc1aa6eedb009d162774a6f7b88300");
    // The context is checked after the callback is built but before any helper exists. A
    // configuration without a context therefore fails here, with nothing opened.
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper configuration ties the context, the database file name from the Room
    // configuration and the RoomOpenHelper callback together.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    // The factory supplied in the Room configuration decides which SQLite implementation backs the
    // helper. This class depends only on the SupportSQLiteOpenHelper interface.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the same nine tables created in createAllTables(). No views or shadow tables are declared, so both
  // maps are empty. A table added to the schema also belongs in this list.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker matches observers against these names, so each one must be spelled exactly as
    // the table is named in createAllTables().
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Business","BusinessType","Khata","KhataCustomer","KhataTransaction","Cashbook","CashbookTransaction","Document","DocumentDeleteQueue");
  }

  // Empties all nine tables but keeps their schema. beginTransaction() runs before the first DELETE, and setTransactionSuccessful() is
  // reached only after the last DELETE succeeds. If any DELETE throws, setTransactionSuccessful() is skipped and control
  // goes straight to the finally block.
  @Override
  public final void clearAllTables() {
    // This throws when called on the main thread unless the configuration allows main-thread
    // queries. The DELETEs, checkpoint and VACUUM below can take noticeable time on large tables.
    assertNotMainThread();
    // Getting the writable database may open the file for the first time. That runs the
    // RoomOpenHelper callbacks before the first DELETE.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than directly on _db and is paired
      // with endTransaction() in the finally block. All nine DELETEs therefore commit or roll back
      // together.
      beginTransaction();
      // No CREATE statement in createAllTables() declares a foreign key, so these DELETEs can run in any order.
      // room_master_table is not cleared, so the stored hash survives.
      _db.execSQL("DELETE FROM `Business`");
      _db.execSQL("DELETE FROM `BusinessType`");
      _db.execSQL("DELETE FROM `Khata`");
      _db.execSQL("DELETE FROM `KhataCustomer`");
      _db.execSQL("DELETE FROM `KhataTransaction`");
      _db.execSQL("DELETE FROM `Cashbook`");
      _db.execSQL("DELETE FROM `CashbookTransaction`");
      _db.execSQL("DELETE FROM `Document`");
      _db.execSQL("DELETE FROM `DocumentDeleteQueue`");
      // If this line is not reached, endTransaction() rolls the DELETEs back, so no table is left
      // partly cleared.
      setTransactionSuccessful();
    } finally {
      // This finally block runs even when a DELETE throws, so endTransaction(), the checkpoint and the VACUUM
      // attempt happen on every exit path.
      endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction() above closed only the inner one, so the VACUUM is skipped
      // rather than allowed to throw.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each of the five DAO interfaces maps to an empty list, which tells RoomDatabase that none of
  // them needs a type converter to be supplied.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KhataTransactionDao.class, Collections.emptyList());
    _typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
    _typeConvertersMap.put(BusinessDao.class, Collections.emptyList());
    _typeConvertersMap.put(KhataDao.class, Collections.emptyList());
    _typeConvertersMap.put(CashbookDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // The empty set means RoomDatabase expects no AutoMigrationSpec instances from the
  // configuration.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is always empty, so every version change must come from migrations supplied elsewhere
  // or from a rebuild through dropAllTables().
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  // This uses double-checked locking. The first null test avoids the lock once the DAO exists, and
  // the second test inside the lock ensures that only one BusinessDaoImpl is ever built.
  @Override
  public final BusinessDao businessDao() {
    if (businessDao != null) {
      return businessDao;
    } else {
      // All five DAO getters lock on this same instance, so the first calls to different getters
      // briefly wait for each other.
      synchronized(this) {
        // This is checked again because another thread may have created the DAO between the
        // unlocked test and acquiring the lock.
        if(businessDao == null) {
          businessDao = new BusinessDaoImpl(this);
        }
        return businessDao;
      }
    }
  }

  // Uses the same double-checked pattern as businessDao(), applied to the cashbookDao field.
  @Override
  public final CashbookDao cashbookDao() {
    if (cashbookDao != null) {
      return cashbookDao;
    } else {
      synchronized(this) {
        if(cashbookDao == null) {
          cashbookDao = new CashbookDaoImpl(this);
        }
        return cashbookDao;
      }
    }
  }

  // Uses the same double-checked pattern as businessDao(), applied to the documentDao field.
  @Override
  public final DocumentDao documentDao() {
    if (documentDao != null) {
      return documentDao;
    } else {
      synchronized(this) {
        if(documentDao == null) {
          documentDao = new DocumentDaoImpl(this);
        }
        return documentDao;
      }
    }
  }

  // Uses the same double-checked pattern as businessDao(), applied to the khataDao field.
  @Override
  public final KhataDao khataDao() {
    if (khataDao != null) {
      return khataDao;
    } else {
      synchronized(this) {
        if(khataDao == null) {
          khataDao = new KhataDaoImpl(this);
        }
        return khataDao;
      }
    }
  }

  // Uses the same double-checked pattern, backed by the khataCustomerDao field. Every call after
  // the first returns the same KhataTransactionDaoImpl instance.
  @Override
  public final KhataTransactionDao khataTransactionDao() {
    if (khataCustomerDao != null) {
      return khataCustomerDao;
    } else {
      synchronized(this) {
        if(khataCustomerDao == null) {
          khataCustomerDao = new KhataTransactionDaoImpl(this);
        }
        return khataCustomerDao;
      }
    }
  }
}
