/*
 * Holds the app's fixed colors in one singleton: numbered palette entries built from ARGB
 * literals, a Material light color set seeded from the first entry, and many role names that each
 * take one entry's value. Screens read the role names, and several roles share an entry, so
 * editing that entry's literal recolors all of them at once. A role or defaultBrush can only rely
 * on entries declared above it.
 */
package app.theme2

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Properties and init blocks run once, top to bottom, on first access to ColorPalette.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ColorPalette {
    init {
        Color(0xFFF2F2F2L)
    }
    /**
     * Passed positionally into lightColors below, where the first parameter is primary, so this
     * entry becomes defaultBrush's primary while every other Material color keeps its library
     * default.
     */
    val paletteColor1 = Color(0xFFF2F2F2L)
    init {
        Color(0xFF000000L)
        Color(0xFF0F000000L)
    }
    val paletteColor2 = Color(0xFF0055DDL)
    init {
        Color(0xFF4979C5L)
    }
    val paletteColor3 = Color(0xFF4990FFL)
    val paletteColor4 = Color(0xFF001A44L)
    init {
        Color(0xFFC8D4D9L)
    }
    val paletteColor5 = Color(0xFFFAFBFCL)
    val paletteColor6 = Color(0xFF69767BL)
    val paletteColor7 = Color(0xFFC3CCD2L)
    val paletteColor8 = Color(0xFFF5F7FAL)
    val paletteColor9 = Color(0xFFE6EDF0L)
    val paletteColor10 = Color(0xFFC8D4D9L)
    init {
        Color(0xFFA1B5BDL)
    }
    val paletteColor11 = Color(0xFF4C4C4CL)
    /**
     * Holds the same value as paletteColor6 and paletteColor13, but each is separate, so changing
     * one leaves the others as they are.
     */
    val paletteColor12 = Color(0xFF69767BL)
    val paletteColor13 = Color(0xFF69767BL)
    val paletteColor14 = Color(0xFF04BFA5L)
    val paletteColor15 = Color(0xFFFF8A00L)
    val paletteColor16 = Color(0xFFFFF7EEL)
    val paletteColor17 = Color(0xFF000000L)
    init {
        Color(0xFF80000000L)
    }
    val paletteColor18 = Color(0xFFFFFFFFL)
    init {
        Color(0xFFDDDDDDL)
    }
    val paletteColor19 = Color(0xFF49B76FL)
    val paletteColor20 = Color(0xFFF2555EL)
    val paletteColor21 = Color(0xFF0000)
    val paletteColor22 = Color(0xFFE669767BL)
    val paletteColor23 = Color(0xFFFEF1F2L)
    val paletteColor24 = Color(0xFFF0F9F3L)
    init {
        Color(0xFF04BFA5L)
    }
    /**
     * Same value as paletteColor24, kept as its own property.
     */
    val paletteColor25 = Color(0xFFF0F9F3L)
    init {
        Color(0xFFA1F5F7FAL)
        Color(0xFFF5F8FEL)
    }
    /**
     * The Int overload reads this literal as ARGB, so the alpha byte is 0x1A, 26 of 255 or about
     * 10%, over black; the ripple and overlay roles at the end take this value.
     */
    val paletteColor26 = Color(0x1A000000)
    /**
     * Must stay below paletteColor1, which has to be set before this line reads it.
     */
    val defaultBrush = lightColors(paletteColor1)

    // The roles the screens name, each drawn from the palette above.
    val textPrimary = paletteColor17
    /**
     * Each role copies its entry's value when the object initializes, so retargeting a role means
     * pointing it at a different entry; all thirteen names in this group follow paletteColor17.
     */
    val primaryText = paletteColor17
    val titleText = paletteColor17
    val textColor = paletteColor17
    val headingText = paletteColor17
    val headingTextColor = paletteColor17
    val bodyTextColor = paletteColor17
    val itemNameText = paletteColor17
    val itemNameColor = paletteColor17
    val amountText = paletteColor17
    val screenContent = paletteColor17
    val timerTextColor = paletteColor17
    val onboardingText = paletteColor17
    /**
     * These roles read paletteColor6 only; paletteColor12 and paletteColor13 hold the same literal
     * but feed no role, so editing them leaves secondary text unchanged.
     */
    val textSecondary = paletteColor6
    val secondaryText = paletteColor6
    val subtitleText = paletteColor6
    val labelColor = paletteColor6
    val labelText = paletteColor6
    val chipText = paletteColor6
    val buttonInactive = paletteColor6
    val hintGray = paletteColor7
    val accent = paletteColor2
    val accentColor = paletteColor2
    val primary = paletteColor2
    val actionButton = paletteColor2
    val buttonActive = paletteColor2
    val buttonBackground = paletteColor2
    val progressIndicatorColor = paletteColor2
    val loaderColor = paletteColor2
    val timerProgressColor = paletteColor2
    val highlightColor = paletteColor2
    val screenBackground = paletteColor18
    val cardBackground = paletteColor18
    val sheetBackground = paletteColor18
    val contentBackground = paletteColor18
    val fieldBackground = paletteColor18
    val rowBackground = paletteColor18
    /**
     * Button text shares paletteColor18 with the screen, card and sheet backgrounds, so changing
     * that entry to recolor backgrounds also changes button text.
     */
    val buttonTextColor = paletteColor18
    val footerBackground = paletteColor18
    val headerBackgroundColor = paletteColor18
    val rowAlternateBackground = paletteColor8
    val labelBackground = paletteColor8
    val iconBackground = paletteColor8
    val locationBackground = paletteColor8
    val badgeBackground = paletteColor8
    val loaderBackgroundColor = paletteColor8
    val timerTrackColor = paletteColor8
    val dividerColor = paletteColor10
    val borderColor = paletteColor10
    val fieldBorder = paletteColor10
    val cardBorder = paletteColor10
    val error = paletteColor20
    val errorContent = paletteColor20
    val errorBackground = paletteColor23
    val warning = paletteColor15
    val warningText = paletteColor15
    val warningBackground = paletteColor16
    val success = paletteColor19
    /**
     * All three overlay names resolve to paletteColor26, so one edit there changes ripples and
     * overlays together.
     */
    val rippleColor = paletteColor26
    val overlayColor = paletteColor26
    val overlay = paletteColor26
}
