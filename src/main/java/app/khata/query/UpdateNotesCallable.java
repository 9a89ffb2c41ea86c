/*
 * Binds a transaction id, a timestamp and notes into a prepared statement from the owning
 * BusinessDaoImpl, then executes it inside one transaction. call() returns Unit.INSTANCE only
 * after the statement has run and the transaction has been marked successful.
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

import java.util.concurrent.Callable;


public final class UpdateNotesCallable implements Callable {
    /**
     * Bound at position 3; a null value is bound as SQL NULL.
     */
    public final String $notes;
    /**
     * Bound at position 1; a null value is bound as SQL NULL.
     */
    public final String $transactionId;
    /**
     * Bound at position 2 with bindLong. It is a primitive, so it is never null and has no null
     * branch.
     */
    public final long $updatedAt;
    public final BusinessDaoImpl this$0;

    /**
     * The values are bound to positions 1, 2 and 3 in this parameter order: transaction id,
     * updated time, notes.
     */
    public UpdateNotesCallable(BusinessDaoImpl businessDao_Impl, String str, long j, String str2) {
        this.this$0 = businessDao_Impl;
        this.$transactionId = str;
        this.$updatedAt = j;
        this.$notes = str2;
    }

    @Override
    public final Object call() {
        // The statement is acquired and fully bound before the transaction begins, and the finally
        // block always hands it back.
        SupportSQLiteStatement _stmt = this.this$0.__preparedStmtOfUpdateStateByExternalId.acquire();
        if (this.$transactionId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.$transactionId);
        }
        _stmt.bindLong(2, this.$updatedAt);
        if (this.$notes == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, this.$notes);
        }
        // setTransactionSuccessful() is reached only when the update succeeds. The finally still calls endTransaction() and passes the
        // statement to release(_stmt).
        this.this$0.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.__db.endTransaction();
            // release(_stmt) runs after endTransaction(), pairing with the acquire() above on both
            // the return path and the throw path.
            this.this$0.__preparedStmtOfUpdateStateByExternalId.release(_stmt);
        }
    }
}
