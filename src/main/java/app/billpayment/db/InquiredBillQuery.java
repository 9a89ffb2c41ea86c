/*
 * Runs a prepared Room query against the bill cache's database and maps the first row, if any,
 * into an InquiredBill. When the query returns no rows, the result is null. call() resolves the
 * eleven column indexes, reads the row, then sets id and both timestamps after construction,
 * converting the timestamps with the data source's dateConverter. The cursor is closed and the
 * query released in a finally block, so each instance serves a single call().
 */
package app.billpayment.db;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill;

import java.util.concurrent.Callable;

import converters.Converters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("ALL")
public final class InquiredBillQuery implements Callable {
  public final BillCacheDataSource database;

  public final RoomSQLiteQuery statement;

  public InquiredBillQuery(BillCacheDataSource dataSource, RoomSQLiteQuery query) {
    this.database = dataSource;
    this.statement = query;
  }

  @Override
  public Object call() {
    RoomDatabase roomDatabase = this.database.database;
    RoomSQLiteQuery query = this.statement;
    boolean copy = false;
    Cursor cursor = DBUtil.query(roomDatabase, query, copy);

    InquiredBill result;
    try {
      // Any of these lookups throws if the query did not select a column with that name, before
      // any row is read.
      int inquiredBillIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inquired_bill_id");
      int consumerNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consumer_number");
      int consumerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "consumer_name");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      int billingMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billing_month");
      int dueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "due_date");
      int amountWithinDueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_within_due_date");
      int amountAfterDueDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_after_due_date");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      InquiredBill bill = null;
      // Only the first row is used; any further rows are ignored, and an empty result leaves bill
      // null.
      if (cursor.moveToFirst()) {
        String inquiredBillId;
        // Text columns are checked with isNull first so SQL NULL maps to Java null.
        if (cursor.isNull(inquiredBillIdIndex)) {
          inquiredBillId = null;
        } else {
          inquiredBillId = cursor.getString(inquiredBillIdIndex);
        }

        String consumerNumber;
        if (cursor.isNull(consumerNumberIndex)) {
          consumerNumber = null;
        } else {
          consumerNumber = cursor.getString(consumerNumberIndex);
        }

        String consumerName;
        if (cursor.isNull(consumerNameIndex)) {
          consumerName = null;
        } else {
          consumerName = cursor.getString(consumerNameIndex);
        }

        String status;
        if (cursor.isNull(statusIndex)) {
          status = null;
        } else {
          status = cursor.getString(statusIndex);
        }

        String billingMonth;
        if (cursor.isNull(billingMonthIndex)) {
          billingMonth = null;
        } else {
          billingMonth = cursor.getString(billingMonthIndex);
        }

        String dueDate;
        if (cursor.isNull(dueDateIndex)) {
          dueDate = null;
        } else {
          dueDate = cursor.getString(dueDateIndex);
        }

        // Both amounts are read with no null check, so they always produce a double even for a
        // NULL column.
        double amountWithinDueDate = cursor.getDouble(amountWithinDueDateIndex);
        double amountAfterDueDate = cursor.getDouble(amountAfterDueDateIndex);
        // id, created_at and updated_at are not constructor arguments; they are set on the object
        // below.
        InquiredBill item = new InquiredBill(inquiredBillId, consumerNumber, consumerName, status, billingMonth, dueDate, amountWithinDueDate, amountAfterDueDate);
        String id;
        if (cursor.isNull(idIndex)) {
          id = null;
        } else {
          id = cursor.getString(idIndex);
        }

        // A NULL id column makes this check throw, failing the call instead of returning a bill
        // without an id.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        item.id = id;
        Long createdAt;
        if (cursor.isNull(createdAtIndex)) {
          createdAt = null;
        } else {
          createdAt = cursor.getLong(createdAtIndex);
        }

        // Timestamps reach the converter as nullable Longs, so a NULL column hands it null.
        Converters converters = this.database.dateConverter;
        item.setCreatedAt(converters.fromTimestamp(createdAt));
        Long updatedAt;
        if (cursor.isNull(updatedAtIndex)) {
          updatedAt = null;
        } else {
          updatedAt = cursor.getLong(updatedAtIndex);
        }

        item.setUpdatedAt(converters.fromTimestamp(updatedAt));
        bill = item;
      }

      result = bill;
    } finally {
      // Runs even if mapping throws; once released, the statement is not executed again here.
      cursor.close();
      query.release();
    }

    return result;
  }
}
