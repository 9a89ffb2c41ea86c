/*
 * Stateless static helpers used by unrelated callers. They cover a two-step spec computation,
 * merging of g2.k_2 styles, lookup of a fragment's activity-level view-model factory, string
 * building, map snapshots, a z.p_2.a call bracketed by composer.e keys, and reading a Boolean by
 * index. Each method works only on its arguments and the static members it names.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import n1.e0_2;

import v.r1_2;

import z.d_2$b;

public final class f_2 {
    public static v.p_2 a(r1_2 spec, v.p_2 initialValue, v.p_2 targetValue, v.p_2 velocity) {
        c30.k_2.f(initialValue, "initialValue");
        c30.k_2.f(targetValue, "targetValue");
        // The result of spec.b on the same three values becomes the first argument of spec.g, so
        // spec.b always runs first and exactly once.
        return spec.g(spec.b(initialValue, targetValue, velocity), initialValue, targetValue, velocity);
    }

    public static g2.k_2 b(g2.k_2 style, g2.k_2 other) {
        c30.k_2.f(other, "other");
        // Four cases. Both are g2.b_2: the result keeps other's a_5 and takes other's value, or
        // style's value from g2.l_2 when other's is NaN. Only other is g2.b_2: other wins
        // outright. Neither is g2.b_2: other.b merges with style. Only style is g2.b_2: no branch
        // matches, so style is returned unchanged.
        if ((other instanceof g2.b_2) && (style instanceof g2.b_2)) {
            g2.b_2 otherStyle = (g2.b_2) other;
            float value = other.a();
            b30.a_2<Float> fallback = new g2.l_2(style);
            if (Float.isNaN(value)) {
                value = ((Number) fallback.invoke()).floatValue();
            }
            style = new g2.b_2(otherStyle.a_5, value);
        } else if ((other instanceof g2.b_2) && !(style instanceof g2.b_2)) {
            style = other;
        } else if ((other instanceof g2.b_2) || !(style instanceof g2.b_2)) {
            style = other.b(new g2.m_2(style));
        }
        return style;
    }

    public static g2.k_2 c(g2.k_2 style, b30.a_2 other) {
        c30.k_2.f(other, "other");
        // other is invoked lazily, only when style equals g2.k_2.a_2.a; any other style is
        // returned as is.
        return c30.k_2.a(style, g2.k_2.a_2.a) ? (g2.k_2) other.invoke() : style;
    }

    public static ViewModelProvider.Factory d(Fragment fragment, String message) {
        // The factory comes from the hosting activity rather than the fragment, so view models
        // built with it are scoped by that activity's factory; requireActivity throws when the
        // fragment is not attached.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        c30.k_2.e(defaultViewModelProviderFactory, message);
        return defaultViewModelProviderFactory;
    }

    public static String e(int capacity, String str, int number) {
        // capacity only sizes the builder's buffer; e(16, "id=", 5) yields "id=5".
        return new StringBuilder(capacity).append(str).append(number).toString();
    }

    public static String f(StringBuilder append, String str, String str2) {
        append.append(str);
        append.append(str2);
        // The returned text includes anything already in the builder, which is left holding the
        // appended content.
        return append.toString();
    }

    public static String g(StringBuilder append, String str, String str2, String str3) {
        append.append(str);
        append.append(str2);
        append.append(str3);
        return append.toString();
    }

    public static StringBuilder h(String prefix, j50.i_2 item, String str) {
        // item is appended through its string form, so a null item appears as "null".
        return new StringBuilder(prefix).append(item).append(str);
    }

    public static Map i(HashMap hashMap) {
        // Copying before wrapping means later changes to hashMap do not show through, and the
        // returned view rejects writes.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static e0_2 j(k0.h_2 composer, int key1, d_2$b arrangement, v0.b_2.a_2 alignment, k0.h_2 composer2, int key2) {
        // composer.e(key1) must come before z.p_2.a and composer.e(key2) after it; swapping or
        // dropping either call shifts what z.p_2.a runs between.
        composer.e(key1);
        e0_2 result = z.p_2.a(arrangement, alignment, composer2);
        composer.e(key2);
        return result;
    }

    public static void k(long value, StringBuilder builder, String str) {
        // value is turned into text by h2.m_2.e before str is appended, so the builder grows by
        // two pieces in that order.
        builder.append((Object) h2.m_2.e(value));
        builder.append(str);
    }

    public static void l(Object value) {
        throw null;
    }

    public static boolean m(m40.b_2.a_2 flag, int index, String str) {
        // flag.c(index) is passed with str to c30.k_2.e before unboxing to a primitive.
        Boolean boolC = flag.c(index);
        c30.k_2.e(boolC, str);
        return boolC.booleanValue();
    }
}
