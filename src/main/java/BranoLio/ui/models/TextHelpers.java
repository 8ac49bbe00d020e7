/*
 * Static helpers for integer arithmetic, a date-based hash, Compose element and scope creation,
 * and text building from mixed values. Two methods work with composer state: one opens a
 * source-information marker that a later call must end, and one stores a constraint-layout scope
 * as a remembered value. The builder and map methods mutate the caller's object and return
 * nothing.
 */
package BranoLio.ui.models;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.util.Date;
import java.util.HashMap;

public final class TextHelpers {
    public static int modMulAdd(int i1, int i2, int i3, int i4) {
        // Evaluates as ((i1%i2)*i3)+i4. For example, (7,3,2,1) gives 1*2+1=3. A zero i2 throws
        // ArithmeticException.
        return i1 % i2 * i3 + i4;
    }

    public static int combineHash(Date date, int i1, int i2) {
        // A null date throws NullPointerException, and overflow wraps silently.
        return (date.hashCode() + i1) * i2;
    }

    public static LayoutWeightElement createElementAndStartMarker(float f1, int i1, Composer composer, String s, boolean z) {
        // The element is created before the marker is opened, and the marker stays open for the
        // caller to end.
        LayoutWeightElement q = new LayoutWeightElement(f1, z);
        ComposerKt.sourceInformationMarkerStart(composer, i1, s);
        return q;
    }

    public static androidx.constraintlayout.compose.ConstraintLayoutScope createConstraintHolder(Composer composer) {
        androidx.constraintlayout.compose.ConstraintLayoutScope holder = new androidx.constraintlayout.compose.ConstraintLayoutScope();
        // The new scope is stored as the remembered value, so later compositions can read it back
        // from that slot.
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * Appends the four texts in order to the builder that the caller goes on filling.
     */
    public static void appendAll(StringBuilder builder, String s, String s1, String s2, String s3) {
        builder.append(s).append(s1).append(s2).append(s3);
    }

    public static String joinWithInt(int i1, String s, String s1, String s2, String s3) {
        // The int is placed after the first three strings, not first as the parameters suggest.
        return new StringBuilder(s).append(s1).append(s2).append(i1).append(s3).toString();
    }

    public static String joinWithBoolean(String s, Boolean b, String s1) {
        return new StringBuilder(s).append(b).append(s1).toString();
    }

    public static String joinWithThrowable(String s, String s1, String s2, Throwable e1) {
        // The throwable is appended through its toString, which gives its class name and message
        // but no stack trace.
        return new StringBuilder(s).append(s1).append(s2).append(e1).toString();
    }

    public static StringBuilder builderWithIntAndBoolean(int i1, String s, String s1, boolean z, String s2) {
        return new StringBuilder(s).append(i1).append(s1).append(z).append(s2);
    }

    public static StringBuilder builderWithTwoIntegers(Integer integer, String s, Integer integer1, String s1, String s2) {
        return new StringBuilder(s).append(integer).append(s1).append(integer1).append(s2);
    }

    public static StringBuilder builderWithDate(String s, String s1, String s2, Date date, String s3) {
        return new StringBuilder(s).append(s1).append(s2).append(date).append(s3);
    }

    public static void putTwoChars(char c1, HashMap map, String s, char c2, String s1) {
        // Both chars are boxed into Character keys. When c1 equals c2, the second put overwrites
        // the first, so the map keeps s1.
        map.put(c1, s);
        map.put(c2, s1);
    }

    public static void appendClassName(Class c1, StringBuilder builder, String s) {
        // getName returns the binary name, so nested classes appear with '$'.
        builder.append(c1.getName());
        builder.append(s);
    }

    public static void appendFour(StringBuilder builder, String s, String s1, String s2, String s3) {
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }

    public static void appendTwoDates(StringBuilder builder, Date date, String s, Date date1, String s1) {
        // Each date is appended in its Date.toString form.
        builder.append(date);
        builder.append(s);
        builder.append(date1);
        builder.append(s1);
    }
}
