/*
 * Holds a named value with a numeric type code and renders it as "name:value" for display. The int
 * constructor tags its value as a colour and the float constructor as a float. Other codes only
 * come in through the copy constructor.
 */
package app.layout.property;

import androidx.datastore.preferences.protobuf.e_2;

import app.util.ComposeUtilsKt;

public final class TypedValue {

    public final String name;
    // 900 int, 901 float, 902 color, 903 string, 904 boolean, 905 float
    public final int type;

    /**
     * Defaults of Integer.MIN_VALUE and NaN mark fields the type never set. The copy constructor
     * carries them over unchanged.
     */
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean booleanValue;

    /**
     * Copies every field. The String is shared, which is harmless because strings are immutable.
     */
    public TypedValue(TypedValue prop) {
        this.name = prop.name;
        this.type = prop.type;
        this.intValue = prop.intValue;
        this.floatValue = prop.floatValue;
        this.stringValue = prop.stringValue;
        this.booleanValue = prop.booleanValue;
    }

    public TypedValue(final String name, final int v) {
        this.name = name;
        this.type = 902;
        this.intValue = v;
    }

    public TypedValue(final String name, final float v) {
        this.name = name;
        this.type = 901;
        this.floatValue = v;
    }

    @Override public final String toString() {
        String assembledString = e_2.c(new StringBuilder(), name, ':');
        // Each known code appends its own field to the prefix. An unknown code appends a "????"
        // marker instead of a value.
        switch (type) {
            case 900:
                return ComposeUtilsKt.newStringBuilder(assembledString).append(intValue).toString();
            case 901:
                return ComposeUtilsKt.newStringBuilder(assembledString).append(floatValue).toString();
            case 902:
                return ComposeUtilsKt.newStringBuilder(assembledString).append(formatColor(intValue)).toString();
            case 903:
                return ComposeUtilsKt.newStringBuilder(assembledString).append(stringValue).toString();
            case 904:
                return ComposeUtilsKt.newStringBuilder(assembledString).append(booleanValue).toString();
            case 905:
                return ComposeUtilsKt.newStringBuilder(assembledString).append(floatValue).toString();
            default:
                return ComposeUtilsKt.concat(assembledString,  "????");
        }
    }

    /**
     * Pads the hex string and keeps the last eight digits. 255 gives "ff", padded to "00000000ff",
     * cut to "000000ff", so the result is "#000000ff". A negative int already has eight hex
     * digits, so the padding is simply cut off again.
     */
    public static String formatColor(int v) {
        String formattedIntToString = "00000000" + Integer.toHexString(v);
        formattedIntToString = formattedIntToString.substring(formattedIntToString.length() - 8);
        formattedIntToString = '#' + formattedIntToString;
        return formattedIntToString;
    }

}
