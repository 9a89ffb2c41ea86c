/*
 * Small static helpers for arithmetic, string and map building, ViewModel lookups and composer
 * call sequences. Several methods check a parameter or returned value with Intrinsics, so a null
 * there throws at once with the given message text. createComposition depends on call order: it
 * opens with composer.v(), applies four value-and-setter pairs through g0_2.v, then closes with
 * composer.h(). None of the methods keep state beyond their arguments.
 */
package app.util;

import androidx.compose.ui.platform.g3_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.room.util.TableInfo;

import c30.g0_2;

import java.util.Arrays;
import java.util.LinkedHashMap;

import compose.runtime.h_2;
import compose.runtime.i_2;
import compose.runtime.j2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import n1.e0_2;

import p1.g$a_2$a;
import p1.g$a_2$b;
import p1.g$a_2$c;
import p1.g$a_2$e;

import v0.f_2;

import w.g2_2;

import x.b1_2;

import y.m_2;

public final class ComposeUtilsKt {
    public static boolean matches(f_2.b_2 element, Function1 predicate) {
        // A null predicate fails here with an exception naming the parameter. The result is then
        // unboxed, so a null returned by the predicate throws NullPointerException.
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return (Boolean) predicate.invoke(element);
    }

    public static float scaleOffset(float value, float origin, float factor, float offset) {
        // Measures value from origin, scales it, then shifts it: value 5, origin 2, factor 3 and
        // offset 1 give (5 - 2) * 3 + 1 = 10.
        return ((value - origin) * factor) + offset;
    }

    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String cacheKey) {
        // requireActivity throws IllegalStateException when the fragment is not attached. cacheKey
        // serves only as the message of the null check below.
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, cacheKey);
        return viewModelStore;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String buildString(String prefix, TableInfo tableInfo, String separator, TableInfo otherTableInfo) {
        return new StringBuilder(prefix).append(tableInfo).append(separator).append(otherTableInfo).toString();
    }

    public static String formatArgs(Object[] args, int count, String format, String expression) {
        // Only the first count elements of args reach the format. For example, args {a, b, c} with
        // count 2 passes two values; a count larger than the array is padded with nulls, which
        // format as "null".
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static LinkedHashMap singletonMap(String key, String value) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(key, value);
        return linkedHashMap;
    }

    public static j2_2 createComposition(h_2 composer, h_2 composer2, e0_2 initialModifier, g$a_2$c modifierSetter, h_2 composer3, h2.c_2 initialKey, g$a_2$a keySetter, h_2 composer4, h2.l_2 initialVisible, g$a_2$b visibleSetter, h_2 composer5, g3_2 initialTransitionSpec, g$a_2$e transitionSpecSetter, h_2 composer6) {
        // composer.v() here and composer.h() after the four setter calls bracket them. Each g0_2.v
        // call pairs a composer with one initial value and its matching setter.
        composer.v();
        g0_2.v(composer2, initialModifier, modifierSetter);
        g0_2.v(composer3, initialKey, keySetter);
        g0_2.v(composer4, initialVisible, visibleSetter);
        g0_2.v(composer5, initialTransitionSpec, transitionSpecSetter);
        composer.h();
        // The result wraps composer6, a separate argument from the composer bracketed above.
        return new j2_2(composer6);
    }

    public static m_2 captureState(i_2 composerImpl) {
        // A fresh m_2 is handed to K0 and then returned, so the caller receives whatever K0 stored
        // in it.
        m_2 state = new m_2();
        composerImpl.K0(state);
        return state;
    }

    public static void fail() {
        // Always throws a NullPointerException.
        throw null;
    }

    public static Object runWithDefaultDispatcher(b1_2 target, Function2 block, u20.d_2 continuation) {
        // g2_2.Default is passed to target.c ahead of the block and continuation, and the raw
        // Object result is returned unchanged.
        return target.c(g2_2.Default, block, continuation);
    }
}
