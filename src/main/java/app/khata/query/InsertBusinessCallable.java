/*
 * Inserts one ReferenceEntity through the DAO's documentDeleteInsertionAdapter inside an explicit
 * database transaction. It returns Unit so the write can run as a Callable<Unit>.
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

import app.khata.entity.ReferenceEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertBusinessCallable implements Callable<Unit> {
    public final KhataTransactionDaoImpl dao;
    /**
     * The entity written by call. It is held as given and not copied here.
     */
    public final ReferenceEntity business;

    public InsertBusinessCallable(final KhataTransactionDaoImpl dao, final ReferenceEntity business) {
        this.dao = dao;
        this.business = business;
    }

    @Override
    public Unit call() {
        // The transaction commits only if setTransactionSuccessful is reached. If insert throws,
        // endTransaction in the finally block rolls the work back and the exception reaches the
        // caller.
        this.dao.database.beginTransaction();
        try {
            this.dao.documentDeleteInsertionAdapter.insert(this.business);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            // Must run on every path so the transaction begun above is always closed.
            this.dao.database.endTransaction();
        }
    }
}
