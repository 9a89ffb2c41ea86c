/*
 * Runs a caller-built Room query and turns each row into a Document, returning them as an
 * ArrayList. call() resolves twelve column indexes by name once. For each row it builds the
 * Document from six content columns, then sets the id, sync flag, status, state and the two audit
 * dates. The type text becomes an AttachmentType and status a Status through Converters, and the
 * stored bytes are read as a blob. A row with no created_at or updated_at aborts the whole call.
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
import app.model.Status;
import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query held in statement into Document objects. The statement is supplied
 * by the caller, and this class calls release() on it once the cursor is done.
 */
public final class UserPhotoDocumentListCallable implements Callable {
    /**
     * call() reads the database from this DAO to run the statement.
     */
    public final DocumentDaoImpl dao;
    /**
     * Arrives already bound. call() releases it on every exit, so one instance serves a single
     * call.
     */
    public final RoomSQLiteQuery statement;

    public UserPhotoDocumentListCallable(DocumentDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        Converters converters = this.dao.converters;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // The cursor is not copied, and the query runs without a CancellationSignal.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Each lookup throws if the result lacks that column, so the query must return all
            // twelve columns named here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "reference_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "byte_array");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "path");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "external_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sync_status");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // Presized to the row count. An empty result returns an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String str;
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                // byte_array is read whole into a byte array, or null when the column is NULL.
                byte[] blob = query.isNull(columnIndexOrThrow2) ? null : query.getBlob(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // A NULL type is passed on as null to toAttachmentType.
                if (query.isNull(columnIndexOrThrow5)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow5);
                }
                AttachmentType attachmentType = Converters.toAttachmentType(str);
                // The six constructor values are reference_id, byte_array, path, name, the
                // converted type and external_id, in that order.
                Document document = new Document(string, blob, string2, string3, attachmentType, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                document.setId(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                boolean z = false;
                // Any non-zero sync_status reads as true.
                if (query.getInt(columnIndexOrThrow8) != 0) {
                    z = true;
                }
                document.setSyncStatus(z);
                Status status = Converters.toStatus(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                document.setStatus(status);
                document.setState(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                Date date = Converters.fromTimestamp(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                // created_at is required. A NULL throws and discards rows already read.
                if (date != null) {
                    document.setCreatedAt(date);
                    Date date2 = Converters.fromTimestamp(query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)));
                    // Only a Document with both dates set is added to the list.
                    if (date2 != null) {
                        document.setUpdatedAt(date2);
                        arrayList.add(document);
                    } else {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                } else {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
            }
            // Cleanup runs here on success and again in the catch block on failure, so the cursor
            // is closed and release() is called once whichever way call() exits.
            query.close();
            this.statement.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            this.statement.release();
            throw th;
        }
    }
}
