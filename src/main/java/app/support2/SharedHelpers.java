/*
 * Gathers unrelated helpers in one class: arrays of style attribute ids, shared instances, and
 * static utilities for scaling sizes, packing two floats into a long and reading the platform
 * emoji set by reflection. It also gives one-method implementations of many interfaces, such as a
 * MessageDigest lookup, a Gson map constructor, a tall rectangle outline and a Tink AES-EAX key
 * serializer. The class has no instance fields, so every instance behaves alike and calls need no
 * order. The only state is the static final fields, set once when the class loads.
 */
package app.support2;

import app.platform.OutlineShape;
import app.platform.ShapeOutline;

import ch.Task;
import ch.TaskContinuation;

import checks.Intrinsics;

import com.google.android.gms.internal.ads.d50_2;
import com.google.android.gms.internal.ads.dz1;
import com.google.android.gms.internal.ads.ep1;
import com.google.android.gms.internal.ads.fp1;
import com.google.android.gms.internal.ads.fu1;
import com.google.android.gms.internal.ads.gp1;
import com.google.android.gms.internal.ads.gs1;
import com.google.android.gms.internal.ads.gw1;
import com.google.android.gms.internal.ads.hw1;
import com.google.android.gms.internal.ads.is1;
import com.google.android.gms.internal.ads.iv1;
import com.google.android.gms.internal.ads.jz1;
import com.google.android.gms.internal.ads.kv1;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.ls1;
import com.google.android.gms.internal.ads.mx1;
import com.google.android.gms.internal.ads.o91;
import com.google.android.gms.internal.ads.r60_2;
import com.google.android.gms.internal.ads.sg0;
import com.google.android.gms.internal.ads.ss1;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.uz_2;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.wg0;
import com.google.android.gms.internal.ads.yj_2;
import com.google.android.gms.internal.ads.zn0;
import com.google.android.gms.internal.ads.zw1;
import com.google.android.gms.internal.measurement.pa_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.google.gson.internal.ObjectConstructor;
import com.tech.bazaar.talnevik.R;

import unit.Density;
import unit.LayoutDirection;

import ui.compose.CoroutineElement;
import ui.compose.ResendCodeMediumSelectionBinding;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import compose.runtime.ComposableSingletons;
import compose.runtime.Composer;

import convert.Converters;

import dimens.OutlineDimens;

import geometry.Rect;
import geometry.Size;

import layout.ScaleFactor;

import ui.AppUtils;

import config.AppDatabase2;
import config.ValueSource;

public class SharedHelpers implements w_2, jz1, mx1, lf0, TaskContinuation, OutlineShape, ls1, is1, ObjectConstructor, ValueSource {
    /**
     * These six arrays are assigned in the static block below, once, when the class loads.
     */
    public static final int[] amountAttrs;
    public static final int[] circleViewAttrs;
    public static final int[] editableTimerAttrs;
    public static final int[] emptyAttrs;
    public static final int[] gradientAttrs;
    public static final int[] recordingTitleAttrs;
    public static final o91 defaultSerializer = new o91(2);
    /**
     * With no instance fields, this and the other no-argument instances below all behave the same
     * and differ only by identity.
     */
    public static final SharedHelpers instance = new SharedHelpers();
    /**
     * digestPool and keyPool are each built with the argument 4 and shared by every user of this
     * class.
     */
    public static final d50_2 digestPool = new d50_2(4);
    public static final r60_2 keyPool = new r60_2(4);
    public static final SharedHelpers emptyHelper = new SharedHelpers();
    public static final SharedHelpers fallbackHelper = new SharedHelpers();
    public static final SharedHelpers nullHelper = new SharedHelpers();
    /**
     * Each array lists attribute ids in a fixed order. titleAttrs, titleOnlyAttrs and
     * simpleTitleAttrs hold the same single id but are distinct array objects, so writing into one
     * leaves the others as they are.
     */
    public static final int[] cashbookAmountAttrs = {R.attr.cashbook_amount, R.attr.cashbook_amount_status, R.attr.cashbook_amount_type};
    public static final int[] titleAttrs = {R.attr.title};
    public static final int[] hintEditableAttrs = {R.attr.hint, R.attr.isEditable};
    public static final int[] titleOnlyAttrs = {R.attr.title};
    public static final int[] simpleTitleAttrs = {R.attr.title};
    public static final int[] buttonAttrs = {R.attr.buttonColor, R.attr.elevationFloat, R.attr.fullWidth, R.attr.leftIcon, R.attr.text};
    public static final int[] iconLabelAttrs = {R.attr.icon_res, R.attr.label};
    public static final int[] maxPinAttrs = {R.attr.max_pin, R.attr.pin_view_type};
    public static final int[] subtitleAttrs = {R.attr.subtitle, R.attr.subtitleRes, R.attr.subtitle_text_size, R.attr.title, R.attr.titleRes, R.attr.title_text_size};
    public static final SharedHelpers auxiliaryHelper = new SharedHelpers();
    public static final SharedHelpers spareHelper = new SharedHelpers();
    /**
     * Holds platform ids for color, alpha and lStar plus the app's own alpha and lStar ids, so
     * both sets of names appear side by side.
     */
    public static final int[] colorAlphaAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] fontFamilyAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] colorOffsetAttrs = {android.R.attr.color, android.R.attr.offset};

    static {
        int[] iArr = {R.attr.amount, R.attr.amount_type};
        amountAttrs = iArr;
        int[] iArr2 = {R.attr.circle_color, R.attr.circle_fill, R.attr.circle_progress_color, R.attr.circle_stroke_width, R.attr.circle_x_radius, R.attr.circle_y_radius, R.attr.end_angle, R.attr.lock_enabled, R.attr.maintain_equal_circle, R.attr.max, R.attr.move_outside_circle, R.attr.pointer_alpha_ontouch, R.attr.pointer_color, R.attr.pointer_halo_border_width, R.attr.pointer_halo_color, R.attr.pointer_halo_color_ontouch, R.attr.pointer_halo_width, R.attr.pointer_radius, R.attr.progress, R.attr.start_angle, R.attr.use_custom_radii};
        circleViewAttrs = iArr2;
        int[] iArr3 = {R.attr.is_recording, R.attr.title};
        recordingTitleAttrs = iArr3;
        int[] iArr4 = {R.attr.isEditable, R.attr.timer};
        editableTimerAttrs = iArr4;
        // A zero-length array, so any loop over it reads no attributes.
        emptyAttrs = new int[0];
        int[] iArr5 = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
        gradientAttrs = iArr5;
    }

    /**
     * Scales a packed size by a packed scale factor, component by component: width 200 and height
     * 80 with scales 0.5 and 2 give 100 by 160, which AppUtils.sizeOf packs again.
     */
    public static final long scaleSize(long j, long j2) {
        return AppUtils.sizeOf(Size.getWidth(j) * ScaleFactor.getScaleX(j2), Size.getHeight(j) * ScaleFactor.getScaleY(j2));
    }

    /**
     * Places the raw IEEE 754 bits of f in the high 32 bits and those of f2 in the low 32 bits of
     * one long, so each non-NaN value can be read back exactly.
     */
    public static final long packFloats(float f, float f2) {
        long floatToIntBits = ((long) Float.floatToIntBits(f)) << 32;
        // The mask is needed because a negative int widens with sign extension. f2 = -1.0f has
        // bits 0xBF800000, which widen to 0xFFFFFFFFBF800000 and would overwrite f's half in the
        // OR; masking keeps 0xBF800000.
        long floatToIntBits2 = 4294967295L & ((long) Float.floatToIntBits(f2));
        int i = ScaleFactor.initMarker;
        return floatToIntBits | floatToIntBits2;
    }

    /**
     * Calls android.text.EmojiConsistency.getEmojiConsistencySet through reflection, so the call
     * compiles and runs even where that class is absent. Any Throwable, a null result or a
     * non-int[] element yields an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke((Object) null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // One bad element rejects the whole set, so callers see either only int[] elements
                // or nothing.
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * Reads the current value of the composition local ResendCodeMediumSelectionBinding.local from
     * the composer and casts it to CoroutineElement.
     */
    public static CoroutineElement getCoroutineElement(Composer composer) {
        ComposableSingletons.ComposableLambdaCache lambdaCache = ComposableSingletons.lambdaCache;
        return (CoroutineElement) composer.consume(ResendCodeMediumSelectionBinding.local);
    }

    /**
     * Returns a one-element set wrapping source and options only while the Boolean from yj_2.a.g()
     * is true; otherwise it returns an empty set.
     */
    public static final Set singletonSet(zn0 source, uz_2 options) {
        if (((Boolean) yj_2.a.g()).booleanValue()) {
            return Collections.singleton(new sg0(source, options));
        }
        return Collections.emptySet();
    }

    /**
     * A null provider uses the platform's default provider search; otherwise only that provider is
     * asked. Either way an unknown algorithm raises NoSuchAlgorithmException.
     */
    @Override
    public Object d(String str, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
    }

    /**
     * Returns a rectangle as wide as the size, extended by OutlineDimens.extent in pixels above
     * the top and below the bottom: height 100 with an 8 px extent spans -8 to 108.
     */
    @Override
    public ShapeOutline createOutline(long j, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float offset = density.toPx(OutlineDimens.extent);
        return new ShapeOutline.Rectangle(new Rect(0.0f, -offset, Size.getWidth(j), Size.getHeight(j) + offset));
    }

    /**
     * Identity mapping that returns its argument unchanged.
     */
    @Override
    public long n(long j) {
        return j;
    }

    /**
     * Gson calls this to create map instances; LinkedHashMap keeps entries in insertion order, so
     * the resulting maps keep the order in which entries were read.
     */
    @Override
    public Object construct() {
        return new LinkedHashMap();
    }

    @Override
    public Object then(Task task) {
        return task.p();
    }

    /**
     * The argument must be a wg0; anything else throws ClassCastException before zzs runs.
     */
    @Override
    public void zza_3(Object obj) {
        ((wg0) obj).zzs();
    }

    /**
     * Builds Tink key data with the AesEaxKey type URL from a source that must be an fp1. key.b
     * goes into the params message, params and key.a go into the key message, and key.c chooses
     * the output prefix type.
     */
    @Override
    public ss1 Z(un1 source) throws GeneralSecurityException {
        fp1 key = (fp1) source;
        gs1 serializer = gp1.a;
        gw1 keyData = hw1.w();
        keyData.g("type.googleapis.com/google.crypto.tink.AesEaxKey");
        dz1 keyBuilder = iv1.x();
        dz1 paramsBuilder = kv1.x();
        int i = key.b;
        paramsBuilder.e();
        kv1.A((kv1) paramsBuilder.E, i);
        kv1 params = (kv1) paramsBuilder.c();
        keyBuilder.e();
        iv1.B((iv1) keyBuilder.E, params);
        keyBuilder.e();
        iv1.C((iv1) keyBuilder.E, key.a);
        keyData.h(((iv1) keyBuilder.c()).k());
        ep1 variant = key.c;
        // Maps the variant to a prefix type: ep1.b to TINK, ep1.c to CRUNCHY and ep1.d to RAW. Any
        // other value, null included, leaves prefixType null.
        zw1 prefixType = ep1.b.equals(variant) ? zw1.TINK : ep1.c.equals(variant) ? zw1.CRUNCHY : ep1.d.equals(variant) ? zw1.RAW : null;
        if (prefixType != null) {
            keyData.f(prefixType);
            return ss1.a((hw1) keyData.c());
        }
        // Reached only for an unmapped variant, so no key data is ever returned without a prefix
        // type.
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
    }

    /**
     * Ignores the converters and returns a fresh fu1 on every call.
     */
    @Override
    public Object e(Converters converters) throws GeneralSecurityException {
        return new fu1();
    }

    /**
     * Fetches the sa_2 from pa_2.E on each call and returns its zza() result.
     */
    @Override
    public Object zza_5() {
        List registered = AppDatabase2.entries;
        return ((sa_2) pa_2.E.get()).zza();
    }

    public SharedHelpers(int i, byte[] bytes) {
    }

    public SharedHelpers() {
    }
}
