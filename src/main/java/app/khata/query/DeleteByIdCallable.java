/*
 * Runs one pooled, parameterised write statement that the transaction DAO holds, binding the
 * stored id as its only argument and executing it inside a database transaction. The callable
 * returns Unit, so whoever waits on it learns only that the write finished or threw.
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

/**
 * Captures the DAO and the id at construction, so the write runs whenever call() is invoked.
 */
public final class DeleteByIdCallable implements Callable {
    public final KhataTransactionDaoImpl dao;
    public final String id;

    public DeleteByIdCallable(KhataTransactionDaoImpl dao, String str) {
        this.dao = dao;
        this.id = str;
    }

    @Override
    public final Object call() {
        KhataTransactionDaoImpl khataDaoImpl2 = this.dao;
        SharedSQLiteStatement sharedSQLiteStatementPool = khataDaoImpl2.transactionActivateQuery;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatementPool.acquire();
        String str = this.id;
        // A null id binds SQL NULL instead of calling bindString, which rejects null on Android
        // statements.
        if (str == null) {
            supportSQLiteStatementAcquire.bindNull(1);
        } else {
            supportSQLiteStatementAcquire.bindString(1, str);
        }
        RoomDatabase roomDatabase = khataDaoImpl2.database;
        roomDatabase.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the statement runs without throwing.
            // Otherwise endTransaction rolls the change back.
            supportSQLiteStatementAcquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatementPool.release(supportSQLiteStatementAcquire);
        }
    }
}
