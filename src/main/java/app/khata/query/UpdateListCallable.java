/*
 * Passes the whole list to customerUpdateAdapter.handleMultiple inside one database transaction.
 * It returns Unit so the batch update runs as a Callable<Unit>.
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

import kotlin.Unit;

public final class UpdateListCallable implements Callable<Unit> {
    public final KhataTransactionDaoImpl dao;
    /**
     * Raw List handed unchanged to the adapter; its element type is not checked here.
     */
    public final List list;

    public UpdateListCallable(final KhataTransactionDaoImpl dao, final List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() {
        // The updates commit together only once setTransactionSuccessful is reached. If any update
        // throws, endTransaction rolls back the whole batch and the exception propagates.
        this.dao.database.beginTransaction();
        try {
            this.dao.customerUpdateAdapter.handleMultiple(this.list);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // Always ends the transaction, committing only when it was marked successful.
            this.dao.database.endTransaction();
        }
    }
}
