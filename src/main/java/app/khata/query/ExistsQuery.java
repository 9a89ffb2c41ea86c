/*
 * Runs a prepared query and reads the first column of its first row as a boolean, giving false
 * when there are no rows. The query is released once call finishes.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.concurrent.Callable;

/**
 * Raw Callable: call always returns a Boolean object on success, never null.
 */
public final class ExistsQuery implements Callable {
  public final DocumentDaoImpl dao;

  public final RoomSQLiteQuery query;

  public ExistsQuery(final DocumentDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase _db = this.dao.database;
    final RoomSQLiteQuery _statement = query;
    final Cursor _tmpCursor = DBUtil.query(_db, _statement, false);
    try {
      final Boolean _result;
      // moveToFirst is false for an empty result. For example, a first row holding 1 gives TRUE, a
      // first row holding 0 gives FALSE, and no rows gives FALSE; any further rows or columns are
      // ignored.
      if (_tmpCursor.moveToFirst()) {
        _result = _tmpCursor.getInt(0) != 0;
      } else {
        _result = Boolean.FALSE;
      }
      return _result;
    } finally {
      // Runs whether the read succeeded or threw, so the query is released in every case.
      _tmpCursor.close();
      query.release();
    }
  }
}
