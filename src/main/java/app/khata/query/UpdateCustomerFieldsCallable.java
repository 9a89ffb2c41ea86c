/*
 * Executes a shared prepared statement from the DAO with three bound arguments inside a
 * transaction, then returns Kotlin's Unit. The statement is acquired from the DAO's shared holder,
 * bound, run through executeUpdateDelete and handed back in the finally block so later calls can
 * reuse it.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateCustomerFieldsCallable implements Callable {
    public final BusinessDaoImpl dao;
    public final String syncedRemoteId;
    public final long lastUpdated;
    public final String localId;

    public UpdateCustomerFieldsCallable(BusinessDaoImpl businessDaoImpl, String syncedRemoteId, long lastUpdated, String localId) {
        this.dao = businessDaoImpl;
        this.syncedRemoteId = syncedRemoteId;
        this.lastUpdated = lastUpdated;
        this.localId = localId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // acquire() hands out the shared statement; the release() in the finally block below is
        // its pair.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateKhataState.acquire();
        String syncedRemoteId = this.syncedRemoteId;
        // Placeholder 1 takes syncedRemoteId, 2 takes lastUpdated and 3 takes localId. A null
        // string goes to bindNull instead of bindString, so (null, 42, "L1") binds NULL, 42, "L1".
        if (syncedRemoteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, syncedRemoteId);
        }
        statement.bindLong(2, this.lastUpdated);
        String localId = this.localId;
        if (localId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, localId);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        this.dao.__db.beginTransaction();
        try {
            // The affected-row count is ignored; the success mark is set only if execution does
            // not throw.
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            // Returned to the shared holder after the transaction ends, on success or failure.
            this.dao.__preparedStmtOfUpdateKhataState.release(statement);
        }
    }
}
