/*
 * Applies the DAO's update adapter to a whole list of entities inside one transaction. If the
 * adapter throws part way, endTransaction runs without the success mark, so none of the row
 * changes are kept.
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

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertListCallable implements Callable {
    public final KhataDaoImpl database;
    public final List items;

    /**
     * The list is stored by reference, not copied, so changes made to it before call() runs are
     * what get written.
     */
    public InsertListCallable(KhataDaoImpl database, ArrayList items) {
        this.database = database;
        this.items = items;
    }

    @Override
    public final Object call() {
        KhataDaoImpl khataDaoImpl3 = this.database;
        RoomDatabase roomDatabase = khataDaoImpl3.database;
        roomDatabase.beginTransaction();
        try {
            // handleMultiple applies the adapter's statement to each entity in the list. An empty
            // list changes nothing and still ends in a committed, empty transaction.
            khataDaoImpl3.updateAdapter.handleMultiple(this.items);
            roomDatabase.setTransactionSuccessful();
            // Returns Unit because the adapter's result is not passed back to the caller.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
