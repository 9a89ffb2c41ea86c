/*
 * Loads one user's session state from three SharedPreferences stores into mutable properties when
 * the object is built, and writes chosen parts back through the save methods and clearSession. The
 * init block reads each key with a fallback value. It decodes the stored business, card and locale
 * with a Gson that carries a Date deserializer, and it parses a bundled KhataConfig JSON with the
 * Moshi instance. saveBusiness, saveKhataCard and saveKhataUser each set a property and its stored
 * copy in the same call, and updateBusinessState sends its edits through saveBusiness.
 * clearSession resets per-user properties and then clears the shared stores, and loadKhataConfig
 * reparses a stored config, falling back to the bundled one.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.khata.language.LanguageOption
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.tech.bazaar.common.utils.DateDeserializer
import com.tech.bazaar.talnevik.analytics.model.AdjustAnalyticsProperties
import com.tech.bazaar.talnevik.businesscard.model.Card
import com.tech.bazaar.talnevik.config.model.KhataConfig
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.entity.Business
import lanvono.BazaarLanvonoUser
import lanvono.LedgerType
import java.util.Date
import merger.ContextHolder
import preferences.UserPreferences
import preferences.PreferenceFactory.createEncryptedPreferences
import preferences.editAndApply
import preferences.PreferenceFactory.getLanvonoPreferences
import preferences.PreferenceFactory.getUserPreferences

/**
 * Every property is filled once in init, and no property here reads its preference key again
 * afterwards. A value written to the same stores by other code therefore appears only in an
 * instance built later. appContext must be the Application object, because init casts it.
 * sharedHelper supplies the starting user and the certTransKeyEnabled flag, and saveKhataUser and
 * clearSession write back to it. configFetcher is the Moshi instance that both init and
 * loadKhataConfig use to turn JSON text into KhataConfig.
 */
class KhataSessionManager(
    val appContext: Context,
    val sharedHelper: UserPreferences,
    val khataDatabase: KhataDatabase,
    val lanvonoDatabase: LanvonoDatabase,
    dbHelper: ContextHolder,
    val configFetcher: Moshi
) {
    /**
     * Handle obtained from getUserPreferences for the application. It holds the auth and profile
     * flags, the stored card under khataCardUser, the towns set, the backup date and the
     * five-transaction counters. clearSession clears the store behind the static
     * UserPreferences.userPreferences, which it reopens with the same factory call. This field is
     * never reassigned, so it keeps pointing at the handle opened in init even after that re-open.
     */
    val userPreferences: SharedPreferences
    /**
     * Opened with getLanvonoPreferences. It holds currentBusinessKey and appVersionCode, and
     * clearSession wipes it as well.
     */
    val appPreferences: SharedPreferences
    /**
     * Private store named OneTimePreference, opened by name through the application context rather
     * than through a factory. It holds the SMS counter, the tooltip and coach-mark flags,
     * isMigrated, the selected language, the previous phone number and currentKhataConfig. None of
     * the three clear() calls in clearSession is made on this handle. clearSession writes
     * previous_user_phone_number here, which is how the number stays available after the other
     * resets.
     */
    val oneTimePreferences: SharedPreferences
    /**
     * Used for every JSON read and write in this class except saveKhataUser, which builds its own
     * plain Gson. It is a val assigned once in init, so all decoding of business, card and locale
     * goes through the same Date handling. The class exposes it publicly, so other code can decode
     * JSON with the same settings.
     */
    val gson: Gson
    /**
     * Current user, first taken from sharedHelper.user in init. defaultCard, isUserProfileComplete
     * and clearSession read it, and clearSession copies the phone number out of it before nulling
     * it. Assign it through saveKhataUser so that sharedHelper.user and the secure preference
     * entry follow. A direct assignment changes only this field and is lost when a new instance is
     * built.
     */
    var khataUser: BazaarLanvonoUser?
    var isSharedHelperActive: Boolean
    /**
     * Nullable business decoded from currentBusinessKey in appPreferences. After
     * saveBusiness(null), the stored text is the JSON literal null, which gson reads back as null.
     * defaultCard falls back to empty strings and updateBusinessState returns early, so both
     * tolerate null. Change it through saveBusiness or updateBusinessState so the stored JSON
     * follows the field, because a plain assignment is not persisted.
     */
    var business: Business?

    var imageBaseUrl: String
    /**
     * Text from last_backup_date, or an empty string when the key is absent. This class only reads
     * it. No method here writes the key, so a new backup date has to be stored by other code
     * before an instance built later can show it.
     */
    var lastBackupDate: String

    /**
     * The fallback is true, so an install that never stored this key starts with the flag set.
     * clearSession writes true to both the field and the key instead of removing the key. The next
     * load gives the same value either way.
     */
    var isAuthCompleted: Boolean
    /**
     * Read from isCardSaved with false as the fallback. No method in this class changes the field
     * or writes the key, so assigning the property alone saves nothing and the old stored value
     * comes back in the next instance.
     */
    var isCardSaved: Boolean
    /**
     * Count read from smsCounter in oneTimePreferences, 0 when absent. clearSession neither resets
     * this field nor writes the key. Within this class, nothing sets the count back between one
     * signed-in user and the next.
     */
    var smsCounter: Int

    /**
     * Stored as a string rather than a flag, with an empty string as the fallback. It comes from
     * oneTimePreferences and this class never writes it. Code that compares against it has to
     * treat the empty fallback as the not-yet-set case.
     */
    var searchLocationToolTip: String
    /** The ledger rows' entry animation has run once this session (rows bound later show without it). */
    var selectionActive = false
    /**
     * Loaded from the deleteTransactionTooltip key in oneTimePreferences. The key name differs
     * from the property name, so a search for the property name will not find where it is stored.
     * The fallback is false, and nothing in this class writes it.
     */
    var isDeleteTransactionTooltipShown: Boolean
    /**
     * Loaded from hisaabKaParchaCoachMark in oneTimePreferences, with false as the fallback. As
     * with the other tooltip flags, setting the property here does not save it, and clearSession
     * does not reset it.
     */
    var isHisaabKaParchaCoachMarkShown: Boolean
    /**
     * Backed by isFiveTransactionEventFired in userPreferences. clearSession writes false to both
     * the field and the key, so the flag starts over for whoever signs in next, both on this
     * instance and on any instance built later.
     */
    var isFiveTransactionEventFired: Boolean
    /**
     * Counter paired with isFiveTransactionEventFired, read with 0 as the fallback. clearSession
     * resets the pair together, field and key, so after it runs the counter is 0 and the flag is
     * false. Nothing else in this class increments or stores the counter.
     */
    var transactionCountForFiveTransactionEvent: Int
    /**
     * Read from collectionDateIntroduced, a key that does not match the property name. The
     * fallback is false and this class never writes it, so only code outside this class can turn
     * it on.
     */
    var isCollectionDateIntroduced: Boolean
    /**
     * Read from isMigrated in oneTimePreferences. clearSession does not reset this field or write
     * the key, and none of its clear() calls targets this handle, so the flag stays as loaded for
     * the life of the instance.
     */
    var isMigrated: Boolean
    /**
     * Parsed once in init from the bundled JSON and never replaced, because it is a val.
     * loadKhataConfig returns it whenever reading or parsing throws, so it is the last config this
     * class can hand out. Init fails outright if this value cannot be built.
     */
    val defaultKhataConfig: KhataConfig
    /**
     * Declared nullable, but init always assigns a string, because the getString result is
     * defaulted to an empty string with elvis. Only clearSession can make it null: it stores
     * khataUser?.phone, which is null when no user is set.
     */
    var previousUserPhoneNumber: String?
    var khataCard: Card?
    var selectedLocale: LanguageOption
    /**
     * The fallback is true, unlike the false fallback of isProfileFetched below. This class only
     * reads it, and clearSession leaves both the field and the key alone.
     */
    var isProfileUpdated: Boolean
    /**
     * The fallback is false. clearSession writes false to the field and the key, so a new session
     * starts as not fetched until other code sets and stores it again.
     */
    var isProfileFetched: Boolean
    /**
     * List made from the availableTowns string set. SharedPreferences defines no order for that
     * set, so the list order can differ between loads. The list is empty when the key is absent,
     * and this class never writes the set back.
     */
    var availableTowns: List<String>
    /**
     * Loaded from isStoreExist with false as the fallback. clearSession resets both the field and
     * the key to false. No other method here sets it.
     */
    var isStoreExist: Boolean
    /**
     * Loaded once from appPreferences, with 0 as the fallback when the key is missing. Nothing in
     * this class writes appVersionCode.
     */
    var appVersionCode: Int


    /**
     * Initialisation order is load-bearing. The three preference handles come first because every
     * later read uses them. gson must exist before the gson.fromJson calls for business, khataCard and
     * selectedLocale. business and khataUser must be assigned before khataCard, because the
     * defaultCard getter reads both of them.
     */
    init {
        // The cast throws a ClassCastException if the Context passed in is not the Application
        // instance. So this class can only be built with the application context.
        userPreferences = getUserPreferences(appContext as Application)
        // This gets appContext itself, not its applicationContext as the next statement uses. The
        // cast on the line above has already made sure appContext is the Application object.
        appPreferences = getLanvonoPreferences(appContext)
        // Opened by literal name with MODE_PRIVATE, so only this app can read it. The name is not
        // supplied by a factory, so any other code that shares this store must use exactly the
        // same name.
        oneTimePreferences = appContext.applicationContext
            .getSharedPreferences("OneTimePreference", Context.MODE_PRIVATE)

        // The builder exists only to create gson. The two settings that follow decide how Date
        // values are handled, and settings added after create() would not affect gson.
        val gsonBuilder = GsonBuilder()
        // Gson gives a registered type adapter priority over its built-in Date handling.
        // DateDeserializer therefore decides how any Date inside the business, card or locale JSON
        // is read.
        gsonBuilder.registerTypeAdapter(Date::class.java, DateDeserializer())
        // The pattern is abbreviated month, two-digit day, comma, four-digit year, then a 12-hour
        // time with seconds and an AM/PM marker. Gson uses it only for Date handling that the
        // registered adapter does not cover.
        gsonBuilder.setDateFormat("MMM dd, yyyy h:mm:ss a")
        // This must be built before the first gson.fromJson call below.
        gson = gsonBuilder.create()

        // user
        khataUser = sharedHelper.user
        // Read once into a Boolean. Later changes to sharedHelper.certTransKeyEnabled do not reach
        // this field, and nothing here writes the field back.
        isSharedHelperActive = sharedHelper.certTransKeyEnabled
        // Decoded from appPreferences, not userPreferences, because saveBusiness writes the key
        // there. If the stored text is the JSON literal null, the result is null, which the
        // nullable type allows. Malformed stored text makes gson throw, and nothing in init
        // catches it, so construction would fail.
        business = gson.fromJson(
            appPreferences.getString("currentBusinessKey", ""),
            Business::class.java
        )

        // The elvis repeats the getString fallback because getString is typed as returning a
        // nullable String. This keeps the non-null property type. No method here writes
        // imageBaseUrl, so the value changes only through other code and a new instance.
        imageBaseUrl =
            userPreferences.getString("imageBaseUrl", "https://cdn.vendor.example/") ?: "https://cdn.vendor.example/"
        // Empty string when absent. The elvis exists only to narrow the nullable return type of
        // getString to the non-null property.
        lastBackupDate = userPreferences.getString("last_backup_date", "") ?: ""

        // The fallback is true: an install that never stored this key behaves as if authentication
        // had completed.
        isAuthCompleted = userPreferences.getBoolean("isAuthCompleted", true)
        // Stays false until other code stores true, because nothing in this class writes
        // isCardSaved.
        isCardSaved = userPreferences.getBoolean("isCardSaved", false)
        userPreferences.getBoolean("isMartAudioPlayed", false)

        // smsCounter
        smsCounter = oneTimePreferences.getInt("smsCounter", 0)
        // reviewActivated
        oneTimePreferences.getBoolean("reviewActivated", false)
        oneTimePreferences.getBoolean("profileVisited", false)


        // Read from oneTimePreferences, so neither the reset steps in clearSession nor its three
        // clear() calls touch it.
        searchLocationToolTip =
            oneTimePreferences.getString("searchLocationToolTip", "") ?: ""
        // The key is deleteTransactionTooltip, without the Shown suffix that the property carries.
        isDeleteTransactionTooltipShown = oneTimePreferences.getBoolean("deleteTransactionTooltip", false)
        // The key is hisaabKaParchaCoachMark, again named differently from the property it fills.
        isHisaabKaParchaCoachMarkShown = oneTimePreferences.getBoolean("hisaabKaParchaCoachMark", false)

        userPreferences.getBoolean("transactionSpotLight", false)

        userPreferences.getInt("transactionCountForSaleEvent", 0)
        // Stored in userPreferences, so the key is written alongside the counter on the next line
        // when clearSession runs.
        isFiveTransactionEventFired = userPreferences.getBoolean("isFiveTransactionEventFired", false)
        // 0 when absent. clearSession writes 0 back explicitly instead of removing the key.
        transactionCountForFiveTransactionEvent = userPreferences
            .getInt("transactionCountForFiveTransactionEvent", 0)

        // introduction of collection date
        // collectionDateIntroduced
        isCollectionDateIntroduced = userPreferences.getBoolean("collectionDateIntroduced", false)

        // From oneTimePreferences with false as the fallback; this class only reads it.
        isMigrated = oneTimePreferences.getBoolean("isMigrated", false)

        // Parses a bundled JSON literal with the Moshi adapter for KhataConfig. The literal has
        // five top-level sections: referral, businessCardDto, bannerDto, multiLoginDto and
        // industrialCommerceDto. Per-locale content is keyed by ENGLISH, URDU, ROMAN and SINDHI:
        // ten card entries and three banners per locale, and empty product arrays. Flags and the
        // referral amount are JSON strings such as "true" and "50", not booleans or numbers, so
        // KhataConfig's field types must keep accepting string values. Any mismatch makes Moshi
        // throw here, and init has no try block.
        val defaultConfig = configFetcher.adapter(KhataConfig::class.java)
            .fromJson(
                "{\n" +
                        "  \"referral\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"amount\": \"50\",\n" +
                        "    \"tnc\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 2.14px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody\\u003e\\n                                     \\u003cp\\u003ePAISE KAISE KAMAEN?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eShare button par click kar ke apna link apne doston ke sath share karein\\u003c/li\\u003e\\n         \\u003cli\\u003eApne link ke zariye doston ko Easy Khata app install karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar ek dost se app par 3 entries darj karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar dost ke 3 entries darj karne ke badle aap Rs 50 kamaen\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003ePAISE KAISE MILEINGE?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs 1000 ya us se zaida ki kamae par Easy Khata ka nomainda aapse contact karega\\u003c/li\\u003e\\n         \\u003cli\\u003eNomainda aapse bank account, Easy Paisa ya Jazzcash ki tafseelat maloom karega\\u003c/li\\u003e\\n         \\u003cli\\u003eAapko aapke kamae gaye paise account main wasool hojainge\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eSHARAIT O ZAWABIT\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eAap ik saal main ziada se ziada 50,000 ka reward hasil karsakte hain\\u003c/li\\u003e\\n         \\u003cli\\u003eYe offer sirf android phones pe lagoo hai\\u003c/li\\u003e\\n         \\u003cli\\u003eReferral ke paise sirf mukammal steps purey karne pe diye jaenge\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise aapke bank account / wallet main Easy khata ki janib transfer honay kay baad wasooli ki accuray aap khud ensure karen gay\\u003c/li\\u003e\\n         \\u003cli\\u003eEasy Khata is referral scheme ko kisi bhi waqt baghair ittela ke khatam karne ka mukummal ikhtiyar rakhta hay\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise Easy Khata ki janib say agar transfer hojayen, to kisi bhi failure ki soorat main Easy Khata is ka zimme daar nae hoga\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka phone number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka IMEI number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eIn sharait o zawabit ki khilaf warzi ki soorat main aapko referral bonus nahi dia jayega\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "    \"tncL10n\": {\n" +
                        "      \"ENGLISH\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 2.14px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody\\u003e\\n                                     \\u003cp\\u003eHOW TO EARN VIA REFERRALS?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eClick on the share button to share your referral link with your friends\\u003c/li\\u003e\\n         \\u003cli\\u003eHave your friends install Easy Khata via your referral link\\u003c/li\\u003e\\n         \\u003cli\\u003eHave all your referred friends do 3 transactions\\u003c/li\\u003e\\n         \\u003cli\\u003eOnce your friend has added 3 entries you will receive Rs. 50\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eHOW WILL YOU RECEIVE YOUR EARNED MONEY?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eOnce you have earned Rs. 1000 or more, a representative from the Easy Khata team will reach out to you\\u003c/li\\u003e\\n         \\u003cli\\u003eOur representative will ask you for your Bank/JazzCash/SydeTo information to transfer your earned amount to you\\u003c/li\\u003e\\n         \\u003cli\\u003eYou will receive your earned amount in your account\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eTERMS \\u0026 CONDITIONS\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eYou can only earn a maximum of Rs. 50,000 in an year\\u003c/li\\u003e\\n         \\u003cli\\u003eThis offer is only applicable for android device users\\u003c/li\\u003e\\n         \\u003cli\\u003eYou will receive the Referral amount of Rs. 25 once all steps are completed\\u003c/li\\u003e\\n         \\u003cli\\u003eOnce the amount has been transferred to your Bank/JazzCash/SydeTo, it is your responsibility to ensure that you have received the correct amount\\u003c/li\\u003e\\n         \\u003cli\\u003eEasy Khata reserves the right to discontinue the referral program at any time without providing any reasons\\u003c/li\\u003e\\n         \\u003cli\\u003eOnce the amount has been transferred by Easy Khata, we will not hold any liability if money is not delivered to the user\\u003c/li\\u003e\\n         \\u003cli\\u003eAll your referred friends should have unique phone numbers\\u003c/li\\u003e\\n         \\u003cli\\u003eThe IMEI number of all your referred friends should be unique\\u003c/li\\u003e\\n         \\u003cli\\u003eIf you violate any of these Terms \\u0026 Conditions, you will not receive any referral amount earned\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "      \"URDU\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody dir\\u003d\\u0027RTL\\u0027\\u003e\\n                                     \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u06a9\u0645\u0627\u0626\u06cc\u06ba\u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0634\u06cc\u0626\u0631 \u0628\u0679\u0646 \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631 \u06a9\u06d2 \u0627\u067e\u0646\u0627 \u0644\u0646\u06a9 \u0627\u067e\u0646\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0633 \u0644\u0646\u06a9 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u06cc\u067e \u0627\u0646\u0633\u0679\u0627\u0644 \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e.\u06c1\u0631 \u062f\u0648\u0633\u062a \u0633\u06d2 \u0627\u06cc\u067e \u067e\u0631 \u062a\u06cc\u0646 \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u06cc \u062a\u06cc\u0633\u0631\u06cc \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0646\u06d2 \u067e\u0631 50 Rs \u06a9\u0645\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u0645\u0644\u06cc\u06ba \u06af\u06d2 \u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs. 1000 \u06cc\u0627 \u0627\u0633 \u0633\u06d2 \u0630\u06cc\u0627\u062f\u06c1 \u06a9\u06cc \u06a9\u0645\u0627\u0626\u06cc \u067e\u0631 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u0627 \u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u060c Easy Paisa \u06cc\u0627 Jazz Cash \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0623\u067e\u06a9\u0648 \u0622\u067e \u06a9\u06d2 \u06a9\u0645\u0627\u0626\u06d2 \u06af\u0626\u06d2 \u067e\u06cc\u0633\u06d2 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0648\u0635\u0648\u0644 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u0627\u06cc\u06a9 \u0633\u0627\u0644 \u0645\u06cc\u06ba \u0632\u06cc\u0627\u062f\u06c1 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 Rs. 50\u060c000 \u06a9\u0627 \u0627\u0646\u0639\u0627\u0645 \u062d\u0627\u0635\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06cc\u06c1 \u0622\u0641\u0631 \u0635\u0631\u0641 \u0627\u06cc\u0646\u0688\u0631\u0627\u0626\u0688 \u0641\u0648\u0646\u0632 \u067e\u0631 \u0644\u0627\u06af\u0648 \u0628\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0631\u064a\u0641\u064a\u0631\u0644 \u06a9\u06d2 \u067e\u06cc\u0633\u06d2 \u0635\u0631\u0641 \u0645\u06a9\u0645\u0644 \u0627\u0633\u0679\u064a\u067e\u0633 \u067e\u0648\u0631\u06d2 \u06a9\u0631\u0646\u06d2 \u067e\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u0646\u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0622\u067e \u06a9\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0628\u06be\u06cc\u062c\u06d2 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0648\u0635\u0648\u0644\u06cc \u06a9\u06cc \u062f\u0631\u0633\u062a\u06af\u06cc \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u0622\u067e \u062e\u0648\u062f \u06a9\u0631\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0633\u06a9\u06cc\u0645 \u06a9\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0648\u0642\u062a \u0628\u063a\u064a\u0631 \u0627\u0637\u0644\u0627\u0639 \u06a9\u06d2 \u062e\u062a\u0645 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0645\u06a9\u0645\u0644 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0631\u06a9\u06be\u062a\u0627 \u06c1\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0627\u06af\u0631 \u0679\u0631\u0627\u0646\u0633\u0641\u0631 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u060c \u062a\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0646\u0627\u06a9\u0627\u0645\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u06a9\u0627 \u0630\u0645\u06c1 \u062f\u0627\u0631 \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u06af\u0627  \\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 \u0641\u0648\u0646 \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 IMEI \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0646 \u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637 \u06a9\u06cc \u062e\u0644\u0627\u0641 \u0648\u0631\u0632\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0622\u067e\u06a9\u0648 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0646\u0639\u0627\u0645 \u0646\u06c1\u06cc\u06ba \u062f\u06cc\u0627 \u062c\u0627\u0626\u06cc\u06af\u0627\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "      \"ROMAN\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 2.14px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody\\u003e\\n                                     \\u003cp\\u003ePAISE KAISE KAMAEN?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eShare button par click kar ke apna link apne doston ke sath share karein\\u003c/li\\u003e\\n         \\u003cli\\u003eApne link ke zariye doston ko Easy Khata app install karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar ek dost se app par 3 entries darj karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar dost ke 3 entries darj karne ke badle aap Rs 50 kamaen\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003ePAISE KAISE MILEINGE?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs 1000 ya us se zaida ki kamae par Easy Khata ka nomainda aapse contact karega\\u003c/li\\u003e\\n         \\u003cli\\u003eNomainda aapse bank account, Easy Paisa ya Jazzcash ki tafseelat maloom karega\\u003c/li\\u003e\\n         \\u003cli\\u003eAapko aapke kamae gaye paise account main wasool hojainge\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eSHARAIT O ZAWABIT\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eAap ik saal main ziada se ziada 50,000 ka reward hasil karsakte hain\\u003c/li\\u003e\\n         \\u003cli\\u003eYe offer sirf android phones pe lagoo hai\\u003c/li\\u003e\\n         \\u003cli\\u003eReferral ke paise sirf mukammal steps purey karne pe diye jaenge\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise aapke bank account / wallet main Easy khata ki janib transfer honay kay baad wasooli ki accuray aap khud ensure karen gay\\u003c/li\\u003e\\n         \\u003cli\\u003eEasy Khata is referral scheme ko kisi bhi waqt baghair ittela ke khatam karne ka mukummal ikhtiyar rakhta hay\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise Easy Khata ki janib say agar transfer hojayen, to kisi bhi failure ki soorat main Easy Khata is ka zimme daar nae hoga\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka phone number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka IMEI number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eIn sharait o zawabit ki khilaf warzi ki soorat main aapko referral bonus nahi dia jayega\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "      \"SINDHI\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody dir\\u003d\\u0027RTL\\u0027\\u003e\\n                                     \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u06a9\u0645\u0627\u0626\u06cc\u06ba\u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0634\u06cc\u0626\u0631 \u0628\u0679\u0646 \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631 \u06a9\u06d2 \u0627\u067e\u0646\u0627 \u0644\u0646\u06a9 \u0627\u067e\u0646\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0633 \u0644\u0646\u06a9 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u06cc\u067e \u0627\u0646\u0633\u0679\u0627\u0644 \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e.\u06c1\u0631 \u062f\u0648\u0633\u062a \u0633\u06d2 \u0627\u06cc\u067e \u067e\u0631 \u062a\u06cc\u0646 \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u06cc \u062a\u06cc\u0633\u0631\u06cc \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0646\u06d2 \u067e\u0631 50 Rs \u06a9\u0645\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u0645\u0644\u06cc\u06ba \u06af\u06d2 \u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs. 1000 \u06cc\u0627 \u0627\u0633 \u0633\u06d2 \u0630\u06cc\u0627\u062f\u06c1 \u06a9\u06cc \u06a9\u0645\u0627\u0626\u06cc \u067e\u0631 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u0627 \u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u060c Easy Paisa \u06cc\u0627 Jazz Cash \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0623\u067e\u06a9\u0648 \u0622\u067e \u06a9\u06d2 \u06a9\u0645\u0627\u0626\u06d2 \u06af\u0626\u06d2 \u067e\u06cc\u0633\u06d2 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0648\u0635\u0648\u0644 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u0627\u06cc\u06a9 \u0633\u0627\u0644 \u0645\u06cc\u06ba \u0632\u06cc\u0627\u062f\u06c1 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 Rs. 50\u060c000 \u06a9\u0627 \u0627\u0646\u0639\u0627\u0645 \u062d\u0627\u0635\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06cc\u06c1 \u0622\u0641\u0631 \u0635\u0631\u0641 \u0627\u06cc\u0646\u0688\u0631\u0627\u0626\u0688 \u0641\u0648\u0646\u0632 \u067e\u0631 \u0644\u0627\u06af\u0648 \u0628\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0631\u064a\u0641\u064a\u0631\u0644 \u06a9\u06d2 \u067e\u06cc\u0633\u06d2 \u0635\u0631\u0641 \u0645\u06a9\u0645\u0644 \u0627\u0633\u0679\u064a\u067e\u0633 \u067e\u0648\u0631\u06d2 \u06a9\u0631\u0646\u06d2 \u067e\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u0646\u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0622\u067e \u06a9\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0628\u06be\u06cc\u062c\u06d2 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0648\u0635\u0648\u0644\u06cc \u06a9\u06cc \u062f\u0631\u0633\u062a\u06af\u06cc \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u0622\u067e \u062e\u0648\u062f \u06a9\u0631\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0633\u06a9\u06cc\u0645 \u06a9\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0648\u0642\u062a \u0628\u063a\u064a\u0631 \u0627\u0637\u0644\u0627\u0639 \u06a9\u06d2 \u062e\u062a\u0645 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0645\u06a9\u0645\u0644 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0631\u06a9\u06be\u062a\u0627 \u06c1\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0627\u06af\u0631 \u0679\u0631\u0627\u0646\u0633\u0641\u0631 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u060c \u062a\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0646\u0627\u06a9\u0627\u0645\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u06a9\u0627 \u0630\u0645\u06c1 \u062f\u0627\u0631 \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u06af\u0627  \\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 \u0641\u0648\u0646 \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 IMEI \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0646 \u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637 \u06a9\u06cc \u062e\u0644\u0627\u0641 \u0648\u0631\u0632\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0622\u067e\u06a9\u0648 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0646\u0639\u0627\u0645 \u0646\u06c1\u06cc\u06ba \u062f\u06cc\u0627 \u062c\u0627\u0626\u06cc\u06af\u0627\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\"\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"businessCardDto\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"cards\": {\n" +
                        "      \"ENGLISH\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/32760ea9-96a4-4560-82d3-0f30361b4cf6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/5aa43eaa-fdaf-42a9-8cdd-1c486202447c.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/40c6fb54-4dba-4638-baa9-7e2109793a28.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/1f7e5d38-60f0-4adc-bc27-8aa1e6e70332.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/42667cc7-7e3b-4c1e-a5b0-cbd4c2d79376.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/f59ada4a-e318-4426-a8a9-13efbea98550.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/270b25ab-3e9b-4bca-aa5d-b3a185a42ad4.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/4da293c3-38db-4b56-b320-76242e80b894.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/9c0b62d3-f370-4be1-b16d-6607db95721b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/fffb0763-924f-4ce5-9d1c-d285f9fd3274.png\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"URDU\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/83ddf5b5-31d0-4713-bb6d-ac39aaae5094.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb4d2d01-c3bc-47a6-b9af-8710add57e3e.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb49b46a-546e-4b04-a04d-14556a4ece9a.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/0c353206-f138-494e-8c00-46d81ffd5fc6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/e8c7e2f2-329a-427f-b0d9-e836fd6dd897.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/a426a696-fe02-426d-83b3-5f3b64541b17.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/aec9fb80-e432-4052-a95b-64a1448b33e9.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/312d970c-bbff-46f6-9e38-62984453505b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/2c9ce3e1-c2fd-45d0-ae51-6457b3135cb7.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/f0373d57-fb13-4a1e-86c9-84882ba2e70f.png\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"ROMAN\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/32760ea9-96a4-4560-82d3-0f30361b4cf6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/5aa43eaa-fdaf-42a9-8cdd-1c486202447c.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/40c6fb54-4dba-4638-baa9-7e2109793a28.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/1f7e5d38-60f0-4adc-bc27-8aa1e6e70332.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/42667cc7-7e3b-4c1e-a5b0-cbd4c2d79376.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/f59ada4a-e318-4426-a8a9-13efbea98550.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/270b25ab-3e9b-4bca-aa5d-b3a185a42ad4.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/4da293c3-38db-4b56-b320-76242e80b894.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/9c0b62d3-f370-4be1-b16d-6607db95721b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/fffb0763-924f-4ce5-9d1c-d285f9fd3274.png\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"SINDHI\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/83ddf5b5-31d0-4713-bb6d-ac39aaae5094.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb4d2d01-c3bc-47a6-b9af-8710add57e3e.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb49b46a-546e-4b04-a04d-14556a4ece9a.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/0c353206-f138-494e-8c00-46d81ffd5fc6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/e8c7e2f2-329a-427f-b0d9-e836fd6dd897.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/a426a696-fe02-426d-83b3-5f3b64541b17.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/aec9fb80-e432-4052-a95b-64a1448b33e9.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/312d970c-bbff-46f6-9e38-62984453505b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/2c9ce3e1-c2fd-45d0-ae51-6457b3135cb7.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/f0373d57-fb13-4a1e-86c9-84882ba2e70f.png\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    }\n" +
                        "  },\n" +
                        "\n" +
                        "  \"bannerDto\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"banners\": {\n" +
                        "      \"ENGLISH\": [\n" +
                        "        {\n" +
                        "          \"title\": \"Create your business identity by creating your business card\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Chemicals and other items now available on TalneVik!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Buy items on cheap rate, sell forward and <b>earn profits!</b>\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"URDU\": [\n" +
                        "        {\n" +
                        "          \"title\": \"\u0627\u067e\u0646\u06d2 \u06a9\u0627\u0631\u0648\u0628\u0627\u0631 \u06a9\u06cc \u067e\u06c1\u0686\u0627\u0646 \u0628\u0646\u0627\u0626\u06d2 \u060c \u0628\u0632\u0646\u0633 \u06a9\u0627\u0631\u0688\u0632 \u0628\u0646\u0627\u0626\u06d2\",\n" +
                        "          \"locale\": \"URDU\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u06a9\u06cc\u0645\u06cc\u06a9\u0627\u0644\u0632 \u0627\u0648\u0631 \u062f\u06cc\u06af\u0631 \u0622\u0626\u06cc\u0679\u0645\u0632 \u0627\u0628 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u067e\u0631 \u062f\u0633\u062a\u06cc\u0627\u0628!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u0633\u0633\u062a\u06d2 \u0631\u06cc\u0679 \u067e\u0631 \u0622\u0626\u06cc\u0679\u0645\u0632 \u062e\u0631\u06cc\u062f\u0648\u060c \u0622\u06af\u06d2 \u0628\u06cc\u0686\u0648 \u0627\u0648\u0631 <b>\u0645\u0646\u0627\u0641\u0639 \u06a9\u0645\u0627\u0624!</b>\",\n" +
                        "          \"locale\": \"URDU\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"ROMAN\": [\n" +
                        "        {\n" +
                        "          \"title\": \"Apne karobar ki pehchan banaen, <b>Business Cards</b> banaen!\",\n" +
                        "          \"locale\": \"ROMAN\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Chemicals aur deegar items ab Easy Khata par dastiyab!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Saste rate par items khareedo, aagay becho aur <b>munafa kamao!</b>\",\n" +
                        "          \"locale\": \"ROMAN\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"SINDHI\": [\n" +
                        "        {\n" +
                        "          \"title\": \"\u067e\u0646\u06be\u0646\u062c\u064a \u06aa\u0627\u0631\u0648\u0628\u0627\u0631 \u06a9\u064a \u0633\u0683\u0627\u06bb\u0648\u060c \u06aa\u0627\u0631\u0648\u0628\u0627\u0631\u064a \u06aa\u0627\u0631\u068a \u067a\u0627\u06be\u064a\u0648\",\n" +
                        "          \"locale\": \"SINDHI\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u06aa\u064a\u0645\u064a\u06aa\u0644 \u06fd \u067b\u064a\u0648\u0646 \u0634\u064a\u0648\u0646 \u0647\u0627\u06bb\u064a \u0627\u06cc\u0632\u064a \u06a9\u0627\u062a\u0627 \u062a\u064a \u062f\u0633\u062a\u064a\u0627\u0628!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u0633\u0633\u062a\u064a \u0631\u06cc\u067d \u062a\u064a \u0622\u0626\u06cc\u067d\u0645\u0632 \u062e\u0631\u064a\u062f \u06aa\u064a\u0648\u060c \u0648\u06aa\u0631\u0648 \u06fd\",\n" +
                        "          \"locale\": \"SINDHI\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    }\n" +
                        "  },\n" +
                        "\n" +
                        "  \"multiLoginDto\": {\n" +
                        "    \"flag\": \"false\"\n" +
                        "  },\n" +
                        "\n" +
                        "  \"industrialCommerceDto\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"products\": {\n" +
                        "      \"ENGLISH\": [],\n" +
                        "      \"URDU\": [],\n" +
                        "      \"ROMAN\": [],\n" +
                        "      \"SINDHI\": []\n" +
                        "    }\n" +
                        "  }\n" +
                        "\n" +
                        "}"
            )
        // Moshi returns null for a top-level JSON null, and the !! would turn that into a
        // NullPointerException. The literal above is an object, so that case does not arise with
        // it as written. The cast only restates the type. A failure in this parse surfaces while
        // the object is being built, not later in loadKhataConfig.
        defaultKhataConfig = defaultConfig!! as KhataConfig


        // Example: clearSession runs with khataUser null and stores null through putString, which
        // Android treats as removing the key. The next init then reads the empty-string fallback
        // here, so the property is empty, not null.
        previousUserPhoneNumber = oneTimePreferences.getString("previous_user_phone_number", "") ?: ""

        // Read with a null default, so an absent key can be told apart from any stored text,
        // including the text null.
        val khataCardUser = userPreferences.getString("khataCardUser", null)
        // Three cases. An absent key gives null and falls through to defaultCard. Stored text
        // null, as written by saveKhataCard(null), decodes to null and also falls through. Stored
        // card JSON decodes to that card. So an instance built after a clearSession starts from
        // defaultCard, assembled from the business and khataUser loaded just above.
        khataCard =
            khataCardUser?.let { gson.fromJson(it, Card::class.java) } ?: defaultCard

        // ROMAN serves both as the getString fallback and as the elvis value. gson parses the
        // stored text into LanguageOption. Because the property is non-null and gson returns a
        // platform type, Kotlin checks this assignment for null, so text that decodes to null
        // would throw during construction. This class never writes selectedLanguage.
        selectedLocale = gson.fromJson(
            oneTimePreferences.getString("selectedLanguage", "ROMAN") ?: "ROMAN",
            LanguageOption::class.java
        )

        // The fallback is true, so a user with no stored value counts as profile-updated.
        isProfileUpdated = userPreferences.getBoolean("isProfileUpdated", true)
        // The fallback is false. clearSession writes false again, so every new session starts as
        // not fetched.
        isProfileFetched = userPreferences.getBoolean("isProfileFetched", false)

        // Read with a null default so that a missing key gives an empty list below. Android's
        // contract says the returned set must not be modified. toList makes a separate list, so
        // nothing downstream holds the preference set itself.
        val towns = userPreferences.getStringSet("availableTowns", null)
        // Example: a stored set of two towns gives a two-element list in the set's iteration
        // order; a missing key gives emptyList().
        availableTowns = towns?.toList() ?: emptyList()
        // The fallback is false. clearSession resets it together with createStoreResponse, which
        // has no property in this class.
        isStoreExist = userPreferences.getBoolean("isStoreExist", false)
        userPreferences.getInt("createStoreResponse", 0)
        // This comes from appPreferences, so the clear of the lanvono preferences in clearSession
        // removes it.
        appVersionCode = appPreferences.getInt("appVersionCode", 0)

        val analyticsProperties = userPreferences.getString("adjustPropertiesUserKey", null)
        val adjustAnalyticsProperties =
            analyticsProperties?.let { gson.fromJson(it, AdjustAnalyticsProperties::class.java) }
    }

    /**
     * Signs the user out in two phases. First, per-user fields and their keys are reset one by
     * one. Then the user, lanvono and encrypted stores are cleared as a whole. The phone number
     * must be captured before saveKhataUser(null) erases khataUser. Fields this method does not
     * assign, such as smsCounter, the tooltip flags, selectedLocale, imageBaseUrl and isMigrated,
     * keep their current values on this instance.
     */
    fun clearSession() {
        // Taken before saveKhataUser(null) runs further down. Reading it after that call would
        // always give null, because that call sets khataUser to null.
        val number = khataUser?.phone
        // Kept in memory as well, so code that reads the property on this instance after sign-out
        // sees the number without a reload.
        previousUserPhoneNumber = number
        // On Android, putString with a null value removes the key, so with no user the next init
        // reads an empty string. The value goes to oneTimePreferences, which none of the later
        // clear() calls targets, so the number stays stored.
        oneTimePreferences.editAndApply { it.putString("previous_user_phone_number", number) }

        // Replaced with a new empty mutable map rather than cleared in place.
        sharedHelper.userConfigs = mutableMapOf()

        // From here on, field and stored key are reset in pairs, so this instance and one built
        // after sign-out agree on the value.
        isProfileFetched = false
        userPreferences.editAndApply { it.putBoolean("isProfileFetched", false) }

        // Reset to false in the field and under isStoreExist.
        isStoreExist = false
        userPreferences.editAndApply { it.putBoolean("isStoreExist", false) }

        // The five-transaction flag and its counter below are reset as a pair, so a later user
        // starts counting from zero with the event not yet fired.
        isFiveTransactionEventFired = false
        userPreferences.editAndApply { it.putBoolean("isFiveTransactionEventFired", false) }

        // Only the stored value is set to 0, because this class has no property for
        // createStoreResponse.
        userPreferences.editAndApply { it.putInt("createStoreResponse", 0) }

        // Removed rather than set to 0. This class has no property for
        // transactionCountForSaleEvent, so removing the key is its only reset here.
        userPreferences.editAndApply { it.remove("transactionCountForSaleEvent") }

        // Set to 0 in memory in the same pass as the flag above, so the pair stays consistent on
        // this instance.
        transactionCountForFiveTransactionEvent = 0
        userPreferences.editAndApply { it.putInt("transactionCountForFiveTransactionEvent", 0) }

        // Nulls this.khataUser and sharedHelper.user. It also writes the JSON literal null to the
        // secure bazaarLanvonoUser entry, through the securePreference handle that is current at
        // this moment; that handle is replaced further down.
        saveKhataUser(null)
        // Writes the JSON literal null to currentBusinessKey. The lanvono clear below may then
        // remove the key. Either way, the next load decodes a null business.
        saveBusiness(null)

        // Reset on sharedHelper directly, since this class keeps no copy of the PIN or the
        // fingerprint flag.
        sharedHelper.userPin = null
        sharedHelper.fingerPrintEnabled = false

        // The property becomes null for this instance. The next instance rebuilds the card from
        // defaultCard using the business and user it loads then, which after this sign-out are
        // both null, so every card field is empty.
        saveKhataCard(null)

        // Set back to true, the same value a missing key produces, so the result does not depend
        // on whether the clear below removes the key.
        isAuthCompleted = true
        userPreferences.editAndApply { it.putBoolean("isAuthCompleted", true) }

        // The Application used for the re-open comes from sharedHelper's context, not from this
        // class's appContext. This object's own appPreferences and userPreferences handles are not
        // replaced here.
        val helperContext = sharedHelper.context

        // Re-initialize the shared preferences instances
        UserPreferences.userPreferences = getUserPreferences(helperContext.applicationContext as Application)

        // Clear all data in the preferences
        UserPreferences.userPreferences.edit().clear().apply()
        // This clears whatever file getLanvonoPreferences returns for the application context. When
        // that is the same file as appPreferences, the currentBusinessKey and appVersionCode keys
        // are removed too, and the next instance reads their defaults. That means an empty
        // business string and version 0.
        getLanvonoPreferences(helperContext.applicationContext as Application).edit().clear()
            .apply()

        // Recreate encrypted preferences instance
        UserPreferences.securePreference = createEncryptedPreferences(
            helperContext.applicationContext as Application, sharedHelper.sharedPreferenceManager
        )

        // Clear all data in encrypted preferences
        UserPreferences.securePreference.edit().clear().apply()
    }


    /**
     * Returns the current KhataConfig in one of three ways. It parses the JSON stored under
     * currentKhataConfig in oneTimePreferences, or the bundled default when that key is absent, or
     * it returns defaultKhataConfig when anything in the process throws. Nothing in this class
     * writes currentKhataConfig. Each call reads and parses again and keeps no cached result.
     */
    fun loadKhataConfig(): KhataConfig {
        // The try covers the adapter lookup, the preference read and the parse. Every Exception
        // leads to defaultKhataConfig, so no Exception subtype leaves this method.
        return try {
            // This local val shadows the configFetcher property. On the right-hand side the name
            // still means the Moshi property, because the local is not yet in scope there. From
            // the next statement on, configFetcher means the JsonAdapter.
            val configFetcher = configFetcher.adapter(KhataConfig::class.java)
            // Holds the stored JSON whenever the key exists. The literal is only the getString
            // fallback, despite the variable name. That literal has the same five top-level
            // sections as the one parsed in init.
            val defaultConfig = oneTimePreferences.getString(
                "currentKhataConfig",
                "{\n" +
                        "  \"referral\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"amount\": \"50\",\n" +
                        "    \"tnc\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 2.14px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody\\u003e\\n                                     \\u003cp\\u003ePAISE KAISE KAMAEN?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eShare button par click kar ke apna link apne doston ke sath share karein\\u003c/li\\u003e\\n         \\u003cli\\u003eApne link ke zariye doston ko Easy Khata app install karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar ek dost se app par 3 entries darj karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar dost ke 3 entries darj karne ke badle aap Rs 50 kamaen\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003ePAISE KAISE MILEINGE?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs 1000 ya us se zaida ki kamae par Easy Khata ka nomainda aapse contact karega\\u003c/li\\u003e\\n         \\u003cli\\u003eNomainda aapse bank account, Easy Paisa ya Jazzcash ki tafseelat maloom karega\\u003c/li\\u003e\\n         \\u003cli\\u003eAapko aapke kamae gaye paise account main wasool hojainge\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eSHARAIT O ZAWABIT\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eAap ik saal main ziada se ziada 50,000 ka reward hasil karsakte hain\\u003c/li\\u003e\\n         \\u003cli\\u003eYe offer sirf android phones pe lagoo hai\\u003c/li\\u003e\\n         \\u003cli\\u003eReferral ke paise sirf mukammal steps purey karne pe diye jaenge\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise aapke bank account / wallet main Easy khata ki janib transfer honay kay baad wasooli ki accuray aap khud ensure karen gay\\u003c/li\\u003e\\n         \\u003cli\\u003eEasy Khata is referral scheme ko kisi bhi waqt baghair ittela ke khatam karne ka mukummal ikhtiyar rakhta hay\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise Easy Khata ki janib say agar transfer hojayen, to kisi bhi failure ki soorat main Easy Khata is ka zimme daar nae hoga\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka phone number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka IMEI number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eIn sharait o zawabit ki khilaf warzi ki soorat main aapko referral bonus nahi dia jayega\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "    \"tncL10n\": {\n" +
                        "      \"ENGLISH\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 2.14px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody\\u003e\\n                                     \\u003cp\\u003eHOW TO EARN VIA REFERRALS?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eClick on the share button to share your referral link with your friends\\u003c/li\\u003e\\n         \\u003cli\\u003eHave your friends install Easy Khata via your referral link\\u003c/li\\u003e\\n         \\u003cli\\u003eHave all your referred friends do 3 transactions\\u003c/li\\u003e\\n         \\u003cli\\u003eOnce your friend has added 3 entries you will receive Rs. 50\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eHOW WILL YOU RECEIVE YOUR EARNED MONEY?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eOnce you have earned Rs. 1000 or more, a representative from the Easy Khata team will reach out to you\\u003c/li\\u003e\\n         \\u003cli\\u003eOur representative will ask you for your Bank/JazzCash/SydeTo information to transfer your earned amount to you\\u003c/li\\u003e\\n         \\u003cli\\u003eYou will receive your earned amount in your account\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eTERMS \\u0026 CONDITIONS\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eYou can only earn a maximum of Rs. 50,000 in an year\\u003c/li\\u003e\\n         \\u003cli\\u003eThis offer is only applicable for android device users\\u003c/li\\u003e\\n         \\u003cli\\u003eYou will receive the Referral amount of Rs. 25 once all steps are completed\\u003c/li\\u003e\\n         \\u003cli\\u003eOnce the amount has been transferred to your Bank/JazzCash/SydeTo, it is your responsibility to ensure that you have received the correct amount\\u003c/li\\u003e\\n         \\u003cli\\u003eEasy Khata reserves the right to discontinue the referral program at any time without providing any reasons\\u003c/li\\u003e\\n         \\u003cli\\u003eOnce the amount has been transferred by Easy Khata, we will not hold any liability if money is not delivered to the user\\u003c/li\\u003e\\n         \\u003cli\\u003eAll your referred friends should have unique phone numbers\\u003c/li\\u003e\\n         \\u003cli\\u003eThe IMEI number of all your referred friends should be unique\\u003c/li\\u003e\\n         \\u003cli\\u003eIf you violate any of these Terms \\u0026 Conditions, you will not receive any referral amount earned\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "      \"URDU\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody dir\\u003d\\u0027RTL\\u0027\\u003e\\n                                     \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u06a9\u0645\u0627\u0626\u06cc\u06ba\u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0634\u06cc\u0626\u0631 \u0628\u0679\u0646 \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631 \u06a9\u06d2 \u0627\u067e\u0646\u0627 \u0644\u0646\u06a9 \u0627\u067e\u0646\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0633 \u0644\u0646\u06a9 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u06cc\u067e \u0627\u0646\u0633\u0679\u0627\u0644 \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e.\u06c1\u0631 \u062f\u0648\u0633\u062a \u0633\u06d2 \u0627\u06cc\u067e \u067e\u0631 \u062a\u06cc\u0646 \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u06cc \u062a\u06cc\u0633\u0631\u06cc \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0646\u06d2 \u067e\u0631 50 Rs \u06a9\u0645\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u0645\u0644\u06cc\u06ba \u06af\u06d2 \u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs. 1000 \u06cc\u0627 \u0627\u0633 \u0633\u06d2 \u0630\u06cc\u0627\u062f\u06c1 \u06a9\u06cc \u06a9\u0645\u0627\u0626\u06cc \u067e\u0631 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u0627 \u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u060c Easy Paisa \u06cc\u0627 Jazz Cash \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0623\u067e\u06a9\u0648 \u0622\u067e \u06a9\u06d2 \u06a9\u0645\u0627\u0626\u06d2 \u06af\u0626\u06d2 \u067e\u06cc\u0633\u06d2 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0648\u0635\u0648\u0644 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u0627\u06cc\u06a9 \u0633\u0627\u0644 \u0645\u06cc\u06ba \u0632\u06cc\u0627\u062f\u06c1 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 Rs. 50\u060c000 \u06a9\u0627 \u0627\u0646\u0639\u0627\u0645 \u062d\u0627\u0635\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06cc\u06c1 \u0622\u0641\u0631 \u0635\u0631\u0641 \u0627\u06cc\u0646\u0688\u0631\u0627\u0626\u0688 \u0641\u0648\u0646\u0632 \u067e\u0631 \u0644\u0627\u06af\u0648 \u0628\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0631\u064a\u0641\u064a\u0631\u0644 \u06a9\u06d2 \u067e\u06cc\u0633\u06d2 \u0635\u0631\u0641 \u0645\u06a9\u0645\u0644 \u0627\u0633\u0679\u064a\u067e\u0633 \u067e\u0648\u0631\u06d2 \u06a9\u0631\u0646\u06d2 \u067e\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u0646\u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0622\u067e \u06a9\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0628\u06be\u06cc\u062c\u06d2 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0648\u0635\u0648\u0644\u06cc \u06a9\u06cc \u062f\u0631\u0633\u062a\u06af\u06cc \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u0622\u067e \u062e\u0648\u062f \u06a9\u0631\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0633\u06a9\u06cc\u0645 \u06a9\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0648\u0642\u062a \u0628\u063a\u064a\u0631 \u0627\u0637\u0644\u0627\u0639 \u06a9\u06d2 \u062e\u062a\u0645 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0645\u06a9\u0645\u0644 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0631\u06a9\u06be\u062a\u0627 \u06c1\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0627\u06af\u0631 \u0679\u0631\u0627\u0646\u0633\u0641\u0631 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u060c \u062a\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0646\u0627\u06a9\u0627\u0645\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u06a9\u0627 \u0630\u0645\u06c1 \u062f\u0627\u0631 \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u06af\u0627  \\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 \u0641\u0648\u0646 \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 IMEI \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0646 \u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637 \u06a9\u06cc \u062e\u0644\u0627\u0641 \u0648\u0631\u0632\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0622\u067e\u06a9\u0648 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0646\u0639\u0627\u0645 \u0646\u06c1\u06cc\u06ba \u062f\u06cc\u0627 \u062c\u0627\u0626\u06cc\u06af\u0627\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "      \"ROMAN\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 2.14px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody\\u003e\\n                                     \\u003cp\\u003ePAISE KAISE KAMAEN?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eShare button par click kar ke apna link apne doston ke sath share karein\\u003c/li\\u003e\\n         \\u003cli\\u003eApne link ke zariye doston ko Easy Khata app install karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar ek dost se app par 3 entries darj karwaen\\u003c/li\\u003e\\n         \\u003cli\\u003eHar dost ke 3 entries darj karne ke badle aap Rs 50 kamaen\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003ePAISE KAISE MILEINGE?\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs 1000 ya us se zaida ki kamae par Easy Khata ka nomainda aapse contact karega\\u003c/li\\u003e\\n         \\u003cli\\u003eNomainda aapse bank account, Easy Paisa ya Jazzcash ki tafseelat maloom karega\\u003c/li\\u003e\\n         \\u003cli\\u003eAapko aapke kamae gaye paise account main wasool hojainge\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003eSHARAIT O ZAWABIT\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eAap ik saal main ziada se ziada 50,000 ka reward hasil karsakte hain\\u003c/li\\u003e\\n         \\u003cli\\u003eYe offer sirf android phones pe lagoo hai\\u003c/li\\u003e\\n         \\u003cli\\u003eReferral ke paise sirf mukammal steps purey karne pe diye jaenge\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise aapke bank account / wallet main Easy khata ki janib transfer honay kay baad wasooli ki accuray aap khud ensure karen gay\\u003c/li\\u003e\\n         \\u003cli\\u003eEasy Khata is referral scheme ko kisi bhi waqt baghair ittela ke khatam karne ka mukummal ikhtiyar rakhta hay\\u003c/li\\u003e\\n         \\u003cli\\u003ePaise Easy Khata ki janib say agar transfer hojayen, to kisi bhi failure ki soorat main Easy Khata is ka zimme daar nae hoga\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka phone number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eAapke har dost ka IMEI number alag hona chahiye\\u003c/li\\u003e\\n         \\u003cli\\u003eIn sharait o zawabit ki khilaf warzi ki soorat main aapko referral bonus nahi dia jayega\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\",\n" +
                        "      \"SINDHI\": \"\\u003chtml\\u003e\\n         \\u003chead\\u003e\\n         \\u003cstyle\\u003e\\n         @font-face { font-family: inter; src: url(\\u0027file:///android_res/font/interregular.ttf\\u0027); }\\n         li{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   color: #69767B;\\n                                   font-weight: 400;\\n                                   padding-left: 5px\\n         font-size:14px;\\n  }\\n         p{\\n                                   font-family: inter;\\n                                   letter-spacing: 0.16px;\\n                                   font-weight: 500;\\n         font-size:12px\\n  }\\n         ul{\\n                                   padding-left: 20px;\\n                                   padding-top: 2px;\\n                                     }\\n                                     \\u003c/style\\u003e\\n                                     \\u003c/head\\u003e\\n                                     \\u003cbody dir\\u003d\\u0027RTL\\u0027\\u003e\\n                                     \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u06a9\u0645\u0627\u0626\u06cc\u06ba\u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0634\u06cc\u0626\u0631 \u0628\u0679\u0646 \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631 \u06a9\u06d2 \u0627\u067e\u0646\u0627 \u0644\u0646\u06a9 \u0627\u067e\u0646\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0633 \u0644\u0646\u06a9 \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u0648\u0633\u062a\u0648\u06ba \u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u06cc\u067e \u0627\u0646\u0633\u0679\u0627\u0644 \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e.\u06c1\u0631 \u062f\u0648\u0633\u062a \u0633\u06d2 \u0627\u06cc\u067e \u067e\u0631 \u062a\u06cc\u0646 \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0648\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u06cc \u062a\u06cc\u0633\u0631\u06cc \u0627\u0646\u0679\u0631\u06cc \u062f\u0631\u062c \u06a9\u0631\u0646\u06d2 \u067e\u0631 50 Rs \u06a9\u0645\u0627\u0626\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u067e\u06cc\u0633\u06d2 \u06a9\u06cc\u0633\u06d2 \u0645\u0644\u06cc\u06ba \u06af\u06d2 \u061f\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003eRs. 1000 \u06cc\u0627 \u0627\u0633 \u0633\u06d2 \u0630\u06cc\u0627\u062f\u06c1 \u06a9\u06cc \u06a9\u0645\u0627\u0626\u06cc \u067e\u0631 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u0627 \u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0646\u0645\u0627\u0626\u0646\u062f\u06c1 \u0622\u067e \u0633\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u060c Easy Paisa \u06cc\u0627 Jazz Cash \u06a9\u06cc \u062a\u0641\u0635\u06cc\u0644\u0627\u062a \u0645\u0639\u0644\u0648\u0645 \u06a9\u0631\u06d2 \u06af\u0627\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0623\u067e\u06a9\u0648 \u0622\u067e \u06a9\u06d2 \u06a9\u0645\u0627\u0626\u06d2 \u06af\u0626\u06d2 \u067e\u06cc\u0633\u06d2 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0648\u0635\u0648\u0644 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/br\\u003e\\n         \\u003cp\\u003e\u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637\\u003c/p\\u003e\\n         \\u003cul\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u0627\u06cc\u06a9 \u0633\u0627\u0644 \u0645\u06cc\u06ba \u0632\u06cc\u0627\u062f\u06c1 \u0633\u06d2 \u0632\u06cc\u0627\u062f\u06c1 Rs. 50\u060c000 \u06a9\u0627 \u0627\u0646\u0639\u0627\u0645 \u062d\u0627\u0635\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\\u003c/li\\u003e\\n         \\u003cli\\u003e\u06cc\u06c1 \u0622\u0641\u0631 \u0635\u0631\u0641 \u0627\u06cc\u0646\u0688\u0631\u0627\u0626\u0688 \u0641\u0648\u0646\u0632 \u067e\u0631 \u0644\u0627\u06af\u0648 \u0628\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0631\u064a\u0641\u064a\u0631\u0644 \u06a9\u06d2 \u067e\u06cc\u0633\u06d2 \u0635\u0631\u0641 \u0645\u06a9\u0645\u0644 \u0627\u0633\u0679\u064a\u067e\u0633 \u067e\u0648\u0631\u06d2 \u06a9\u0631\u0646\u06d2 \u067e\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u0646\u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0622\u067e \u06a9\u06d2 \u0628\u06cc\u0646\u06a9 \u0627\u06a9\u0627\u0624\u0646\u0679 \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0628\u06be\u06cc\u062c\u06d2 \u062c\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0648\u0635\u0648\u0644\u06cc \u06a9\u06cc \u062f\u0631\u0633\u062a\u06af\u06cc \u06a9\u06cc \u062a\u0635\u062f\u06cc\u0642 \u0622\u067e \u062e\u0648\u062f \u06a9\u0631\u06cc\u06ba \u06af\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0633\u06a9\u06cc\u0645 \u06a9\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0648\u0642\u062a \u0628\u063a\u064a\u0631 \u0627\u0637\u0644\u0627\u0639 \u06a9\u06d2 \u062e\u062a\u0645 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0645\u06a9\u0645\u0644 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0631\u06a9\u06be\u062a\u0627 \u06c1\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u067e\u06cc\u0633\u06d2 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u06a9\u06d2 \u062c\u0627\u0646\u0628 \u0633\u06d2 \u0627\u06af\u0631 \u0679\u0631\u0627\u0646\u0633\u0641\u0631 \u06c1\u0648\u062c\u0627\u0626\u06cc\u06ba \u060c \u062a\u0648 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u0646\u0627\u06a9\u0627\u0645\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u0627\u0633 \u06a9\u0627 \u0630\u0645\u06c1 \u062f\u0627\u0631 \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u06af\u0627  \\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 \u0641\u0648\u0646 \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0622\u067e \u06a9\u06d2 \u06c1\u0631 \u062f\u0648\u0633\u062a \u06a9\u0627 IMEI \u0646\u0645\u0628\u0631 \u0627\u0644\u06af \u06c1\u0648\u0646\u0627 \u0686\u0627\u06c1\u06cc\u06d2\\u003c/li\\u003e\\n         \\u003cli\\u003e\u0627\u0646 \u0634\u0631\u0627\u0626\u0637 \u0648 \u0636\u0648\u0627\u0628\u0637 \u06a9\u06cc \u062e\u0644\u0627\u0641 \u0648\u0631\u0632\u06cc \u06a9\u06cc \u0635\u0648\u0631\u062a \u0645\u06cc\u06ba \u0622\u067e\u06a9\u0648 \u0631\u064a\u0641\u064a\u0631\u0644 \u0627\u0646\u0639\u0627\u0645 \u0646\u06c1\u06cc\u06ba \u062f\u06cc\u0627 \u062c\u0627\u0626\u06cc\u06af\u0627\\u003c/li\\u003e\\n         \\u003c/ul\\u003e\\n         \\u003c/body\\u003e\\n         \\u003c/html\\u003e\"\n" +
                        "    }\n" +
                        "  },\n" +
                        "  \"businessCardDto\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"cards\": {\n" +
                        "      \"ENGLISH\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/32760ea9-96a4-4560-82d3-0f30361b4cf6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/5aa43eaa-fdaf-42a9-8cdd-1c486202447c.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/40c6fb54-4dba-4638-baa9-7e2109793a28.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/1f7e5d38-60f0-4adc-bc27-8aa1e6e70332.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/42667cc7-7e3b-4c1e-a5b0-cbd4c2d79376.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/f59ada4a-e318-4426-a8a9-13efbea98550.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/270b25ab-3e9b-4bca-aa5d-b3a185a42ad4.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/4da293c3-38db-4b56-b320-76242e80b894.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/9c0b62d3-f370-4be1-b16d-6607db95721b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/fffb0763-924f-4ce5-9d1c-d285f9fd3274.png\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"URDU\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/83ddf5b5-31d0-4713-bb6d-ac39aaae5094.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb4d2d01-c3bc-47a6-b9af-8710add57e3e.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb49b46a-546e-4b04-a04d-14556a4ece9a.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/0c353206-f138-494e-8c00-46d81ffd5fc6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/e8c7e2f2-329a-427f-b0d9-e836fd6dd897.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/a426a696-fe02-426d-83b3-5f3b64541b17.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/aec9fb80-e432-4052-a95b-64a1448b33e9.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/312d970c-bbff-46f6-9e38-62984453505b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/2c9ce3e1-c2fd-45d0-ae51-6457b3135cb7.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/f0373d57-fb13-4a1e-86c9-84882ba2e70f.png\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"ROMAN\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/32760ea9-96a4-4560-82d3-0f30361b4cf6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/5aa43eaa-fdaf-42a9-8cdd-1c486202447c.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/40c6fb54-4dba-4638-baa9-7e2109793a28.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/1f7e5d38-60f0-4adc-bc27-8aa1e6e70332.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/42667cc7-7e3b-4c1e-a5b0-cbd4c2d79376.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/f59ada4a-e318-4426-a8a9-13efbea98550.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/270b25ab-3e9b-4bca-aa5d-b3a185a42ad4.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/4da293c3-38db-4b56-b320-76242e80b894.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/9c0b62d3-f370-4be1-b16d-6607db95721b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/roman/fffb0763-924f-4ce5-9d1c-d285f9fd3274.png\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"SINDHI\": [\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/83ddf5b5-31d0-4713-bb6d-ac39aaae5094.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb4d2d01-c3bc-47a6-b9af-8710add57e3e.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/bb49b46a-546e-4b04-a04d-14556a4ece9a.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/0c353206-f138-494e-8c00-46d81ffd5fc6.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/e8c7e2f2-329a-427f-b0d9-e836fd6dd897.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/a426a696-fe02-426d-83b3-5f3b64541b17.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/aec9fb80-e432-4052-a95b-64a1448b33e9.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/312d970c-bbff-46f6-9e38-62984453505b.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#000000\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Interbold\",\n" +
                        "          \"cardLowerTextColor\": \"#000000\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/2c9ce3e1-c2fd-45d0-ae51-6457b3135cb7.png\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"cardFont\": \"Interregular\",\n" +
                        "          \"cardUpperTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardNameFont\": \"Intermedium\",\n" +
                        "          \"cardCompanyFont\": \"Playfairdisplaybold\",\n" +
                        "          \"cardLowerTextColor\": \"#FFFFFF\",\n" +
                        "          \"cardDrawable\": \"https://cdn.vendor.example/live/images/khata/businesscards/urdu/f0373d57-fb13-4a1e-86c9-84882ba2e70f.png\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    }\n" +
                        "  },\n" +
                        "\n" +
                        "  \"bannerDto\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"banners\": {\n" +
                        "      \"ENGLISH\": [\n" +
                        "        {\n" +
                        "          \"title\": \"Create your business identity by creating your business card\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Chemicals and other items now available on TalneVik!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Buy items on cheap rate, sell forward and <b>earn profits!</b>\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"URDU\": [\n" +
                        "        {\n" +
                        "          \"title\": \"\u0627\u067e\u0646\u06d2 \u06a9\u0627\u0631\u0648\u0628\u0627\u0631 \u06a9\u06cc \u067e\u06c1\u0686\u0627\u0646 \u0628\u0646\u0627\u0626\u06d2 \u060c \u0628\u0632\u0646\u0633 \u06a9\u0627\u0631\u0688\u0632 \u0628\u0646\u0627\u0626\u06d2\",\n" +
                        "          \"locale\": \"URDU\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u06a9\u06cc\u0645\u06cc\u06a9\u0627\u0644\u0632 \u0627\u0648\u0631 \u062f\u06cc\u06af\u0631 \u0622\u0626\u06cc\u0679\u0645\u0632 \u0627\u0628 \u0627\u06cc\u0632\u06cc \u06a9\u06be\u0627\u062a\u0627 \u067e\u0631 \u062f\u0633\u062a\u06cc\u0627\u0628!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u0633\u0633\u062a\u06d2 \u0631\u06cc\u0679 \u067e\u0631 \u0622\u0626\u06cc\u0679\u0645\u0632 \u062e\u0631\u06cc\u062f\u0648\u060c \u0622\u06af\u06d2 \u0628\u06cc\u0686\u0648 \u0627\u0648\u0631 <b>\u0645\u0646\u0627\u0641\u0639 \u06a9\u0645\u0627\u0624!</b>\",\n" +
                        "          \"locale\": \"URDU\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"ROMAN\": [\n" +
                        "        {\n" +
                        "          \"title\": \"Apne karobar ki pehchan banaen, <b>Business Cards</b> banaen!\",\n" +
                        "          \"locale\": \"ROMAN\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Chemicals aur deegar items ab Easy Khata par dastiyab!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"Saste rate par items khareedo, aagay becho aur <b>munafa kamao!</b>\",\n" +
                        "          \"locale\": \"ROMAN\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ],\n" +
                        "      \"SINDHI\": [\n" +
                        "        {\n" +
                        "          \"title\": \"\u067e\u0646\u06be\u0646\u062c\u064a \u06aa\u0627\u0631\u0648\u0628\u0627\u0631 \u06a9\u064a \u0633\u0683\u0627\u06bb\u0648\u060c \u06aa\u0627\u0631\u0648\u0628\u0627\u0631\u064a \u06aa\u0627\u0631\u068a \u067a\u0627\u06be\u064a\u0648\",\n" +
                        "          \"locale\": \"SINDHI\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://business-card\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0dbf34e0-ad15-4ebb-96e2-969091c9d42f.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/0afe6d8c-ca60-4998-a730-cde60d917473.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u06aa\u064a\u0645\u064a\u06aa\u0644 \u06fd \u067b\u064a\u0648\u0646 \u0634\u064a\u0648\u0646 \u0647\u0627\u06bb\u064a \u0627\u06cc\u0632\u064a \u06a9\u0627\u062a\u0627 \u062a\u064a \u062f\u0633\u062a\u064a\u0627\u0628!\",\n" +
                        "          \"locale\": \"ENGLISH\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://industrial\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/1f8532d5-a8ea-4851-ad76-65a2171b8cea.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/5547f227-3042-4ec2-80fe-29ca42541def.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"title\": \"\u0633\u0633\u062a\u064a \u0631\u06cc\u067d \u062a\u064a \u0622\u0626\u06cc\u067d\u0645\u0632 \u062e\u0631\u064a\u062f \u06aa\u064a\u0648\u060c \u0648\u06aa\u0631\u0648 \u06fd\",\n" +
                        "          \"locale\": \"SINDHI\",\n" +
                        "          \"imageUrl\": \"null\",\n" +
                        "          \"deepLinkUrl\": \"khata-app://obvalia\",\n" +
                        "          \"verion\": \"null\",\n" +
                        "          \"bannerType\": \"general\",\n" +
                        "          \"backgroundImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/2671ec1d-5199-49a8-984e-1ca3e1c388c8.png\",\n" +
                        "          \"sideImageUrl\": \"https://cdn.vendor.example/live/images/khata/banners/ffb174b7-b688-4c5a-972b-57723fff2060.png\",\n" +
                        "          \"titleColor\": \"#000000\",\n" +
                        "          \"martAudioOnboarding\": \"false\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    }\n" +
                        "  },\n" +
                        "\n" +
                        "  \"multiLoginDto\": {\n" +
                        "    \"flag\": \"false\"\n" +
                        "  },\n" +
                        "\n" +
                        "  \"industrialCommerceDto\": {\n" +
                        "    \"flag\": \"true\",\n" +
                        "    \"products\": {\n" +
                        "      \"ENGLISH\": [],\n" +
                        "      \"URDU\": [],\n" +
                        "      \"ROMAN\": [],\n" +
                        "      \"SINDHI\": []\n" +
                        "    }\n" +
                        "  }\n" +
                        "\n" +
                        "}"
            )
            // Worked cases. Malformed stored text makes Moshi throw. Stored text that is the JSON
            // literal null gives a null result, and casting null to the non-null KhataConfig
            // throws NullPointerException. Both are caught below and return defaultKhataConfig.
            configFetcher.fromJson(defaultConfig!!) as KhataConfig
        } catch (e: Exception) {
            // This is the config parsed in init, so the fallback does not depend on anything
            // stored since then.
            defaultKhataConfig
        }
    }

    /**
     * Builds a new Card on every read, so changes to business or khataUser show up on the next
     * read. Values are passed in this order: business title, business type, user first name,
     * phone, address. Example: with business null and a user present, title and type are empty
     * while name, phone and address come from the user. With both null, all five are empty
     * strings.
     */
    val defaultCard: Card
        get() {
            return Card(
                business?.title ?: "",
                business?.type ?: "",
                khataUser?.firstName ?: "",
                khataUser?.phone ?: "",
                khataUser?.address ?: ""
            )
        }

    /**
     * True only when a user exists and has a non-null userId, a non-null token and isUserLoggedIn
     * set. && evaluates left to right and stops at the first false, so the !! reads run only after
     * the null check has passed. Example: a user with a token but a null userId gives false
     * without the token being read.
     */
    val isUserProfileComplete: Boolean
        get() = khataUser != null && khataUser!!.userId != null && khataUser!!.token != null && khataUser!!.isUserLoggedIn

    /**
     * Keeps the property and currentBusinessKey in step. Null is accepted and handed to gson.toJson
     * like any other value.
     */
    fun saveBusiness(business: Business?) {
        // The field and the stored JSON are both updated in this call, so an instance built later
        // loads what this one holds.
        this.business = business
        // gson.toJson(null) yields the JSON literal null, so saving null stores that text rather
        // than removing the key. Init reads it back as a null business.
        appPreferences.editAndApply { it.putString("currentBusinessKey", gson.toJson(business).toString()) }
    }

    /**
     * Stores the card as JSON under khataCardUser in userPreferences and sets the property.
     * Passing null stores the JSON literal null and leaves khataCard null on this instance. Only a
     * fresh load turns that into defaultCard.
     */
    fun saveKhataCard(card: Card?) {
        khataCard = card
        // Written to userPreferences, not appPreferences, which is why clearSession's clear of the
        // user store also reaches this key.
        userPreferences.editAndApply { it.putString("khataCardUser", gson.toJson(card).toString()) }
    }

    /**
     * Keeps three copies of the user aligned: this property, sharedHelper.user, and the
     * "bazaarLanvonoUser" entry in UserPreferences.securePreference. Passing null updates all
     * three.
     */
    fun saveKhataUser(khataUser: BazaarLanvonoUser?) {
        // Three copies are updated in turn; if the secure write throws, the first two have already
        // changed.
        this.khataUser = khataUser
        // init takes its starting user from sharedHelper.user, so keeping it in step is what
        // carries the user into an instance built later.
        sharedHelper.user = khataUser
        // UserPreferences.securePreference is read at call time. After clearSession replaces that
        // handle, later calls write to the new encrypted store.
        val editor = UserPreferences.securePreference.edit()
        // Uses a new default Gson, not the gson field, so neither the DateDeserializer nor the
        // date pattern set in init applies to this JSON.
        editor.putString("bazaarLanvonoUser", Gson().toJson(khataUser).toString())
        editor.apply()
        editor.commit()
    }

    /**
     * Applies a state string to the current business only when its id matches businessId;
     * otherwise nothing happens. The ledger type picks the field: KHATA sets khataState, CASHBOOK
     * sets cashbookState, and any other type changes nothing but still saves again. Example: for
     * business id b1, a call with b1, s and CASHBOOK sets cashbookState to s and stores it; a call
     * with b2 leaves everything as it was.
     */
    fun updateBusinessState(businessId: String, state: String, type: LedgerType) {
        // With no current business there is nothing to match, so nothing is changed or saved.
        if (business == null) return
        // == calls equals, so only an exact match on the id selects the business.
        if (business?.id == businessId) {
            // Any LedgerType other than KHATA and CASHBOOK lands in the empty else branch.
            when (type) {
                LedgerType.KHATA -> business?.khataState = state
                LedgerType.CASHBOOK -> business?.cashbookState = state
                else -> {}
            }
            // Saves the same object through saveBusiness, which writes its whole JSON to
            // currentBusinessKey. This also runs after the empty else branch.
            saveBusiness(business)
        }
    }
}
