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

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hands every item to the adapter inside one transaction, so the items are written all together or
 * not at all.
 */
public final class ReplaceCustomersCallable implements Callable {
    public final CashbookDao2 dao;
    public final List items;

    public ReplaceCustomersCallable(CashbookDao2 cashbookDao2, List list) {
        this.dao = cashbookDao2;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.transactionUpdateAdapter.handleMultiple(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
