/*
 * Turns every row of a query into a Document and returns them as a list, with no transaction
 * around the read. call() runs _statement on the owning DAO's database and looks up twelve column
 * indexes. For each row it builds a Document from six columns, then sets the id, sync status,
 * status, state and the two timestamps on it. The finally block closes the cursor and releases the
 * statement whether call() returns or throws.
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


import com.tech.bazaar.talnevik.room.entity.Document;

import app.model.AttachmentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Reads every row of the query as a Document. Unlike the customer reader, it does not call
 * __db.beginTransaction() or endTransaction() around the read.
 */
public final class DocumentListCallable implements Callable {
    /**
     * The query that call() runs; it is released in call()'s finally block.
     */
    public final RoomSQLiteQuery _statement;
    /**
     * The owning DAO, which supplies the database the query runs against.
     */
    public final DocumentDaoImpl this$0;

    public DocumentListCallable(DocumentDaoImpl documentDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.this$0 = documentDao2;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(this.this$0.database, this._statement, false);
        try {
            // A missing column makes getColumnIndexOrThrow throw before any row is read.
            int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_id");
            int _cursorIndexOfByteArray = CursorUtil.getColumnIndexOrThrow(_cursor, "byte_array");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Sized from getCount(). A query with no rows returns this empty list.
            List<Document> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Document _item;
                String _tmpReferenceId;
                if (_cursor.isNull(_cursorIndexOfReferenceId)) {
                    _tmpReferenceId = null;
                } else {
                    _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
                }
                // A NULL byte_array becomes a null array, not an empty one.
                byte[] _tmpByteArray = _cursor.isNull(_cursorIndexOfByteArray) ? null : _cursor.getBlob(_cursorIndexOfByteArray);
                String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // A NULL type column passes null to toAttachmentType.
                AttachmentType _tmpType = Converters.toAttachmentType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
                String _tmpExternalId;
                if (_cursor.isNull(_cursorIndexOfExternalId)) {
                    _tmpExternalId = null;
                } else {
                    _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                }
                // The six constructor columns are reference_id, byte_array, path, name, type and
                // external_id. The inherited fields are set on the object below.
                _item = new Document(_tmpReferenceId, _tmpByteArray, _tmpPath, _tmpName, _tmpType, _tmpExternalId);
                String _tmpId = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                // A nonzero sync_status becomes true, and 0 becomes false.
                _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus) != 0);
                _item.setStatus(Converters.toStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)));
                _item.setState(_cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
                Date _tmpCreatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt)));
                // Both created_at and updated_at must convert to a non-null Date. A row is added
                // only after both pass, so any failing row throws and the caller gets no partial
                // list.
                if (_tmpCreatedAt != null) {
                    _item.setCreatedAt(_tmpCreatedAt);
                    Date _tmpUpdatedAt = Converters.fromTimestamp(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt)));
                    if (_tmpUpdatedAt != null) {
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        _result.add(_item);
                    } else {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            // Documents appear in the cursor's row order.
            return _result;
        } finally {
            // This runs on both the return and the throw paths, so the cursor is closed and release() is
            // called either way.
            _cursor.close();
            this._statement.release();
        }
    }
}
