/*
 * Starts the app's launcher activity under Robolectric with native graphics, as a device launch
 * would. It brings up the stub backend and writes its URL into the app's preferences before
 * anything reads them. It then resolves the launcher activity from the manifest, runs that
 * activity through its full lifecycle and idles the main looper. Finally it prints every visible
 * text, both from classic views and from Compose semantics nodes, and draws the window into a PNG.
 * A launcher class absent from the build ends the run with a message instead of a failure.
 */
package com.tech.bazaar.talnevik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program in its host: the launcher activity that the manifest names, as Android would.
 * Not part of the suite (surefire's default includes skip the name); README gives the command.
 * Writes target/screenshots/launch.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun start() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The stand-in backend (stubs/StubServer.java) starts first; the preferences point the app at it.
        val backend = network.StubBackend(tokenSeconds = 3600)
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so both URLs are stored before
        // the activity starts.
        ctx.getSharedPreferences("User", 0).edit().putString("baseUrl", backend.url).putString("fintechBaseUrl", backend.url).commit()
        val appName = ctx.packageManager.getApplicationInfo(ctx.packageName, 0).className
        // This only prints a message; the launch continues whatever the application class is.
        if (ctx.javaClass.name != appName) println("LaunchApp: the application $appName is not in the build yet (see build-exclude.txt)")
        val intent: Intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: error("no launcher activity in the manifest")
        // getLaunchIntentForPackage sets the component, so the class name is present here.
        val name = intent.component!!.className
        val cls = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(name) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            println("LaunchApp: the launcher $name is not in the build yet (see build-exclude.txt)")
            // A plain return keeps the test passing when the launcher class is missing.
            return
        }
        // setup() moves the activity through create, start, post-create, resume and visible.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Idling five times lets work that posts further messages during startup run as well.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        val root = activity.window.decorView
        println("LaunchApp: started ${cls.name}")
        texts(root).forEach { println("LaunchApp: text: $it") }
        // createBitmap throws on a zero width or height, so an unlaid-out window still gets a 1×1
        // bitmap.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val f = File("target/screenshots/launch.png")
        // mkdirs creates target/screenshots on the first run and does nothing if it already
        // exists.
        f.parentFile.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LaunchApp: screenshot ${f.absolutePath}")
    }

    /**
     * The walk is depth-first in child order. A view that is not VISIBLE prunes its whole subtree.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        // The ComposeView's first child is cast to RootForTest. The unmerged tree gives each
        // node's own Text rather than texts merged into parents.
        v is ComposeView && v.childCount > 0 -> nodes((v.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        // Null or blank texts are dropped.
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Preorder: each node comes before its descendants, so the printed texts follow the tree
     * order.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
}
