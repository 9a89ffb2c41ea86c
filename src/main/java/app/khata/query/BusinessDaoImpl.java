/*
 * Implements the Room data access for the business and businessType tables. The constructor builds
 * one insert adapter per table, an update adapter for Business and a set of shared prepared
 * statements. Each DAO method wraps its work in a Callable and hands it to CoroutinesRoom.execute:
 * writes pass true so the work runs inside a transaction, and reads pass false with a
 * CancellationSignal. Reads acquire a RoomSQLiteQuery, bind parameters, map cursor rows to
 * Business or BusinessType, and release the cursor and query in finally. Several methods pass this
 * DAO and their arguments to helper callables such as InsertListTask, and the adapters and
 * statements are public fields.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.BusinessType;

import app.model.Status;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each method returns Object because it follows the suspending-function calling convention: the
 * real result arrives through the Continuation argument, and CoroutinesRoom.execute may return the
 * coroutine-suspended marker instead of a value.
 */
public final class BusinessDaoImpl implements BusinessDao {
    /**
     * Every query, transaction and adapter in this class goes through this one database. The
     * explicit beginTransaction and endTransaction pairs below are called on it.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole Business rows with INSERT OR REPLACE. A row that conflicts on a key is replaced
     * rather than causing a failure.
     */
    public final EntityInsertionAdapter __insertionAdapterOfBusiness;

    /**
     * Business type rows are written through a separate BusinessTypeInsertionAdapter instance on
     * the same database.
     */
    public final EntityInsertionAdapter __insertionAdapterOfBusinessType;

    /**
     * Rewrites all eighteen Business columns of the row whose id matches the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfBusiness;

    /**
     * Sets sync_status to 1 and rewrites last_updated, external_id, state, khata_state and
     * cashbook_state for one id. The six placeholders are bound in that order, with id last.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkSynced;

    /**
     * This update is keyed by external_id, not id. It binds state, then last_updated, then
     * external_id, and every row sharing that external_id is changed.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateStateByExternalId;

    /**
     * Removes every row with the given external_id. A NULL value matches no row, because a
     * comparison with NULL is never true in SQL.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByExternalId;

    /**
     * Binds last_updated to placeholder 1 and id to placeholder 2.
     */
    public final SharedSQLiteStatement __preparedStmtOfArchive;

    /**
     * Has no WHERE clause, so running it empties the businessType table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllBusinessTypes;

    /**
     * Changes only khata_state and last_updated. The row keeps its current sync_status, so this
     * update alone does not queue the row for sync.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateKhataState;

    /**
     * Same shape as the khata update, but it writes cashbook_state. The placeholders are the new
     * state, last_updated, then id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateCashbookState;

    /**
     * Sets status back to the active text and resets sync_status to 0. Placeholder 1 is
     * last_updated and placeholder 2 is id.
     */
    public final SharedSQLiteStatement __preparedStmtOfActivate;

    /**
     * Touches only sync_failed. The flag is placeholder 1 and the id is placeholder 2.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateSyncFailed;

    public final Converters __converters = new Converters();

    /**
     * Builds every adapter and statement once, each tied to __db. Room compiles the SQL of each
     * SharedSQLiteStatement on its first acquire and reuses that compiled statement while it is
     * not already in use.
     */
    public BusinessDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBusiness = new EntityInsertionAdapter(__db) {
            @Override
            public final String createQuery() {
                // The column list order defines placeholders 1 to 18, which bind below must fill
                // in the same order. Moving or adding a column means changing both places
                // together.
                return "INSERT OR REPLACE INTO `Business` (`title`,`type`,`business_name`,`other_business_name`,`business_key`,`cashbook_state`,`khata_state`,`external_id`,`last_updated`,`khata_customer_usn`,`khata_transaction_usn`,`sync_failed`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final Object obj) {
                final Business entity = (Business) obj;
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                if (entity.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getType());
                }
                if (entity.getBusinessName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBusinessName());
                }
                if (entity.getOtherBusinessName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOtherBusinessName());
                }
                if (entity.getBusinessKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBusinessKey());
                }
                if (entity.getCashbookState() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCashbookState());
                }
                if (entity.getKhataState() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getKhataState());
                }
                if (entity.getExternalId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExternalId());
                }
                // The date goes through Converters.dateToTimestamp to a Long, and a null result is stored as NULL. The
                // readers below reject a NULL last_updated with IllegalStateException, so a row
                // written that way cannot be read back.
                Date date = entity.getLastUpdated();
                Long _tmp = Converters.dateToTimestamp(date);
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                if (entity.getKhataCustomerUsn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getKhataCustomerUsn());
                }
                if (entity.getKhataTransactionUsn() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getKhataTransactionUsn());
                }
                // sync_failed is stored as an integer: true gives 1 and false gives 0. The readers
                // treat any non-zero value as true.
                final int _tmp_1 = entity.getSyncFailed() ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                // id goes to placeholder 13, after the twelve constructor fields and before the
                // fields set through setters, matching the column list.
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getId());
                }
                // sync_status is stored the same way as sync_failed. A value of 0 is what
                // getUnsyncedBusinesses selects.
                final int _tmp_2 = entity.getSyncStatus() ? 1 : 0;
                statement.bindLong(14, _tmp_2);
                // Status is stored as the text Converters.fromStatus produces. The 'ACTIVE' and 'ARCHIVED'
                // literals in the queries below are compared against this text, so they must match
                // it exactly or those queries find nothing.
                Status _tmp_3 = entity.getStatus();
                String _tmp_4 = Converters.fromStatus(_tmp_3);
                if (_tmp_4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_4);
                }
                if (entity.getState() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getState());
                }
                // created_at and updated_at follow the same nullable-Long pattern as last_updated.
                // The readers also reject NULL for both of them.
                Long _tmp_5 = Converters.dateToTimestamp(entity.getCreatedAt());
                if (_tmp_5 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_5);
                }
                Long _tmp_6 = Converters.dateToTimestamp(entity.getUpdatedAt());
                if (_tmp_6 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_6);
                }
            }
        };
        // Unlike the Business adapters, the business type adapter is a named class, but it is
        // built on the same database.
        this.__insertionAdapterOfBusinessType = new BusinessTypeInsertionAdapter(__db);
        this.__updateAdapterOfBusiness = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT makes a constraint violation abort the statement and raise an
                // exception. The SET list uses placeholders 1 to 18, and the WHERE clause needs a
                // 19th for the row's id.
                return "UPDATE OR ABORT `Business` SET `title` = ?,`type` = ?,`business_name` = ?,`other_business_name` = ?,`business_key` = ?,`cashbook_state` = ?,`khata_state` = ?,`external_id` = ?,`last_updated` = ?,`khata_customer_usn` = ?,`khata_transaction_usn` = ?,`sync_failed` = ?,`id` = ?,`sync_status` = ?,`status` = ?,`state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final Object obj) {
                // The SET values are bound exactly as in the insert adapter, position for
                // position. Only placeholder 19 is new.
                final Business entity = (Business) obj;
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                if (entity.getType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getType());
                }
                if (entity.getBusinessName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBusinessName());
                }
                if (entity.getOtherBusinessName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOtherBusinessName());
                }
                if (entity.getBusinessKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBusinessKey());
                }
                if (entity.getCashbookState() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCashbookState());
                }
                if (entity.getKhataState() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getKhataState());
                }
                if (entity.getExternalId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExternalId());
                }
                // last_updated is converted through Converters.dateToTimestamp here as well, so an
                // insert and an update store the same Long for the same Date.
                Date date = entity.getLastUpdated();
                Long _tmp = Converters.dateToTimestamp(date);
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp);
                }
                if (entity.getKhataCustomerUsn() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getKhataCustomerUsn());
                }
                if (entity.getKhataTransactionUsn() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getKhataTransactionUsn());
                }
                final int _tmp_1 = entity.getSyncFailed() ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                if (entity.getId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getId());
                }
                final int _tmp_2 = entity.getSyncStatus() ? 1 : 0;
                statement.bindLong(14, _tmp_2);
                Status _tmp_3 = entity.getStatus();
                String _tmp_4 = Converters.fromStatus(_tmp_3);
                if (_tmp_4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_4);
                }
                if (entity.getState() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getState());
                }
                Long _tmp_5 = Converters.dateToTimestamp(entity.getCreatedAt());
                if (_tmp_5 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_5);
                }
                Long _tmp_6 = Converters.dateToTimestamp(entity.getUpdatedAt());
                if (_tmp_6 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_6);
                }
                // Placeholder 19 repeats the id from placeholder 13, so the update never moves a
                // row to another id. If id is null, the WHERE clause matches nothing and no row
                // changes.
                if (entity.getId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getId());
                }
            }
        };
        this.__preparedStmtOfMarkSynced = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // The parameter order is last_updated, external_id, state, khata_state,
                // cashbook_state, then id.
                final String _query = "UPDATE business SET sync_status = 1, last_updated = ?, external_id = ?, state = ?, khata_state = ?, cashbook_state = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStateByExternalId = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Placeholder 1 is state, 2 is last_updated and 3 is the external_id that selects
                // the rows.
                final String _query = "UPDATE business SET sync_status = 1, state = ?, last_updated = ? WHERE external_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByExternalId = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                final String _query = "DELETE FROM business WHERE external_id = ?";
                return _query;
            }
        };
        // Archiving resets sync_status to 0, which puts the row back into the
        // getUnsyncedBusinesses result. The status literal must equal the text Converters.fromStatus stores for
        // the archived status.
        this.__preparedStmtOfArchive = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // Placeholder 1 is last_updated and placeholder 2 is id. A null id matches no row.
                final String _query = "UPDATE business SET sync_status = 0, status = 'ARCHIVED', last_updated = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBusinessTypes = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                final String _query = "DELETE FROM businessType";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateKhataState = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // In SQLite, == is the same equality operator as =, so this matches exactly one
                // id, or none.
                final String _query = "UPDATE business SET khata_state = ?, last_updated = ? WHERE id == ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCashbookState = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                final String _query = "UPDATE business SET cashbook_state = ?, last_updated = ? WHERE id == ?";
                return _query;
            }
        };
        this.__preparedStmtOfActivate = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // The status text is written as a literal and not through Converters. It has to
                // equal what Converters.fromStatus produces for the active status, or
                // getActiveBusinesses will not find the row.
                final String _query = "UPDATE business SET  status = 'ACTIVE', sync_status = 0, last_updated = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSyncFailed = new SharedSQLiteStatement(__db) {
            @Override
            public final String createQuery() {
                // The flag is bound as a long, 1 or 0, by whoever executes this statement. The row
                // is chosen by id.
                final String _query = "UPDATE business SET sync_failed = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public final Object deleteAllBusinessTypes(final Continuation<? super Unit> continuation) {
        final Callable<Unit> _callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                final SharedSQLiteStatement _preparedStmt = __preparedStmtOfDeleteAllBusinessTypes;
                // acquire hands out the cached compiled statement and marks it in use. Without the
                // release in finally it would stay marked, and later calls would each compile a
                // fresh statement.
                final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of deleted rows. The count is
                    // discarded and the method always yields Unit, including on an empty table.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released. If
                    // setTransactionSuccessful was never reached because of an exception,
                    // endTransaction rolls the delete back.
                    __db.endTransaction();
                    _preparedStmt.release(_stmt);
                }
            }
        };
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object insertAll(final List list, final Continuation continuation) {
        final InsertListTask _callable = new InsertListTask(this, new java.util.ArrayList(list));
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object deleteByExternalId(final String externalId,
            Continuation continuation) {
        final UpdateKeyCallable _callable = new UpdateKeyCallable(this, externalId);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object activate(final String id, final long lastUpdated,
            Continuation continuation) {
        final UpdateByIdCall _callable = new UpdateByIdCall(this, lastUpdated, id);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object getCashbookState(final String id, final Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT cashbook_state FROM business WHERE id == ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The signal is handed to execute so that cancelling the coroutine can also cancel a query
        // that is already running.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // FirstStringCallable receives this DAO and the bound statement, and the callable runs
        // against that statement.
        final FirstStringCallable _callable = new FirstStringCallable(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getBusinesses(Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business where status = 'ARCHIVED'", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final BusinessListCallable _callable = new BusinessListCallable(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getBusiness(final String id,
            final Continuation<? super Business> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business where id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<Business> _callable = new Callable<Business>() {
            @Override
            public final Business call() {
                // Passing false means the cursor is not copied into memory first. It stays open on
                // the database until the finally block closes it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column positions are resolved by name once, before any row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // absent, so a renamed column fails here instead of yielding wrong values.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
                    final int _cursorIndexOfOtherBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_business_name");
                    final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
                    final int _cursorIndexOfCashbookState = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbook_state");
                    final int _cursorIndexOfKhataState = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_state");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
                    final int _cursorIndexOfKhataCustomerUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_customer_usn");
                    final int _cursorIndexOfKhataTransactionUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_transaction_usn");
                    final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_failed");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final Business _result;
                    // moveToFirst returns false on an empty result, which gives null. If several
                    // rows matched, only the first would be read.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        final String _tmpBusinessName = _cursor.isNull(_cursorIndexOfBusinessName) ? null : _cursor.getString(_cursorIndexOfBusinessName);
                        final String _tmpOtherBusinessName = _cursor.isNull(_cursorIndexOfOtherBusinessName) ? null : _cursor.getString(_cursorIndexOfOtherBusinessName);
                        final String _tmpBusinessKey = _cursor.isNull(_cursorIndexOfBusinessKey) ? null : _cursor.getString(_cursorIndexOfBusinessKey);
                        final String _tmpCashbookState = _cursor.isNull(_cursorIndexOfCashbookState) ? null : _cursor.getString(_cursorIndexOfCashbookState);
                        final String _tmpKhataState = _cursor.isNull(_cursorIndexOfKhataState) ? null : _cursor.getString(_cursorIndexOfKhataState);
                        final String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        // isNull is checked first because getLong on a NULL column is not a
                        // reliable way to tell NULL apart from a real value. NULL is kept as a
                        // null Long so Converters.fromTimestamp sees it.
                        final Long _tmpLastUpdatedValue = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated));
                        final Date _tmpLastUpdated = Converters.fromTimestamp(_tmpLastUpdatedValue);
                        if (_tmpLastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        final String _tmpKhataCustomerUsn = _cursor.isNull(_cursorIndexOfKhataCustomerUsn) ? null : _cursor.getString(_cursorIndexOfKhataCustomerUsn);
                        final String _tmpKhataTransactionUsn = _cursor.isNull(_cursorIndexOfKhataTransactionUsn) ? null : _cursor.getString(_cursorIndexOfKhataTransactionUsn);
                        final boolean _tmpSyncFailed = _cursor.getInt(_cursorIndexOfSyncFailed) != 0;
                        // The constructor takes the twelve columns it declares. id, sync_status,
                        // status, state, created_at and updated_at are filled in afterwards
                        // through setters.
                        _result = new Business(_tmpTitle, _tmpType, _tmpBusinessName, _tmpOtherBusinessName,
                                _tmpBusinessKey, _tmpCashbookState, _tmpKhataState, _tmpExternalId, _tmpLastUpdated,
                                _tmpKhataCustomerUsn, _tmpKhataTransactionUsn, _tmpSyncFailed);
                        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        // Any non-zero integer counts as true, so a stored 2 also reads as synced.
                        _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus) != 0);
                        // The stored status text is turned back into a Status by Converters.toStatus, the
                        // reverse direction of Converters.fromStatus on write.
                        _result.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                        final Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                        // A NULL created_at throws out of call. The finally block still closes the
                        // cursor and releases the statement, and the exception reaches the caller
                        // through the coroutine.
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _result.setCreatedAt(_tmpCreatedAt);
                        final Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _result.setUpdatedAt(_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before release, because release returns the query
                    // object to Room's shared pool and it must not be touched afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getUnsyncedBusinesses(final Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business where sync_status = 0", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // BusinessListQuery receives this DAO and the statement and produces the list the
        // coroutine returns.
        final BusinessListQuery _callable = new BusinessListQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object findBusinessByName(final String externalId,
            final Continuation<? super Business> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business where external_id = ?", 1);
        if (externalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, externalId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<Business> _callable = new Callable<Business>() {
            @Override
            public final Business call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
                    final int _cursorIndexOfOtherBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_business_name");
                    final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
                    final int _cursorIndexOfCashbookState = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbook_state");
                    final int _cursorIndexOfKhataState = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_state");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
                    final int _cursorIndexOfKhataCustomerUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_customer_usn");
                    final int _cursorIndexOfKhataTransactionUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_transaction_usn");
                    final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_failed");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final Business _result;
                    // As in getBusiness, no match gives null, and every timestamp column must be
                    // non-NULL or the call throws.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        final String _tmpBusinessName = _cursor.isNull(_cursorIndexOfBusinessName) ? null : _cursor.getString(_cursorIndexOfBusinessName);
                        final String _tmpOtherBusinessName = _cursor.isNull(_cursorIndexOfOtherBusinessName) ? null : _cursor.getString(_cursorIndexOfOtherBusinessName);
                        final String _tmpBusinessKey = _cursor.isNull(_cursorIndexOfBusinessKey) ? null : _cursor.getString(_cursorIndexOfBusinessKey);
                        final String _tmpCashbookState = _cursor.isNull(_cursorIndexOfCashbookState) ? null : _cursor.getString(_cursorIndexOfCashbookState);
                        final String _tmpKhataState = _cursor.isNull(_cursorIndexOfKhataState) ? null : _cursor.getString(_cursorIndexOfKhataState);
                        final String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        final Long _tmpLastUpdatedValue = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated));
                        final Date _tmpLastUpdated = Converters.fromTimestamp(_tmpLastUpdatedValue);
                        if (_tmpLastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        final String _tmpKhataCustomerUsn = _cursor.isNull(_cursorIndexOfKhataCustomerUsn) ? null : _cursor.getString(_cursorIndexOfKhataCustomerUsn);
                        final String _tmpKhataTransactionUsn = _cursor.isNull(_cursorIndexOfKhataTransactionUsn) ? null : _cursor.getString(_cursorIndexOfKhataTransactionUsn);
                        final boolean _tmpSyncFailed = _cursor.getInt(_cursorIndexOfSyncFailed) != 0;
                        _result = new Business(_tmpTitle, _tmpType, _tmpBusinessName, _tmpOtherBusinessName,
                                _tmpBusinessKey, _tmpCashbookState, _tmpKhataState, _tmpExternalId, _tmpLastUpdated,
                                _tmpKhataCustomerUsn, _tmpKhataTransactionUsn, _tmpSyncFailed);
                        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus) != 0);
                        _result.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                        final Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _result.setCreatedAt(_tmpCreatedAt);
                        final Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _result.setUpdatedAt(_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object upsertBusiness(Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM business)", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final BooleanQuery _callable = new BooleanQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getKhataState(final String id, final Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT khata_state FROM business WHERE id == ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final StringOrNullCallable _callable = new StringOrNullCallable(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object updateBusinessPhone(final String id, final String cashbookState,
            final long lastUpdated, final Continuation continuation) {
        final UpdateNotesCall _callable = new UpdateNotesCall(this, cashbookState, lastUpdated, id);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object updateBusinessDetails(final String externalId, final String state,
            final long lastUpdated, Continuation continuation) {
        final UpdateNotesCallable _callable = new UpdateNotesCallable(this, state, lastUpdated, externalId);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object getBusinessTypes(final Continuation<? super List<BusinessType>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM businessType", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<List<BusinessType>> _callable = new Callable<List<BusinessType>>() {
            @Override
            public final List<BusinessType> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
                    final int _cursorIndexOfBusinessNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name_ur");
                    // The list is sized from getCount up front. moveToNext starts before the first
                    // row, so the loop visits each row exactly once.
                    final List<BusinessType> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpBusinessKey = _cursor.isNull(_cursorIndexOfBusinessKey) ? null : _cursor.getString(_cursorIndexOfBusinessKey);
                        final String _tmpBusinessName = _cursor.isNull(_cursorIndexOfBusinessName) ? null : _cursor.getString(_cursorIndexOfBusinessName);
                        final String _tmpBusinessNameUr = _cursor.isNull(_cursorIndexOfBusinessNameUr) ? null : _cursor.getString(_cursorIndexOfBusinessNameUr);
                        _result.add(new BusinessType(_tmpBusinessKey, _tmpBusinessName, _tmpBusinessNameUr));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object updateBusinessEntity(final Business business,
            Continuation continuation) {
        final DeleteBusinessCallable _callable = new DeleteBusinessCallable(this, business);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object updateBusinessSettings(final String id, final String khataState,
            final long lastUpdated, final Continuation continuation) {
        final UpdateCustomerFieldsCallable _callable = new UpdateCustomerFieldsCallable(this, khataState, lastUpdated, id);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object insertBusiness(final Business business,
            final Continuation<? super Unit> continuation) {
        final Callable<Unit> _callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The insert sits between __db.beginTransaction() and __db.setTransactionSuccessful(). The finally block always reaches
                // __db.endTransaction(), including when the insert throws.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBusiness.insert(business);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object getSyncedBusinessWithoutExternalId(
            final Continuation<? super Business> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business WHERE sync_status = 1 AND external_id is NULL LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<Business> _callable = new Callable<Business>() {
            @Override
            public final Business call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
                    final int _cursorIndexOfOtherBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_business_name");
                    final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
                    final int _cursorIndexOfCashbookState = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbook_state");
                    final int _cursorIndexOfKhataState = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_state");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
                    final int _cursorIndexOfKhataCustomerUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_customer_usn");
                    final int _cursorIndexOfKhataTransactionUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_transaction_usn");
                    final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_failed");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final Business _result;
                    // If several rows qualify, LIMIT 1 and moveToFirst together pick whichever row
                    // SQLite returns first, because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        final String _tmpBusinessName = _cursor.isNull(_cursorIndexOfBusinessName) ? null : _cursor.getString(_cursorIndexOfBusinessName);
                        final String _tmpOtherBusinessName = _cursor.isNull(_cursorIndexOfOtherBusinessName) ? null : _cursor.getString(_cursorIndexOfOtherBusinessName);
                        final String _tmpBusinessKey = _cursor.isNull(_cursorIndexOfBusinessKey) ? null : _cursor.getString(_cursorIndexOfBusinessKey);
                        final String _tmpCashbookState = _cursor.isNull(_cursorIndexOfCashbookState) ? null : _cursor.getString(_cursorIndexOfCashbookState);
                        final String _tmpKhataState = _cursor.isNull(_cursorIndexOfKhataState) ? null : _cursor.getString(_cursorIndexOfKhataState);
                        final String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        final Long _tmpLastUpdatedValue = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated));
                        final Date _tmpLastUpdated = Converters.fromTimestamp(_tmpLastUpdatedValue);
                        if (_tmpLastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        final String _tmpKhataCustomerUsn = _cursor.isNull(_cursorIndexOfKhataCustomerUsn) ? null : _cursor.getString(_cursorIndexOfKhataCustomerUsn);
                        final String _tmpKhataTransactionUsn = _cursor.isNull(_cursorIndexOfKhataTransactionUsn) ? null : _cursor.getString(_cursorIndexOfKhataTransactionUsn);
                        final boolean _tmpSyncFailed = _cursor.getInt(_cursorIndexOfSyncFailed) != 0;
                        _result = new Business(_tmpTitle, _tmpType, _tmpBusinessName, _tmpOtherBusinessName,
                                _tmpBusinessKey, _tmpCashbookState, _tmpKhataState, _tmpExternalId, _tmpLastUpdated,
                                _tmpKhataCustomerUsn, _tmpKhataTransactionUsn, _tmpSyncFailed);
                        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus) != 0);
                        _result.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                        _result.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                        final Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _result.setCreatedAt(_tmpCreatedAt);
                        final Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _result.setUpdatedAt(_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object updateBusinessProfile(final String id, final String externalId, final String state,
            final String khataState, final String cashbookState, final long lastUpdated,
            Continuation continuation) {
        final UpdateRowCallable _callable = new UpdateRowCallable(this, lastUpdated, externalId, state, khataState, cashbookState, id);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object updateSyncFailed(final String id, final boolean syncFailed,
            Continuation continuation) {
        final SyncFlagUpdate _callable = new SyncFlagUpdate(this, syncFailed, id);
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object getAllBusinesses(Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final AllBusinessListQuery _callable = new AllBusinessListQuery(this, _statement);
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getBusinessType(final String businessKey,
            final Continuation<? super BusinessType> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM businessType where business_key = ?", 1);
        if (businessKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, businessKey);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<BusinessType> _callable = new Callable<BusinessType>() {
            @Override
            public final BusinessType call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
                    final int _cursorIndexOfBusinessNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name_ur");
                    final BusinessType _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpBusinessKey = _cursor.isNull(_cursorIndexOfBusinessKey) ? null : _cursor.getString(_cursorIndexOfBusinessKey);
                        final String _tmpBusinessName = _cursor.isNull(_cursorIndexOfBusinessName) ? null : _cursor.getString(_cursorIndexOfBusinessName);
                        final String _tmpBusinessNameUr = _cursor.isNull(_cursorIndexOfBusinessNameUr) ? null : _cursor.getString(_cursorIndexOfBusinessNameUr);
                        _result = new BusinessType(_tmpBusinessKey, _tmpBusinessName, _tmpBusinessNameUr);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    // Marks the business archived and pending sync.
    @Override
    public final Object archive(final String id, final long lastUpdated,
            final Continuation<? super Unit> continuation) {
        final Callable<Unit> _callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                final SharedSQLiteStatement _preparedStmt = __preparedStmtOfArchive;
                final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
                _stmt.bindLong(1, lastUpdated);
                if (id == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, id);
                }
                // Values are bound before __db.beginTransaction() is called. The finally block calls __db.endTransaction() and
                // returns the statement through release() whether or not the update succeeds.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    _preparedStmt.release(_stmt);
                }
            }
        };
        return CoroutinesRoom.execute(__db, true, _callable, continuation);
    }

    @Override
    public final Object getActiveBusinesses(final Continuation<? super List<Business>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM business where status = 'ACTIVE'", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<List<Business>> _callable = new Callable<List<Business>>() {
            @Override
            public final List<Business> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
                    final int _cursorIndexOfOtherBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "other_business_name");
                    final int _cursorIndexOfBusinessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "business_key");
                    final int _cursorIndexOfCashbookState = CursorUtil.getColumnIndexOrThrow(_cursor, "cashbook_state");
                    final int _cursorIndexOfKhataState = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_state");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
                    final int _cursorIndexOfKhataCustomerUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_customer_usn");
                    final int _cursorIndexOfKhataTransactionUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "khata_transaction_usn");
                    final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_failed");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    // Presized from getCount. With no active rows the loop never runs and an empty
                    // list is returned.
                    final List<Business> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        final String _tmpBusinessName = _cursor.isNull(_cursorIndexOfBusinessName) ? null : _cursor.getString(_cursorIndexOfBusinessName);
                        final String _tmpOtherBusinessName = _cursor.isNull(_cursorIndexOfOtherBusinessName) ? null : _cursor.getString(_cursorIndexOfOtherBusinessName);
                        final String _tmpBusinessKey = _cursor.isNull(_cursorIndexOfBusinessKey) ? null : _cursor.getString(_cursorIndexOfBusinessKey);
                        final String _tmpCashbookState = _cursor.isNull(_cursorIndexOfCashbookState) ? null : _cursor.getString(_cursorIndexOfCashbookState);
                        final String _tmpKhataState = _cursor.isNull(_cursorIndexOfKhataState) ? null : _cursor.getString(_cursorIndexOfKhataState);
                        final String _tmpExternalId = _cursor.isNull(_cursorIndexOfExternalId) ? null : _cursor.getString(_cursorIndexOfExternalId);
                        final Long _tmpLastUpdatedValue = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastUpdated));
                        final Date _tmpLastUpdated = Converters.fromTimestamp(_tmpLastUpdatedValue);
                        if (_tmpLastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        final String _tmpKhataCustomerUsn = _cursor.isNull(_cursorIndexOfKhataCustomerUsn) ? null : _cursor.getString(_cursorIndexOfKhataCustomerUsn);
                        final String _tmpKhataTransactionUsn = _cursor.isNull(_cursorIndexOfKhataTransactionUsn) ? null : _cursor.getString(_cursorIndexOfKhataTransactionUsn);
                        final boolean _tmpSyncFailed = _cursor.getInt(_cursorIndexOfSyncFailed) != 0;
                        final Business _item = new Business(_tmpTitle, _tmpType, _tmpBusinessName, _tmpOtherBusinessName,
                                _tmpBusinessKey, _tmpCashbookState, _tmpKhataState, _tmpExternalId, _tmpLastUpdated,
                                _tmpKhataCustomerUsn, _tmpKhataTransactionUsn, _tmpSyncFailed);
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus) != 0);
                        _item.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                        _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                        final Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.setCreatedAt(_tmpCreatedAt);
                        final Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null
                                : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        // Each row becomes its own Business object, added in the order the cursor
                        // returns the rows.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }
}
