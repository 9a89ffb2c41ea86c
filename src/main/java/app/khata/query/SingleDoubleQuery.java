/*
 * Reads a query result as a single number. The first row's first column becomes a boxed Double, or
 * null. The cursor is closed and the query released whether call() returns or throws.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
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

import android.database.Cursor;

import java.util.concurrent.Callable;


@SuppressWarnings("unchecked")
public final class SingleDoubleQuery implements Callable {
  public final KhataTransactionDaoImpl dao;
  public final RoomSQLiteQuery query;

  public SingleDoubleQuery(KhataTransactionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase database = dao.database;
    final RoomSQLiteQuery statement = query;
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      // Returns null both when the result has no rows and when column 0 of the first row is NULL.
      // Only the first row is read, so rows holding 4.0 and 6.0 yield 4.0.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        final Double _tmp;
        _tmp = cursor.getDouble(0);
        return (Object)_tmp;
      } else {
        return null;
      }
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
