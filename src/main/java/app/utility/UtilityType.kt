/*
 * Maps each utility kind to a display string, and fromName converts a constant name to that
 * string.
 */
package app.utility

enum class UtilityType(val value:String) {
    ELECTRICITY("Bijlee"),
    GAS("Gas"),
    WATER("Paani"),
    TELECOM("Telecom"),
    OTHER(""),;
    companion object{
        /**
         * The match is exact and case-sensitive, so "GAS" gives "Gas", while "gas" or an unknown
         * name gives OTHER's value.
         */
        fun fromName(value:String):String{
            UtilityType.entries.forEach {
                if (value == it.name){
                    return it.value
                }
            }
            return OTHER.value
        }
    }
}
