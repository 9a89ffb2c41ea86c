/*
 * Static helpers used by layout and UI code. Four intrinsic-size functions share one pattern: each
 * measurable is wrapped with a min or max bound and a width or height axis, the layout policy
 * measures the wrapped list under a context that carries the scope's layout direction, and one
 * dimension of the result is returned. measureWithConstraints measures a single node under
 * constraints narrowed by a sizing rule, and updateLayoutNode pushes node settings through
 * composers. The rest are small string, hashing, provider and parcel helpers that keep no shared
 * state.
 */
package android.support.v4.media;

import android.os.Parcel;

import androidx.compose.ui.platform.ViewConfiguration;

import collection.NoEntriesMap;

import com.google.android.gms.internal.ads.a52;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.m70_2;
import com.google.android.gms.internal.ads.q42;
import com.google.android.gms.internal.ads.y42;

import deferred.RemoteObject;

import di.AppComponent;

import format.LongFormatter;

import io.TextSink;

import java.util.ArrayList;
import java.util.List;

import lambdas.ComposableBlock;

import layout.IntrinsicAxis;
import layout.IntrinsicBound;
import layout.IntrinsicMeasurableWrapper;
import layout.IntrinsicMeasureContext;
import layout.IntrinsicScope;
import layout.LayoutPolicy;
import layout.LayoutResult;
import layout.LayoutScope;
import layout.MeasurableItem;
import layout.MeasurableNode;
import layout.PlacedItem;

import node.UiNode.Companion.ConfigSetter;
import node.UiNode.Companion.DensitySetter;
import node.UiNode.Companion.DirectionSetter;
import node.UiNode.Companion.PolicySetter;

import runtime.NodeComposer;
import runtime.NodeUpdateScope;

import scope.CachingProviders;

import sizing.IntrinsicSizeRule;
import sizing.PlaceAction;

import supply.ValueProvider;

import unit.ConstraintsFactory;
import unit.Direction;
import unit.ScreenDensity;

import util.NodeUpdater;
import util.NullChecks;

public final class ComposeLayoutKt {
    public static final int maxIntrinsicHeight(LayoutPolicy policy, IntrinsicScope scope, List<? extends MeasurableItem> list, int i) {
        NullChecks.checkNotNullParameter(scope, "<this>");
        NullChecks.checkNotNullParameter(list, "measurables");
        // Presized to the input so the wrapping loop never grows the list; an empty input yields
        // an empty list that is still passed to the policy.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((MeasurableItem) list.get(i2), IntrinsicBound.Max, IntrinsicAxis.Height));
        }
        // The given size i goes in as the first argument of ConstraintsFactory.create for the
        // height variants, whereas the width variants pass it as the second.
        return policy.measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    public static final int maxIntrinsicWidth(LayoutPolicy policy, IntrinsicScope scope, List<? extends MeasurableItem> list, int i) {
        NullChecks.checkNotNullParameter(scope, "<this>");
        NullChecks.checkNotNullParameter(list, "measurables");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((MeasurableItem) list.get(i2), IntrinsicBound.Max, IntrinsicAxis.Width));
        }
        return policy.measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public static final LayoutResult measureWithConstraints(IntrinsicSizeRule rule, LayoutScope scope, MeasurableNode measurable, long constraints) {
        NullChecks.checkNotNullParameter(scope, "$this$measure");
        // The sizing rule derives the content constraints from the incoming ones before
        // enforceIncoming runs, and only after both steps is the node measured.
        long contentConstraints = rule.contentConstraints(scope, measurable, constraints);
        rule.enforceIncoming();
        // The node's measurement is bounded by the incoming constraints combined with the rule's,
        // so the placed size stays within what the parent allowed.
        PlacedItem placed = measurable.measure(ConstraintsFactory.constrain(constraints, contentConstraints));
        int width = placed.width;
        int height = placed.height;
        // The layout takes exactly the placed item's size, has no alignment lines (empty map), and
        // places that single item through PlaceAction.
        return scope.layout(width, height, NoEntriesMap.INSTANCE, new PlaceAction(placed));
    }

    public static final int minIntrinsicHeight(LayoutPolicy policy, IntrinsicScope scope, List<? extends MeasurableItem> list, int i) {
        NullChecks.checkNotNullParameter(scope, "<this>");
        NullChecks.checkNotNullParameter(list, "measurables");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((MeasurableItem) list.get(i2), IntrinsicBound.Min, IntrinsicAxis.Height));
        }
        return policy.measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(i, 0, 13)).getHeight();
    }

    public static final int minIntrinsicWidth(LayoutPolicy policy, IntrinsicScope scope, List<? extends MeasurableItem> list, int i) {
        NullChecks.checkNotNullParameter(scope, "<this>");
        NullChecks.checkNotNullParameter(list, "measurables");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurableWrapper((MeasurableItem) list.get(i2), IntrinsicBound.Min, IntrinsicAxis.Width));
        }
        return policy.measure(new IntrinsicMeasureContext(scope, scope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 7)).getWidth();
    }

    public static final int combineHash(List list, int seed, int multiplier) {
        // Uses int arithmetic, so overflow wraps silently. Example: a list hash of 10, seed 3 and
        // multiplier 31 give (10 + 3) * 31 = 403.
        return (list.hashCode() + seed) * multiplier;
    }

    public static final a52 buildAdsFuture(y42 source, int index) {
        return q42.b(new m70_2(source, index));
    }

    public static final RemoteObject readRemoteObject(Parcel input, Parcel output) {
        // The binder has to be read from the input parcel before anything is done with the output
        // parcel.
        RemoteObject remoteObject = RemoteObject.Converter.fromBinder(input.readStrongBinder());
        ad.b(output);
        return remoteObject;
    }

    public static final String appendObject(String prefix, Object value) {
        // StringBuilder(String) throws NullPointerException for a null prefix, unlike concat,
        // which would write "null".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static final String joinStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static final String appendIntAndSuffix(StringBuilder builder, int value, String suffix) {
        // Appends into the caller's builder, so the returned string also holds whatever the
        // builder already contained.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Sets policy, density, direction and view configuration on the node, then re-enables reuse.
    public static final NodeUpdateScope updateLayoutNode(NodeComposer composer, LayoutPolicy policy, PolicySetter setPolicy,
            NodeComposer densityComposer, ScreenDensity density, DensitySetter setDensity,
            NodeComposer directionComposer, Direction direction, DirectionSetter setDirection,
            NodeComposer configComposer, ViewConfiguration viewConfiguration, ConfigSetter setConfig,
            NodeComposer updaterComposer) {
        NodeUpdater.set(composer, policy, setPolicy);
        NodeUpdater.set(densityComposer, density, setDensity);
        NodeUpdater.set(directionComposer, direction, setDirection);
        NodeUpdater.set(configComposer, viewConfiguration, setConfig);
        // Reuse is switched back on only after all four settings are in place.
        composer.enableReusing();
        return new NodeUpdateScope<>(updaterComposer);
    }

    public static final ValueProvider cachedProvider(AppComponent component, int id) {
        return CachingProviders.cache(new AppComponent.SwitchingProvider<>(component, id));
    }

    public static final void invokeAndStartGroup(int changed, ComposableBlock block, NodeUpdateScope updateScope, NodeComposer composer, int key) {
        // The block runs to completion before the group with the given key is opened on the same
        // composer.
        block.invoke(updateScope, composer, changed);
        composer.startGroup(key);
    }

    public static final void appendFormatted(long value, StringBuilder builder, String suffix) {
        // Returns nothing; the caller reads the result from its own builder.
        builder.append((Object) LongFormatter.format(value));
        builder.append(suffix);
    }

    public static final void writeAll(TextSink sink, String first, String second, String third, String fourth) {
        sink.writeText(first);
        sink.writeText(second);
        sink.writeText(third);
        sink.writeText(fourth);
    }

    public static final String concat(String first, String second, String third) {
        // String concatenation turns a null argument into the text "null" instead of throwing.
        return first + second + third;
    }
}
