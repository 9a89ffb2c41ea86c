/*
 * Builds a list of KhataTransactionWithBusiness results from one Room query, reading the cursor
 * twice inside one database transaction. The first pass gathers every business id and every
 * customer id into two ArrayMaps and passes them to fillBusinessMap and fillCustomerMap. The
 * second pass rebuilds a KhataTransaction from each row, wraps it with the customer found under
 * its customer id in a TransactionWithCustomer, and pairs that with the business found under its
 * business id. The cursor and query are freed in an inner finally block before the outer one ends
 * the transaction.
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

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import com.tech.bazaar.talnevik.room.entity.KhataTransaction;
import com.tech.bazaar.talnevik.room.entity.KhataTransactionWithBusiness;
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer;

import app.model.EntryType;
import app.model.PaymentMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance owns one query and releases it after call(), so it is meant to run once.
 */
public final class TransactionsWithBusinessLoader implements Callable<List<KhataTransactionWithBusiness>> {
    /**
     * Provides the database handle and the two fill steps that look up businesses and customers by
     * id.
     */
    public final KhataTransactionDaoImpl database;

    /**
     * Bound query whose result must contain each of the fifteen column names read below.
     */
    public final RoomSQLiteQuery query;

    public TransactionsWithBusinessLoader(KhataTransactionDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

  @Override
  public List<KhataTransactionWithBusiness> call() {
    final KhataTransactionDaoImpl __db = this.database;
    // Both passes and both lookups share this transaction, so transactions, businesses and
    // customers are read together.
    __db.database.beginTransaction();
    try {
      final Cursor _cursrr = DBUtil.query(__db.database, query, true);
      try {
        // Indexes are resolved by name up front; a missing column fails the whole call before the
        // first row is read.
        final int _cursorIndexOfKhataCustomerId = CursorUtil.getColumnIndexOrThrow(_cursrr, "khata_customer_id");
        final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursrr, "business_id");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursrr, "amount");
        final int _cursorIndexOfTransactionAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "transaction_at");
        final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursrr, "transaction_type");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursrr, "notes");
        final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursrr, "last_updated");
        final int _cursorIndexOfTransactionMode = CursorUtil.getColumnIndexOrThrow(_cursrr, "transaction_mode");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursrr, "external_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursrr, "id");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursrr, "sync_status");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursrr, "status");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursrr, "state");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "updated_at");
        // Two key maps built from the same rows: business ids and customer ids. Duplicates
        // collapse, so three rows naming businesses x, x, y give two keys.
        final ArrayMap<String, Business> _collectionBusiness = new ArrayMap<String, Business>();
        final ArrayMap<String, KhataCustomer> _collectionCustomer = new ArrayMap<String, KhataCustomer>();
        while (_cursrr.moveToNext()) {
          final String _tmpKey = _cursrr.getString(_cursorIndexOfBusinessId);
          _collectionBusiness.put(_tmpKey, null);
          final String _tmpKey_1 = _cursrr.getString(_cursorIndexOfKhataCustomerId);
          _collectionCustomer.put(_tmpKey_1, null);
        }
        // Rewinds to before the first row so the second loop starts again at row 0.
        _cursrr.moveToPosition(-1);
        // Both maps must be complete before these calls and are read back by the second pass, so
        // these steps cannot move after it.
        __db.fillBusinessMap(_collectionBusiness);
        __db.fillCustomerMap(_collectionCustomer);
        // Starting capacity only; one result is added per row, including rows with no transaction.
        final List<KhataTransactionWithBusiness> _result = new ArrayList<KhataTransactionWithBusiness>(_cursrr.getCount());
        while (_cursrr.moveToNext()) {
          final TransactionWithCustomer _item_1;
          Business _tmpBusiness;
          final KhataTransaction _tmpKhataTransaction;
          // A row with every column null carries no transaction with customer
          if (_cursrr.isNull(_cursorIndexOfKhataCustomerId) && _cursrr.isNull(_cursorIndexOfBusinessId) && _cursrr.isNull(_cursorIndexOfAmount) && _cursrr.isNull(_cursorIndexOfTransactionAt) && _cursrr.isNull(_cursorIndexOfTransactionType) && _cursrr.isNull(_cursorIndexOfNotes) && _cursrr.isNull(_cursorIndexOfLastUpdated) && _cursrr.isNull(_cursorIndexOfTransactionMode) && _cursrr.isNull(_cursorIndexOfExternalId) && _cursrr.isNull(_cursorIndexOfId) && _cursrr.isNull(_cursorIndexOfSyncStatus) && _cursrr.isNull(_cursorIndexOfStatus) && _cursrr.isNull(_cursorIndexOfState) && _cursrr.isNull(_cursorIndexOfCreatedAt) && _cursrr.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1 = null;
          } else {
            // Reached only when the outer check failed, so at least one column is non-NULL and
            // this branch builds the transaction.
            if (_cursrr.isNull(_cursorIndexOfKhataCustomerId) && _cursrr.isNull(_cursorIndexOfBusinessId) && _cursrr.isNull(_cursorIndexOfAmount) && _cursrr.isNull(_cursorIndexOfTransactionAt) && _cursrr.isNull(_cursorIndexOfTransactionType) && _cursrr.isNull(_cursorIndexOfNotes) && _cursrr.isNull(_cursorIndexOfLastUpdated) && _cursrr.isNull(_cursorIndexOfTransactionMode) && _cursrr.isNull(_cursorIndexOfExternalId) && _cursrr.isNull(_cursorIndexOfId) && _cursrr.isNull(_cursorIndexOfSyncStatus) && _cursrr.isNull(_cursorIndexOfStatus) && _cursrr.isNull(_cursorIndexOfState) && _cursrr.isNull(_cursorIndexOfCreatedAt) && _cursrr.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpKhataTransaction = null;
            } else {
              final String _tmpCustomer;
              if (_cursrr.isNull(_cursorIndexOfKhataCustomerId)) {
                _tmpCustomer = null;
              } else {
                _tmpCustomer = _cursrr.getString(_cursorIndexOfKhataCustomerId);
              }
              final String _tmpBusiness_1;
              if (_cursrr.isNull(_cursorIndexOfBusinessId)) {
                _tmpBusiness_1 = null;
              } else {
                _tmpBusiness_1 = _cursrr.getString(_cursorIndexOfBusinessId);
              }
              final double _tmpAmount;
              // Read without an isNull check, so a NULL amount is not kept apart from a stored
              // number.
              _tmpAmount = _cursrr.getDouble(_cursorIndexOfAmount);
              final Long _tmp;
              if (_cursrr.isNull(_cursorIndexOfTransactionAt)) {
                _tmp = null;
              } else {
                _tmp = _cursrr.getLong(_cursorIndexOfTransactionAt);
              }
              final Date _tmpTransactionAt;
              // A NULL column reaches Converters.fromTimestamp as a null Long.
              _tmpTransactionAt = Converters.fromTimestamp(_tmp);
              // A transaction date that converts to null aborts the call, and
              // setTransactionSuccessful is never reached.
              if (_tmpTransactionAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              final EntryType _tmpTransactionType;
              final String _tmp_1;
              if (_cursrr.isNull(_cursorIndexOfTransactionType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursrr.getString(_cursorIndexOfTransactionType);
              }
              // The entry type and payment mode strings are passed to their converters unchanged,
              // null included.
              _tmpTransactionType = Converters.toEntryType(_tmp_1);
              final String _tmpNotes;
              if (_cursrr.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursrr.getString(_cursorIndexOfNotes);
              }
              final Date _tmpLastUpdated;
              final Long _tmp_2;
              if (_cursrr.isNull(_cursorIndexOfLastUpdated)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursrr.getLong(_cursorIndexOfLastUpdated);
              }
              _tmpLastUpdated = Converters.fromTimestamp(_tmp_2);
              // The last-updated, created and updated dates follow the same rule: each must
              // convert to a non-null Date.
              if (_tmpLastUpdated == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              final PaymentMode _tmpTransactionMode;
              final String _tmp_3;
              if (_cursrr.isNull(_cursorIndexOfTransactionMode)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursrr.getString(_cursorIndexOfTransactionMode);
              }
              _tmpTransactionMode = Converters.toPaymentMode(_tmp_3);
              final String _tmpExternalId;
              if (_cursrr.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
              } else {
                _tmpExternalId = _cursrr.getString(_cursorIndexOfExternalId);
              }
              // The constructor takes the nine content columns; id, sync status, status, state and
              // timestamps are set afterwards.
              _tmpKhataTransaction = new KhataTransaction(_tmpCustomer,_tmpBusiness_1,_tmpAmount,_tmpTransactionAt,_tmpTransactionType,_tmpNotes,_tmpLastUpdated,_tmpTransactionMode,_tmpExternalId);
              final String _tmpId;
              if (_cursrr.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursrr.getString(_cursorIndexOfId);
              }
              _tmpKhataTransaction.setId(_tmpId);
              final boolean _tmpSyncStatus;
              final int _tmp_4;
              // Integer column becomes a boolean by testing for non-zero: 0 gives false, 1 gives
              // true.
              _tmp_4 = _cursrr.getInt(_cursorIndexOfSyncStatus);
              _tmpSyncStatus = _tmp_4 != 0;
              _tmpKhataTransaction.setSyncStatus(_tmpSyncStatus);
              final String _tmp_5;
              if (_cursrr.isNull(_cursorIndexOfStatus)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursrr.getString(_cursorIndexOfStatus);
              }
              _tmpKhataTransaction.setStatus(Converters.toStatus(_tmp_5));
              final String _tmpState;
              if (_cursrr.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursrr.getString(_cursorIndexOfState);
              }
              _tmpKhataTransaction.setState(_tmpState);
              final Date _tmpCreatedAt;
              final Long _tmp_6;
              if (_cursrr.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursrr.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = Converters.fromTimestamp(_tmp_6);
              if (_tmpCreatedAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              _tmpKhataTransaction.setCreatedAt(_tmpCreatedAt);
              final Date _tmpUpdatedAt;
              final Long _tmp_7;
              if (_cursrr.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursrr.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = Converters.fromTimestamp(_tmp_7);
              if (_tmpUpdatedAt == null) {
                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
              }
              _tmpKhataTransaction.setUpdatedAt(_tmpUpdatedAt);
            }
            // The customer is looked up by the raw customer id column; an id whose entry stayed
            // null gives a TransactionWithCustomer with a null customer.
            final KhataCustomer _tmpCollectionKhataCustomer_1 = _collectionCustomer.getOrDefault(_cursrr.getString(_cursorIndexOfKhataCustomerId), null);
            _item_1 = new TransactionWithCustomer(_tmpKhataTransaction,_tmpCollectionKhataCustomer_1);
          }
          // The business lookup runs for every row, also when the row carries no transaction, so
          // such a row can still pair a null item with a business found under a null key.
          final Business _tmpCollectionBusiness_1 = _collectionBusiness.getOrDefault(_cursrr.getString(_cursorIndexOfBusinessId), null);
          _tmpBusiness = _tmpCollectionBusiness_1;
          _result.add(new KhataTransactionWithBusiness(_item_1, _tmpBusiness));
        }
        // Only reached after every row converted, which lets endTransaction commit.
        __db.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs before the outer finally, so the cursor is closed and the query released while the
        // transaction is still open.
        _cursrr.close();
        query.release();
      }
    } finally {
      // Always runs; if the success mark was not set because a row threw, the transaction is
      // rolled back.
      __db.database.endTransaction();
    }
  }
}
