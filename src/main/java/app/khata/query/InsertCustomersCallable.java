/*
 * Inserts a whole list through the DAO's __cashbookInsertAdapter in one Room transaction and
 * returns Kotlin's Unit.INSTANCE. The DAO and the list are fixed at construction, and call()
 * performs the write once.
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

import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class InsertCustomersCallable implements Callable {
    public final CashbookDaoImpl dao;
    /**
     * Raw List passed whole to the adapter; its element type is not checked here.
     */
    public final List customers;

    public InsertCustomersCallable(CashbookDaoImpl cashbookDao2, List list) {
        this.dao = cashbookDao2;
        this.customers = list;
    }

    @Override
    public final Object call() {
        CashbookDaoImpl cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.__db;
        roomDatabase.beginTransaction();
        try {
            // All elements go through one insert call in one transaction. An exception on any
            // element leaves none of them committed, and an empty list commits nothing.
            cashbookDao2.__cashbookInsertAdapter.insert(this.customers);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure alike, closing the transaction begun above.
            roomDatabase.endTransaction();
        }
    }
}
