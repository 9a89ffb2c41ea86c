/*
 * Runs one update of a stored Khata row inside a Room transaction when invoked as a Callable, so
 * an executor or coroutine caller can run it off the calling thread. It takes the database and the
 * update adapter from the owning KhataDaoImpl, applies the adapter to the saved Khata, marks the
 * transaction successful and returns Unit.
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

import com.tech.bazaar.talnevik.room.entity.Khata;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KhataDeleter implements Callable<Unit> {
    public final KhataDaoImpl this$0;
    public final Khata val$khata;

    public KhataDeleter(KhataDaoImpl khataDaoImpl, Khata khata) {
        this.this$0 = khataDaoImpl;
        this.val$khata = khata;
    }

    @Override
    public final Unit call() {
        KhataDaoImpl dao = this.this$0;
        RoomDatabase __db = dao.database;
        // The adapter write and the success mark both sit inside this transaction. If handle
        // throws, setTransactionSuccessful is skipped, and endTransaction in the finally block
        // then ends the transaction without committing the change.
        __db.beginTransaction();
        try {
            dao.updateAdapter.handle(this.val$khata);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
