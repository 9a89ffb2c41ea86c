package androidx.activity;

import androidx.compose.ui.platform.g3_2;

import c30.g0_2;

import c90.d_2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import compose.runtime.j2_2;

import p1.g$a_2$e;

public final class r {
    public static j2_2 e(k0.h_2 composer, g3_2 value, g$a_2$e setter, k0.h_2 target) {
        g0_2.v(composer, value, setter);
        composer.h();
        return new j2_2<>(target);
    }

    public static void h(k0.i_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.W(first);
        composer.W(second);
        composer.W(third);
        composer.W(fourth);
    }

    public static void g(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static LinkedHashMap d(String value, String paramName, String key, String entry) {
        c30.Intrinsics.f(value, paramName);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(key, entry);
        return linkedHashMap;
    }

    public static void f(int number, String text, HashMap hashMap, String key) {
        hashMap.put(key, new d_2(number, text));
    }

    public static StringBuilder c(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String a(String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    public static StringBuilder b(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
