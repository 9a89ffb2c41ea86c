/*
 * Implements the Room database for two cached tables, Biller and InquiredBill, at schema version
 * 1. createOpenHelper hands the SQLite open helper a delegate that creates, drops and checks those
 * tables. onOpen gives the live database to the invalidation tracker before any registered
 * callbacks run. The remaining overrides tell Room which tables to watch, what to delete on a
 * clear, and that no type converters or auto-migrations are needed. The single data-access object
 * is built lazily and shared through billPaymentDao.
 */
package com.tech.bazaar.billpayment.data.room.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.billpayment.db.BillCacheDataSource;
import app.billpayment.db.BillLocalDataSource;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class BillPaymentDatabase_Impl extends BillPaymentDatabase {
  /**
   * Holds the lazily built data source. It is volatile so that a value published inside the
   * synchronized block in billPaymentDao is visible to threads that read it without locking.
   */
  public volatile BillCacheDataSource _billPaymentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. Changing a table below without raising it
    // and supplying a migration makes onValidateSchema fail on existing installs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each table is keyed by its text id column. These statements
        // must match the column maps in onValidateSchema exactly, or validation fails on the next
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Biller` (`biller_id` TEXT NOT NULL, `name` TEXT NOT NULL, `company_code` TEXT NOT NULL, `category` TEXT NOT NULL, `crn_label` TEXT NOT NULL, `crn_length` INTEGER NOT NULL, `logo` TEXT NOT NULL, `helper_image` TEXT NOT NULL, `commission` REAL NOT NULL, `commission_type` TEXT NOT NULL, `service_fee` REAL NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InquiredBill` (`inquired_bill_id` TEXT NOT NULL, `consumer_number` TEXT NOT NULL, `consumer_name` TEXT NOT NULL, `status` TEXT NOT NULL, `billing_month` TEXT NOT NULL, `due_date` TEXT NOT NULL, `amount_within_due_date` REAL NOT NULL, `amount_after_due_date` REAL NOT NULL, `id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash. RoomOpenHelper compares it with the first string
        // passed after the delegate, so the two literals must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '487cdc3dbdd5716d488d1173d615baf6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Biller`");
        _db.execSQL("DROP TABLE IF EXISTS `InquiredBill`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The tracker is initialised on this database before user callbacks run, so observers
        // registered from a callback already see table changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {

      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers left in the database once a migration has run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of Biller and compares it with what SQLite reports. Each
        // Column gets a name, a type, a NOT NULL flag and a primary-key position, so only id has
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsBiller = new HashMap<String, TableInfo.Column>(14);
        _columnsBiller.put("biller_id", new TableInfo.Column("biller_id", "TEXT", true, 0, null, 1));
        _columnsBiller.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBiller.put("company_code", new TableInfo.Column("company_code", "TEXT", true, 0, null, 1));
        _columnsBiller.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsBiller.put("crn_label", new TableInfo.Column("crn_label", "TEXT", true, 0, null, 1));
        _columnsBiller.put("crn_length", new TableInfo.Column("crn_length", "INTEGER", true, 0, null, 1));
        _columnsBiller.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsBiller.put("helper_image", new TableInfo.Column("helper_image", "TEXT", true, 0, null, 1));
        _columnsBiller.put("commission", new TableInfo.Column("commission", "REAL", true, 0, null, 1));
        _columnsBiller.put("commission_type", new TableInfo.Column("commission_type", "TEXT", true, 0, null, 1));
        _columnsBiller.put("service_fee", new TableInfo.Column("service_fee", "REAL", true, 0, null, 1));
        _columnsBiller.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBiller.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsBiller.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBiller = new HashSet(0);
        final HashSet _indicesBiller = new HashSet(0);
        final TableInfo _infoBiller = new TableInfo("Biller", _columnsBiller, _foreignKeysBiller, _indicesBiller);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices. For example, a missing service_fee column makes the two differ, and the method
        // returns false with both descriptions.
        final TableInfo _existingBiller = TableInfo.read(_db, "Biller");
        if (!_infoBiller.equals(_existingBiller)) {
          return new RoomOpenHelper.ValidationResult(false, "Biller(com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller).\n"
                  + " Expected:\n" + _infoBiller + "\n"
                  + " Found:\n" + _existingBiller);
        }
        final HashMap<String, TableInfo.Column> _columnsInquiredBill = new HashMap<String, TableInfo.Column>(11);
        _columnsInquiredBill.put("inquired_bill_id", new TableInfo.Column("inquired_bill_id", "TEXT", true, 0, null, 1));
        _columnsInquiredBill.put("consumer_number", new TableInfo.Column("consumer_number", "TEXT", true, 0, null, 1));
        _columnsInquiredBill.put("consumer_name", new TableInfo.Column("consumer_name", "TEXT", true, 0, null, 1));
        _columnsInquiredBill.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsInquiredBill.put("billing_month", new TableInfo.Column("billing_month", "TEXT", true, 0, null, 1));
        _columnsInquiredBill.put("due_date", new TableInfo.Column("due_date", "TEXT", true, 0, null, 1));
        _columnsInquiredBill.put("amount_within_due_date", new TableInfo.Column("amount_within_due_date", "REAL", true, 0, null, 1));
        _columnsInquiredBill.put("amount_after_due_date", new TableInfo.Column("amount_after_due_date", "REAL", true, 0, null, 1));
        _columnsInquiredBill.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsInquiredBill.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsInquiredBill.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysInquiredBill = new HashSet(0);
        final HashSet _indicesInquiredBill = new HashSet(0);
        final TableInfo _infoInquiredBill = new TableInfo("InquiredBill", _columnsInquiredBill, _foreignKeysInquiredBill, _indicesInquiredBill);
        final TableInfo _existingInquiredBill = TableInfo.read(_db, "InquiredBill");
        if (!_infoInquiredBill.equals(_existingInquiredBill)) {
          return new RoomOpenHelper.ValidationResult(false, "InquiredBill(com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill).\n"
                  + " Expected:\n" + _infoInquiredBill + "\n"
                  + " Found:\n" + _existingInquiredBill);
        }
        // Reached only when both tables match. A mismatch in Biller returns early, so InquiredBill
        // is not checked in that case.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "487cdc3dbdd5716d488d1173d615baf6", "2ed7e1459065a622ce820059dc9086f1");
    final Context _context = config.context;
    // The helper needs a Context to locate the database file, so a configuration without one is
    // rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration chooses the concrete helper. The callback above receives
    // its create, open and migrate events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes run in one transaction. If either throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back, leaving both tables intact.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Biller`");
      _db.execSQL("DELETE FROM `InquiredBill`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names listed must match the tables created above; no shadow tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Biller","InquiredBill");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BillLocalDataSource maps to an empty list, so Room expects it to need no type converters.
    _typeConvertersMap.put(BillLocalDataSource.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so the database has no auto-migrations, which fits the empty spec set above.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final BillLocalDataSource billPaymentDao() {
    // Double-checked locking: the unsynchronised read serves the common case. The second check
    // inside the lock stops two threads from both constructing a BillCacheDataSource.
    if (_billPaymentDao != null) {
      return _billPaymentDao;
    } else {
      synchronized(this) {
        if(_billPaymentDao == null) {
          _billPaymentDao = new BillCacheDataSource(this);
        }
        return _billPaymentDao;
      }
    }
  }
}
