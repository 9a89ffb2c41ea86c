/*
 * Inserts the single KhataCustomer it holds, through the dao's customer insertion adapter, inside
 * a Room transaction on the dao's database.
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

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.concurrent.Callable;

/**
 * setTransactionSuccessful() is reached only when insert(customer) returns without throwing; endTransaction() runs either way. A successful
 * call always returns Unit.INSTANCE.
 */
public final class InsertKhataCustomerCallable implements Callable {
    /**
     * The entity to write; it is handed to the adapter as given.
     */
    public final KhataCustomer customer;
    public final KhataTransactionDaoImpl dao;

    public InsertKhataCustomerCallable(KhataTransactionDaoImpl khataDaoImpl2, KhataCustomer khataCustomer) {
        this.dao = khataDaoImpl2;
        this.customer = khataCustomer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Captured once so that the same database begins and ends the transaction.
        final RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            // If the insert throws, the exception propagates after endTransaction(). Because
            // setTransactionSuccessful() was never called, that rolls the write back.
            this.dao.customerInsertionAdapter.insert(this.customer);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
