/*
 * Maps enum constants to JSON strings and back through two parallel arrays: constants and names
 * share an index, and options is built from names. Reading looks the string up through options and
 * returns the constant at that index. When the index is -1 it calls reader.B() and returns the
 * UNKNOWN constant. Writing emits the name at the value's ordinal.
 */
package app.json;

import en.j_2;
import en.n_2;
import en.q_2;
import en.u_2;

/**
 * Converts enums to and from strings. By default this uses the constant's
 * name, but it can be overridden with a {@link j_2} annotation. Unknown
 * strings map to the UNKNOWN constant.
 */
public final class EnumJsonAdapter<T extends Enum<T>> extends n_2<T> {

    public final Class<T> enumClass;
    public final T[] constants;
    public final String[] names;
    public final q_2.a_2 options;
    public final T fallback;

    public EnumJsonAdapter(final Class enumClass) {
        // Enum.valueOf throws IllegalArgumentException when the enum has no UNKNOWN constant, so
        // such enums cannot use this adapter.
        fallback = (T) Enum.valueOf(enumClass, "UNKNOWN");
        this.enumClass = enumClass;
        try {
            constants = (T[]) enumClass.getEnumConstants();
            names = new String[constants.length];
            for (int i = 0; i < constants.length; i++) {
                T constant = constants[i];
                // Each enum constant is a public field of the same name, so getField finds it; a
                // j_2 annotation's name() replaces the constant name.
                j_2 annotation =
                        (j_2)enumClass.getField(constant.name()).getAnnotation(j_2.class);
                String name;
                if (annotation != null) {
                    name = annotation.name();
                } else {
                    name = constant.name();
                }
                names[i] = name;
            }
            options = q_2.a_2.a(names);
        } catch (final NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final T a(final q_2 reader) {
        final int index = reader.N(options);
        if (index != -1) {
            return constants[index];
        }
        reader.B();
        return fallback;
    }

    @Override
    public final void f(final u_2 writer, final T value) {
        // getEnumConstants lists constants in declaration order, which is ordinal order, so
        // names[ordinal] is this value's name; a null value throws NullPointerException.
        writer.N(names[value.ordinal()]);
    }

    @Override
    public final String toString() {
        return "JsonAdapter(" + this.enumClass.getName() + ").fallbackEnum(" + fallback + ")";
    }
}
