/*
 * Lists the selectable languages, each tied to the string resource holding its display name.
 */
package app.khata.language

import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.R

@JsonClass(generateAdapter = false)
enum class LanguageOption(val stringRes: Int) {
  ROMAN(R.string.roman_urdu),
  URDU(R.string.urdu),
  ENGLISH(R.string.english),
  SINDHI(R.string.sindhi),
  PUNJABI(R.string.punjabi)
}
