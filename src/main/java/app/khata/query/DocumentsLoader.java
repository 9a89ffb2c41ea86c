/*
 * Reads every row of one Room query straight into a list of Document objects in a single cursor
 * pass, with no transaction and no second lookup. Each row fills the Document constructor first,
 * then id, sync status, status, state and the two timestamps through setters. The cursor is closed
 * and the query released in a finally block, so they are freed even when a row fails to convert.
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

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.tech.bazaar.talnevik.room.entity.Document;

import app.model.AttachmentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * call() releases its query when it finishes, so each instance serves a single run.
 */
public final class DocumentsLoader implements Callable<List<Document>> {
    /**
     * Supplies only the database handle the cursor is opened on.
     */
    public final DocumentDaoImpl database;

    /**
     * Bound query whose result must expose all twelve column names used below.
     */
    public final RoomSQLiteQuery query;

    public DocumentsLoader(DocumentDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

  @Override
  public List<Document> call() {
    final DocumentDaoImpl __db = this.database;
    // The third argument is false here, unlike the transaction-wrapped loaders that pass true.
    final Cursor _cursrr = DBUtil.query(__db.database, query, false);
    try {
      // All indexes are looked up before the first row, so a missing column fails the call before
      // any Document is built.
      final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursrr, "reference_id");
      final int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursrr, "byte_array");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursrr, "path");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursrr, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursrr, "type");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursrr, "external_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursrr, "id");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursrr, "sync_status");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursrr, "status");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursrr, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursrr, "updated_at");
      // The row count gives the starting capacity; an empty result returns an empty list, not
      // null.
      final List<Document> _result = new ArrayList<Document>(_cursrr.getCount());
      while (_cursrr.moveToNext()) {
        final Document _item;
        final String _tmpReferenceId;
        if (_cursrr.isNull(_cursorIndexOfReferenceId)) {
          _tmpReferenceId = null;
        } else {
          _tmpReferenceId = _cursrr.getString(_cursorIndexOfReferenceId);
        }
        final byte[] _tmpByteArray;
        // Blob contents are read only when the column is non-NULL; a NULL column leaves the byte
        // array null.
        if (_cursrr.isNull(_cursorIndexOfByteArray)) {
          _tmpByteArray = null;
        } else {
          _tmpByteArray = _cursrr.getBlob(_cursorIndexOfByteArray);
        }
        final String _tmpPath;
        if (_cursrr.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursrr.getString(_cursorIndexOfPath);
        }
        final String _tmpName;
        if (_cursrr.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursrr.getString(_cursorIndexOfName);
        }
        final AttachmentType _tmpType;
        final String _tmp;
        if (_cursrr.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursrr.getString(_cursorIndexOfType);
        }
        // A NULL type column passes a null String to Converters.toAttachmentType.
        _tmpType = Converters.toAttachmentType(_tmp);
        final String _tmpExternalId;
        if (_cursrr.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursrr.getString(_cursorIndexOfExternalId);
        }
        // The constructor receives the six content columns; the shared bookkeeping fields are set
        // on the built object below.
        _item = new Document(_tmpReferenceId,_tmpByteArray,_tmpPath,_tmpName,_tmpType,_tmpExternalId);
        final String _tmpId;
        if (_cursrr.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursrr.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        final int _tmp_1;
        // Read without an isNull check and turned into a boolean by testing for non-zero, so 0
        // gives false and any other value true.
        _tmp_1 = _cursrr.getInt(_cursorIndexOfSyncStatus);
        _tmpSyncStatus = _tmp_1 != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_2;
        if (_cursrr.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursrr.getString(_cursorIndexOfStatus);
        }
        // A NULL status column reaches Converters.toStatus as a null String.
        _item.setStatus(Converters.toStatus(_tmp_2));
        final String _tmpState;
        if (_cursrr.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursrr.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final Date _tmpCreatedAt;
        final Long _tmp_3;
        if (_cursrr.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursrr.getLong(_cursorIndexOfCreatedAt);
        }
        // The created date must convert to a non-null Date; otherwise the call throws and no list
        // is returned.
        _tmpCreatedAt = Converters.fromTimestamp(_tmp_3);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Date _tmpUpdatedAt;
        final Long _tmp_4;
        if (_cursrr.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursrr.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = Converters.fromTimestamp(_tmp_4);
        // Same rule for the updated date; a failure here drops the partly built list, and the
        // finally block still closes the cursor.
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // Returned while the cursor is still open; the finally block then closes it and releases the
      // query.
      return _result;
    } finally {
      _cursrr.close();
      query.release();
    }
  }
}
