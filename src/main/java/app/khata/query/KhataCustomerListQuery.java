/*
 * Runs a Room query and maps every row of the cursor into a KhataCustomer, returning them in an
 * ArrayList in cursor order. Nineteen columns are resolved by name. Thirteen of them feed the
 * KhataCustomer constructor, and the other six (id, sync_status, status, state, created_at,
 * updated_at) are set afterwards through setters. Text, enum and date columns pass through
 * Converters. Three of the dates must come back non-null or the whole call fails. The cursor is
 * closed and the query released on every exit.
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


import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;

import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;


/**
 * Maps every row to a KhataCustomer. It makes no beginTransaction()/setTransactionSuccessful()/endTransaction() calls and loads no related rows.
 */
@SuppressWarnings("unchecked")
public final class KhataCustomerListQuery implements Callable {
  /**
   * Used only for its database field. call() invokes no DAO methods.
   */
  public final KhataTransactionDaoImpl dao;
  /**
   * Executed once by call() and released in its finally block.
   */
  public final RoomSQLiteQuery query;

  public KhataCustomerListQuery(KhataTransactionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final RoomDatabase database = dao.database;
    final RoomSQLiteQuery statement = query;
    // Passes false here, whereas the two transaction-wrapped readers in this package pass true.
    final Cursor cursor = DBUtil.query(database, statement, false);
    try {
      // If any of the nineteen names is absent, getColumnIndexOrThrow throws before any
      // KhataCustomer is built, and the finally still closes the cursor and releases the query.
      final int idx = CursorUtil.getColumnIndexOrThrow(cursor, "khata_id"),
        _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(cursor, "business_id"),
        _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name"),
        _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone"),
        _cursorIndexOfAmountPayable = CursorUtil.getColumnIndexOrThrow(cursor, "amount_payable"),
        _cursorIndexOfAmountReceivable = CursorUtil.getColumnIndexOrThrow(cursor, "amount_receivable"),
        _cursorIndexOfSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(cursor, "synced_collection_date"),
        _cursorIndexOfUnSyncedCollectionDate = CursorUtil.getColumnIndexOrThrow(cursor, "un_synced_collection_date"),
        _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated"),
        _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(cursor, "locale"),
        _cursorIndexOfIsLanguageSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_language_selected"),
        _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(cursor, "external_id"),
        _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type"),
        _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id"),
        _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status"),
        _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status"),
        _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state"),
        _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at"),
        _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      // Capacity equals the row count because each row yields one KhataCustomer. Zero rows return
      // an empty list.
      final ArrayList<KhataCustomer> _result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final KhataCustomer _item;
        final String _tmpKhataId;
        if (cursor.isNull(idx)) {
          _tmpKhataId = null;
        } else {
          _tmpKhataId = cursor.getString(idx);
        }
        final String _tmpBusinessId;
        if (cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = cursor.getString(_cursorIndexOfBusinessId);
        }
        final String _tmpName;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhone;
        if (cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = cursor.getString(_cursorIndexOfPhone);
        }
        final double _tmpAmountPayable;
        // Both amounts are read with getDouble and no isNull check, unlike each String and Long
        // column in this loop.
        _tmpAmountPayable = cursor.getDouble(_cursorIndexOfAmountPayable);
        final double _tmpAmountReceivable;
        _tmpAmountReceivable = cursor.getDouble(_cursorIndexOfAmountReceivable);
        final Long _tmp;
        if (cursor.isNull(_cursorIndexOfSyncedCollectionDate)) {
          _tmp = null;
        } else {
          _tmp = cursor.getLong(_cursorIndexOfSyncedCollectionDate);
        }
        // Both collection dates may be null. Their Converters.fromTimestamp results are passed on unchecked, unlike
        // last_updated, created_at and updated_at.
        final Date _tmpSyncedCollectionDate = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (cursor.isNull(_cursorIndexOfUnSyncedCollectionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getLong(_cursorIndexOfUnSyncedCollectionDate);
        }
        final Date _tmpUnSyncedCollectionDate = Converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final Date _tmpLastUpdated = Converters.fromTimestamp(_tmp_2);
        // last_updated is required here. A NULL aborts the whole list, and the finally still
        // closes the cursor and calls release().
        if (_tmpLastUpdated == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final String _tmp_3;
        if (cursor.isNull(_cursorIndexOfLocale)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getString(_cursorIndexOfLocale);
        }
        // locale is passed to Converters.toLanguageOption even when NULL, and type is passed to Converters.toPartyType below in the same
        // way. Their results are used without a null check.
        final LanguageOption _tmpLocale = Converters.toLanguageOption(_tmp_3);
        final boolean _tmpIsLanguageSelected;
        // Any nonzero integer reads as true, so 1 gives true and 0 gives false. sync_status below
        // is read the same way.
        _tmpIsLanguageSelected = cursor.getInt(_cursorIndexOfIsLanguageSelected) != 0;
        final String _tmpExternalId;
        if (cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
        }
        final String _tmp_4;
        if (cursor.isNull(_cursorIndexOfType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(_cursorIndexOfType);
        }
        final PartyType _tmpType = Converters.toPartyType(_tmp_4);
        // Arguments are positional and must follow the constructor's order. Both amounts are
        // doubles and four of the values are Strings, so swapped neighbours of the same type would
        // still compile.
        _item = new KhataCustomer(
        _tmpKhataId,
        _tmpBusinessId,
        _tmpName,
        _tmpPhone,
        _tmpAmountPayable,
        _tmpAmountReceivable,
        _tmpSyncedCollectionDate,
        _tmpUnSyncedCollectionDate,
        _tmpLastUpdated,
        _tmpLocale,
        _tmpIsLanguageSelected,
        _tmpExternalId,
        _tmpType
        );
        // id is set after construction rather than passed in, together with sync_status, status,
        // state, created_at and updated_at.
        final String _tmpId;
        if (cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpSyncStatus;
        _tmpSyncStatus = cursor.getInt(_cursorIndexOfSyncStatus) != 0;
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmp_5;
        if (cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getString(_cursorIndexOfStatus);
        }
        // Converters.toStatus receives null when status is NULL, and its result is set without a
        // check, as with locale and type.
        _item.setStatus(Converters.toStatus(_tmp_5));
        final String _tmpState;
        if (cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = cursor.getString(_cursorIndexOfState);
        }
        // state is stored as the raw String, with no converter applied.
        _item.setState(_tmpState);
        final Long _tmp_6;
        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // created_at and updated_at must convert to non-null Dates, like last_updated. A NULL on
        // any row discards every row already mapped.
        final Date _tmpCreatedAt = Converters.fromTimestamp(_tmp_6);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmp_7;
        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt = Converters.fromTimestamp(_tmp_7);
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // Reached only when every row has passed the three date checks. The list keeps the cursor's
      // row order.
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
