/*
 * Builds telco configuration records for tests. Each record's telco is the one passed in, and its
 * name is that telco's enum name. Every other field is fixed: ACTIVE status, FLAT discount and
 * three preset amounts.
 */
package app.airtime.testdata

import app.model.enums.DiscountType
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel

fun createTelcoConfiguration(
    telcoId: Telco,
): GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel {
    return GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel(
        "some-id",
        telcoId,
        telcoId.name,
        TelcoStatus.ACTIVE,
        2.5,
        DiscountType.FLAT,
        100.0,
        300.0,
        listOf(200.0, 150.0, 100.0),
        false,
    )
}

/**
 * Returns one record per Telco constant in the order ZONG, TELENOR, JAZZ, UFONE. All four records
 * share the id "some-id".
 */
fun createAllTelcoConfigurations(): List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel> {
    return listOf(
        createTelcoConfiguration(Telco.ZONG),
        createTelcoConfiguration(Telco.TELENOR),
        createTelcoConfiguration(Telco.JAZZ),
        createTelcoConfiguration(Telco.UFONE),
    )
}
