/*
 * Reads at most one KhataTransaction from a query: the first row, or null when there are no rows.
 * call() runs _statement on the owning DAO's database and looks up fifteen column indexes. If a
 * first row exists, it builds the transaction from nine constructor columns and then sets the id,
 * sync status, status, state and timestamps. Four date columns must each yield a non-null Date, or
 * call() throws. The cursor is closed and the statement released before the result is returned.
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


import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import app.model.EntryType;
import app.model.PaymentMode;

import java.util.Date;
import java.util.concurrent.Callable;


/**
 * Reads at most one KhataTransaction from the query and returns null when the query yields no
 * rows. Unlike the customer reader, it does not call __db.beginTransaction() or endTransaction().
 */
public final class KhataTransactionCallable implements Callable {
    /**
     * The query that call() runs; it is released in call()'s finally block.
     */
    public final RoomSQLiteQuery _statement;
    /**
     * The owning DAO, which supplies the database.
     */
    public final KhataTransactionDaoImpl this$0;

    public KhataTransactionCallable(KhataTransactionDaoImpl khataDao_Impl22, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = khataDao_Impl22;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Stays null unless a first row exists and passes every date check.
        KhataTransaction _resultOrNull = null;
        Cursor _cursor = DBUtil.query(this.this$0.database, this._statement, false);
        try {
            // A missing column makes these lookups throw before any row is examined.
            int _cursorIndexOfKhataCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_customer_id");
            int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
            int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            int _cursorIndexOfTransactionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_at");
            int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
            int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
            int _cursorIndexOfTransactionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_mode");
            int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // moveToFirst() returns false for an empty result, so the method returns null. Only
            // the first row is read. For example, with three matching rows, the transaction from
            // the first row is returned and the other two are never read.
            if (_cursor.moveToFirst()) {
                KhataTransaction _result;
                String _tmpKhataCustomerId;
                if (_cursor.isNull(_cursorIndexOfKhataCustomerId)) {
                    _tmpKhataCustomerId = null;
                } else {
                    _tmpKhataCustomerId = _cursor.getString(_cursorIndexOfKhataCustomerId);
                }
                String _tmpBusinessId;
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _tmpBusinessId = null;
                } else {
                    _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                // amount is read with getDouble and has no null check.
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                Long _tmp = _cursor.isNull(_cursorIndexOfTransactionAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTransactionAt));
                Date _tmpTransactionAt = Converters.fromTimestamp(_tmp);
                // The dates are checked in this order: transaction_at, last_updated, created_at,
                // updated_at. The first one that fails throws IllegalStateException, and the
                // columns after it are not read.
                if (_tmpTransactionAt != null) {
                    // transaction_type and transaction_mode go through Converters, and a NULL
                    // column passes null to the converter.
                    EntryType _tmpTransactionType = Converters.toEntryType(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
                    String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfNotes)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    Date _tmpLastUpdated = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated)));
                    if (_tmpLastUpdated != null) {
                        PaymentMode _tmpTransactionMode = Converters.toPaymentMode(_cursor.isNull(_cursorIndexOfTransactionMode) ? null : _cursor.getString(_cursorIndexOfTransactionMode));
                        String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        // The constructor takes nine columns. The id, sync status, status, state
                        // and two timestamps are set afterwards.
                        _result = new KhataTransaction(_tmpKhataCustomerId, _tmpBusinessId, _tmpAmount, _tmpTransactionAt, _tmpTransactionType, _tmpNotes, _tmpLastUpdated, _tmpTransactionMode, _tmpExternalId);
                        String _tmpId = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        // A nonzero sync_status becomes true, and 0 becomes false.
                        boolean z = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        _result.setSyncStatus(z);
                        _result.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                        Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                        if (_tmpCreatedAt != null) {
                            _result.setCreatedAt(_tmpCreatedAt);
                            Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                            if (_tmpUpdatedAt != null) {
                                _result.setUpdatedAt(_tmpUpdatedAt);
                                // This is the only assignment to _resultOrNull, and it is reached
                                // only after all four date checks pass.
                                _resultOrNull = _result;
                            } else {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                        } else {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                    } else {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
        } finally {
            // This runs on both the return and the throw paths, so the cursor is closed and release() is
            // called either way.
            _cursor.close();
            this._statement.release();
        }
        // The return sits after the finally block, so the cursor is already closed and the
        // statement released when the caller receives the value.
        return _resultOrNull;
    }
}
