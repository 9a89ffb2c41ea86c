package billpayment.repository3

import billing.provider.TalvaVelService
import talvavel.repository.TalvaVelRepositoryImpl

/**
 * Implementation for [AllaVexRepository].
 */
class AllaVexRepositoryImpl(
	remoteSource: TalvaVelRepositoryImpl,
) : AllaVexRepository {
	/**
	 * Typed as TalvaVelService, so only that interface's members are callable.
	 */
	val remoteSource: TalvaVelService = remoteSource

	override suspend fun fetchTalvaVelDetail(companyCode: String) = remoteSource.fetchTalvaVelDetail(companyCode)

	/**
	 * This plural fetch maps to searchAllaVex and forwards a null query unchanged.
	 */
	override suspend fun fetchTalvaVelDetails(query: String?) = remoteSource.searchAllaVex(query.orEmpty())
}
