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

import com.tech.bazaar.talnevik.room.entity.KhataTransaction;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one transaction inside a database transaction. If the insert throws,
 * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
 */
public final class InsertTransactionCallable implements Callable<Unit> {
    public final KhataCustomerDao dao;
    public final KhataTransaction transaction;

    public InsertTransactionCallable(final KhataCustomerDao dao, final KhataTransaction transaction) {
        this.dao = dao;
        this.transaction = transaction;
    }

    @Override
    public Unit call() {
        this.dao.roomDatabase.beginTransaction();
        try {
            this.dao.transactionInsertionAdapter.insert(this.transaction);
            this.dao.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.dao.roomDatabase.endTransaction();
        }
    }
}
