/*
 * Runs a single insertionAdapter.insert call for one Document as a Callable that returns Kotlin's
 * Unit.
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

import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.concurrent.Callable;



/**
 * Inserts document through dao.insertionAdapter within a transaction. If insert throws, setTransactionSuccessful is skipped
 * and endTransaction still runs.
 */
public final class DocumentInsert implements Callable<Unit> {
  /**
   * The dao supplies both the database for the transaction and insertionAdapter.
   */
  public final DocumentDaoImpl dao;
  public final Document document;

  public DocumentInsert(DocumentDaoImpl dao, Document document) {
    this.dao = dao;
    this.document = document;
  }

  @Override
  public Unit call() {
    // The transaction is opened on dao.database, the same object whose endTransaction runs in the
    // finally block.
    final RoomDatabase __db = this.dao.database;
    // begin, mark successful and end the transaction
    __db.beginTransaction();
    try {
      // Any return value of insert is discarded. The caller learns of failure only through the
      // exception it throws.
      this.dao.insertionAdapter.insert(document);
      // Success is marked only after insert returns, so the row is committed only when insert
      // completes without throwing.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // endTransaction runs on both paths, so the transaction begun above never stays open after
      // call() returns or throws.
      __db.endTransaction();
    }
  }
}
