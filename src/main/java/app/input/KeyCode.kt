/*
 * Wraps a raw Long key code in a value type whose equality, hash and text all come from that one
 * number, and keeps named Long constants in its companion. Each constant is the result of a call
 * to w0_2.c. The companion's init blocks make more such calls whose results are not stored. Kotlin
 * runs these init blocks and property initializers top to bottom, once, when the companion is
 * first initialized, so the calls happen in exactly the order written. areKeyCodesEqual lets
 * callers compare raw codes without wrapping them.
 */
package app.input

import com.google.android.gms.internal.measurement.w0_2

/**
 * Identifies a keyboard key by its key code.
 */
internal class KeyCode constructor(
    val keyCode: Long
) {

    /**
     * Gives true only when the other object is a KeyCode holding the same number, and false for
     * null or any other type. For example, KeyCode(7) equals KeyCode(7) but not the Long 7 itself.
     */
    override fun equals(other: Any?): Boolean {
        return other is KeyCode && (keyCode == other.keyCode)
    }

    /**
     * Hashes the same Long that equals compares, so equal instances always share a hash and behave
     * as one key in maps and sets.
     */
    override fun hashCode(): Int {
        return keyCode.hashCode()
    }

    /**
     * Builds the text from the number alone, e.g. KeyCode(7) gives "Key code: 7".
     */
    override fun toString(): String {
        return "Key code: $keyCode"
    }

    companion object {

        /**
         * The first calls to w0_2.c run here, before KEY_BACK is computed, and each returned value
         * is dropped.
         */
        init {
            w0_2.c(0)
            w0_2.c(1)
            w0_2.c(2)
            w0_2.c(3)
        }

        @JvmField
        val KEY_BACK: Long = w0_2.c(4)

        /**
         * Runs after KEY_BACK is set and before the direction constants below. The arguments here
         * are not in ascending order, and reordering these lines reorders the calls.
         */
        init {
            w0_2.c(259)
            w0_2.c(260)
            w0_2.c(261)
            w0_2.c(262)
            w0_2.c(263)
            w0_2.c(280)
            w0_2.c(281)
            w0_2.c(282)
            w0_2.c(283)
            w0_2.c(5)
            w0_2.c(6)
        }

        /**
         * The five direction constants use the consecutive arguments 19 to 23, one call each, in
         * the order they are declared.
         */
        @JvmField
        val KEY_DPAD_UP: Long = w0_2.c(19)

        @JvmField
        val KEY_DPAD_DOWN: Long = w0_2.c(20)

        @JvmField
        val KEY_DPAD_LEFT: Long = w0_2.c(21)

        @JvmField
        val KEY_DPAD_RIGHT: Long = w0_2.c(22)

        @JvmField
        val KEY_DPAD_CENTER: Long = w0_2.c(23)

        /**
         * Like every init block in this companion, it only makes calls and stores nothing.
         */
        init {
            w0_2.c(268)
            w0_2.c(269)
            w0_2.c(270)
            w0_2.c(271)
            w0_2.c(24)
            w0_2.c(25)
            w0_2.c(26)
            w0_2.c(27)
            w0_2.c(28)
            w0_2.c(7)
            w0_2.c(8)
            w0_2.c(9)
            w0_2.c(10)
            w0_2.c(11)
            w0_2.c(12)
            w0_2.c(13)
            w0_2.c(14)
            w0_2.c(15)
            w0_2.c(16)
            w0_2.c(81)
            w0_2.c(69)
            w0_2.c(17)
            w0_2.c(70)
            w0_2.c(18)
            w0_2.c(29)
            w0_2.c(30)
            w0_2.c(31)
            w0_2.c(32)
            w0_2.c(33)
            w0_2.c(34)
            w0_2.c(35)
            w0_2.c(36)
            w0_2.c(37)
            w0_2.c(38)
            w0_2.c(39)
            w0_2.c(40)
            w0_2.c(41)
            w0_2.c(42)
            w0_2.c(43)
            w0_2.c(44)
            w0_2.c(45)
            w0_2.c(46)
            w0_2.c(47)
            w0_2.c(48)
            w0_2.c(49)
            w0_2.c(50)
            w0_2.c(51)
            w0_2.c(52)
            w0_2.c(53)
            w0_2.c(54)
            w0_2.c(55)
            w0_2.c(56)
            w0_2.c(57)
            w0_2.c(58)
            w0_2.c(59)
            w0_2.c(60)
        }

        /**
         * KEY_TAB, KEY_ENTER, KEY_ESCAPE and KEY_NUMPAD_ENTER each sit between init blocks, so
         * each is computed only after every call written above it has run.
         */
        @JvmField
        val KEY_TAB: Long = w0_2.c(61)

        init {
            w0_2.c(62)
            w0_2.c(63)
            w0_2.c(64)
            w0_2.c(65)
        }

        @JvmField
        val KEY_ENTER: Long = w0_2.c(66)

        init {
            w0_2.c(67)
            w0_2.c(112)
        }

        /**
         * Its argument 111 is lower than the 112 called in the block just before it. The calls
         * therefore follow the written order, not the order of their arguments.
         */
        @JvmField
        val KEY_ESCAPE: Long = w0_2.c(111)

        init {
            w0_2.c(113)
            w0_2.c(114)
            w0_2.c(115)
            w0_2.c(116)
            w0_2.c(117)
            w0_2.c(118)
            w0_2.c(119)
            w0_2.c(120)
            w0_2.c(121)
            w0_2.c(122)
            w0_2.c(123)
            w0_2.c(124)
            w0_2.c(277)
            w0_2.c(278)
            w0_2.c(279)
            w0_2.c(68)
            w0_2.c(71)
            w0_2.c(72)
            w0_2.c(76)
            w0_2.c(73)
            w0_2.c(74)
            w0_2.c(75)
            w0_2.c(77)
            w0_2.c(78)
            w0_2.c(79)
            w0_2.c(80)
            w0_2.c(82)
            w0_2.c(83)
            w0_2.c(84)
            w0_2.c(92)
            w0_2.c(93)
            w0_2.c(94)
            w0_2.c(95)
            w0_2.c(96)
            w0_2.c(97)
            w0_2.c(98)
            w0_2.c(99)
            w0_2.c(100)
            w0_2.c(101)
            w0_2.c(102)
            w0_2.c(103)
            w0_2.c(104)
            w0_2.c(105)
            w0_2.c(106)
            w0_2.c(107)
            w0_2.c(108)
            w0_2.c(109)
            w0_2.c(110)
            w0_2.c(188)
            w0_2.c(189)
            w0_2.c(190)
            w0_2.c(191)
            w0_2.c(192)
            w0_2.c(193)
            w0_2.c(194)
            w0_2.c(195)
            w0_2.c(196)
            w0_2.c(197)
            w0_2.c(198)
            w0_2.c(199)
            w0_2.c(200)
            w0_2.c(201)
            w0_2.c(202)
            w0_2.c(203)
            w0_2.c(125)
            w0_2.c(131)
            w0_2.c(132)
            w0_2.c(133)
            w0_2.c(134)
            w0_2.c(135)
            w0_2.c(136)
            w0_2.c(137)
            w0_2.c(138)
            w0_2.c(139)
            w0_2.c(140)
            w0_2.c(141)
            w0_2.c(142)
            w0_2.c(143)
            w0_2.c(144)
            w0_2.c(145)
            w0_2.c(146)
            w0_2.c(147)
            w0_2.c(148)
            w0_2.c(149)
            w0_2.c(150)
            w0_2.c(151)
            w0_2.c(152)
            w0_2.c(153)
            w0_2.c(154)
            w0_2.c(155)
            w0_2.c(156)
            w0_2.c(157)
            w0_2.c(158)
            w0_2.c(159)
        }

        /**
         * This is the last stored constant. The block after it makes the final calls of the
         * companion's setup.
         */
        @JvmField
        val KEY_NUMPAD_ENTER: Long = w0_2.c(160)

        init {
            w0_2.c(161)
            w0_2.c(162)
            w0_2.c(163)
            w0_2.c(126)
            w0_2.c(127)
            w0_2.c(85)
            w0_2.c(86)
            w0_2.c(130)
            w0_2.c(87)
            w0_2.c(88)
            w0_2.c(89)
            w0_2.c(90)
            w0_2.c(128)
            w0_2.c(222)
            w0_2.c(129)
            w0_2.c(226)
            w0_2.c(272)
            w0_2.c(273)
            w0_2.c(274)
            w0_2.c(275)
            w0_2.c(91)
            w0_2.c(164)
            w0_2.c(165)
            w0_2.c(166)
            w0_2.c(167)
            w0_2.c(168)
            w0_2.c(169)
            w0_2.c(170)
            w0_2.c(171)
            w0_2.c(172)
            w0_2.c(173)
            w0_2.c(174)
            w0_2.c(175)
            w0_2.c(176)
            w0_2.c(177)
            w0_2.c(178)
            w0_2.c(179)
            w0_2.c(180)
            w0_2.c(181)
            w0_2.c(182)
            w0_2.c(183)
            w0_2.c(184)
            w0_2.c(185)
            w0_2.c(186)
            w0_2.c(187)
            w0_2.c(204)
            w0_2.c(205)
            w0_2.c(206)
            w0_2.c(207)
            w0_2.c(208)
            w0_2.c(209)
            w0_2.c(210)
            w0_2.c(211)
            w0_2.c(212)
            w0_2.c(213)
            w0_2.c(214)
            w0_2.c(215)
            w0_2.c(216)
            w0_2.c(217)
            w0_2.c(218)
            w0_2.c(219)
            w0_2.c(220)
            w0_2.c(221)
            w0_2.c(223)
            w0_2.c(224)
            w0_2.c(276)
            w0_2.c(225)
            w0_2.c(229)
            w0_2.c(230)
            w0_2.c(231)
            w0_2.c(232)
            w0_2.c(233)
            w0_2.c(234)
            w0_2.c(235)
            w0_2.c(236)
            w0_2.c(237)
            w0_2.c(238)
            w0_2.c(239)
            w0_2.c(240)
            w0_2.c(241)
            w0_2.c(242)
            w0_2.c(243)
            w0_2.c(244)
            w0_2.c(245)
            w0_2.c(246)
            w0_2.c(247)
            w0_2.c(248)
            w0_2.c(249)
            w0_2.c(250)
            w0_2.c(251)
            w0_2.c(252)
            w0_2.c(253)
            w0_2.c(254)
            w0_2.c(255)
            w0_2.c(256)
            w0_2.c(257)
            w0_2.c(258)
            w0_2.c(264)
            w0_2.c(265)
            w0_2.c(266)
            w0_2.c(267)
            w0_2.c(284)
            w0_2.c(285)
            w0_2.c(286)
            w0_2.c(287)
            w0_2.c(288)
        }

        @JvmStatic
        fun areKeyCodesEqual(first: Long, second: Long) =
            first == second
    }
}
