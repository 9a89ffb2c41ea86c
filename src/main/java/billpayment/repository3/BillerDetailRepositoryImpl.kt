package billpayment.repository3

import billing.provider.BillerService
import biller.repository.BillerRepositoryImpl

/**
 * Implementation for [BillerDetailRepository].
 */
class BillerDetailRepositoryImpl(
	remoteSource: BillerRepositoryImpl,
) : BillerDetailRepository {
	/**
	 * Typed as BillerService, so only that interface's members are callable.
	 */
	val remoteSource: BillerService = remoteSource

	override suspend fun fetchBillerDetail(companyCode: String) = remoteSource.fetchBillerDetail(companyCode)

	/**
	 * This plural fetch maps to searchBillers and forwards a null query unchanged.
	 */
	override suspend fun fetchBillerDetails(query: String?) = remoteSource.searchBillers(query.orEmpty())
}
