/*
 * Runs a Room query inside a database transaction and turns each result row into a
 * CashbookTransactionWithBusiness. Each item pairs a CashbookTransaction built from the row's
 * columns with a Business looked up by the row's business_id. call() makes two passes over one
 * cursor. The first pass gathers business_id keys into an ArrayMap that
 * CashbookDaoImpl.populateBusinesses receives. The second pass maps each row and takes its
 * Business from that map. The DAO supplies both the database and the relation loader, and the
 * query is released when call() ends, whether it returns or throws.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import converters.Converters;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;


import app.model.EntryType;
import app.model.PaymentMode;

import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;
import com.tech.bazaar.talnevik.room.entity.CashbookTransactionWithBusiness;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;


@SuppressWarnings({"unchecked", "deprecation"})
public final class CashbookTransactionWithBusinessQuery implements Callable {
  // Supplies the RoomDatabase (__db) whose transaction wraps the read, and the populateBusinesses
  // method that fills the relation map.
  public final CashbookDaoImpl dao;
  // Executed by call() and released in call()'s inner finally block.
  public final RoomSQLiteQuery query;

  public CashbookTransactionWithBusinessQuery(CashbookDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomSQLiteQuery statement = query;
    final CashbookDaoImpl cashbookDao = dao;
    final RoomDatabase database = cashbookDao.__db;
    // beginTransaction() is paired with endTransaction() in the outer finally. setTransactionSuccessful() is reached only after every row has been
    // mapped, so any exception below skips it.
    database.beginTransaction();
    try {
      // Opened after beginTransaction(), so the read and the populateBusinesses call happen inside
      // the same transaction. This reader passes true here, while the list queries pass false.
      final Cursor cursor = DBUtil.query(database, statement, true);
      try {
        // All fifteen columns are resolved by name before any row is read. If a name is absent,
        // getColumnIndexOrThrow throws, and the finally blocks still close the cursor, release the
        // query and end the transaction.
        final int idx = CursorUtil.getColumnIndexOrThrow(cursor, "cashbook_id"),
          _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(cursor, "business_id"),
          _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount"),
          _cursorIndexOfTransactionAt = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_at"),
          _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type"),
          _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes"),
          _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated"),
          _cursorIndexOfTransactionMode = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_mode"),
          _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "external_id"),
          _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id"),
          _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status"),
          _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status"),
          _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state"),
          _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at"),
          _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        // Collect the business keys first so the related businesses are loaded in one pass
        final ArrayMap<String, Business> _collectionBusiness = new ArrayMap<>();
        // ArrayMap holds each key once. Three rows with business_id b1, b1 and b2 leave two keys,
        // b1 and b2, in the map handed to populateBusinesses.
        while (cursor.moveToNext()) {
          final String _tmpKey = cursor.getString(_cursorIndexOfBusinessId);
          _collectionBusiness.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second loop's moveToNext() starts at row one
        // again. Without this the mapping loop would see no rows and return an empty list.
        cursor.moveToPosition(-1);
        // Called once, with every key mapped to null. The second loop reads whatever value this
        // call leaves under each key.
        cashbookDao.populateBusinesses(_collectionBusiness);
        // Sized from the row count because every row adds exactly one item, including a row whose
        // transaction is null.
        final ArrayList<CashbookTransactionWithBusiness> _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          CashbookTransaction _tmpTransaction;
          // A row whose transaction columns are all null carries no transaction
          if (!(cursor.isNull(idx) && cursor.isNull(_cursorIndexOfBusinessId) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfTransactionAt) && cursor.isNull(_cursorIndexOfTransactionType) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfLastUpdated) && cursor.isNull(_cursorIndexOfTransactionMode) && cursor.isNull(_cursorIndexOfExternalId) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfSyncStatus) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfUpdatedAt))) {
            final String _tmpCashbookId;
            if (cursor.isNull(idx)) {
              _tmpCashbookId = null;
            } else {
              _tmpCashbookId = cursor.getString(idx);
            }
            final String _tmpBusinessId;
            if (cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = cursor.getString(_cursorIndexOfBusinessId);
            }
            final double _tmpAmount;
            // amount is read with getDouble and no isNull check, unlike the String and Long
            // columns around it.
            _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfTransactionAt)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfTransactionAt);
            }
            // transaction_at is required. If Converters.fromTimestamp yields null, the
            // IllegalStateException below aborts the whole list before setTransactionSuccessful()
            // is reached.
            final Date _tmpTransactionDate = Converters.fromTimestamp(_tmp);
            Date _tmpTransactionDate_1;
            if (_tmpTransactionDate != null) {
              _tmpTransactionDate_1 = _tmpTransactionDate;
            } else {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfTransactionType);
            }
            // Converters.toEntryType receives null when transaction_type is NULL, and its result
            // goes into the constructor unchecked. transaction_mode below is handled the same way.
            final EntryType _tmpTransactionType = Converters.toEntryType(_tmp_1);
            final String _tmpNotes;
            if (cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = cursor.getString(_cursorIndexOfNotes);
            }
            final Long _tmp_2;
            if (cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated = Converters.fromTimestamp(_tmp_2);
            if (_tmpLastUpdated == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfTransactionMode)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfTransactionMode);
            }
            final PaymentMode _tmpTransactionMode = Converters.toPaymentMode(_tmp_3);
            final String _tmpExternalId;
            if (cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
            }
            // Only nine columns go through CashbookTransaction's constructor. id, sync_status,
            // status, state, created_at and updated_at are applied afterwards through setters.
            _tmpTransaction = new CashbookTransaction(
            _tmpCashbookId,
            _tmpBusinessId,
            _tmpAmount,
            _tmpTransactionDate_1,
            _tmpTransactionType,
            _tmpNotes,
            _tmpLastUpdated,
            _tmpTransactionMode,
            _tmpExternalId
            );
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfId);
            }
            _tmpTransaction.setId(_tmpId);
            final boolean _tmpSyncStatus;
            // Any nonzero integer reads as true, so 1 or 2 gives true and 0 gives false.
            _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus) != 0;
            _tmpTransaction.setSyncStatus(_tmpSyncStatus);
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfStatus);
            }
            _tmpTransaction.setStatus(Converters.toStatus(_tmp_4));
            final String _tmpState;
            if (cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = cursor.getString(_cursorIndexOfState);
            }
            _tmpTransaction.setState(_tmpState);
            final Long _tmp_5;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt = Converters.fromTimestamp(_tmp_5);
            // created_at and updated_at are required like transaction_at and last_updated. A NULL
            // on any row discards every row already mapped.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _tmpTransaction.setCreatedAt(_tmpCreatedAt);
            final Long _tmp_6;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_6);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            _tmpTransaction.setUpdatedAt(_tmpUpdatedAt);
          } else {
            _tmpTransaction = null;
          }
          final Business _tmpRelation;
          final String _tmpKey_1;
          // The relation is looked up for every row, even one whose transaction is null, using the
          // same business_id column as the first pass. A key whose map value is null gives a null
          // Business.
          _tmpKey_1 = cursor.getString(_cursorIndexOfBusinessId);
          _tmpRelation = _collectionBusiness.getOrDefault(_tmpKey_1, null);
          // Rows that share a business_id receive the same Business object from the map. For
          // example, both b1 rows above point to one instance.
          final CashbookTransactionWithBusiness _item = new CashbookTransactionWithBusiness(_tmpTransaction, _tmpRelation);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        // The list holds one item per cursor row, in cursor order. Zero rows give an empty list,
        // after populateBusinesses has been called with an empty map.
        return _result;
      } finally {
        cursor.close();
        // Both calls run even when mapping throws, and the cursor is closed before release().
        statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }
}
