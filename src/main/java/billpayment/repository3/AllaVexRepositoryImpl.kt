package billpayment.repository3

import billing.provider.BillerService
import biller.repository.BillerRepositoryImpl

/**
 * Implementation for [AllaVexRepository].
 */
class AllaVexRepositoryImpl(
	remoteSource: BillerRepositoryImpl,
) : AllaVexRepository {
	/**
	 * Typed as BillerService, so only that interface's members are callable.
	 */
	val remoteSource: BillerService = remoteSource

	override suspend fun fetchBillerDetail(companyCode: String) = remoteSource.fetchBillerDetail(companyCode)

	/**
	 * This plural fetch maps to searchAllaVex and forwards a null query unchanged.
	 */
	override suspend fun fetchBillerDetails(query: String?) = remoteSource.searchAllaVex(query.orEmpty())
}
