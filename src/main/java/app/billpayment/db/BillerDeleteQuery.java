/*
 * Holds the reusable statement that deletes every row of the Biller table. clearBillers acquires
 * it, runs it inside a transaction and then releases it.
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

public final class BillerDeleteQuery extends SharedSQLiteStatement {
    public BillerDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // SQLite matches table names without regard to case, so the lowercase name biller still
        // targets the Biller table.
        return "DELETE FROM biller";
    }
}
