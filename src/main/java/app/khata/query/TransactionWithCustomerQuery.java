/*
 * Runs a Room query inside a database transaction and turns each row into a
 * TransactionWithCustomer. Each item pairs a KhataTransaction built from the row with a
 * KhataCustomer looked up by khata_customer_id. call() walks one cursor twice. The first pass
 * gathers khata_customer_id keys into an ArrayMap that KhataTransactionDaoImpl.fillCustomerMap
 * receives. The second pass maps each row and takes its customer from that map. The DAO supplies
 * the database and the relation loader, and the query is released when call() returns or throws.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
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

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import com.tech.bazaar.talnevik.room.entity.KhataTransaction;
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;


@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionWithCustomerQuery implements Callable {
  // Supplies the RoomDatabase whose transaction wraps the read, and fillCustomerMap, which
  // receives the key map.
  public final KhataTransactionDaoImpl dao;
  // Executed by call() and released in its inner finally block after the cursor is closed.
  public final RoomSQLiteQuery query;

  public TransactionWithCustomerQuery(KhataTransactionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomSQLiteQuery statement = query;
    final KhataTransactionDaoImpl khataDao = dao;
    final RoomDatabase database = khataDao.database;
    // beginTransaction() is paired with endTransaction() in the outer finally, so endTransaction() runs on every exit. setTransactionSuccessful() is reached only
    // after every row has been mapped, so any exception below skips it.
    database.beginTransaction();
    try {
      // Opened after beginTransaction(), so the read and the fillCustomerMap call run inside one
      // transaction.
      final Cursor cursor = DBUtil.query(database, statement, true);
      try {
        // idx is khata_customer_id. It serves as the transaction's customer id, the relation key
        // in both passes and the first column of the all-null test. If any of the fifteen names is
        // absent, getColumnIndexOrThrow throws before any row is read.
        final int idx = CursorUtil.getColumnIndexOrThrow(cursor, "khata_customer_id"),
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
        // Collect the customer keys first so the related customers are loaded in one pass
        final ArrayMap<String, KhataCustomer> _collectionCustomer = new ArrayMap<>();
        while (cursor.moveToNext()) {
          // ArrayMap keeps each key once, so rows with khata_customer_id c1, c2 and c1 leave two
          // keys, c1 and c2, in the map.
          final String _tmpKey = cursor.getString(idx);
          _collectionCustomer.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the mapping loop's moveToNext() starts at row one.
        // Without it the second loop would find no rows.
        cursor.moveToPosition(-1);
        // Called once, with every key mapped to null. The second loop reads back whatever this
        // call leaves under each key.
        khataDao.fillCustomerMap(_collectionCustomer);
        // Capacity is the row count because each row, including one whose transaction is null,
        // adds exactly one item.
        final ArrayList<TransactionWithCustomer> _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          KhataTransaction _tmpTransaction;
          // A row whose transaction columns are all null carries no transaction
          if (!(cursor.isNull(idx) && cursor.isNull(_cursorIndexOfBusinessId) && cursor.isNull(_cursorIndexOfAmount) && cursor.isNull(_cursorIndexOfTransactionAt) && cursor.isNull(_cursorIndexOfTransactionType) && cursor.isNull(_cursorIndexOfNotes) && cursor.isNull(_cursorIndexOfLastUpdated) && cursor.isNull(_cursorIndexOfTransactionMode) && cursor.isNull(_cursorIndexOfExternalId) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfSyncStatus) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfState) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfUpdatedAt))) {
            final String _tmpKhataCustomerId;
            if (cursor.isNull(idx)) {
              _tmpKhataCustomerId = null;
            } else {
              _tmpKhataCustomerId = cursor.getString(idx);
            }
            final String _tmpBusinessId;
            if (cursor.isNull(_cursorIndexOfBusinessId)) {
              _tmpBusinessId = null;
            } else {
              _tmpBusinessId = cursor.getString(_cursorIndexOfBusinessId);
            }
            final double _tmpAmount;
            // amount is read with getDouble and no isNull check, unlike the String and Long
            // columns.
            _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
            final Long _tmpTransactionAt;
            if (cursor.isNull(_cursorIndexOfTransactionAt)) {
              _tmpTransactionAt = null;
            } else {
              _tmpTransactionAt = cursor.getLong(_cursorIndexOfTransactionAt);
            }
            final Long _tmp = _tmpTransactionAt;
            // transaction_at is required. A null from Converters.fromTimestamp throws below, and
            // that exception skips setTransactionSuccessful() and discards rows already mapped.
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
            // goes into the constructor unchecked. transaction_mode is handled the same way.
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
            // Only nine columns pass through KhataTransaction's constructor, in positional order.
            // id, sync_status, status, state, created_at and updated_at are applied afterwards by
            // setters.
            _tmpTransaction = new KhataTransaction(
            _tmpKhataCustomerId,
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
            // Any nonzero integer reads as true, so 1 gives true and 0 gives false.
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
            // created_at and updated_at are required like transaction_at and last_updated. One
            // NULL on any row fails the whole call.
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
          final KhataCustomer _tmpRelation;
          final String _tmpKey_1;
          // The customer is looked up for every row, even one whose transaction is null, using the
          // same column as the first pass. A key whose map value is null gives a null customer.
          _tmpKey_1 = cursor.getString(idx);
          _tmpRelation = _collectionCustomer.getOrDefault(_tmpKey_1, null);
          // Rows that share a khata_customer_id get the same KhataCustomer object. For example,
          // both c1 rows above point to one instance.
          final TransactionWithCustomer _item = new TransactionWithCustomer(_tmpTransaction, _tmpRelation);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        // The list has one item per cursor row, in cursor order. Zero rows return an empty list,
        // after fillCustomerMap has been called with an empty map.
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
