package app.runtime

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import oj.f0_2
import oj.t_2

/**
 * Utility for creating process details objects.
 */
object ProcessInfoHelper {

    /**
     * Creates a process details instance with default values; it is never marked as the default process.
     *
     * @param processName The name of the process
     * @param pid The process ID (default: 0)
     * @param importance The importance level (default: 0)
     * @return ProcessInfo instance
     * */
    fun createProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0
    ): t_2 = t_2.a_2().apply {
        a_5 = processName
        b = pid
        c = importance
        d = false
    }.a()

    /**
     * Gets the current application's running processes.
     *
     * @param context Application context
     * @return List of ProcessInfo objects for the current application
     */
    fun getAppProcesses(context: Context): List<t_2> {
        val uid = context.applicationInfo.uid
        val packageName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // A missing ActivityManager or a null process list yields an empty list, not an error.
        return (activityManager?.runningAppProcesses ?: emptyList())
            .filterNotNull()
            .filter { it.uid == uid }
            .map { process ->
                t_2.a_2().apply {
                    // One entry with a null name makes the whole call throw.
                    a_5 = process.processName ?: throw NullPointerException("Null processName")
                    b = process.pid
                    c = process.importance
                    // Only the process whose name equals applicationInfo.processName is flagged as
                    // the default one.
                    d = process.processName == packageName
                }.a()
            }
    }

    /**
     * Returns the details of the process with the current pid, or builds them from the
     * platform's process name when that process is not among the running ones.
     */
    fun getCurrentProcess(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val currentPid = Process.myPid()
        // When the current pid is not listed, the fallback keeps the real pid, importance 0 and is
        // never flagged default.
        return getAppProcesses(context).find { it.b() == currentPid } ?: createProcessInfo(
            processName = when {
                // API 33 and up ask Process directly; API 28 to 32 use Application; older releases
                // get an empty name.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    Process.myProcessName()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    Application.getProcessName() ?: ""

                else -> ""
            },
            pid = currentPid
        )
    }
}
