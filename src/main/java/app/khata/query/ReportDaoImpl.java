/*
 * Turns five tables into entity lists: lanvono into Lanvono, lanvonoCustomer into LanvonoDetails,
 * transactionDocument into AttachmentEntity, lanvonoTransaction into LanvonoTransaction and
 * deleteQueueEntity into QueueItem. Every Callable follows the same order. It resolves column
 * indexes by name, walks the cursor row by row, and builds each entity from its constructor
 * columns. It then sets localId, createdAt, updatedAt and synced as fields, and closes the cursor
 * and releases the statement in finally. Calls share only the RoomDatabase and the Converters
 * instance held by the DAO, and each call builds its own statement.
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
import android.os.CancellationSignal;


import app.khata.entity.AttachmentEntity;
import app.khata.entity.Lanvono;
import app.khata.entity.LanvonoDetails;
import app.khata.entity.LanvonoTransaction;
import app.khata.entity.QueueItem;
import app.model.Status;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Report queries. Each method reads a whole table with SELECT * and no bound arguments, then hands
 * the read to CoroutinesRoom.execute along with the caller's continuation.
 */
public final class ReportDaoImpl implements ReportDao {
    /**
     * Every query runs against this database. It is given both to CoroutinesRoom.execute and to
     * DBUtil.query inside each Callable.
     */
    public final RoomDatabase __db;
    /**
     * One Converters instance is created with each DAO and kept for its lifetime.
     */
    public final Converters __converters = new Converters();

    /**
     * The constructor only stores the database. No query or cursor is opened until one of the
     * report methods is called.
     */
    public ReportDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * As a compiled suspend function it returns whatever CoroutinesRoom.execute returns, either
     * the finished list or the coroutine suspension marker. In the second case the List<Lanvono>
     * reaches the caller through the continuation.
     */
    @Override
    public Object getReportKhatas(Continuation<? super List<Lanvono>> continuation) {
        // A new statement and CancellationSignal are built on every call, so separate calls share
        // neither. The Callable reads only the _sql captured from its own call.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM lanvono", 0);
        // This value is the second argument of CoroutinesRoom.execute, which that API reads as its
        // in-transaction flag. false therefore runs the read without opening a transaction around
        // it.
        boolean _tmpIsDebug = false;
        // The signal is handed only to CoroutinesRoom.execute. That API cancels it when the
        // calling coroutine is cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // Any exception thrown inside the Callable reaches the suspended caller instead of a
        // partial list. Examples are a missing column from getColumnIndexOrThrow or the
        // IllegalStateException for a null timestamp.
        return CoroutinesRoom.execute(this.__db, _tmpIsDebug, _cancellationSignal, new Callable<List<Lanvono>>() {
            @Override
            public List<Lanvono> call() {
                Converters converters = ReportDaoImpl.this.__converters;
                RoomSQLiteQuery roomSQLiteQuery = _sql;
                // Column positions are fetched once by name before the loop. The finally block
                // closes the cursor and calls release() on the statement once, whether the loop returns
                // or throws.
                Cursor _cursor = DBUtil.query(ReportDaoImpl.this.__db, roomSQLiteQuery, false);
                try {
                    // getColumnIndexOrThrow throws when a name is absent from the SELECT * result.
                    // If the lanvono table lacks any of these nine columns, the read fails before
                    // the first row is touched.
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_payable");
                    int _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_receivable");
                    int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    // The list is presized to the cursor's row count. With 3 rows it starts at
                    // capacity 3 and the loop runs three times. With an empty table the loop never
                    // runs and an empty list, not null, is returned.
                    ArrayList<Lanvono> _result = new ArrayList(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one. The loop stops when moveToNext returns false after the last row.
                    while (_cursor.moveToNext()) {
                        // Each text column is tested with isNull first, so an SQL NULL is handed
                        // on as an explicit Java null. The same pattern repeats for every string
                        // column in all five reads.
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        // The amounts have no isNull check. Whatever getDouble yields for the
                        // stored value goes straight into the constructor.
                        double _tmpAmountPayable = _cursor.getDouble(_cursorIndexOfAmountPayable);
                        double _tmpAmountReceivable = _cursor.getDouble(_cursorIndexOfAmountReceivable);
                        String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        Lanvono _item = new Lanvono(_tmpTitle, _tmpAmountPayable, _tmpAmountReceivable, _tmpExternalId, _tmpState);
                        // id is read with getLong and no null check.
                        _item.localId = _cursor.getLong(_cursorIndexOfId);
                        // The timestamp is boxed into a Long rather than read as a primitive. An
                        // SQL NULL therefore stays null when handed to Converters.fromTimestamp
                        // instead of becoming a number.
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        // created_at and updated_at must both turn into a non-null Date. Otherwise
                        // IllegalStateException ends the read, and no rows are returned.
                        Date _tmpCreatedAt = Converters.fromTimestamp(_tmp);
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.createdAt = _tmpCreatedAt;
                        // updated_at is handled exactly like created_at, with its own boxed Long
                        // and its own null check.
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_1);
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.updatedAt = _tmpUpdatedAt;
                        // Any nonzero sync_status means synced.
                        _item.synced = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        // Rows are appended in the order the cursor yields them. The SQL has no
                        // ORDER BY, so callers get no sorting guarantee from this list.
                        _result.add(_item);
                    }
                    // The finally block still runs after this return, so the cursor is closed
                    // before the list reaches the caller.
                    return _result;
                } finally {
                    _cursor.close();
                    // After release the acquired statement goes back to Room for reuse, so _sql is
                    // not touched again once this line has run.
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * The flow matches getReportKhatas, but twelve columns are resolved here and the list holds
     * LanvonoDetails.
     */
    @Override
    public Object getReportCustomers(Continuation<? super List<LanvonoDetails>> continuation) {
        // Reads the lanvonoCustomer table into LanvonoDetails. Status is stored as text and
        // converted per row, and the text may be null.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM lanvonoCustomer", 0);
        boolean _tmpIsDebug = false;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, _tmpIsDebug, _cancellationSignal, new Callable<List<LanvonoDetails>>() {
            @Override
            public List<LanvonoDetails> call() {
                Converters converters = ReportDaoImpl.this.__converters;
                RoomSQLiteQuery roomSQLiteQuery = _sql;
                Cursor _cursor = DBUtil.query(ReportDaoImpl.this.__db, roomSQLiteQuery, false);
                try {
                    // If any of these twelve names is missing from lanvonoCustomer, an exception
                    // is thrown before the loop, and the finally block still closes the cursor and
                    // releases the statement.
                    int _cursorIndexOfLanvonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lanvono_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_payable");
                    int _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_receivable");
                    int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    // The list is sized from getCount as in the other reads. An empty
                    // lanvonoCustomer table yields an empty list.
                    ArrayList<LanvonoDetails> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // lanvono_id is the localId of the khata (lanvono row) the customer belongs to.
                        long _tmpLanvonoId = _cursor.getLong(_cursorIndexOfLanvonoId);
                        // Name and phone are read independently, and nothing here requires either
                        // one to be present. A row with both NULL still produces a LanvonoDetails.
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                        double _tmpAmountPayable = _cursor.getDouble(_cursorIndexOfAmountPayable);
                        double _tmpAmountReceivable = _cursor.getDouble(_cursorIndexOfAmountReceivable);
                        String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        // The status text is read with isNull first, so toStatus can receive null.
                        // Whatever toStatus returns becomes _tmpStatus, and unlike the Date values
                        // it is not checked for null before use.
                        String _tmp = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        Status _tmpStatus = Converters.toStatus(_tmp);
                        // Name, phone, both amounts, external id, state and status go through the
                        // constructor. localId, the timestamps and the sync flag are assigned
                        // after it.
                        LanvonoDetails _item = new LanvonoDetails(_tmpLanvonoId, _tmpName, _tmpPhone, _tmpAmountPayable, _tmpAmountReceivable, _tmpExternalId, _tmpState, _tmpStatus);
                        // localId is taken from the id column only after construction, so the
                        // constructor never sees the row's own id.
                        _item.localId = _cursor.getLong(_cursorIndexOfId);
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        Date _tmpCreatedAt = Converters.fromTimestamp(_tmp_1);
                        // The same timestamp rule holds here: a null Date from either column
                        // aborts the whole list.
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.createdAt = _tmpCreatedAt;
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_2);
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.updatedAt = _tmpUpdatedAt;
                        // sync_status is read as an int. 0 gives false, and values such as 1, 2 or
                        // -1 all give true.
                        _item.synced = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        _result.add(_item);
                    }
                    // The list is returned from inside the try, and the finally block closes the
                    // cursor before the continuation receives the list.
                    return _result;
                } finally {
                    _cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * The same flow as the other reads, resolving ten columns from transactionDocument.
     */
    @Override
    public Object getReportTransactions(Continuation<? super List<AttachmentEntity>> continuation) {
        // Reads the transactionDocument table into AttachmentEntity. type stays a plain string
        // here and is not converted.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM transactionDocument", 0);
        boolean _tmpIsDebug = false;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, _tmpIsDebug, _cancellationSignal, new Callable<List<AttachmentEntity>>() {
            @Override
            public List<AttachmentEntity> call() {
                Converters converters = ReportDaoImpl.this.__converters;
                RoomSQLiteQuery roomSQLiteQuery = _sql;
                Cursor _cursor = DBUtil.query(ReportDaoImpl.this.__db, roomSQLiteQuery, false);
                try {
                    // The ten names are resolved before the loop, so a missing column fails once,
                    // up front, rather than on some later row.
                    int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    ArrayList<AttachmentEntity> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // transaction_id is read with getLong and has no null check.
                        long _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
                        String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        // Five values reach the constructor in this order: transaction id, path,
                        // name, type and state. localId, both timestamps and synced follow as
                        // field writes.
                        AttachmentEntity _item = new AttachmentEntity(_tmpTransactionId, _tmpPath, _tmpName, _tmpType, _tmpState);
                        // The row's own id goes into localId, separate from the transaction_id
                        // handed to the constructor.
                        _item.localId = _cursor.getLong(_cursorIndexOfId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        Date _tmpCreatedAt = Converters.fromTimestamp(_tmp);
                        // Both timestamps are required. A row without them throws and discards
                        // every row already read.
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.createdAt = _tmpCreatedAt;
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_1);
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.updatedAt = _tmpUpdatedAt;
                        // The same int-to-boolean rule applies: only a stored 0 leaves synced
                        // false.
                        _item.synced = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        _result.add(_item);
                    }
                    // The list holds one AttachmentEntity per transactionDocument row, in cursor
                    // order, or none at all if any row failed.
                    return _result;
                } finally {
                    _cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Fourteen columns are resolved here, the most of the five reads.
     */
    @Override
    public Object getReportDetails(Continuation<? super List<LanvonoTransaction>> continuation) {
        // Reads the lanvonoTransaction table into LanvonoTransaction. Each row has four required
        // timestamps: transaction_date, receivable_at, created_at and updated_at.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM lanvonoTransaction", 0);
        boolean _tmpIsDebug = false;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, _tmpIsDebug, _cancellationSignal, new Callable<List<LanvonoTransaction>>() {
            @Override
            public List<LanvonoTransaction> call() {
                Converters converters = ReportDaoImpl.this.__converters;
                RoomSQLiteQuery roomSQLiteQuery = _sql;
                Cursor _cursor = DBUtil.query(ReportDaoImpl.this.__db, roomSQLiteQuery, false);
                try {
                    int _cursorIndexOfLanvonoCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lanvono_customer_id");
                    int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
                    // transaction_date and receivable_at are looked up by name like the other
                    // columns. Their values are only checked later, inside the loop.
                    int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
                    int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfReceivableAt = CursorUtil.getColumnIndexOrThrow(_cursor, "receivable_at");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    // Sized from the cursor row count as elsewhere. Zero rows yield an empty list.
                    ArrayList<LanvonoTransaction> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Customer id and amount are read without null checks.
                        long _tmpLanvonoCustomerId = _cursor.getLong(_cursorIndexOfLanvonoCustomerId);
                        double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        String _tmpTransactionType = _cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType);
                        // The date is boxed so that a NULL column reaches Converters.fromTimestamp
                        // as null rather than as a number.
                        Long _tmp = _cursor.isNull(_cursorIndexOfTransactionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTransactionDate));
                        // transaction_date is checked before notes and the later columns are read,
                        // so a row with no date fails at this point.
                        Date _tmpTransactionDate = Converters.fromTimestamp(_tmp);
                        if (_tmpTransactionDate == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
                        String _tmpMode = _cursor.isNull(_cursorIndexOfMode) ? null : _cursor.getString(_cursorIndexOfMode);
                        String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        String _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        // The status is converted as in getReportCustomers. A NULL status column
                        // reaches toStatus as null.
                        String _tmp_1 = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        Status _tmpStatus = Converters.toStatus(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfReceivableAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReceivableAt));
                        // receivable_at must also be non-null before the constructor runs. The
                        // other nullable strings and the status pass through unchecked.
                        Date _tmpReceivableAt = Converters.fromTimestamp(_tmp_2);
                        if (_tmpReceivableAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // Argument order follows the LanvonoTransaction constructor: customer id,
                        // amount, type, date, notes, mode, external id, state, status,
                        // receivable_at.
                        LanvonoTransaction _item = new LanvonoTransaction(_tmpLanvonoCustomerId, _tmpAmount, _tmpTransactionType, _tmpTransactionDate, _tmpNotes, _tmpMode, _tmpExternalId, _tmpState, _tmpStatus, _tmpReceivableAt);
                        // localId is filled from id after construction, as in the other reads, and
                        // the constructor receives no id.
                        _item.localId = _cursor.getLong(_cursorIndexOfId);
                        // created_at and updated_at are the third and fourth required dates of
                        // this row, checked after the constructor has already run.
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        Date _tmpCreatedAt = Converters.fromTimestamp(_tmp_3);
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.createdAt = _tmpCreatedAt;
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_4);
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.updatedAt = _tmpUpdatedAt;
                        // As in the other reads, a stored 0 gives false and any other integer
                        // gives true.
                        _item.synced = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        _result.add(_item);
                    }
                    // A row with any of its four dates null throws. When that happens the caller
                    // gets the exception, not the rows read before it.
                    return _result;
                } finally {
                    _cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Six columns are resolved, the fewest of the five reads, and the list holds QueueItem.
     */
    @Override
    public Object getReportSummaries(Continuation<? super List<QueueItem>> continuation) {
        // Reads the deleteQueueEntity table into QueueItem. Only queue_entity_id and entity_type
        // go through the constructor, and both may be null.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM deleteQueueEntity", 0);
        boolean _tmpIsDebug = false;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, _tmpIsDebug, _cancellationSignal, new Callable<List<QueueItem>>() {
            @Override
            public List<QueueItem> call() {
                Converters converters = ReportDaoImpl.this.__converters;
                RoomSQLiteQuery roomSQLiteQuery = _sql;
                Cursor _cursor = DBUtil.query(ReportDaoImpl.this.__db, roomSQLiteQuery, false);
                try {
                    // queue_entity_id is resolved like any other column, but it is read as text
                    // below, not as a long.
                    int _cursorIndexOfQueueEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_entity_id");
                    int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    ArrayList<QueueItem> _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Both strings use the isNull-then-getString pattern, so either can be
                        // null independently.
                        String _tmpQueueEntityId = _cursor.isNull(_cursorIndexOfQueueEntityId) ? null : _cursor.getString(_cursorIndexOfQueueEntityId);
                        String _tmpEntityType = _cursor.isNull(_cursorIndexOfEntityType) ? null : _cursor.getString(_cursorIndexOfEntityType);
                        // QueueItem receives only the two strings. A row where both are NULL still
                        // produces an item, provided its timestamps are present.
                        QueueItem _item = new QueueItem(_tmpQueueEntityId, _tmpEntityType);
                        // The row id is copied to localId, separate from the text queue_entity_id.
                        _item.localId = _cursor.getLong(_cursorIndexOfId);
                        Long _tmp = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        // As in the other report queries, a null created_at or updated_at Date
                        // throws and returns nothing.
                        Date _tmpCreatedAt = Converters.fromTimestamp(_tmp);
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.createdAt = _tmpCreatedAt;
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_1);
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.updatedAt = _tmpUpdatedAt;
                        // sync_status follows the same rule as the other reads: 0 gives false,
                        // anything else gives true.
                        _item.synced = _cursor.getInt(_cursorIndexOfSyncStatus) != 0;
                        _result.add(_item);
                    }
                    // The list keeps cursor order. An empty deleteQueueEntity table returns an
                    // empty list.
                    return _result;
                } finally {
                    _cursor.close();
                    // Release follows close inside finally here as in every method, so the
                    // statement goes back for reuse even when a null timestamp throws.
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }
}
