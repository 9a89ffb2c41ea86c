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

import app.khata.entity.ReferenceEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the business through documentDeleteInsertionAdapter inside one transaction. If it
 * throws, success is never marked and endTransaction rolls the insert back.
 */
public final class InsertBusinessCallable implements Callable<Unit> {
    public final KhataCustomerDao dao;
    public final ReferenceEntity business;

    public InsertBusinessCallable(final KhataCustomerDao dao, final ReferenceEntity business) {
        this.dao = dao;
        this.business = business;
    }

    @Override
    public Unit call() {
        this.dao.roomDatabase.beginTransaction();
        try {
            this.dao.documentDeleteInsertionAdapter.insert(this.business);
            this.dao.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.dao.roomDatabase.endTransaction();
        }
    }
}
