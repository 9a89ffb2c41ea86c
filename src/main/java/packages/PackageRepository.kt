package packages

import app.model.enums.Telco
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import result2.ApiResult
import transaction.PackageTransactionError

/** Bundles: the packages a network sells, and buying one for a phone with the wallet's coins. */
interface PackageRepository {
    suspend fun fetchPackageTypes(telco: Telco): ApiResult<List<PackageInfo>>
    suspend fun fetchPackage(phoneNumber: String, providerCode: String, packageInfo: PackageInfo): ApiResult<PackageTransactionError>
}
