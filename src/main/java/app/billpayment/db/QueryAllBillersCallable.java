/*
 * Reads every row of a Biller query into a list of Biller objects, as the callable behind
 * getBillers. It runs the pooled query handed over by the data source and maps each cursor row to
 * a Biller by column name. In finally it closes the cursor and returns the query to Room's pool,
 * so the same query object must not be run again after call returns.
 */
package app.billpayment.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller;

import converters.Converters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class QueryAllBillersCallable implements Callable {
    public final BillCacheDataSource dao;
    public final RoomSQLiteQuery query;

    public QueryAllBillersCallable(BillCacheDataSource billCacheDataSource, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = billCacheDataSource;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // The last argument, false, asks DBUtil not to copy the cursor, so rows are read from the
        // live cursor that finally closes.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException, so a schema lacking any of these fourteen names
            // fails before any row is read.
            int billerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biller_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int companyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_code");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int crnLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crn_label");
            int crnLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crn_length");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int helperImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "helper_image");
            int commissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commission");
            int commissionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commission_type");
            int serviceFeeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_fee");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // The list is sized to the row count. An empty table never enters the loop and returns
            // an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String billerId = cursor.isNull(billerIdIndex) ? null : cursor.getString(billerIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String companyCode = cursor.isNull(companyCodeIndex) ? null : cursor.getString(companyCodeIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                String crnLabel = cursor.isNull(crnLabelIndex) ? null : cursor.getString(crnLabelIndex);
                // crn_length, commission and service_fee are read with primitive getters and no
                // NULL check, and Android's SQLite cursor returns 0 for a NULL value here.
                int crnLength = cursor.getInt(crnLengthIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                String helperImage = cursor.isNull(helperImageIndex) ? null : cursor.getString(helperImageIndex);
                double commission = cursor.getDouble(commissionIndex);
                String commissionType = cursor.isNull(commissionTypeIndex) ? null : cursor.getString(commissionTypeIndex);
                double serviceFee = cursor.getDouble(serviceFeeIndex);
                // The constructor takes the eleven business columns, and id plus the two
                // timestamps are set afterwards on the built object.
                Biller biller = new Biller(billerId, name, companyCode, category, crnLabel, crnLength, logo, helperImage, commission, commissionType, serviceFee);
                String id;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                // This Kotlin check throws NullPointerException when id is null, so every stored
                // biller is expected to carry a non-null id.
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                biller.id = id;
                Long createdAt;
                if (cursor.isNull(createdAtIndex)) {
                    createdAt = null;
                } else {
                    createdAt = cursor.getLong(createdAtIndex);
                }
                // Timestamps are turned back into dates through the same Converters used when the
                // rows were written, and a NULL column is passed as a null Long.
                biller.setCreatedAt(Converters.fromTimestamp(createdAt));
                Long updatedAt = null;
                if (!cursor.isNull(updatedAtIndex)) {
                    updatedAt = cursor.getLong(updatedAtIndex);
                }
                biller.setUpdatedAt(Converters.fromTimestamp(updatedAt));
                arrayList.add(biller);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
