/*
 * Binds a BusinessType into an INSERT OR REPLACE on the BusinessType table. business_key,
 * business_name and business_name_ur go to placeholders 1 to 3, and each null field is written as
 * NULL.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tech.bazaar.talnevik.room.entity.BusinessType;

/**
 * BusinessDaoImpl builds one of these for its business type insert adapter, sharing that DAO's
 * database.
 */
public final class BusinessTypeInsertionAdapter extends EntityInsertionAdapter {
    public BusinessTypeInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a key overwrite the stored one instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `BusinessType` (`business_key`,`business_name`,`business_name_ur`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The fields are read directly from the object rather than through getters. The column
        // order must match the list in createQuery.
        BusinessType type = (BusinessType) obj;
        String businessKey = type.businessKey;
        if (businessKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessKey);
        }
        String businessName = type.businessName;
        if (businessName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessName);
        }
        String businessNameUr = type.businessNameUr;
        if (businessNameUr == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, businessNameUr);
        }
    }
}
