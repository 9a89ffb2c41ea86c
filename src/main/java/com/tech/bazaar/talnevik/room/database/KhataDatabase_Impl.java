package com.tech.bazaar.talnevik.room.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.khata.query.BusinessDao;
import app.khata.query.BusinessDaoImpl;
import dao.CashbookDao;
import dao.CashbookDaoImpl;
import app.khata.query.DocumentDao;
import dao.DocumentDaoImpl;
import dao.KhataCustomerDao;
import dao.KhataCustomerDaoImpl;
import app.khata.query.KhataDao;
import dao.KhataDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import x4.d0_2;
import x4.j_2;
import x4.q_2;

/**
 * Generated wiring for KhataDatabase. It declares nine tables, creates them and checks them
 * against the file when the database opens, and builds five DAOs lazily. Each DAO is shared for
 * the life of this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KhataDatabase_Impl extends KhataDatabase {
  // The DAO fields are volatile, so the unlocked read in each getter sees either null or a fully
  // built instance. Without volatile, another thread could observe a DAO whose construction is not
  // yet visible.
  public volatile BusinessDaoImpl businessDao;

  public volatile KhataDaoImpl khataDao;

  public volatile KhataCustomerDaoImpl khataCustomerDao;

  public volatile CashbookDaoImpl cashbookDao;

  public volatile DocumentDaoImpl documentDao;

  // Builds the open helper. The callback passed in carries table creation, dropping and
  // validation, and the context taken from the configuration must be set.
  @Override
  public final SupportSQLiteOpenHelper f(j_2 configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new d0_2(configuration, new d0_2.a_2(12) {
      @Override
      public final void a(SupportSQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running a() on a file that already holds these
        // tables does not fail. All tables except BusinessType key on a TEXT `id`. BusinessType
        // keys on `business_key`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Business` (`title` TEXT NOT NULL, `type` TEXT, `business_name` TEXT, `other_business_name` TEXT, `business_key` TEXT, `cashbook_state` TEXT, `khata_state` TEXT, `external_id` TEXT, `last_updated` INTEGER NOT NULL, `khata_customer_usn` TEXT, `khata_transaction_usn` TEXT, `sync_failed` INTEGER NOT NULL, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessType` (`business_key` TEXT NOT NULL, `business_name` TEXT NOT NULL, `business_name_ur` TEXT NOT NULL, PRIMARY KEY(`business_key`))");
        // Payable and receivable amounts are stored as REAL, so they are floating-point values,
        // and sums of them can carry rounding.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Khata` (`business_id` TEXT NOT NULL, `amount_payable` REAL NOT NULL, `amount_receivable` REAL NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KhataCustomer` (`khata_id` TEXT NOT NULL, `business_id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `amount_payable` REAL NOT NULL, `amount_receivable` REAL NOT NULL, `synced_collection_date` INTEGER, `un_synced_collection_date` INTEGER, `last_updated` INTEGER NOT NULL, `locale` TEXT NOT NULL, `is_language_selected` INTEGER NOT NULL, `external_id` TEXT, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KhataTransaction` (`khata_customer_id` TEXT NOT NULL, `business_id` TEXT NOT NULL, `amount` REAL NOT NULL, `transaction_at` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `notes` TEXT, `last_updated` INTEGER NOT NULL, `transaction_mode` TEXT NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Cashbook` (`business_id` TEXT NOT NULL, `cash_in_hand` REAL NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashbookTransaction` (`cashbook_id` TEXT NOT NULL, `business_id` TEXT NOT NULL, `amount` REAL NOT NULL, `transaction_at` INTEGER NOT NULL, `transaction_type` TEXT NOT NULL, `notes` TEXT, `last_updated` INTEGER NOT NULL, `transaction_mode` TEXT NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`reference_id` TEXT NOT NULL, `byte_array` BLOB, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentDeleteQueue` (`reference_id` TEXT NOT NULL, `id` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `status` TEXT NOT NULL, `state` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE with a fixed id keeps a single row here, however often a() runs. The
        // hash written is the same literal passed as the first string after this callback, so the
        // two are changed together.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '68ea578e20e2067535c72c901712e5c3')");
      }

      @Override
      public final void b(SupportSQLiteDatabase db) {
        // Drops the same nine tables that a() creates, in the same order. room_master_table is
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
        final List<x4.x_2.b_2> _callbacks = KhataDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (x4.x_2.b_2 _callback : _callbacks) {
            // callbacks have nothing to run on this event
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<x4.x_2.b_2> _callbacks = KhataDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (x4.x_2.b_2 _callback : _callbacks) {
            // callbacks have nothing to run on this event
            _callback.getClass();
          }
        }
      }

      @Override
      public final void d(SupportSQLiteDatabase db) {
        // The field is set before l(db) and the callbacks run. Any code they reach that reads a_5
        // therefore already sees this database.
        KhataDatabase_Impl.this.a_5 = db;
        KhataDatabase_Impl.this.l(db);
        final List<x4.x_2.b_2> _callbacks = KhataDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (x4.x_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(SupportSQLiteDatabase db) {
        z4.c_2.a(db);
      }

      // Checks the nine tables against their expected columns, in the same order they are created
      // in a(). It returns at the first mismatch.
      @Override
      public final d0_2.b_2 g(SupportSQLiteDatabase db) {
        // The initial capacity equals the column count. Here it is 18, matching the 18 columns
        // created for Business.
        final HashMap<String, z4.d_2.a_2> _columnsBusiness = new HashMap<String, z4.d_2.a_2>(18);
        // Each column description holds the column's name, then 1 only for the column named in
        // PRIMARY KEY and 0 otherwise. Next come its SQL type and null. The last argument is true
        // exactly where the CREATE statement in a() says NOT NULL. These entries mirror that
        // statement column for column, so a change to one belongs in the other.
        _columnsBusiness.put("title", new z4.d_2.a_2("title", 0, 1, "TEXT", null, true));
        _columnsBusiness.put("type", new z4.d_2.a_2("type", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("business_name", new z4.d_2.a_2("business_name", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("other_business_name", new z4.d_2.a_2("other_business_name", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("business_key", new z4.d_2.a_2("business_key", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("cashbook_state", new z4.d_2.a_2("cashbook_state", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("khata_state", new z4.d_2.a_2("khata_state", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("last_updated", new z4.d_2.a_2("last_updated", 0, 1, "INTEGER", null, true));
        _columnsBusiness.put("khata_customer_usn", new z4.d_2.a_2("khata_customer_usn", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("khata_transaction_usn", new z4.d_2.a_2("khata_transaction_usn", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("sync_failed", new z4.d_2.a_2("sync_failed", 0, 1, "INTEGER", null, true));
        _columnsBusiness.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsBusiness.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsBusiness.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsBusiness.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsBusiness.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsBusiness.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        // Both sets are empty because no CREATE statement in a() declares a foreign key or an
        // index.
        final HashSet _foreignKeysBusiness = new HashSet(0);
        final HashSet _indicesBusiness = new HashSet(0);
        final z4.d_2 _infoBusiness = new z4.d_2("Business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final z4.d_2 _existingBusiness = z4.d_2.a(db, "Business");
        // The description read back from db is compared with the expected one. The first table
        // that differs ends the check with false, and the tables after it are not examined.
        if (!_infoBusiness.equals(_existingBusiness)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // differing column can be read from the text.
          return new d0_2.b_2("Business(com.tech.bazaar.talnevik.room.entity.Business).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsBusinessType = new HashMap<String, z4.d_2.a_2>(3);
        _columnsBusinessType.put("business_key", new z4.d_2.a_2("business_key", 1, 1, "TEXT", null, true));
        _columnsBusinessType.put("business_name", new z4.d_2.a_2("business_name", 0, 1, "TEXT", null, true));
        _columnsBusinessType.put("business_name_ur", new z4.d_2.a_2("business_name_ur", 0, 1, "TEXT", null, true));
        final HashSet _foreignKeysBusinessType = new HashSet(0);
        final HashSet _indicesBusinessType = new HashSet(0);
        final z4.d_2 _infoBusinessType = new z4.d_2("BusinessType", _columnsBusinessType, _foreignKeysBusinessType, _indicesBusinessType);
        final z4.d_2 _existingBusinessType = z4.d_2.a(db, "BusinessType");
        if (!_infoBusinessType.equals(_existingBusinessType)) {
          return new d0_2.b_2("BusinessType(com.tech.bazaar.talnevik.room.entity.BusinessType).\n"
                  + " Expected:\n" + _infoBusinessType + "\n"
                  + " Found:\n" + _existingBusinessType, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsKhata = new HashMap<String, z4.d_2.a_2>(10);
        _columnsKhata.put("business_id", new z4.d_2.a_2("business_id", 0, 1, "TEXT", null, true));
        _columnsKhata.put("amount_payable", new z4.d_2.a_2("amount_payable", 0, 1, "REAL", null, true));
        _columnsKhata.put("amount_receivable", new z4.d_2.a_2("amount_receivable", 0, 1, "REAL", null, true));
        _columnsKhata.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsKhata.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsKhata.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsKhata.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsKhata.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsKhata.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsKhata.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysKhata = new HashSet(0);
        final HashSet _indicesKhata = new HashSet(0);
        final z4.d_2 _infoKhata = new z4.d_2("Khata", _columnsKhata, _foreignKeysKhata, _indicesKhata);
        final z4.d_2 _existingKhata = z4.d_2.a(db, "Khata");
        if (!_infoKhata.equals(_existingKhata)) {
          return new d0_2.b_2("Khata(com.tech.bazaar.talnevik.room.entity.Khata).\n"
                  + " Expected:\n" + _infoKhata + "\n"
                  + " Found:\n" + _existingKhata, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsKhataCustomer = new HashMap<String, z4.d_2.a_2>(19);
        _columnsKhataCustomer.put("khata_id", new z4.d_2.a_2("khata_id", 0, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("business_id", new z4.d_2.a_2("business_id", 0, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("name", new z4.d_2.a_2("name", 0, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("phone", new z4.d_2.a_2("phone", 0, 1, "TEXT", null, false));
        _columnsKhataCustomer.put("amount_payable", new z4.d_2.a_2("amount_payable", 0, 1, "REAL", null, true));
        _columnsKhataCustomer.put("amount_receivable", new z4.d_2.a_2("amount_receivable", 0, 1, "REAL", null, true));
        _columnsKhataCustomer.put("synced_collection_date", new z4.d_2.a_2("synced_collection_date", 0, 1, "INTEGER", null, false));
        _columnsKhataCustomer.put("un_synced_collection_date", new z4.d_2.a_2("un_synced_collection_date", 0, 1, "INTEGER", null, false));
        _columnsKhataCustomer.put("last_updated", new z4.d_2.a_2("last_updated", 0, 1, "INTEGER", null, true));
        _columnsKhataCustomer.put("locale", new z4.d_2.a_2("locale", 0, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("is_language_selected", new z4.d_2.a_2("is_language_selected", 0, 1, "INTEGER", null, true));
        _columnsKhataCustomer.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsKhataCustomer.put("type", new z4.d_2.a_2("type", 0, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsKhataCustomer.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsKhataCustomer.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsKhataCustomer.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsKhataCustomer.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysKhataCustomer = new HashSet(0);
        final HashSet _indicesKhataCustomer = new HashSet(0);
        final z4.d_2 _infoKhataCustomer = new z4.d_2("KhataCustomer", _columnsKhataCustomer, _foreignKeysKhataCustomer, _indicesKhataCustomer);
        final z4.d_2 _existingKhataCustomer = z4.d_2.a(db, "KhataCustomer");
        if (!_infoKhataCustomer.equals(_existingKhataCustomer)) {
          return new d0_2.b_2("KhataCustomer(com.tech.bazaar.talnevik.room.entity.KhataCustomer).\n"
                  + " Expected:\n" + _infoKhataCustomer + "\n"
                  + " Found:\n" + _existingKhataCustomer, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsKhataTransaction = new HashMap<String, z4.d_2.a_2>(15);
        _columnsKhataTransaction.put("khata_customer_id", new z4.d_2.a_2("khata_customer_id", 0, 1, "TEXT", null, true));
        _columnsKhataTransaction.put("business_id", new z4.d_2.a_2("business_id", 0, 1, "TEXT", null, true));
        _columnsKhataTransaction.put("amount", new z4.d_2.a_2("amount", 0, 1, "REAL", null, true));
        _columnsKhataTransaction.put("transaction_at", new z4.d_2.a_2("transaction_at", 0, 1, "INTEGER", null, true));
        _columnsKhataTransaction.put("transaction_type", new z4.d_2.a_2("transaction_type", 0, 1, "TEXT", null, true));
        _columnsKhataTransaction.put("notes", new z4.d_2.a_2("notes", 0, 1, "TEXT", null, false));
        _columnsKhataTransaction.put("last_updated", new z4.d_2.a_2("last_updated", 0, 1, "INTEGER", null, true));
        _columnsKhataTransaction.put("transaction_mode", new z4.d_2.a_2("transaction_mode", 0, 1, "TEXT", null, true));
        _columnsKhataTransaction.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsKhataTransaction.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsKhataTransaction.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsKhataTransaction.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsKhataTransaction.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsKhataTransaction.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsKhataTransaction.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysKhataTransaction = new HashSet(0);
        final HashSet _indicesKhataTransaction = new HashSet(0);
        final z4.d_2 _infoKhataTransaction = new z4.d_2("KhataTransaction", _columnsKhataTransaction, _foreignKeysKhataTransaction, _indicesKhataTransaction);
        final z4.d_2 _existingKhataTransaction = z4.d_2.a(db, "KhataTransaction");
        if (!_infoKhataTransaction.equals(_existingKhataTransaction)) {
          return new d0_2.b_2("KhataTransaction(com.tech.bazaar.talnevik.room.entity.KhataTransaction).\n"
                  + " Expected:\n" + _infoKhataTransaction + "\n"
                  + " Found:\n" + _existingKhataTransaction, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsCashbook = new HashMap<String, z4.d_2.a_2>(9);
        _columnsCashbook.put("business_id", new z4.d_2.a_2("business_id", 0, 1, "TEXT", null, true));
        _columnsCashbook.put("cash_in_hand", new z4.d_2.a_2("cash_in_hand", 0, 1, "REAL", null, true));
        _columnsCashbook.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsCashbook.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsCashbook.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsCashbook.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsCashbook.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsCashbook.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsCashbook.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysCashbook = new HashSet(0);
        final HashSet _indicesCashbook = new HashSet(0);
        final z4.d_2 _infoCashbook = new z4.d_2("Cashbook", _columnsCashbook, _foreignKeysCashbook, _indicesCashbook);
        final z4.d_2 _existingCashbook = z4.d_2.a(db, "Cashbook");
        if (!_infoCashbook.equals(_existingCashbook)) {
          return new d0_2.b_2("Cashbook(com.tech.bazaar.talnevik.room.entity.Cashbook).\n"
                  + " Expected:\n" + _infoCashbook + "\n"
                  + " Found:\n" + _existingCashbook, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsCashbookTransaction = new HashMap<String, z4.d_2.a_2>(15);
        _columnsCashbookTransaction.put("cashbook_id", new z4.d_2.a_2("cashbook_id", 0, 1, "TEXT", null, true));
        _columnsCashbookTransaction.put("business_id", new z4.d_2.a_2("business_id", 0, 1, "TEXT", null, true));
        _columnsCashbookTransaction.put("amount", new z4.d_2.a_2("amount", 0, 1, "REAL", null, true));
        _columnsCashbookTransaction.put("transaction_at", new z4.d_2.a_2("transaction_at", 0, 1, "INTEGER", null, true));
        _columnsCashbookTransaction.put("transaction_type", new z4.d_2.a_2("transaction_type", 0, 1, "TEXT", null, true));
        _columnsCashbookTransaction.put("notes", new z4.d_2.a_2("notes", 0, 1, "TEXT", null, false));
        _columnsCashbookTransaction.put("last_updated", new z4.d_2.a_2("last_updated", 0, 1, "INTEGER", null, true));
        _columnsCashbookTransaction.put("transaction_mode", new z4.d_2.a_2("transaction_mode", 0, 1, "TEXT", null, true));
        _columnsCashbookTransaction.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsCashbookTransaction.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsCashbookTransaction.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsCashbookTransaction.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsCashbookTransaction.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsCashbookTransaction.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsCashbookTransaction.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysCashbookTransaction = new HashSet(0);
        final HashSet _indicesCashbookTransaction = new HashSet(0);
        final z4.d_2 _infoCashbookTransaction = new z4.d_2("CashbookTransaction", _columnsCashbookTransaction, _foreignKeysCashbookTransaction, _indicesCashbookTransaction);
        final z4.d_2 _existingCashbookTransaction = z4.d_2.a(db, "CashbookTransaction");
        if (!_infoCashbookTransaction.equals(_existingCashbookTransaction)) {
          return new d0_2.b_2("CashbookTransaction(com.tech.bazaar.talnevik.room.entity.CashbookTransaction).\n"
                  + " Expected:\n" + _infoCashbookTransaction + "\n"
                  + " Found:\n" + _existingCashbookTransaction, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsDocument = new HashMap<String, z4.d_2.a_2>(12);
        _columnsDocument.put("reference_id", new z4.d_2.a_2("reference_id", 0, 1, "TEXT", null, true));
        _columnsDocument.put("byte_array", new z4.d_2.a_2("byte_array", 0, 1, "BLOB", null, false));
        _columnsDocument.put("path", new z4.d_2.a_2("path", 0, 1, "TEXT", null, true));
        _columnsDocument.put("name", new z4.d_2.a_2("name", 0, 1, "TEXT", null, true));
        _columnsDocument.put("type", new z4.d_2.a_2("type", 0, 1, "TEXT", null, true));
        _columnsDocument.put("external_id", new z4.d_2.a_2("external_id", 0, 1, "TEXT", null, false));
        _columnsDocument.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsDocument.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsDocument.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsDocument.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsDocument.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsDocument.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysDocument = new HashSet(0);
        final HashSet _indicesDocument = new HashSet(0);
        final z4.d_2 _infoDocument = new z4.d_2("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final z4.d_2 _existingDocument = z4.d_2.a(db, "Document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new d0_2.b_2("Document(com.tech.bazaar.talnevik.room.entity.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument, false);
        }
        final HashMap<String, z4.d_2.a_2> _columnsDocumentDeleteQueue = new HashMap<String, z4.d_2.a_2>(7);
        _columnsDocumentDeleteQueue.put("reference_id", new z4.d_2.a_2("reference_id", 0, 1, "TEXT", null, true));
        _columnsDocumentDeleteQueue.put("id", new z4.d_2.a_2("id", 1, 1, "TEXT", null, true));
        _columnsDocumentDeleteQueue.put("sync_status", new z4.d_2.a_2("sync_status", 0, 1, "INTEGER", null, true));
        _columnsDocumentDeleteQueue.put("status", new z4.d_2.a_2("status", 0, 1, "TEXT", null, true));
        _columnsDocumentDeleteQueue.put("state", new z4.d_2.a_2("state", 0, 1, "TEXT", null, false));
        _columnsDocumentDeleteQueue.put("created_at", new z4.d_2.a_2("created_at", 0, 1, "INTEGER", null, true));
        _columnsDocumentDeleteQueue.put("updated_at", new z4.d_2.a_2("updated_at", 0, 1, "INTEGER", null, true));
        final HashSet _foreignKeysDocumentDeleteQueue = new HashSet(0);
        final HashSet _indicesDocumentDeleteQueue = new HashSet(0);
        final z4.d_2 _infoDocumentDeleteQueue = new z4.d_2("DocumentDeleteQueue", _columnsDocumentDeleteQueue, _foreignKeysDocumentDeleteQueue, _indicesDocumentDeleteQueue);
        final z4.d_2 _existingDocumentDeleteQueue = z4.d_2.a(db, "DocumentDeleteQueue");
        if (!_infoDocumentDeleteQueue.equals(_existingDocumentDeleteQueue)) {
          return new d0_2.b_2("DocumentDeleteQueue(com.tech.bazaar.talnevik.room.entity.DocumentDeleteQueue).\n"
                  + " Expected:\n" + _infoDocumentDeleteQueue + "\n"
                  + " Found:\n" + _existingDocumentDeleteQueue, false);
        }
        // Reached only when all nine tables compared equal.
        return new d0_2.b_2(null, true);
      }
    }, "68ea578e20e2067535c72c901712e5c3", "94fc1aa6eedb009d162774a6f7b88300");
    final Context _context = configuration.b;
    // A missing context fails here with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.c, _openCallback, false);
    final SupportSQLiteOpenHelper _helper = configuration.a.create(_sqliteConfig);
    return _helper;
  }

  // Lists the same nine tables created in a(). No views or shadow tables are declared, so both
  // maps are empty. A table added to the schema also belongs in this list.
  @Override
  public final q_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q_2(this, _shadowTablesMap, _viewTables, "Business","BusinessType","Khata","KhataCustomer","KhataTransaction","Cashbook","CashbookTransaction","Document","DocumentDeleteQueue");
  }

  // Empties all nine tables but keeps their schema. c() runs before the first DELETE, and o() is
  // reached only after the last DELETE succeeds. If any DELETE throws, o() is skipped and control
  // goes straight to the finally block.
  @Override
  public final void d() {
    a();
    final SupportSQLiteDatabase _db = d.getWritableDatabase();
    try {
      c();
      // No CREATE statement in a() declares a foreign key, so these DELETEs can run in any order.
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
      o();
    } finally {
      // This finally block runs even when a DELETE throws, so k(), the checkpoint and the VACUUM
      // attempt happen on every exit path.
      k();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite rejects VACUUM while a transaction is open, so VACUUM runs only when this
        // connection is outside one. When it is skipped, the pages freed by the DELETEs stay in
        // the file.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the five DAO interfaces to an empty list, so none of them is given any classes.
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KhataCustomerDao.class, Collections.emptyList());
    _typeConvertersMap.put(DocumentDao.class, Collections.emptyList());
    _typeConvertersMap.put(BusinessDao.class, Collections.emptyList());
    _typeConvertersMap.put(KhataDao.class, Collections.emptyList());
    _typeConvertersMap.put(CashbookDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Returns a new, empty, mutable set on every call.
  @Override
  public final Set<Class<? extends y4.a_2>> h() {
    final HashSet<Class<? extends y4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends y4.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // The returned list is empty and fixed-size: Arrays.asList over a zero-length array throws
  // UnsupportedOperationException on add.
  @Override
  public final List<y4.b_2> g() {
    return Arrays.asList(new y4.b_2[0]);
  }

  // Creates the DAO on first use with double-checked locking. The unlocked read is the fast path
  // once the field is set. The second null check inside the lock keeps two racing threads from
  // each building an instance. All five getters lock on this database object, so a first call to
  // one waits on a first call to another.
  @Override
  public final BusinessDao getBusinessDao() {
    if (businessDao != null) {
      return businessDao;
    } else {
      synchronized(this) {
        if(businessDao == null) {
          businessDao = new BusinessDaoImpl(this);
        }
        return businessDao;
      }
    }
  }

  // Same lazy, double-checked pattern as getBusinessDao. This getter builds at most one
  // CashbookDaoImpl for this instance.
  @Override
  public final CashbookDao getCashbookDao() {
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

  // Same lazy, double-checked pattern as getBusinessDao. This getter builds at most one
  // DocumentDaoImpl for this instance.
  @Override
  public final DocumentDao getDocumentDao() {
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

  // Same lazy, double-checked pattern as getBusinessDao. This getter builds at most one
  // KhataDaoImpl for this instance.
  @Override
  public final KhataDao getKhataDao() {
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

  // Same lazy, double-checked pattern as getBusinessDao. This getter builds at most one
  // KhataCustomerDaoImpl for this instance.
  @Override
  public final KhataCustomerDao getKhataCustomerDao() {
    if (khataCustomerDao != null) {
      return khataCustomerDao;
    } else {
      synchronized(this) {
        if(khataCustomerDao == null) {
          khataCustomerDao = new KhataCustomerDaoImpl(this);
        }
        return khataCustomerDao;
      }
    }
  }
}
