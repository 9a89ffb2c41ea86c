/*
 * Runs a prepared Room query through the dao's database and reduces the result to one Boolean. The
 * value is the first column of the first row, read as an integer, and any non-zero value means
 * true. A result with no rows gives false. The cursor is closed and the statement released in a
 * finally block.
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

import android.database.Cursor;

import java.util.concurrent.Callable;



public final class BooleanQuery implements Callable<Boolean> {
  public final BusinessDaoImpl dao;
  public final RoomSQLiteQuery query;

  public BooleanQuery(BusinessDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Boolean call() {
    final RoomDatabase __db = this.dao.__db;
    final RoomSQLiteQuery _statement = this.query;
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // Only column 0 of the first row is used, and any further rows are ignored. For example, a
      // first value of 3 gives true, 0 gives false, and an empty result gives false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // releases the query statement
      _statement.release();
    }
  }
}
