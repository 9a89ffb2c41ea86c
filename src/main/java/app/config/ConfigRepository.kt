/*
 * Serves the app's remote configuration. The multi-login and business-card getters first read the
 * cached config from the session manager. When that section is missing, they fetch the whole
 * config through getAppConfig, which saves it, then read again and fall back to the manager's
 * defaults. Feature flags are fetched fresh on every getUserConfig call and stored both in a field
 * and in preferences. Two LiveData builders wrap these calls for observers.
 */
package app.config

import androidx.lifecycle.liveData
import app.encryption.Result
import app.network.ProfileApi
import app.prefs.KhataSessionManager
import app.prefs.SaveKhataConfig
import com.tech.bazaar.common.model.UserConfig
import com.tech.bazaar.talnevik.businesscard.model.BusinessCardResponseModel
import com.tech.bazaar.talnevik.config.model.KhataConfig
import com.tech.bazaar.talnevik.config.model.MultiLoginDto
import preferences.editAndApply
import preferences.UserConfigEditor
import preferences.UserPreferences
import java.io.IOException

class ConfigRepository(
  private val apiService: ProfileApi,
  private val khataUserRepository: KhataSessionManager,
  val sharedHelper: UserPreferences,
) {

  /**
   * The Result of getAppConfig is ignored, so a network error or empty body still ends in the
   * default config's value.
   */
  suspend fun getMultiLoginDTO(): MultiLoginDto {
    val multi = khataUserRepository.loadKhataConfig()?.multiLoginDto
    if (multi != null) {
      return multi
    } else {
      getAppConfig()
      return khataUserRepository.loadKhataConfig()?.multiLoginDto ?: khataUserRepository.defaultKhataConfig.multiLoginDto
    }
  }

  /**
   * Emits whether multi-login is enabled.
   */
  fun getIfMultiLoginIsEnabled() = liveData {
    val multiLoginDto = getMultiLoginDTO()
    emit(multiLoginDto.flag.toBoolean())
  }

  /** Fetches the user's feature config (kept in sharedHelper.userConfigs) and emits the result. */
  fun getConfigFlow() = liveData { emit(getUserConfig()) }

  /**
   * A null body becomes an Error. Only IOException is caught, so other exceptions from the call
   * reach the caller.
   */
  suspend fun getAppConfig(): Result<KhataConfig> {
    return try {
      val khataConfig = apiService.getKhataConfig().body()
      // Save the fetched config.
      khataConfig?.run {
        khataUserRepository.oneTimePreferences.editAndApply(SaveKhataConfig(khataUserRepository, this))
        Result.Success(this)
      } ?: Result.Error(Exception("Data not found"))
    } catch (e: IOException) {
      Result.Error(e)
    }
  }
  suspend fun getBusinessCardDTO(): BusinessCardResponseModel {
    val config = khataUserRepository.loadKhataConfig()?.businessCardDto
    if (config != null) {
      return config
    } else {
      getAppConfig()
      // The default config's businessCardDto must be non-null here, or the non-null assertion
      // throws.
      return khataUserRepository.loadKhataConfig()?.businessCardDto ?: khataUserRepository.defaultKhataConfig.businessCardDto!!
    }
  }
  suspend fun getUserConfig(): Result<Map<String, UserConfig>> {
    return try {
      // Fetch fresh configuration from the server.
      val userConfigs = apiService.getKhataFeatures().body()
      // Save to memory cache.
      return userConfigs?.run {
        // Setting the in-memory field before persisting lets readers of sharedHelper see the new
        // map without waiting for the preferences write.
        sharedHelper.userConfigs = this
        UserPreferences.userPreferences.editAndApply(UserConfigEditor(sharedHelper, this))
        Result.Success(this)
      } ?: Result.Error(Exception("Data not found"))
    } catch (e: IOException) {
      Result.Error(e)
    }
  }
}
