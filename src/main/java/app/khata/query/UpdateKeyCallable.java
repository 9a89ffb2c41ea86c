/*
 * Runs a prepared statement taken from the owning BusinessDaoImpl, with the business id bound at
 * position 1, inside one transaction. It returns Unit.INSTANCE once the statement executes.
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


public final class UpdateKeyCallable implements Callable {
    /**
     * May be null; call() then binds SQL NULL instead of a string.
     */
    public final String $businessId;
    /**
     * The DAO that holds the shared statement, through acquire() and release(), and the database
     * used for the transaction.
     */
    public final BusinessDaoImpl this$0;

    public UpdateKeyCallable(BusinessDaoImpl businessDao_Impl, String str) {
        this.this$0 = businessDao_Impl;
        this.$businessId = str;
    }

    @Override
    public final Object call() {
        // Binds the business id at position 1, with null bound as SQL NULL. The affected-row count
        // is discarded and Unit.INSTANCE is returned.
        SupportSQLiteStatement _stmt = this.this$0.__preparedStmtOfDeleteByExternalId.acquire();
        if (this.$businessId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.$businessId);
        }
        // endTransaction() and release(_stmt) run even when the statement throws, and setTransactionSuccessful() runs only after it
        // succeeds.
        this.this$0.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.__db.endTransaction();
            // Runs after endTransaction(), so the statement is handed back on both the success
            // path and the throw path.
            this.this$0.__preparedStmtOfDeleteByExternalId.release(_stmt);
        }
    }
}
