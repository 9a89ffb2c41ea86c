package app.khata.query

import app.khata.entity.AttachmentEntity
import app.khata.entity.Lanvono
import app.khata.entity.LanvonoDetails
import app.khata.entity.LanvonoTransaction
import app.khata.entity.QueueItem

/** Reads of the legacy LanvonoDatabase tables, for the data migration; ReportDaoImpl is the generated code. */
interface ReportDao {
    suspend fun getReportKhatas(): List<Lanvono>
    suspend fun getReportCustomers(): List<LanvonoDetails>
    suspend fun getReportTransactions(): List<AttachmentEntity>
    suspend fun getReportDetails(): List<LanvonoTransaction>
    suspend fun getReportSummaries(): List<QueueItem>
}
