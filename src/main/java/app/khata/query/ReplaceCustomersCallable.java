/*
 * Applies the DAO's update adapter to a whole list of entities inside one transaction and returns
 * Kotlin's Unit, so callers get no result value.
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

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class ReplaceCustomersCallable implements Callable {
    public final CashbookDaoImpl dao;
    public final List items;

    public ReplaceCustomersCallable(CashbookDaoImpl cashbookDao2, List list) {
        this.dao = cashbookDao2;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            // Every item is handled before the success mark is set. If handleMultiple throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all items
            // together. The row count it returns is discarded.
            this.dao.__transactionUpdateAdapter.handleMultiple(this.items);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ends the transaction on success and failure alike, so the database is never left
            // mid-transaction.
            this.dao.__db.endTransaction();
        }
    }
}
