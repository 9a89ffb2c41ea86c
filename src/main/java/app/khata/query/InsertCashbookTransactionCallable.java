/*
 * Inserts one CashbookTransaction through the DAO's __transactionInsertAdapter inside a Room
 * transaction and returns Kotlin's Unit.INSTANCE. The DAO and the entity are fixed at
 * construction. call() begins the transaction, inserts, marks success and always ends the
 * transaction.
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

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertCashbookTransactionCallable implements Callable {
    /**
     * DAO providing both the database and the insertion adapter.
     */
    public final CashbookDaoImpl dao;

    /**
     * Entity passed unchanged to the insertion adapter.
     */
    public final CashbookTransaction transaction;

    public InsertCashbookTransactionCallable(CashbookDaoImpl cashbookDao2, CashbookTransaction cashbookTransaction) {
        this.dao = cashbookDao2;
        this.transaction = cashbookTransaction;
    }

    @Override
    public final Object call() {
        CashbookDaoImpl cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.__db;
        roomDatabase.beginTransaction();
        try {
            // If insert throws, the success mark below is skipped and endTransaction ends the
            // transaction without committing the row.
            cashbookDao2.__transactionInsertAdapter.insert(this.transaction);
            roomDatabase.setTransactionSuccessful();
            // Any value returned by the insert is not used; the Callable result is Unit.
            return Unit.INSTANCE;
        } finally {
            // Closes the transaction whether the insert succeeded or threw.
            roomDatabase.endTransaction();
        }
    }
}
