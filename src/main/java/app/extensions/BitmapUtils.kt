/*
 * Shrinks images for storage and configures Coil image requests. saveBitmap passes a source file
 * through decodeScaledBitmap and compresses the result to the given path. decodeScaledBitmap reads
 * bounds first, picks a target size and a power-of-two sample size, and redraws the decoded pixels
 * onto a canvas of the target size. It then applies the EXIF rotation. fileSizeKb rounds sizes to
 * one decimal, and the two builder extensions set placeholders, scaling and shape transforms.
 */
package app.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import com.tech.bazaar.talnevik.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transition.CrossfadeTransition

fun saveBitmap(file:File,format:Bitmap.CompressFormat,compressQuality:Int,path:String):File{
    // A path with no parent directory returns at once without writing anything.
    val directory=File(path).parentFile ?: return File(path)
    if (!directory.exists())
        directory.mkdirs()

    val fileOutputStream=FileOutputStream(path)
    // The stream is flushed and closed even if decoding or compressing throws.
    try {
        var bitmap = decodeScaledBitmap(file)
        bitmap?.compress(format,compressQuality,fileOutputStream)
    }finally {
        fileOutputStream.flush()
        fileOutputStream.close()
    }
    return File(path)
}

// Decodes the image scaled down to fit within 1024x1024 and rotated by its EXIF orientation.
fun decodeScaledBitmap(file: File):Bitmap?{
    var reqWidth=1024.0f
    var reqHeight=1024.0f
    var o=BitmapFactory.Options()
    // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
    o.inJustDecodeBounds=true
    var b=BitmapFactory.decodeFile(file.absolutePath,o)
    var actualHeight=o.outHeight
    var actualWidth=o.outWidth
    var imgRatio=actualWidth.toFloat()/actualHeight
    // Fits the longer side to 1024 and keeps the ratio: 4000x3000 becomes 1024x768, 3000x4000
    // becomes 768x1024, and images within 1024 on both sides keep their size.
    if(actualHeight>reqHeight || actualWidth>reqWidth){
        if(imgRatio<1){
            reqWidth=actualWidth.toFloat()*(reqHeight/actualHeight);
            actualWidth=reqWidth.toInt()
            actualHeight=reqHeight.toInt()
        }else if(imgRatio>1){
            reqHeight=actualHeight.toFloat()*(reqWidth/actualWidth)
            actualWidth=reqWidth.toInt()
            actualHeight=reqHeight.toInt()
        }else{
            reqHeight=reqWidth;
            actualWidth=reqWidth.toInt()
            actualHeight=reqHeight.toInt()
        }
    }

    o.inSampleSize=1
    // Doubles the sample size while half the source still covers the target. For 4000x3000 to
    // 1024x768 the halves are 2000x1500, and 1500/2 = 750 < 768 stops it at 2, so decoding yields
    // 2000x1500.
    if(o.outHeight>actualHeight ||o.outWidth>actualWidth){
        var halfHeight =o.outHeight/2
        var halfWidth = o.outWidth/2
        o.inSampleSize=2
        while ((halfHeight/o.inSampleSize)>=actualHeight && (halfWidth/o.inSampleSize)>=actualWidth){
            o.inSampleSize*=2
        }
    }

    o.inJustDecodeBounds=false
    if (b != null) {
        var sampledWidth:Int=o.outWidth/o.inSampleSize
        var pixelCount:Int=(o.outHeight/o.inSampleSize)*sampledWidth
        var bytesPerPixel:Int = when(b?.config){
            Bitmap.Config.ARGB_8888 -> {
                4
            }
            Bitmap.Config.RGB_565 , Bitmap.Config.ARGB_4444 -> {
                2
            }
            else ->{
                1
            }
        }
        // b becomes the decode target only if it holds enough bytes for the sampled pixel count at
        // its format's bytes per pixel.
        if (pixelCount*bytesPerPixel<=b.allocationByteCount){
            o.inMutable=true
            o.inBitmap=b
        }
    }

    o.inTempStorage=ByteArray(16*1024)

    try {
        b=BitmapFactory.decodeFile(file.absolutePath,o)
    }catch (oom:OutOfMemoryError){
        oom.printStackTrace()
    }

    var scaledBitmap:Bitmap?=try {
        Bitmap.createBitmap(actualWidth,actualHeight,Bitmap.Config.ARGB_8888)
    }catch (ee:OutOfMemoryError){
        ee.printStackTrace()
        null
    }
    var ratioX:Float =actualWidth/o.outWidth.toFloat()
    var ratioY:Float =actualHeight/o.outHeight.toFloat()
    var middleX:Float =actualWidth/2.0f
    var middleY:Float = actualHeight/2.0f
    var scaleMatrix:Matrix =Matrix()

    // Scales about the centre by target over decoded size, e.g. 1024/2000 = 0.512, so the centred
    // bitmap fills the canvas.
    scaleMatrix.setScale(ratioX,ratioY,middleX,middleY)
    var canvas=Canvas(scaledBitmap!!)
    canvas.setMatrix(scaleMatrix)
    canvas.drawBitmap(b!!, middleX - b.width / 2, middleY - b.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
    b?.recycle()

    try {
        var exif = ExifInterface(file.absolutePath)
        var orientation:Int= exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,0)

        var matrix:Matrix=Matrix()
        // Only the three rotation tags change the matrix; other orientations leave the image as
        // drawn, and an IOException returns it unrotated.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix.postRotate(90.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix.postRotate(180.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix.postRotate(270.0f)
            }
        }
        scaledBitmap=Bitmap.createBitmap(scaledBitmap!!,0,0,scaledBitmap.width,scaledBitmap.height,matrix,true)

    }catch (e:IOException){
        e.printStackTrace()
    }
    return scaledBitmap
}

fun fileSizeKb(file: File):Double{
    if (!file.exists()) return 0.0
    val fileSizeInBytes = file.length()
    val fileSizeInKB = fileSizeInBytes / 1024.0
    val df = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
    return df.format(fileSizeInKB).toDouble()
}

/**
 * Grey placeholder while loading and on error, fill scaling and 10-pixel rounded corners.
 */
fun ImageRequest.Builder.applyDefaultImageOptions() {
    placeholder(R.drawable.image_placeholder_grey)

    error(R.drawable.image_placeholder_grey)

    scale(Scale.FILL)
    transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
}

fun ImageRequest.Builder.applyPlaceholder() {
    // 100 ms crossfade and circle crop, with an account illustration only on error.
    transitionFactory(CrossfadeTransition.Factory(100))
    scale(Scale.FILL)
    error(R.drawable.ic_account_illustration)
    transformations(CircleCropTransformation())
}
