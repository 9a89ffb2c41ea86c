/*
 * Static helpers for fragment and compose code: running a block with m_2.Main, seeded hashing,
 * string concatenation, single-entry maps, event construction and fixed composer call sequences.
 * None hold state; each works only on its arguments. The method that reads from a Fragment's
 * activity requires the fragment to be attached, and its cacheKey string is used only as the
 * message of the null check.
 */
package app.util;

import app.platform.e1_2;
import app.platform.o0_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.util.TableInfo;

import c90.p_2;

import com.google.android.gms.internal.ads.a52;
import com.google.android.gms.internal.ads.ox_2;
import com.google.android.gms.internal.ads.q42;
import com.google.android.gms.internal.ads.q60_2;

import d70.u_2;

import lanvono.BaseEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import compose.runtime.h_2;

import app.session.c_2;
import app.session.m_2;

import kotlin.jvm.internal.Intrinsics;

import app.analytics5.ProductShareTracker;

import v0.f_2;

import ui.text.style.z_2;

public final class FragmentUtilsKt {
    public static Object runOnMainDispatcher(c_2 scope, w20.a_2 block) {
        return scope.Z(m_2.Main, block);
    }

    public static void requestLayoutPass(o0_2 target, e1_2 value) {
        // Passes a fixed 1 as the second argument of target.r.
        target.r(value, 1);
    }

    public static int sumOfFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    public static int hashLongWithSeed(long value, int seed, int multiplier) {
        // Adds the seed to h2.m_2.d(value), then multiplies, and int arithmetic wraps on overflow.
        // If d returns 7, seed 3 and multiplier 31 give (7 + 3) * 31 = 310.
        return (h2.m_2.d(value) + seed) * multiplier;
    }

    public static int hashObjectWithSeed(z_2 obj, int seed, int multiplier) {
        // Uses the same (hash + seed) * multiplier form as hashLongWithSeed, but with
        // obj.hashCode(), so a null obj throws NullPointerException.
        return (obj.hashCode() + seed) * multiplier;
    }

    public static a52 wrapWithAdapter(a52 first, q60_2 eventType, a52 second, int index) {
        // The four arguments are packed into an ox_2, which is passed to q42.b, and its result is
        // returned.
        return q42.b(new ox_2(first, eventType, second, index));
    }

    public static String concatPair(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatQuad(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        // Appends the float using StringBuilder's float formatting, then the char: 1.5f and 'x'
        // append "1.5x". The builder is changed in place, and the returned String is a separate
        // copy.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonClassMap(Class cls, ck.a_2 value) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, value);
        return hashMap;
    }

    public static HashSet putAndCreateSet(HashMap map, String name, TableInfo.Column column, int capacity) {
        // The column is stored under name in the given map before the set is created. The new set
        // is empty, sized by capacity, and not linked to the map.
        map.put(name, column);
        return new HashSet(capacity);
    }

    public static CreationExtras getDefaultCreationExtras(Fragment fragment, String cacheKey) {
        CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, cacheKey);
        return defaultViewModelCreationExtras;
    }

    public static BaseEvent newMapWrapper(ProductShareTracker productShareTracker, Map map, String currentId) {
        // getClass() here only forces a NullPointerException when productShareTracker is null; the
        // tracker is not otherwise used.
        productShareTracker.getClass();
        return new BaseEvent(map, currentId);
    }

    public static void putNewEntry(int first, int second, u_2 value, HashMap map, Integer key) {
        // Any existing entry under key is replaced by the new p_2.
        map.put(key, new p_2(first, second, value));
    }

    public static void validateAndEmit(Number number, f_2 modifier, String name, h_2 composer, int key) {
        // The int value is read and discarded, so a null number throws NullPointerException before
        // the other steps run.
        number.intValue();
        Intrinsics.checkNotNullParameter(modifier, name);
        // composer.e runs only after modifier passes the null check, whose message is name.
        composer.e(key);
    }

    public static void flushAll(h_2 composer) {
        composer.G();
        composer.H();
        composer.G();
        composer.G();
    }
}
