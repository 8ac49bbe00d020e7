/*
 * Static helpers that run fixed sequences of arithmetic, casts, string building and Compose
 * composer calls, so a caller needs only one call for each sequence. No state is shared, and each
 * method works only on its arguments. The composer helpers end source-information markers and
 * nodes in a set order, so the matching markers, nodes and groups must already be open. A group
 * started by startGroupAndGetTextColors can be closed by the endReplaceGroup call at the end of
 * endFiveMarkersAndClose.
 */
package BranoLio.ui.models;

import android.content.SharedPreferences;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.semantics.KdsSizing;
import com.raltefen.kds.utils.TextColors;

import java.util.List;
import java.util.Set;

public final class LayoutHelpers {

    /**
     * Evaluates left to right as ((i1*i2)%i3)*i4. For example, (3,5,4,2) gives 15%4=3, then 3*2=6.
     * A zero i3 throws ArithmeticException, and overflow wraps silently.
     */
    public static int mulModMul(int i1, int i2, int i3, int i4) {
        return i1 * i2 % i3 * i4;
    }

    public static int bottomInset(Insets insets) {
        return insets.bottom;
    }

    /**
     * Throws ClassCastException when o has another type. A null o passes through unchanged.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object o) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) o;
    }

    public static AutofillId asAutofillId(Object o) {
        return (AutofillId) o;
    }

    /**
     * Builds a weight element with weight f and fill flag z, then tags it with s so tests can find
     * it.
     */
    public static Modifier createLayoutModifier(float f, boolean z, String s) {
        return TestTagKt.testTag(new LayoutWeightElement(f, z), s);
    }

    /**
     * The spacer of width f is emitted on composer before the text semantics are read from
     * composer1. The two composers are separate arguments and need not be the same object.
     */
    public static KdsSizing emitAndGetSizing(Modifier.Companion modifier, float f, Composer composer, Composer composer1) {
        SpacerKt.Spacer(JavaComposeBridge.width(modifier, f), composer, 0);
        return KdsTheme.getTextSemantics(composer1);
    }

    /**
     * Opens a replace group keyed by i1, which the caller must close later with an endReplaceGroup
     * call.
     */
    public static TextColors startGroupAndGetTextColors(Composer composer, int i1, Composer composer1) {
        composer.startReplaceGroup(i1);
        return KdsTheme.colors(composer1).getText();
    }

    /**
     * Returns everything in the builder, not just the new text. For example, "w=" plus 1.5f and
     * "dp" gives "w=1.5dp".
     */
    public static String appendFloatAndBuild(float f, String s, StringBuilder builder) {
        builder.append(f);
        builder.append(s);
        return builder.toString();
    }

    /**
     * The output order differs from the parameter order: s, i1, s1, i2, s2. For example, ("x=", 1,
     * ",y=", ")", 2) builds "x=1,y=2)".
     */
    public static StringBuilder builderWithTwoInts(int i1, String s, String s1, String s2, int i2) {
        return new StringBuilder(s).append(i1).append(s1).append(i2).append(s2);
    }

    public static StringBuilder builderOfFive(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * Returns a new empty builder that has no link to the set. Adding a duplicate s leaves the set
     * as it was.
     */
    public static StringBuilder addAndNewBuilder(String s, Set set) {
        set.add(s);
        return new StringBuilder();
    }

    public static void endFourMarkers(Composer composer, Composer composer1, Composer composer2, Composer composer3) {
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The order matters here. composer.endNode() comes after the first marker ends, and the other
        // three markers end after it.
        composer.endNode();
        ComposerKt.sourceInformationMarkerEnd(composer1);
        ComposerKt.sourceInformationMarkerEnd(composer2);
        ComposerKt.sourceInformationMarkerEnd(composer3);
    }

    public static void endFiveMarkersAndClose(Composer composer, Composer composer1, Composer composer2, Composer composer3,
            Composer composer4) {
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer1);
        // endNode comes between the second and third marker ends, a different point from
        // endFourMarkers.
        composer.endNode();
        ComposerKt.sourceInformationMarkerEnd(composer2);
        ComposerKt.sourceInformationMarkerEnd(composer3);
        ComposerKt.sourceInformationMarkerEnd(composer4);
        // composer.endReplaceGroup() runs last, after every marker has ended.
        composer.endReplaceGroup();
    }

    public static void appendListAndInteger(Integer integer, String s, String s1, StringBuilder builder, List list) {
        // The list is appended through its toString. A null integer appends "null".
        builder.append(list);
        builder.append(s);
        builder.append(integer);
        builder.append(s1);
    }

    public static void appendTwoBooleans(StringBuilder builder, Boolean b, String s, Boolean b1, String s1) {
        builder.append(b);
        builder.append(s);
        builder.append(b1);
        builder.append(s1);
    }

    public static boolean readBooleanPreference(Boolean b, SharedPreferences preferences, String s) {
        // The stored string under key s is used when present. Otherwise b's text, "true" or
        // "false", is passed to b_2.a. A null b throws NullPointerException before the preferences
        // are read.
        return com.lansano.otpublishers.headless.Internal.b_2.a(preferences.getString(s, b.toString()));
    }

    public static int mulAddDiv(int i1, int i2, int i3, int i4) {
        // Integer division truncates toward zero. For example, (2,3,1,2) gives 7/2=3. A zero i4
        // throws ArithmeticException.
        return (i1 * i2 + i3) / i4;
    }

    public static void endFiveMarkers(Composer composer, Composer composer1, Composer composer2, Composer composer3,
            Composer composer4) {
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer1);
        ComposerKt.sourceInformationMarkerEnd(composer2);
        // Here endNode follows three marker ends and precedes the last two.
        composer.endNode();
        ComposerKt.sourceInformationMarkerEnd(composer3);
        ComposerKt.sourceInformationMarkerEnd(composer4);
    }

}
