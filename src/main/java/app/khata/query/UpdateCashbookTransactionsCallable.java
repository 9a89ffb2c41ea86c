/*
 * Runs a batch update of a list of cashbook transactions as one database transaction, reaching the
 * DAO's database and update adapter through this$0. The DAO side builds it with the list, and
 * call() returns Unit with no result value.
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

import java.util.List;
import java.util.concurrent.Callable;


public final class UpdateCashbookTransactionsCallable implements Callable {
    /**
     * The list reference is stored as passed, so any change to that list before call() runs is
     * what the update sees.
     */
    public final List $transactions;
    public final CashbookDaoImpl this$0;

    public UpdateCashbookTransactionsCallable(CashbookDaoImpl cashbookDao2, List list) {
        this.this$0 = cashbookDao2;
        this.$transactions = list;
    }

    @Override
    public final Object call() {
        // beginTransaction() sits before the try, so endTransaction() in the finally block runs
        // only for a transaction that was actually started.
        this.this$0.__db.beginTransaction();
        try {
            // The whole list goes through one handleMultiple() call. setTransactionSuccessful() is reached only if it returns, and endTransaction()
            // runs either way.
            this.this$0.__transactionUpdateAdapter.handleMultiple(this.$transactions);
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
