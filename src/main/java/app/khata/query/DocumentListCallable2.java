package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import app.model.AttachmentType;
import app.model.Status2;
import com.tech.bazaar.talnevik.room.entity.Document;
import x4.e0_2;
import x4.x_2;
import z4.b_2;
import z4.c_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query held in statement into Document objects. The statement is supplied
 * by the caller, and this class calls n() on it once the cursor is done.
 */
public final class DocumentListCallable2 implements Callable {
    public final DocumentDao2 dao;
    public final e0_2 statement;

    public DocumentListCallable2(DocumentDao2 dao, e0_2 roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        x_2 roomDatabase = this.dao.__db;
        p_2 converters = this.dao.__converters;
        e0_2 roomSQLiteQuery = this.statement;
        Cursor query = c_2.b(roomDatabase, roomSQLiteQuery, false);
        try {
            // Positions for all twelve columns are fetched once, before the loop, and reused for
            // every row.
            int columnIndexOrThrow = b_2.b(query, "reference_id");
            int columnIndexOrThrow2 = b_2.b(query, "byte_array");
            int columnIndexOrThrow3 = b_2.b(query, "path");
            int columnIndexOrThrow4 = b_2.b(query, "name");
            int columnIndexOrThrow5 = b_2.b(query, "type");
            int columnIndexOrThrow6 = b_2.b(query, "external_id");
            int columnIndexOrThrow7 = b_2.b(query, "id");
            int columnIndexOrThrow8 = b_2.b(query, "sync_status");
            int columnIndexOrThrow9 = b_2.b(query, "status");
            int columnIndexOrThrow10 = b_2.b(query, "state");
            int columnIndexOrThrow11 = b_2.b(query, "created_at");
            int columnIndexOrThrow12 = b_2.b(query, "updated_at");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String str;
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                byte[] blob = query.isNull(columnIndexOrThrow2) ? null : query.getBlob(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                if (query.isNull(columnIndexOrThrow5)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow5);
                }
                AttachmentType attachmentType = p_2.P(str);
                // Only the first six columns go through the constructor. Id, sync flag, status,
                // state and both timestamps are applied afterwards through setters.
                Document document = new Document(string, blob, string2, string3, attachmentType, query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                document.setId(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                boolean z = false;
                // sync_status has no null check, and any nonzero integer counts as synced.
                if (query.getInt(columnIndexOrThrow8) != 0) {
                    z = true;
                }
                document.setSyncStatus(z);
                Status2 status = p_2.O(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                document.setStatus(status);
                document.setState(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                // Both created_at and updated_at must yield a non-null Date. One bad row throws
                // IllegalStateException, and the caller gets no list at all, not even the rows
                // read before it.
                Date date = p_2.t(query.isNull(columnIndexOrThrow11) ? null : Long.valueOf(query.getLong(columnIndexOrThrow11)));
                if (date != null) {
                    document.setCreatedAt(date);
                    Date date2 = p_2.t(query.isNull(columnIndexOrThrow12) ? null : Long.valueOf(query.getLong(columnIndexOrThrow12)));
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
            // is closed and n() is called once whichever way call() exits.
            query.close();
            this.statement.n();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            this.statement.n();
            throw th;
        }
    }
}
