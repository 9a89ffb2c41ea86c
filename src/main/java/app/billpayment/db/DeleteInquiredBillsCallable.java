/*
 * Deletes every stored inquired bill in one transaction and serves as the callable for
 * clearInquiries. It borrows the shared InquiredBill delete statement and the database from the
 * data source's public fields, runs the delete, commits and returns Unit.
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteInquiredBillsCallable implements Callable {
    public final BillCacheDataSource dao;

    public DeleteInquiredBillsCallable(BillCacheDataSource billCacheDataSource) {
        this.dao = billCacheDataSource;
    }

    @Override
    public final Object call() {
        BillCacheDataSource billCacheDataSource = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = billCacheDataSource.deleteInquiredBillsQuery;
        // The statement is acquired before beginTransaction and released after endTransaction in
        // finally, so it goes back to its owner even if the delete throws. Without that release,
        // later clear calls could not reuse it.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        RoomDatabase roomDatabase = billCacheDataSource.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
