/*
 * Bundles the optional settings for a text view's compound drawables: each side can be given as an
 * Int resource field or as a Drawable, along with layout direction, padding, icon size, tint and
 * size resources. Every field defaults to null or false.
 */
package com.skydoves.balloon.vectortext

import android.graphics.drawable.Drawable

internal data class VectorTextViewParams(var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,

    // dynamic
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,

    var isRtlLayout: Boolean = false,

    val compoundDrawablePadding: Int? = null,

    val iconWidth: Int? = null,

    val iconHeight: Int? = null,

    val compoundDrawablePaddingRes: Int? = null,

    val tintColor: Int? = null,

    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null)
