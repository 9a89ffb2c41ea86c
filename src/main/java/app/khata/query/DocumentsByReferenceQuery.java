/*
 * Runs one prepared Room query and maps each row of its cursor to a Document, returning them as an
 * ArrayList in cursor order. The DocumentDaoImpl only supplies the database handle, while the
 * query passed in is run once and released in a finally block. Each Document is built from six
 * columns through its constructor, including a raw blob and an attachment type converted from
 * text. It is then completed with id, sync flag, status, state and two required timestamps.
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

import app.model.AttachmentType;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Query returns a list of <code>Document</code> rows.
 */
public final class DocumentsByReferenceQuery implements Callable {
  /**
   * Only read, for its database field.
   */
  public final DocumentDaoImpl dao;

  /**
   * Query with its arguments already bound; call releases it when it returns or throws.
   */
  public final RoomSQLiteQuery query;

  public DocumentsByReferenceQuery(final DocumentDaoImpl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase _db = this.dao.database;
    final Converters converter = this.dao.converters;
    final RoomSQLiteQuery _statement = query;
    // The false flag reads rows from the live cursor without first copying them into memory.
    final Cursor _tmpCursor = DBUtil.query(_db, _statement, false);
    try {
      // All twelve column names must be present in the result; a missing one makes
      // getColumnIndexOrThrow throw before the loop starts.
      final int indexReferenceId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "reference_id");
      final int indexByteArray = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "byte_array");
      final int indexPath = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "path");
      final int indexName = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "name");
      final int indexType = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "type");
      final int indexExternalId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "external_id");
      final int indexId = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "id");
      final int indexSyncStatus = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "sync_status");
      final int indexStatus = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "status");
      final int indexState = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "state");
      final int indexCreatedAt = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "created_at");
      final int indexUpdatedAt = CursorUtil.getColumnIndexOrThrow(_tmpCursor, "updated_at");
      // Presized from the row count; no rows gives an empty list.
      final ArrayList<Document> _result = new ArrayList<Document>(_tmpCursor.getCount());
      while (_tmpCursor.moveToNext()) {
        final Document _item;
        final String _tmpReferenceId;
        if (_tmpCursor.isNull(indexReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _tmpCursor.getString(indexReferenceId);
        }
        final byte[] _tmpByteArray;
        if (_tmpCursor.isNull(indexByteArray)) {
          _tmpByteArray = null;
        } else {
          // The blob is taken as a byte array as stored; a NULL column gives a null array instead
          // of an empty one.
          _tmpByteArray = _tmpCursor.getBlob(indexByteArray);
        }
        final String _tmpPath;
        if (_tmpCursor.isNull(indexPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _tmpCursor.getString(indexPath);
        }
        final String _tmpName;
        if (_tmpCursor.isNull(indexName)) {
          _tmpName = null;
        } else {
          _tmpName = _tmpCursor.getString(indexName);
        }
        final String _tmp;
        if (_tmpCursor.isNull(indexType)) {
          _tmp = null;
        } else {
          _tmp = _tmpCursor.getString(indexType);
        }
        // Type text, null included, is mapped to an AttachmentType by the converter and stored
        // without a check.
        final AttachmentType _tmpType = Converters.toAttachmentType(_tmp);
        final String _tmpExternalId;
        if (_tmpCursor.isNull(indexExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _tmpCursor.getString(indexExternalId);
        }
        // The constructor takes exactly these six values in order; the base fields are filled
        // through the setters that follow.
        _item = new Document(_tmpReferenceId,_tmpByteArray,_tmpPath,_tmpName,_tmpType,_tmpExternalId);
        final String _tmpId;
        if (_tmpCursor.isNull(indexId)) {
          _tmpId = null;
        } else {
          _tmpId = _tmpCursor.getString(indexId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        // Any non-zero integer counts as synced, e.g. 1 gives true and 0 gives false.
        final int _tmp_1 = _tmpCursor.getInt(indexSyncStatus);
        _tmpSyncStatus = _tmp_1 != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_2;
        if (_tmpCursor.isNull(indexStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpCursor.getString(indexStatus);
        }
        _item.setStatus(Converters.toStatus(_tmp_2));
        final String _tmpState;
        if (_tmpCursor.isNull(indexState)) {
          _tmpState = null;
        } else {
          _tmpState = _tmpCursor.getString(indexState);
        }
        _item.setState(_tmpState);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_tmpCursor.isNull(indexCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmpCursor.getLong(indexCreatedAt);
        }
        _tmpCreatedAt = Converters.fromTimestamp(_tmp_3);
        // created_at must yield a Date. A NULL column, or a null from Converters.fromTimestamp, fails the whole
        // query instead of skipping the row.
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_tmpCursor.isNull(indexUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _tmpCursor.getLong(indexUpdatedAt);
        }
        _tmpUpdatedAt = Converters.fromTimestamp(_tmp_4);
        // updated_at follows the same rule as created_at, so a row is kept only when both
        // timestamps convert to a Date.
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // Returned as Object; callers cast it back to a list of Document.
      return _result;
    } finally {
      // Closes the cursor, then releases the query, on both the success path and the failure path.
      _tmpCursor.close();
      query.release();
    }
  }
}
