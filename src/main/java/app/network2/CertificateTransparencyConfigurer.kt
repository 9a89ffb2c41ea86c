/*
 * Acts as a function on CtConfig: it wraps and adds both CtSource hosts, secondary first, sets
 * ct.a from CtLogs with a fixed base URL, and attaches OkHttpMetrics.
 */
package app.network2

import e8.a_2 as CtConfig
import l8.b_2
import m8.a_2 as CtLogs
import qb.CtSource

internal class CertificateTransparencyConfigurer(
    private val config: CtSource
) : (CtConfig) -> Unit {
    override fun invoke(ct: CtConfig) {
        ct.b.add(b_2(config.secondaryHost()))
        ct.b.add(b_2(config.primaryHost()))
        ct.a = CtLogs.a(
            baseUrl = "https://www.gstatic.com/ct/log_list/v3/"
        )
        ct.e = OkHttpMetrics()
    }
}
