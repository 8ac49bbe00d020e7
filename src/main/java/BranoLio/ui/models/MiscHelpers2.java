/*
 * Static helpers that do integer arithmetic, read a platform memory value or blend mode, build a
 * Firebase field descriptor, and put strings together from mixed values. Some run Compose layout
 * and composer marker steps in a fixed order. They keep no state. The builder-taking methods
 * mutate the caller's builder and return all of its contents.
 */
package BranoLio.ui.models;

import android.app.ActivityManager;
import android.graphics.BlendMode;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MiscHelpers2 {

    public static int addMulAdd(int i1, int i2, int i3, int i4) {
        // For example, (1,2,3,4) gives 3*3+4=13. Overflow wraps silently.
        return (i1 + i2) * i3 + i4;
    }

    public static int scaledSizePlus(int i1, int i2, List list) {
        // For example, a list of 3 items with i1=8 and i2=4 gives 28. An empty list gives i2.
        return list.size() * i1 + i2;
    }

    public static long advertisedMemory(ActivityManager.MemoryInfo info) {
        return info.advertisedMem;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static FieldDescriptor buildDescriptorWithProperty(int i1, FieldDescriptor.Builder builder) {
        // A new zzae receives i1 through zza, and the value returned by zzb is attached as the
        // builder's property before build.
        zzae property = new zzae();
        property.zza(i1);
        return builder.withProperty(property.zzb()).build();
    }

    public static String joinAround(int i1, int i2, String s) {
        // s sits between the two ints. For example, (1, 2, "x") gives "1x2".
        return i1 + s + i2;
    }

    public static String joinTwoInts(int i1, int i2, String s, String s1) {
        return new StringBuilder(s).append(i1).append(s1).append(i2).toString();
    }

    public static String joinTwoIntsWithSuffix(int i1, String s, String s1, String s2, int i2) {
        // The output order is s, i1, s1, i2, s2, which differs from the parameter order.
        return new StringBuilder(s).append(i1).append(s1).append(i2).append(s2).toString();
    }

    public static String joinUri(Uri uri, String s) {
        return new StringBuilder(s).append(uri).toString();
    }

    public static String joinThree(String s, String s1, String s2) {
        return new StringBuilder(s).append(s1).append(s2).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int i1, char c1) {
        // The caller's builder keeps the appended int and char after the call.
        builder.append(i1);
        builder.append(c1);
        return builder.toString();
    }

    public static String appendLabeledInt(StringBuilder builder, String s, int i1, String s1) {
        builder.append(s);
        builder.append(i1);
        builder.append(s1);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean z, char c1) {
        builder.append(z);
        builder.append(c1);
        return builder.toString();
    }

    public static StringBuilder builderWithTwoFloats(String s, float f, String s1, float f1, String s2) {
        return new StringBuilder(s).append(f).append(s1).append(f1).append(s2);
    }

    public static StringBuilder builderWithTwoLists(String s, String s1, String s2, List list, List list1) {
        // Each list is appended through its toString, between the fixed strings s, s1 and s2.
        return new StringBuilder(s).append(list).append(s1).append(list1).append(s2);
    }

    public static StringBuilder builderWithTwoMaps(String s, Map map, String s1, Map map1, String s2) {
        // Each map is appended through its toString.
        return new StringBuilder(s).append(map).append(s1).append(map1).append(s2);
    }

    public static void layoutAndEndMarkers(Modifier modifier, Composer composer, int i1, Composer composer1, Composer composer2) {
        // i1 is passed to Box as its third argument. The box is emitted on composer before the two
        // markers end.
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, i1);
        ComposerKt.sourceInformationMarkerEnd(composer1);
        ComposerKt.sourceInformationMarkerEnd(composer2);
        // composer.endNode() runs only after both markers have ended.
        composer.endNode();
    }

    public static boolean restartMarkerAndCheck(Composer composer, Composer composer1, int i1, String s, Object function) {
        // The marker on composer is closed before a new one is opened on composer1 with key i1 and
        // text s. The result is true when function differs from the value remembered at this point
        // in the earlier composition.
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerStart(composer1, i1, s);
        return composer.changed(function);
    }

}
