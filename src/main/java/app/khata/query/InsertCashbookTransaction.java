/*
 * Inserts one cashbook transaction through the DAO's insert adapter inside a database transaction
 * and returns Unit when it succeeds. The DAO and the entity are fixed at construction. call() then
 * begins the transaction, inserts, marks the transaction successful and ends it.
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

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import java.util.concurrent.Callable;

public final class InsertCashbookTransaction implements Callable {
    /**
     * Holds the database and the insertion adapter that call() uses.
     */
    public final CashbookDaoImpl dao;
    public final CashbookTransaction transaction;

    public InsertCashbookTransaction(CashbookDaoImpl cashbookDaoImpl, CashbookTransaction cashbookTransaction) {
        this.dao = cashbookDaoImpl;
        this.transaction = cashbookTransaction;
    }

    @Override
    public final Object call() {
        // db.endTransaction() runs on both the return path and the throw path. db.setTransactionSuccessful() is skipped when the
        // upsert throws, and the throwable is rethrown unchanged.
        this.dao.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is never reached, so the
            // endTransaction in the catch ends the transaction without committing the insert.
            this.dao.__transactionInsertAdapter.insert(this.transaction);
            this.dao.__db.setTransactionSuccessful();
            // Unit.INSTANCE is the only result, so callers get no row id back from the insert.
            Object unit = Unit.INSTANCE;
            this.dao.__db.endTransaction();
            return unit;
        } catch (Throwable th) {
            this.dao.__db.endTransaction();
            throw th;
        }
    }
}
