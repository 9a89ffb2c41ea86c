/*
 * Saves one inquired bill through the data source's insertion adapter inside its own transaction,
 * and serves as the callable for saveInquiredBill.
 */
package app.billpayment.db;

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

import androidx.room.RoomDatabase;

import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertInquiredBillCallable implements Callable {
    public final BillCacheDataSource dao;
    public final InquiredBill bill;

    public InsertInquiredBillCallable(BillCacheDataSource billCacheDataSource, InquiredBill inquiredBill) {
        this.dao = billCacheDataSource;
        this.bill = inquiredBill;
    }

    @Override
    public final Object call() {
        BillCacheDataSource billCacheDataSource = this.dao;
        RoomDatabase roomDatabase = billCacheDataSource.database;
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back. Otherwise the row is committed, and because the adapter uses
        // INSERT OR REPLACE it replaces any stored bill with the same key.
        roomDatabase.beginTransaction();
        try {
            billCacheDataSource.inquiredBillInsertionAdapter.insert(this.bill);
            roomDatabase.setTransactionSuccessful();
            // Returning Unit lets the suspending caller complete with no value.
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
