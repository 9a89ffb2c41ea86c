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

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds six values to the shared __preparedStmtOfMarkSynced and runs it once inside its own transaction.
 */
public final class UpdateRowCallable implements Callable {
    /**
     * DAO supplying both __preparedStmtOfMarkSynced and __db.
     */
    public final BusinessDaoImpl dao;
    /**
     * Bound to parameter 1 as a long, with no null case.
     */
    public final long rowId;
    /**
     * notes, phone, mode, state and syncStatus bind to parameters 2 through 6 in that order.
     * Reordering these fields or the SQL placeholders would shift every value.
     */
    public final String notes;
    public final String phone;
    public final String mode;
    public final String state;
    public final String syncStatus;

    public UpdateRowCallable(BusinessDaoImpl businessDaoImpl, long rowId, String notes, String phone, String mode, String state, String syncStatus) {
        this.dao = businessDaoImpl;
        this.rowId = rowId;
        this.notes = notes;
        this.phone = phone;
        this.mode = mode;
        this.state = state;
        this.syncStatus = syncStatus;
    }

    @Override
    public final Object call() {
        BusinessDaoImpl businessDaoImpl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = businessDaoImpl.__preparedStmtOfMarkSynced;
        // acquire() hands out the DAO's shared statement. It must go back through release() in the
        // finally block so later calls can reuse it.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, this.rowId);
        String notes = this.notes;
        // Each string field is bound with bindNull when null and bindString otherwise, so a null
        // field becomes SQL NULL.
        if (notes == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, notes);
        }
        String phone = this.phone;
        if (phone == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, phone);
        }
        String mode = this.mode;
        if (mode == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, mode);
        }
        String state = this.state;
        if (state == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, state);
        }
        String syncStatus = this.syncStatus;
        if (syncStatus == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, syncStatus);
        }
        // All six parameters are bound before the transaction starts; only the execution runs
        // inside it.
        RoomDatabase roomDatabase = businessDaoImpl.__db;
        roomDatabase.beginTransaction();
        try {
            // The count of affected rows returned here is discarded, and callers receive Unit.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released, and both steps happen even if
            // the update throws.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
