/*
 * Builds one package-info response record for tests. Every field is a constant except the
 * category, which is picked at random from PackageCategory.values() with an unseeded Random, so it
 * can change between calls and runs.
 */
package app.airtime.testdata

import app.model.enums.DiscountType
import app.model.enums.Telco
import app.packages.types.PackageCategory
import app.packages.types.PeriodType
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageDetailsDto
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import java.util.Random

/**
 * Tests that check the category should not rely on the value this returns.
 */
fun createPackageInfo(): PackageInfoResponseModel.PackageInfoResponseDataModel {
    return PackageInfoResponseModel.PackageInfoResponseDataModel(
        "some-id",
        Telco.TELENOR,
        "some-package-id",
        "some-package-description",
        PackageCategory.values()[Random().nextInt(PackageCategory.values().size)],
        PackageDetailsDto(2, 1, 4, "3 GB"),
        "some-package-name",
        200.0,
        DiscountType.PERCENTAGE,
        3,
        PeriodType.DAY,
        730.0,
        "Pakistan",
    )
}
