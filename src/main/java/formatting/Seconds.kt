package formatting

/** The seconds of a m:ss time label, two digits: 5 gives "05". */
fun formatSeconds(seconds: Int): String = seconds.toString().padStart(2, '0')
