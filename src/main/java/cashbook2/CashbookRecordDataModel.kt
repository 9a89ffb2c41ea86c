/*
 * Holds a list of record models with a balance entity, plus a report list that starts empty.
 * Equality, hash and text form are written by hand so that all three lists and the entity take
 * part.
 */
package cashbook2

import app.khata.entity.CashbookBalance

/**
 * Data Model For Cashbook Records
 * @param records List Of Records
 */
class CashbookRecordDataModel(
    val records: ArrayList<CashbookRecordModel>,
    val cashbookBalanceEntity: CashbookBalance
) {
    /**
     * Not a constructor parameter, yet equals, hashCode and toString include it, so two instances
     * built from equal inputs stop being equal once their report lists differ.
     */
    val cashbookReportRecords = ArrayList<CashbookReportModel>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashbookRecordDataModel) return false

        if (records != other.records) return false
        if (cashbookBalanceEntity != other.cashbookBalanceEntity) return false
        if (cashbookReportRecords != other.cashbookReportRecords) return false

        return true
    }

    override fun hashCode(): Int {
        var result = records.hashCode()
        result = 31 * result + cashbookBalanceEntity.hashCode()
        result = 31 * result + cashbookReportRecords.hashCode()
        return result
    }

    override fun toString(): String {
        return "CashbookRecordDataModel(records=$records, cashbookBalanceEntity=$cashbookBalanceEntity, cashbookReportRecords=$cashbookReportRecords)"
    }
}
