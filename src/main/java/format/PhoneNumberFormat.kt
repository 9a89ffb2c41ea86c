package format

/**
 * The number as the package screen stores it: the dashes and spaces that the phone field only
 * shows are dropped, so a complete number counts its 11 digits.
 */
fun String.add_dashes(): String = filter { it != '-' && it != ' ' }
