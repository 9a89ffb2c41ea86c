package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import app.model.EntryType;
import app.model.PaymentMode;

import java.util.Date;
import java.util.concurrent.Callable;

import x4.e0_2;
import z4.b_2;
import z4.c_2;

/**
 * Reads at most one KhataTransaction from the query and returns null when the query yields no
 * rows. Unlike the customer reader, it does not call __db.c() or k().
 */
public final class KhataTransactionCallable implements Callable {
    public final e0_2 _statement;
    public final KhataDaoImpl2 this$0;

    public KhataTransactionCallable(KhataDaoImpl2 khataDao_Impl22, e0_2 roomSQLiteQuery) {
        this.this$0 = khataDao_Impl22;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        KhataTransaction _resultOrNull = null;
        Cursor _cursor = c_2.b(this.this$0.__db, this._statement, false);
        try {
            int _cursorIndexOfKhataCustomerId = b_2.b(_cursor, "khata_customer_id");
            int _cursorIndexOfBusinessId = b_2.b(_cursor, "business_id");
            int _cursorIndexOfAmount = b_2.b(_cursor, "amount");
            int _cursorIndexOfTransactionAt = b_2.b(_cursor, "transaction_at");
            int _cursorIndexOfTransactionType = b_2.b(_cursor, "transaction_type");
            int _cursorIndexOfNotes = b_2.b(_cursor, "notes");
            int _cursorIndexOfLastUpdated = b_2.b(_cursor, "last_updated");
            int _cursorIndexOfTransactionMode = b_2.b(_cursor, "transaction_mode");
            int _cursorIndexOfExternalId = b_2.b(_cursor, "external_id");
            int _cursorIndexOfId = b_2.b(_cursor, "id");
            int _cursorIndexOfSyncStatus = b_2.b(_cursor, "sync_status");
            int _cursorIndexOfStatus = b_2.b(_cursor, "status");
            int _cursorIndexOfState = b_2.b(_cursor, "state");
            int _cursorIndexOfCreatedAt = b_2.b(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = b_2.b(_cursor, "updated_at");
            // Only the first row is used, and any further rows are ignored.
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
                // amount is read without a null check, unlike the text columns.
                double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                Long _tmp = _cursor.isNull(_cursorIndexOfTransactionAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTransactionAt));
                Date _tmpTransactionAt = p_2.t(_tmp);
                // transaction_at, last_updated, created_at and updated_at must all be non-null. A
                // null in any of them throws IllegalStateException rather than returning null, so
                // callers see null only for an empty result.
                if (_tmpTransactionAt != null) {
                    EntryType _tmpTransactionType = p_2.R(_cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType));
                    String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfNotes)) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    Date _tmpLastUpdated = p_2.t(_cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated)));
                    if (_tmpLastUpdated != null) {
                        PaymentMode _tmpTransactionMode = p_2.W(_cursor.isNull(_cursorIndexOfTransactionMode) ? null : _cursor.getString(_cursorIndexOfTransactionMode));
                        String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        _result = new KhataTransaction(_tmpKhataCustomerId, _tmpBusinessId, _tmpAmount, _tmpTransactionAt, _tmpTransactionType, _tmpNotes, _tmpLastUpdated, _tmpTransactionMode, _tmpExternalId);
                        String _tmpId = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        // Any nonzero stored value counts as true.
                        boolean z = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        _result.setSyncStatus(z);
                        _result.setStatus(p_2.O(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                        Date _tmpCreatedAt = p_2.t(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                        if (_tmpCreatedAt != null) {
                            _result.setCreatedAt(_tmpCreatedAt);
                            Date _tmpUpdatedAt = p_2.t(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                            if (_tmpUpdatedAt != null) {
                                _result.setUpdatedAt(_tmpUpdatedAt);
                                // This is assigned only after every required date has passed, so a
                                // partly built transaction is never returned.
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
            // This runs on both the return and the throw paths, so the cursor is closed and n() is
            // called either way.
            _cursor.close();
            this._statement.n();
        }
        return _resultOrNull;
    }
}
