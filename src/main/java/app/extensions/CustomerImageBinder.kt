/*
 * Binds customer avatars and small image effects to views. A stored document is loaded through
 * Coil's shared loader as a cross-faded, circle-cropped image. Without a document, the image view
 * is hidden and a text view shows the name's initials. Raw bytes are decoded first and then queued
 * on the same loader. The spin helpers start and stop an endless rotation on an image view, and
 * the object forwards to the two loaders.
 */
package app.extensions

import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transition.CrossfadeTransition
import com.tech.bazaar.talnevik.room.entity.Document
import java.util.Locale

fun ImageView.setImageFromBytes(imageBytes: ByteArray) {
    // Decoding returns null for bytes that are not an image; then nothing is queued and the view
    // keeps whatever it showed before.
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    bitmap?.let {
        context.imageLoader.enqueue(
            ImageRequest.Builder(context)
                .apply { applyPlaceholder() }
                .data(it)
                .target(this)
                .build()
        )
    }
}

fun ImageView.loadAvatar(document: Document?, textViewInitials: TextView, name: String) {
    if (document != null) {
        visibility = View.VISIBLE
        // The initials view is made visible here too, but its text is not changed in this branch.
        textViewInitials.visibility = View.VISIBLE
        // A full address or a file on the device loads as it is; a stored name loads from the CDN.
        val url = if (document.path.startsWith("http") || document.path.startsWith("/")) document.path
            else "https://cdn.store.example/" + document.path
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .transitionFactory(CrossfadeTransition.Factory(100))
            .scale(Scale.FILL)
            .transformations(CircleCropTransformation())
            .data(url)
            .target(this)
            .build()

        // enqueue hands back a Disposable, so a non-null document ends the method here; the
        // fallback below runs only for a null document.
        val res = imageLoader.enqueue(request)
        if (res != null) return
    }

    // INVISIBLE rather than GONE keeps the image's space in the layout.
    visibility = View.INVISIBLE
    textViewInitials.visibility = View.VISIBLE
    textViewInitials.setInitials(name)
}

fun ImageView.startSpinAnimation() {
    // Turns from 0 to -360 degrees, counterclockwise, about the view's centre (0.5 of its own
    // width and height); one turn takes 5000 ms and it repeats until stopSpinAnimation is called.
    val rotateAnimation = RotateAnimation(
        0f,
        -360f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 5000
        interpolator = LinearInterpolator()
        fillAfter = true
        repeatCount = Animation.INFINITE
    }
    startAnimation(rotateAnimation)
}

fun TextView.setInitials(name: String) {
    // Takes the first character of each space-separated word and joins them, so "ali raza khan"
    // gives "ARK" with no cap on the count. Empty words from repeated spaces are skipped, and an
    // empty or blank-only name gives "?".
    this.text = name.split(" ")
        .mapNotNull { it.firstOrNull()?.toString() }
        .reduceOrNull { acc, s -> acc + s }
        ?.uppercase(Locale.getDefault()) ?: "?"
}

fun ImageView.stopSpinAnimation() {
    // Does nothing when no animation is set; cancel stops the rotation and reset clears its
    // progress.
    this.animation?.cancel()
    this.animation?.reset()
}

/** The avatar helpers under the name the list rows and screens call them by. */
object CustomerImageBinder {
    fun bind(imageView: ImageView, document: Document?, textViewInitials: TextView, name: String) =
        imageView.loadAvatar(document, textViewInitials, name)

    fun bind(imageView: ImageView, imageBytes: ByteArray) = imageView.setImageFromBytes(imageBytes)
}
