/*
 * Reapplies locale-dependent text on the phone login screen when a language option is emitted. It
 * sets the activity's layout direction and picks the footer string from the factory's selected
 * locale. It resets the title, subtitle, input hint and button text from resources. The phone
 * error text is re-read from resources only when an error is already enabled on the field.
 */
package app.auth.hilt

import app.extensions.ViewUtils
import app.locale.LocaleHelper
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.auth.view.login.LoginPhoneFragment

class LoginPhoneLocaleObserver(private val loginPhoneFragment: LoginPhoneFragment) :
	(LanguageOption) -> Unit {
	override fun invoke(languageOption: LanguageOption) {
		LocaleHelper.setLayoutDirection2(loginPhoneFragment.requireActivity())
		loginPhoneFragment.binding.let { binding ->
			val locale: LanguageOption =
				loginPhoneFragment.factory.selectedLocale
			// Locales other than these four leave the footer text as it was.
			when (locale) {
				LanguageOption.ROMAN -> binding.footerText.setText(LanguageOption.ROMAN.stringRes)
				LanguageOption.URDU -> binding.footerText.setText(LanguageOption.URDU.stringRes)
				LanguageOption.ENGLISH -> binding.footerText.setText(LanguageOption.ENGLISH.stringRes)
				LanguageOption.SINDHI -> binding.footerText.setText(LanguageOption.SINDHI.stringRes)
				else -> {}
			}
			binding.subtitleView.setSubtitleText(R.string.enter_number)
			binding.subtitleView.setTitleText(R.string.na_uthaen_ghata)
			val emailTextLayout = binding.phoneNumber
			emailTextLayout.setHint(R.string.login_phone_hint_phone)

			if (emailTextLayout.isErrorEnabled) {
				ViewUtils.showInputError(
					emailTextLayout,
					loginPhoneFragment.resources.getString(R.string.login_phone_error),
					binding.phoneNumberInput
				)
			}
			binding.titleText.setText(R.string.send_code)
		}
	}
}
