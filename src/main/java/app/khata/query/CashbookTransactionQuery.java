/*
 * Runs one prepared Room query and turns the first row of its cursor into a CashbookTransaction,
 * or returns null when the cursor has no rows. The call first looks up every column index by name.
 * It then reads nine values for the constructor and sets the id, sync flag, status, state and both
 * timestamps through setters afterwards. Timestamp columns and enum-like text columns pass through
 * Converters. A null date from the converter aborts the call. The cursor is closed and the query
 * released in a finally block, whether the mapping succeeds or throws.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.model.EntryType;
import app.model.PaymentMode;
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Callable that yields at most one entity per call: the first matching row, or null.
 */
public final class CashbookTransactionQuery implements Callable<CashbookTransaction> {

    /**
     * Prepared query with its arguments already bound; call releases it when it finishes, so each
     * instance serves one call.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the RoomDatabase the query runs on, read from its __db field.
     */
    public final CashbookDaoImpl dao;

    public CashbookTransactionQuery(CashbookDaoImpl cashbookDao2, RoomSQLiteQuery query) {
        this.dao = cashbookDao2;
        this.query = query;
    }

    /**
     * Returns the mapped first row or null. A missing column name throws before any row is read.
     * Any of the four date columns converting to null throws IllegalStateException instead of
     * returning a partial entity.
     */
    @Override
    public final CashbookTransaction call() {
        CashbookDaoImpl cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.__db;

        // Runs without an explicit transaction; the cursor it returns must be closed, which the
        // finally block guarantees.
        Cursor it = DBUtil.query(roomDatabase, this.query, false);

        try {
            // Indexes are resolved once, by name, so the reads below do not depend on the column
            // order of the SELECT; a column absent from the result throws here.
            int _cursorIndexOfcashbookId = CursorUtil.getColumnIndexOrThrow(it, "cashbook_id");
            int _cursorIndexOfbusinessId = CursorUtil.getColumnIndexOrThrow(it, "business_id");

            int _cursorIndexOfamount = CursorUtil.getColumnIndexOrThrow(it, "amount");
            int _cursorIndexOftimestamp = CursorUtil.getColumnIndexOrThrow(it, "transaction_at");
            int _cursorIndexOfentryType = CursorUtil.getColumnIndexOrThrow(it, "transaction_type");
            int _cursorIndexOfnarration = CursorUtil.getColumnIndexOrThrow(it, "notes");
            // The "last_updated" column supplies the value passed as the voucher argument of the
            // constructor.
            int _cursorIndexOfvoucher = CursorUtil.getColumnIndexOrThrow(it, "last_updated");
            int _cursorIndexOfpaymentMode = CursorUtil.getColumnIndexOrThrow(it, "transaction_mode");
            int _cursorIndexOfexternalId = CursorUtil.getColumnIndexOrThrow(it, "external_id");

            int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(it, "id");
            int _cursorIndexOfisSynced = CursorUtil.getColumnIndexOrThrow(it, "sync_status");
            int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(it, "status");
            int _cursorIndexOfstate = CursorUtil.getColumnIndexOrThrow(it, "state");
            int _cursorIndexOfcreatedAt = CursorUtil.getColumnIndexOrThrow(it, "created_at");
            int _cursorIndexOfupdatedAt = CursorUtil.getColumnIndexOrThrow(it, "updated_at");
            // Stays null unless the cursor has a first row; rows after the first are never read.
            CashbookTransaction result = null;

            // no matching row yields null
            if (it.moveToFirst()) {
                String _tmpCashbookId = it.isNull(_cursorIndexOfcashbookId) ? null : it.getString(_cursorIndexOfcashbookId);

                String _tmpBusinessId = it.isNull(_cursorIndexOfbusinessId) ? null : it.getString(_cursorIndexOfbusinessId);

                double _tmpAmount = it.getDouble(_cursorIndexOfamount);
                Date _tmpTimestamp;

                // Read as a boxed Long so a SQL NULL reaches Converters.fromTimestamp as null
                // rather than as 0; a stored 1700000000000 is passed on as 1700000000000L.
                Long timestampMillis = it.isNull(_cursorIndexOftimestamp) ? null : it.getLong(_cursorIndexOftimestamp);
                Date convertedDate = Converters.fromTimestamp(timestampMillis);

                // A null Date aborts the whole call rather than building an entity with a missing
                // timestamp; the finally block still closes the cursor and releases the query.
                if (convertedDate == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }

                _tmpTimestamp = convertedDate;

                String entryTypeValue;
                if (it.isNull(_cursorIndexOfentryType)) {
                    entryTypeValue = null;
                } else {
                    entryTypeValue = it.getString(_cursorIndexOfentryType);
                }

                // The stored text, or null for a NULL column, is handed to Converters.toEntryType
                // as is.
                EntryType _tmpEntryType = Converters.toEntryType(entryTypeValue);

                String _tmpNarration;
                if (it.isNull(_cursorIndexOfnarration)) {
                    _tmpNarration = null;
                } else {
                    _tmpNarration = it.getString(_cursorIndexOfnarration);
                }

                Date _tmpVoucher;
                Long voucherMillis = it.isNull(_cursorIndexOfvoucher) ? null : it.getLong(_cursorIndexOfvoucher);

                convertedDate = Converters.fromTimestamp(voucherMillis);

                if (convertedDate == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }

                _tmpVoucher = convertedDate;

                String paymentModeValue;
                if (it.isNull(_cursorIndexOfpaymentMode)) {
                    paymentModeValue = null;
                } else {
                    paymentModeValue = it.getString(_cursorIndexOfpaymentMode);
                }

                PaymentMode _tmpPaymentMode = Converters.toPaymentMode(paymentModeValue);

                String _tmpExternalId;
                if (it.isNull(_cursorIndexOfexternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = it.getString(_cursorIndexOfexternalId);
                }

                // The constructor takes only these nine values; the remaining fields are filled
                // through setters below, so they hold the constructor's defaults until then.
                CashbookTransaction transaction = new CashbookTransaction(_tmpCashbookId, _tmpBusinessId, _tmpAmount, _tmpTimestamp, _tmpEntryType, _tmpNarration, _tmpVoucher, _tmpPaymentMode, _tmpExternalId);

                // textValue is reused later for the state column.
                String textValue;
                if (it.isNull(_cursorIndexOfid)) {
                    textValue = null;
                } else {
                    textValue = it.getString(_cursorIndexOfid);
                }

                transaction.setId(textValue);
                boolean isSynced;
                // Any nonzero integer counts as synced: 1 gives true, 0 gives false.
                if (it.getInt(_cursorIndexOfisSynced) != 0) {
                    isSynced = true;
                } else {
                    isSynced = false;
                }

                transaction.setSyncStatus(isSynced);

                String statusValue;
                if (it.isNull(_cursorIndexOfstatus)) {
                    statusValue = null;
                } else {
                    statusValue = it.getString(_cursorIndexOfstatus);
                }

                // Status text, or null, is mapped through Converters.toStatus before being stored.
                transaction.setStatus(Converters.toStatus(statusValue));

                if (it.isNull(_cursorIndexOfstate)) {
                    textValue = null;
                } else {
                    textValue = it.getString(_cursorIndexOfstate);
                }

                transaction.setState(textValue);
                Date _tmpCreatedAt;

                // created_at and updated_at go through the same boxed read and null check as
                // transaction_at.
                Long dateMillis = it.isNull(_cursorIndexOfcreatedAt) ? null : it.getLong(_cursorIndexOfcreatedAt);

                convertedDate = Converters.fromTimestamp(dateMillis);

                if (convertedDate == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }

                _tmpCreatedAt = convertedDate;
                transaction.setCreatedAt(_tmpCreatedAt);

                Date _tmpUpdatedAt;

                dateMillis = it.isNull(_cursorIndexOfupdatedAt) ? null : it.getLong(_cursorIndexOfupdatedAt);

                convertedDate = Converters.fromTimestamp(dateMillis);

                if (convertedDate == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }

                _tmpUpdatedAt = convertedDate;
                transaction.setUpdatedAt(_tmpUpdatedAt);
                // Assigned only after every setter has run, so a throw above leaves result null
                // and nothing is returned.
                result = transaction;
            }

            return result;
        } finally {
            // Closing happens before the release and runs even when a mapping step throws.
            it.close();

            // Returns the query to Room; this query object is not used again after this point.
            this.query.release();
        }
    }
}
