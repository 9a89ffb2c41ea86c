/*
 * Wraps one CashbookRecord with a title and an optional CashbookDataModel, on a StatefulBase
 * started at 0. Equality and hash use the record and the attached data but never the title.
 */
package cashbook2

import app.khata.entity.CashbookRecord
import base.StatefulBase

/**
 * Model Class For CashbookRecord
 * @param data Record Data
 * @property cashbookData CashbookDataModel of Each Record
 */
class CashbookRecordModel(
    val data: CashbookRecord
) : StatefulBase(0) {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    var cashbookData: CashbookDataModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbookRecordModel) return false

        if (data != other.data) return false
        if (cashbookData != other.cashbookData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // A null cashbookData adds 0, so the hash is then just 31 times the record's hash.
        result = 31 * result + (cashbookData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CashbookRecordModel(data=$data, cashbookDataModel=$cashbookData)"
    }
}
