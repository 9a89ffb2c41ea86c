/*
 * Maps each font variant to its font resource id through an abstract property that every constant
 * overrides, so callers can choose a font by enum value.
 */
package app.font

import com.tech.bazaar.talnevik.R

/**
 * Font family variants with their font resources.
 */
enum class AppFont {

    Playfairdisplaybold {
        override val fontType: Int get() = R.font.playfair_display_bold
    },
    Interregular {
        override val fontType: Int get() = R.font.interregular
    },
    Intersemibold {
        override val fontType: Int get() = R.font.intersemibold
    },
    Interbold {
        override val fontType: Int get() = R.font.inter_bold
    },
    Intermedium {
        override val fontType: Int get() = R.font.intermedium
    };

    /**
     * A new constant that does not override this property fails to compile.
     */
    abstract val fontType: Int
}
