/*
 * Inserts one KhataTransaction through the DAO's transactionInsertionAdapter inside an explicit
 * database transaction. It returns Unit so the write can be run as a Callable<Unit>.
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

import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertTransactionCallable implements Callable<Unit> {
    public final KhataTransactionDaoImpl dao;
    /**
     * The row written by call. It is held as passed in.
     */
    public final KhataTransaction transaction;

    public InsertTransactionCallable(final KhataTransactionDaoImpl dao, final KhataTransaction transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public Unit call() {
        // The commit happens only when setTransactionSuccessful runs after a successful insert. A
        // throw from insert skips it, so endTransaction rolls back and the exception propagates to
        // the caller.
        this.dao.database.beginTransaction();
        try {
            this.dao.transactionInsertionAdapter.insert(this.transaction);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // Always closes the transaction opened above, whether insert succeeded or failed.
            this.dao.database.endTransaction();
        }
    }
}
