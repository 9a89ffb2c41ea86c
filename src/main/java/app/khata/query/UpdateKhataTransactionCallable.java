/*
 * Updates one KhataTransaction row inside a single database transaction and returns Unit from
 * call(). The DAO object passed to the constructor supplies both the RoomDatabase and the update
 * adapter, so the two constructor arguments are all the state call() needs.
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


/**
 * Hands the single transaction to handle() inside one beginTransaction()/endTransaction() bracket. setTransactionSuccessful() runs only if handle() returns
 * normally, and a throw skips straight to endTransaction().
 */
public final class UpdateKhataTransactionCallable implements Callable {
    /**
     * Despite its name this field holds the DAO. call() reads the RoomDatabase from its database
     * field and the adapter from its transactionUpdateAdapter field.
     */
    public final KhataTransactionDaoImpl database;
    public final KhataTransaction transaction;

    public UpdateKhataTransactionCallable(KhataTransactionDaoImpl appDatabase, KhataTransaction khataTransaction) {
        this.database = appDatabase;
        this.transaction = khataTransaction;
    }

    @Override
    public final Object call() {
        // The database is read once into a local, so beginTransaction(),
        // setTransactionSuccessful() and endTransaction() are all called on the same object.
        RoomDatabase roomDatabase = this.database.database;
        // Called before the try, so a failure to begin never reaches endTransaction() in the
        // finally block.
        roomDatabase.beginTransaction();
        try {
            this.database.transactionUpdateAdapter.handle(this.transaction);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
