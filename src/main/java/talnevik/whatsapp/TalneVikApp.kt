package talnevik.whatsapp

import android.app.Application
import android.content.Context

/**
 * The app's base Application: keeps the running instance where code without a context reads it
 * (BaseActivity, DateRangeFilter).
 */
open class TalneVikApp : Application() {

    override fun onCreate() {
        instance = this
        appContext = this
        super.onCreate()
    }

    companion object {
        lateinit var instance: Application
        lateinit var appContext: Context

        @JvmName("appContextOf")
        fun getAppContext(): Context = appContext
    }
}
