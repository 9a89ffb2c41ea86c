/*
 * Packs an integer tag and two untyped values into one object that implements several unrelated
 * callback interfaces. Each method casts primary and secondary to the types some constructor
 * stored, so a method only works on an instance built for it. dispatchPointerInput grows a tree of
 * HitNode children under the ComponentBuilder in secondary, and resolveSession drives that same
 * builder with a Session. The companion builds tag-20 holders from an SSL socket or engine,
 * holding extended parameters and session. negotiateProtocols reads such a holder back to choose
 * an algorithm policy.
 */
package app.session

import adevents.AdEventCallback
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.RemoteException
import bitmaps.BitmapHandle
import bridge.AdRequestInfo
import cache.ResourceHandle
import callbacks.RendererCallback
import com.google.android.gms.internal.ads.bi_2
import com.google.android.gms.internal.ads.bj0
import com.google.android.gms.internal.ads.c82
import com.google.android.gms.internal.ads.cy_2
import com.google.android.gms.internal.ads.f40_2
import com.google.android.gms.internal.ads.gh1
import com.google.android.gms.internal.ads.gi_2
import com.google.android.gms.internal.ads.gv1
import com.google.android.gms.internal.ads.j20_2
import com.google.android.gms.internal.ads.jc1
import com.google.android.gms.internal.ads.ki_2
import com.google.android.gms.internal.ads.kr_2
import com.google.android.gms.internal.ads.li_2
import com.google.android.gms.internal.ads.lm1
import com.google.android.gms.internal.ads.m20_2
import com.google.android.gms.internal.ads.m50_2
import com.google.android.gms.internal.ads.ms_2
import com.google.android.gms.internal.ads.n21
import com.google.android.gms.internal.ads.ou1
import com.google.android.gms.internal.ads.oz_2
import com.google.android.gms.internal.ads.w41
import com.google.android.gms.internal.ads.yz_2
import com.google.android.gms.internal.ads.z20_2
import com.google.android.gms.internal.ads.zzch
import com.google.android.gms.internal.consent_sdk.zzg
import config.FlagStore
import consent.FormDismissListener
import consent.FormLoadListener
import consentform.ConsentFormHost
import consentform.LifecycleTracker
import consentform.ThreadChecks
import encoding.CacheStrategy
import encoding.EncodeOptions
import encoding.FileEncoder
import events.EventSource
import java.io.File
import java.math.BigInteger
import java.net.Socket
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import jsse.CombinedPolicy
import jsse.EngineReflection
import jsse.FragmentSignInEnterDetailsBinding
import jsse.ParameterConverter
import jsse.ProtocolVersions
import jsse.SessionConverter
import jsse.SocketReflection
import layout.CoordinateSpace
import maps.ArrayMap
import node.AppDatabase
import node.NodeCoordinates
import node.NodeVector
import pools.BitmapRecycler
import registry.ClassTriple
import segments.Segment
import services.AdServices
import sources.SourceConfig
import tasks.DispatchRunnable
import tls.VersionRules
import tlsapi.ExtendedEngine
import tlsapi.ExtendedParameters
import tlsapi.ExtendedSession
import tlsapi.ExtendedSocket

/**
 * Holder whose [primary] and [secondary] values are interpreted according to [kind].
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : FileEncoder, gh1, AdEventCallback, cy_2, ou1, lm1, n21, FormLoadListener {

    /**
     * Tag 0 holds the root coordinates in primary and a new, empty ComponentBuilder in secondary,
     * which dispatchPointerInput and resolveSession work on.
     */
    constructor(rootCoordinates: NodeCoordinates) : this(0, rootCoordinates, ComponentBuilder())
    /**
     * Tag 1 holds a Segment built from the config and the first, second and third values.
     * Secondary is an empty list whose capacity only sets its initial size, not a limit.
     */
    constructor(config: SourceConfig, first: Int, capacity: Int, second: Int, third: Int) :
        this(1, Segment(config, first, second, third), ArrayList<Any?>(capacity))
    /**
     * Fills both fields from the tag itself. Tags other than 9 and 14 get an empty AtomicReference
     * and an empty ArrayMap, and that ArrayMap is what cacheMultiMapping writes to.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            9 -> {
                primary = BigInteger.ONE
                secondary = "0"
            }
            14 -> {
                val jc = jc1()
                primary = jc
                // The same jc1 instance is stored in primary and also passed into the w41 in
                // secondary, so both fields refer to it.
                secondary = w41(16, jc)
            }
            else -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayMap<Any?, Any?>()
            }
        }
    }
    /**
     * Arguments are swapped on the way in: the string goes to primary and the event source to
     * secondary, under tag 19.
     */
    constructor(primary: EventSource, secondary: String) : this(19, secondary, primary)
    constructor(uuid: UUID, bytes: ByteArray) : this(5, uuid, bytes)
    /**
     * Tag 13 puts a fixed string literal in primary and the bj0 in secondary, the arrangement zzb
     * casts them back to.
     */
    constructor(bj: bj0) : this(13, "Google", bj)
    constructor(ms_: ms_2, kr_: kr_2) : this(7, ms_, kr_)
    /**
     * Tag 11 leaves secondary null.
     */
    constructor(m50_: m50_2) : this(11, m50_, null)

    // Follows existing child nodes while they match the given nodes, then appends new ones.
    fun dispatchPointerInput(id: Long, pointerInputNodes: NodeVector) {
        // The walk starts at the builder as root. Parent then steps down to each reused or new
        // HitNode, so the given nodes end up as one nested path.
        var parent = secondary as ComponentBuilder
        val count = pointerInputNodes.size
        // While merging is true, existing children are reused. After the first node with no
        // matching child it stays false, so every later node is appended fresh.
        var merging = true
        // Example: with an existing path root→A→X and nodes [A, B, C], A is reused and marked
        // active. B has no match under A, so B is added under A and C under B.
        for (index in 0 until count) {
            val node = pointerInputNodes.items[index] as AppDatabase
            if (merging) {
                val children = parent.children
                val childCount = children.size
                var found: HitNode? = null
                for (childIndex in 0 until childCount) {
                    // Children are scanned in order and compared by node equality; the first match
                    // wins.
                    if ((children.items[childIndex] as HitNode).node == node) {
                        found = children.items[childIndex] as HitNode
                        break
                    }
                }
                if (found != null) {
                    // A reused node is marked active and gains the pointer id only when it does
                    // not already contain an equal id, so a repeated id leaves one entry.
                    found.active = true
                    val pointerId = PointerId(id)
                    if (!found.pointerIds.contains(pointerId)) {
                        found.pointerIds.add(PointerId(id))
                    }
                    parent = found
                    continue
                }
                merging = false
            }
            val child = HitNode(node)
            child.pointerIds.add(PointerId(id))
            parent.children.add(child)
            parent = child
        }
    }

    /**
     * Passes the literal "am", the string in primary and the Bundle in secondary to the listener.
     */
    override fun sendEvent(listener: f40_2) {
        listener.F3("am", primary as String, secondary as Bundle)
    }

    /**
     * Delegates to writeBitmapDrawable, which unwraps the resource and hands it to the encoder in
     * secondary.
     */
    override fun saveBitmapToFile(data: Any?, file: File, options: EncodeOptions): Boolean =
        writeBitmapDrawable(data as ResourceHandle, file, options)

    /**
     * The cache strategy comes straight from the encoder held in secondary.
     */
    override fun lookupCache(options: EncodeOptions): CacheStrategy =
        (secondary as FileEncoder).lookupCache(options)

    /**
     * Primary must be the Activity and secondary the dismiss listener. Only the first caller
     * passes the compareAndSet on form.shown. Each early return still calls onDismissed.
     */
    override fun showConsentForm(form: ConsentFormHost) {
        val activity = primary as Activity
        val dismissListener = secondary as FormDismissListener
        ThreadChecks.ensureMainThread()
        if (!form.shown.compareAndSet(false, true)) {
            zzg(
                3,
                if (form.isPrivacyOptionsForm) "Privacy options form is being loading. Please try again later."
                else "ConsentForm#show can only be invoked once.",
            ).a()
            dismissListener.onDismissed()
            return
        }
        val webView = form.webView
        val bridge = webView.bridge
        // The bridge runnable is posted to the web view's handler instead of running inline, so it
        // executes later on that handler's thread.
        webView.handler.post(DispatchRunnable(14, bridge))
        val lifecycleTracker = LifecycleTracker(form, activity)
        form.application.registerActivityLifecycleCallbacks(lifecycleTracker)
        form.lifecycleCallbacks.set(lifecycleTracker)
        form.activityHolder.activity = activity
        // A non-cancelable dialog is not closed by the back key or by an outside touch.
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(form.webView)
        dialog.setCancelable(false)
        val window = dialog.window
        // A null window returns after onDismissed. The shown flag, lifecycle tracker and activity
        // set above stay in place.
        if (window == null) {
            zzg(3, "Activity with null windows is passed in.").a()
            dismissListener.onDismissed()
            return
        }
        window.setLayout(-1, -1)
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setFlags(1 shl 24, 1 shl 24)
        // The listener is stored before show(). The presented event reaches the web view only
        // after the dialog has been saved on the form.
        form.pendingDismissListener.set(dismissListener)
        dialog.show()
        form.dialog = dialog
        form.webView.dispatchEvent("UMP_messagePresented", "")
    }

    /**
     * Parcels the request and passes it to the ms_2 in primary. A RemoteException is caught, and
     * only oz_2.a is evaluated.
     */
    override fun f(info: AdRequestInfo) {
        try {
            (primary as ms_2).o(info.toParcel())
        } catch (e: RemoteException) {
            oz_2.a
        }
    }

    /**
     * Works only with a Session built from a map and pointer batch, since the id-bytes form fails
     * the Map cast. If prepare returns false, neither dispatch runs.
     */
    fun resolveSession(session: Session, flag: Boolean): Boolean {
        val builder = secondary as ComponentBuilder
        val sessionId = session.sessionId as Map<*, *>
        if (!builder.prepare(sessionId, primary as CoordinateSpace, session, flag)) {
            return false
        }
        val dispatched = (secondary as ComponentBuilder).dispatchMain(sessionId, primary as CoordinateSpace, session, flag)
        // dispatchFinal sits left of ||, so it runs even when dispatchMain already returned true.
        // The result is true if either one reported true.
        return (secondary as ComponentBuilder).dispatchFinal(session) || dispatched
    }

    /**
     * Pairs the drawable's bitmap with the recycler in primary and hands the result to the encoder
     * in secondary. The resource must hold a BitmapDrawable or the cast throws.
     */
    fun writeBitmapDrawable(resource: ResourceHandle, file: File, options: EncodeOptions): Boolean =
        (secondary as FileEncoder).saveBitmapToFile(
            BitmapHandle((resource.get() as BitmapDrawable).bitmap, primary as BitmapRecycler),
            file,
            options,
        )

    /**
     * Reports the throwable only when flag x4 reads true in the shared flag store; otherwise it is
     * dropped.
     */
    override fun i(e: Throwable) {
        val flag: bi_2 = li_2.x4
        if (FlagStore.instance.flags.read(flag) as Boolean) {
            AdServices.instance.errorReporter.report("omid native display exp", e)
        }
    }

    fun cacheMultiMapping(firstClass: Class<*>, secondClass: Class<*>, thirdClass: Class<*>, list: List<*>) {
        // Locks on the map in secondary itself, so writers that synchronize on the same map do not
        // interleave with this put. The key combines all three classes.
        synchronized(secondary as ArrayMap<Any?, Any?>) {
            (secondary as ArrayMap<Any?, Any?>).put(ClassTriple(firstClass, secondClass, thirdClass), list)
        }
    }

    /**
     * Meaningful only when secondary holds a String, as with the constructor that takes an event
     * source and a string.
     */
    @Synchronized
    fun getValue(): String = secondary as String

    /**
     * Acts only when the tag is 15 and ignores the value for every other tag. It needs a c82 value
     * and a zzch in secondary.
     */
    override fun zza_3(value: Any?) {
        val callback = value as c82
        when (kind) {
            15 -> callback.a(secondary as zzch)
        }
    }

    /**
     * Pushes the result into the loader's k, then reads the pending n and asks the loader for the
     * response named by primary. If either is null, a non-null pending is cancelled instead of
     * completed.
     */
    override fun zzb(value: Any?) {
        val loader = secondary as bj0
        val result = value as z20_2
        loader.k.p(result)
        val currentLoader = secondary as bj0
        val state = currentLoader.k
        val pending: yz_2?
        synchronized(state) {
            // Only the read of n is under k's lock. Completing or cancelling happens outside it.
            pending = state.n
        }
        val response = currentLoader.z(primary as String, true)
        if (response != null && pending != null) {
            pending.a(response)
        } else {
            pending?.cancel(false)
        }
    }

    /**
     * Wraps the delegate's future in a j20_2, together with fields S, T and F of the m20_2 in
     * primary and a RendererCallback built over that same source.
     */
    override fun zza_6(): gv1 {
        val source = primary as m20_2
        val delegate = secondary as ou1
        val future = delegate.zza_6()
        val callback = RendererCallback(9, source)
        val label = source.S
        val index = source.T
        val context = source.F
        return j20_2(context, future, label, index, source, callback)
    }

    /**
     * Looks up field e of the ki_2 in primary through the gi_2 in secondary.
     */
    override fun zza_4(): Any? {
        val key = primary as ki_2
        return (secondary as gi_2).c(key.e)
    }

    companion object {
        /**
         * Returns null for anything but a connected SSLSocket, or when no parameters can be
         * obtained. Otherwise it returns a tag-20 holder whose session may still be null.
         */
        @JvmStatic
        fun fromSocket(socket: Socket?): TaggedHolder? {
            if (socket !is SSLSocket || !socket.isConnected) {
                return null
            }
            val sslSocket = socket as SSLSocket
            val sslParameters: ExtendedParameters?
            val sslSession: ExtendedSession?
            val counter = SocketReflection.counter
            // An ExtendedSocket answers directly. A plain SSLSocket is read through reflected
            // methods, and a missing method yields null rather than an error.
            if (sslSocket is ExtendedSocket) {
                sslParameters = (sslSocket as ExtendedSocket).getParameters()
            } else {
                val parametersMethod = SocketReflection.parametersMethod
                if (parametersMethod == null) {
                    sslParameters = null
                } else {
                    // A reflected call that does return null throws, unlike the missing-method
                    // case that just gives null.
                    val result = FragmentSignInEnterDetailsBinding.invokeMethod(sslSocket, parametersMethod) as SSLParameters?
                        ?: throw RuntimeException("SSLSocket.getSSLParameters returned null")
                    sslParameters = ParameterConverter.fromPlatform(result)
                }
            }
            // Without parameters no session lookup happens and the whole result is null.
            if (sslParameters == null) {
                return null
            } else if (sslSocket is ExtendedSocket) {
                sslSession = (sslSocket as ExtendedSocket).extendedSession()
            } else {
                val sessionMethod = SocketReflection.sessionMethod
                if (sessionMethod == null) {
                    sslSession = null
                } else {
                    val session = FragmentSignInEnterDetailsBinding.invokeMethod(sslSocket, sessionMethod) as SSLSession?
                    sslSession = if (session == null) null else SessionConverter.fromPlatform(session)
                }
            }
            return TaggedHolder(20, sslParameters, sslSession as Any?)
        }

        /**
         * Mirrors fromSocket for an engine, except there is no connection check: any non-null
         * engine is tried.
         */
        @JvmStatic
        fun fromEngine(engine: SSLEngine?): TaggedHolder? {
            if (engine == null) {
                return null
            }
            val sslParameters: ExtendedParameters?
            val sslSession: ExtendedSession?
            val initialSessionMethod = EngineReflection.sessionMethod
            if (engine is ExtendedEngine) {
                sslParameters = (engine as ExtendedEngine).getParameters()
            } else {
                val parametersMethod = EngineReflection.parametersMethod
                if (parametersMethod == null) {
                    sslParameters = null
                } else {
                    val result = FragmentSignInEnterDetailsBinding.invokeMethod(engine, parametersMethod) as SSLParameters?
                        ?: throw RuntimeException("SSLEngine.getSSLParameters returned null")
                    sslParameters = ParameterConverter.fromPlatform(result)
                }
            }
            if (sslParameters == null) {
                return null
            } else if (engine is ExtendedEngine) {
                sslSession = (engine as ExtendedEngine).extendedSession()
            } else {
                val sessionMethod = EngineReflection.sessionMethod
                if (sessionMethod == null) {
                    sslSession = null
                } else {
                    val session = FragmentSignInEnterDetailsBinding.invokeMethod(engine, sessionMethod) as SSLSession?
                    sslSession = if (session == null) null else SessionConverter.fromPlatform(session)
                }
            }
            return TaggedHolder(20, sslParameters, sslSession as Any?)
        }

        // Uses the session's algorithm lists only when its protocol version qualifies.
        @JvmStatic
        fun negotiateProtocols(holder: TaggedHolder?, peer: Boolean): CombinedPolicy {
            // A null holder, such as one from a failed fromSocket or fromEngine, gets the default
            // policy.
            if (holder == null) {
                return CombinedPolicy.DEFAULT
            }
            val policy = (holder.primary as ExtendedParameters).algorithmPolicy
            val defaultPolicy = CombinedPolicy.DEFAULT
            // Compared by identity, so only the shared default instance counts as no custom
            // policy. An equal but separate policy is still treated as custom.
            val customPolicy = if (defaultPolicy === policy) null else policy
            val session: ExtendedSession? = holder.secondary as ExtendedSession?
            if (session != null) {
                // An unknown protocol name maps to null and skips the session's algorithm lists.
                val protocolVersion = ProtocolVersions.byName.get(session.getProtocol())
                val version = protocolVersion
                if (version != null && VersionRules.isModernVersion(version)) {
                    // The peer flag picks the peer's list, otherwise the local one. A null list
                    // falls through to the final return.
                    val algorithms: Array<String>? = if (peer)
                        (holder.secondary as ExtendedSession).peerAlgorithms()
                    else
                        (holder.secondary as ExtendedSession).localAlgorithms()
                    if (algorithms != null) {
                        // customPolicy may be null here, in which case the algorithms are paired
                        // with no parameter policy.
                        return CombinedPolicy(customPolicy, algorithms)
                    }
                }
            }
            // Example: with default parameters and no usable session, the shared default comes
            // back unchanged. With custom parameters, a new CombinedPolicy wraps them with the
            // flag true.
            return if (customPolicy == null) defaultPolicy else CombinedPolicy(customPolicy, true)
        }
    }
}
