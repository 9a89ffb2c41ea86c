package country

/** A country's international calling code, such as "+92", put before a local number without its leading 0. */
class PhoneCode(val prefix: String)

/** The country the app serves, by its ISO code (sign-up sends "PK", the place search keeps to "PK"). */
class Country(val code: String, val phoneCode: PhoneCode)

/** The app serves Pakistan only. */
fun currentCountry(): Country = Country("PK", PhoneCode("+92"))
