/*
 * Passes a whole list of entities to the owning DAO's transactionUpdateAdapter as a Callable and
 * returns Kotlin's Unit when that succeeds.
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


/**
 * Hands the whole list to handleMultiple() inside one beginTransaction()/endTransaction() bracket. setTransactionSuccessful() is skipped if handleMultiple() throws, so every
 * element goes through the same bracket.
 */
public final class InsertTransactionsCallable implements Callable {
    public final KhataTransactionDaoImpl database;
    /**
     * Handed to handleMultiple() as given, without a copy or a null check.
     */
    public final List transactions;

    public InsertTransactionsCallable(KhataTransactionDaoImpl appDatabase, List list) {
        this.database = appDatabase;
        this.transactions = list;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.database.database;
        // The transaction opens before the list is touched, so an empty list still begins and
        // commits an empty transaction.
        roomDatabase.beginTransaction();
        try {
            List list = this.transactions;
            // The int count that Room's adapter returns is discarded; callers receive only
            // Unit.INSTANCE.
            this.database.transactionUpdateAdapter.handleMultiple(list);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs whether or not handleMultiple() threw.
            roomDatabase.endTransaction();
        }
    }
}
