package app.khata.query;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converters.Converters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;


/**
 * Hands the whole list to f() inside one c()/k() bracket. o() is skipped if f() throws, so every
 * element goes through the same bracket.
 */
public final class InsertTransactionsCallable implements Callable {
    public final AppDatabase database;
    public final List transactions;

    public InsertTransactionsCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        roomDatabase.beginTransaction();
        try {
            List list = this.transactions;
            this.database.transactionUpdateAdapter.handleMultiple(list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
