package app.khata.home

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.businesscard.model.BusinessCardResponseModel
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel

// Loads the business card once and emits it into the live data
suspend fun BusinessCardDtoCollector(scope: LiveDataScope<BusinessCardResponseModel?>, viewModel: TalneVikViewModel) {
    // Emits exactly one value per run, which may be null.
    scope.emit(viewModel.settingsRepository.getBusinessCardDTO())

}
