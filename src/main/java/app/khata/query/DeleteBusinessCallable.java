/*
 * Applies the DAO's Business update adapter to one Business inside a Room transaction and returns
 * Kotlin's Unit.INSTANCE as the Callable result. The DAO and the entity are fixed at construction.
 * call() begins the transaction, runs the adapter, marks success and always ends the transaction.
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

import com.tech.bazaar.talnevik.room.entity.Business;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteBusinessCallable implements Callable {
    /**
     * DAO whose __db and __updateAdapterOfBusiness do the work.
     */
    public final BusinessDaoImpl dao;

    public final Business business;

    public DeleteBusinessCallable(BusinessDaoImpl businessDaoImpl, Business business) {
        this.dao = businessDaoImpl;
        this.business = business;
    }

    @Override
    public final Object call() {
        BusinessDaoImpl businessDaoImpl = this.dao;
        RoomDatabase roomDatabase = businessDaoImpl.__db;
        roomDatabase.beginTransaction();
        try {
            // handle() runs the adapter's statement for this entity. If it throws,
            // setTransactionSuccessful is skipped and endTransaction does not commit the change.
            businessDaoImpl.__updateAdapterOfBusiness.handle(this.business);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so the transaction opened above is always closed.
            roomDatabase.endTransaction();
        }
    }
}
