/*
 * Archives a customer by resetting its stored state and writing it back through the DAO's insert,
 * as a suspending lambda whose single argument is the coroutine continuation. Both balances become
 * zero, status becomes ARCHIVED, the update time becomes the current clock time, the sync flag is
 * cleared, and both collection dates are set to the epoch. The customer object passed in is
 * changed in place before the insert, so the caller's reference reflects these changes too.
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

import app.model.Status;

import java.util.Date;

public final class CustomerArchiveAction implements Function1 {
    public final KhataCustomer customer;
    public final KhataTransactionDaoImpl appDatabase;

    public CustomerArchiveAction(KhataTransactionDaoImpl appDatabase, KhataCustomer customer) {
        this.appDatabase = appDatabase;
        this.customer = customer;
    }

    @Override
    public final Object invoke(Object obj) {
        // The lone argument is the continuation that the insert may suspend on.
        Continuation continuation = (Continuation) obj;
        KhataCustomer khataCustomer = this.customer;
        khataCustomer.amountPayable = 0.0d;
        khataCustomer.amountReceivable = 0.0d;
        khataCustomer.setStatus(Status.ARCHIVED);
        khataCustomer.setUpdatedAt(new Date(System.currentTimeMillis()));
        khataCustomer.setSyncStatus(false);
        khataCustomer.syncedCollectionDate = new Date(0);
        khataCustomer.unSyncedCollectionDate = new Date(0);
        // The continuation is handed straight through so the insert can suspend this lambda.
        Object result = this.appDatabase.insertCustomer(khataCustomer, continuation);
        // A suspended marker is passed through unchanged. Any other result is replaced by
        // Unit.INSTANCE.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
