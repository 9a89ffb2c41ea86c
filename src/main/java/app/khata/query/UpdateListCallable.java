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

import kotlin.Unit;

/**
 * Applies customerUpdateAdapter to the whole list in one transaction. Either every update commits
 * or, if one throws, none does.
 */
public final class UpdateListCallable implements Callable<Unit> {
    public final KhataCustomerDao dao;
    public final List list;

    public UpdateListCallable(final KhataCustomerDao dao, final List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() {
        this.dao.roomDatabase.beginTransaction();
        try {
            this.dao.customerUpdateAdapter.handleMultiple(this.list);
            this.dao.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.dao.roomDatabase.endTransaction();
        }
    }
}
