package app.theme2

import graphics.colorOf
import graphics.colorOfInt
import material.BrushFactory

/**
 * Properties and init blocks run once, top to bottom, on first access to ColorPalette.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ColorPalette {
    init {
        0xFFF2F2F2L.colorOf()
    }
    val paletteColor1 = 0xFFF2F2F2L.colorOf()
    init {
        0xFF000000L.colorOf()
        0xFF0F000000L.colorOf()
    }
    val paletteColor2 = 0xFF0055DDL.colorOf()
    init {
        0xFF4979C5L.colorOf()
    }
    val paletteColor3 = 0xFF4990FFL.colorOf()
    val paletteColor4 = 0xFF001A44L.colorOf()
    init {
        0xFFC8D4D9L.colorOf()
    }
    val paletteColor5 = 0xFFFAFBFCL.colorOf()
    val paletteColor6 = 0xFF69767BL.colorOf()
    val paletteColor7 = 0xFFC3CCD2L.colorOf()
    val paletteColor8 = 0xFFF5F7FAL.colorOf()
    val paletteColor9 = 0xFFE6EDF0L.colorOf()
    val paletteColor10 = 0xFFC8D4D9L.colorOf()
    init {
        0xFFA1B5BDL.colorOf()
    }
    val paletteColor11 = 0xFF4C4C4CL.colorOf()
    /**
     * Holds the same value as paletteColor6 and paletteColor13, but each is separate, so changing
     * one leaves the others as they are.
     */
    val paletteColor12 = 0xFF69767BL.colorOf()
    val paletteColor13 = 0xFF69767BL.colorOf()
    val paletteColor14 = 0xFF04BFA5L.colorOf()
    val paletteColor15 = 0xFFFF8A00L.colorOf()
    val paletteColor16 = 0xFFFFF7EEL.colorOf()
    val paletteColor17 = 0xFF000000L.colorOf()
    init {
        0xFF80000000L.colorOf()
    }
    val paletteColor18 = 0xFFFFFFFFL.colorOf()
    init {
        0xFFDDDDDDL.colorOf()
    }
    val paletteColor19 = 0xFF49B76FL.colorOf()
    val paletteColor20 = 0xFFF2555EL.colorOf()
    val paletteColor21 = 0xFF0000.colorOfInt()
    val paletteColor22 = 0xFFE669767BL.colorOf()
    val paletteColor23 = 0xFFFEF1F2L.colorOf()
    val paletteColor24 = 0xFFF0F9F3L.colorOf()
    init {
        0xFF04BFA5L.colorOf()
    }
    /**
     * Same value as paletteColor24, kept as its own property.
     */
    val paletteColor25 = 0xFFF0F9F3L.colorOf()
    init {
        0xFFA1F5F7FAL.colorOf()
        0xFFF5F8FEL.colorOf()
    }
    val paletteColor26 = 0x1A000000.colorOfInt()
    /**
     * Must stay below paletteColor1, which has to be set before this line reads it.
     */
    val defaultBrush = BrushFactory.create(paletteColor1, 4094)
}
