/*
 * Executes one pooled three-parameter write statement held by the DAO. It binds three strings in
 * order, runs the statement inside a transaction, and returns Unit once the write is done. The
 * statement goes back to its pool when the transaction ends, whether the write succeeded or
 * failed.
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

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateThreeStringsCallable implements Callable {
    public final KhataDaoImpl database;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    /**
     * Arguments map to placeholders by position: str binds to 1, str2 to 2 and str3 to 3. Swapping
     * them changes which placeholder each value fills.
     */
    public UpdateThreeStringsCallable(KhataDaoImpl khataDaoImpl3, String str, String str2, String str3) {
        this.database = khataDaoImpl3;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    @Override
    public final Object call() {
        KhataDaoImpl khataDaoImpl3 = this.database;
        SharedSQLiteStatement sharedSQLiteStatementPool = khataDaoImpl3.syncStateStatement;
        // acquire hands out the DAO's shared statement. It must be released after use so later
        // calls can reuse it.
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatementPool.acquire();
        String str = this.firstValue;
        // Each null value binds SQL NULL rather than a string. For example, ("a", null, "c") binds
        // 'a', NULL, 'c'.
        if (str == null) {
            supportSQLiteStatementAcquire.bindNull(1);
        } else {
            supportSQLiteStatementAcquire.bindString(1, str);
        }
        String str2 = this.secondValue;
        if (str2 == null) {
            supportSQLiteStatementAcquire.bindNull(2);
        } else {
            supportSQLiteStatementAcquire.bindString(2, str2);
        }
        String str3 = this.thirdValue;
        if (str3 == null) {
            supportSQLiteStatementAcquire.bindNull(3);
        } else {
            supportSQLiteStatementAcquire.bindString(3, str3);
        }
        // Binding happens before the transaction opens, so the transaction covers only the
        // execution itself.
        RoomDatabase roomDatabase = khataDaoImpl3.database;
        roomDatabase.beginTransaction();
        try {
            // If the statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls the change back.
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends first and the statement is released second, on both success and
            // failure.
            roomDatabase.endTransaction();
            sharedSQLiteStatementPool.release(supportSQLiteStatementAcquire);
        }
    }
}
