/*
 * Forwards airtime operations to one of two sources and returns their results unchanged: sync and
 * setRate go to the local source, and every other override (easy-load and package submission,
 * telco configuration, status, paging and analytics) goes to the remote source.
 */
package airtime.repository

import com.tech.bazaar.airtime.data.remote.source.airtime.model.EasyLoadRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import app.model.enums.Telco
import app.remote.RemoteApi
import io.AirtimeAnalytics
import remote.AirtimeRemoteSource
import remote.AirtimeRemoteSourceImpl

class AirtimeRepositoryImpl(
	localSource: AirtimeLocalSourceImpl,
	remoteSource: AirtimeRemoteSourceImpl,
) : RemoteApi {
	/**
	 * The constructor takes the Impl classes but stores them under the AirtimeRemoteSource and
	 * AirtimeLocalSource types, so calls go only through those types' members.
	 */
	val remoteSource: AirtimeRemoteSource = remoteSource
	val localSource: AirtimeLocalSource = localSource

	override fun sync(analytics: AirtimeAnalytics) = localSource.save(analytics)

	override suspend fun submitEasyLoad(easyLoadRequestModel: EasyLoadRequestModel) =
		remoteSource.submitEasyLoad(easyLoadRequestModel)

	override suspend fun getTelcoConfiguration() = remoteSource.getTelcoConfiguration()
	override suspend fun submitPackage(packageRequestDTO: PackageRequestDTO) =
		remoteSource.submitPackage(packageRequestDTO)

	override suspend fun fetchStatus(telco: Telco) =
		remoteSource.fetchStatus(telco)

	/**
	 * The page number and size are passed through unchanged; the remote source applies them.
	 */
	override suspend fun fetchPage(pageNo: Int, pageSize: Int) =
		remoteSource.fetchPage(pageNo, pageSize)

	override fun setRate(rate: Double) = localSource.setRate(rate)

	override suspend fun getAnalytics() = remoteSource.getAnalytics()

}
