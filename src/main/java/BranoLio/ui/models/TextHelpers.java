package BranoLio.ui.models;

import android.content.Context;
import android.util.Pair;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.compose.foundation.layout.q1;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.w;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.extractor.r;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.optimove.android.main.sdk_configs.ConfigsFetcher;
import com.optimove.android.main.tools.opti_logger.LogLevel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * One class serves many callback interfaces, and variant picks the behaviour where a method
 * depends on it. Several constructors ignore their arguments and only fix the variant.
 */
public final class TextHelpers implements CallbackToFutureAdapter.b_2, androidx.compose.foundation.text.selection.y, androidx.compose.ui.graphics.colorspace.i, androidx.compose.runtime.q2, androidx.media3.common.util.l.a_2, r, LibraryVersionComponent.VersionExtractor, ConfigsFetcher.ConfigsErrorListener, io.opentelemetry.sdk.metrics.e.a_2 {
    // Selects which of the shared behaviours this instance provides
    public final int variant;

    public TextHelpers(int i1) {
        this.variant = i1;
    }

    public static int modMulAdd(int i1, int i2, int i3, int i4) {
        // Precedence groups this as ((i1 % i2) * i3) + i4. With i2 zero it throws
        // ArithmeticException. For example 7 % 3 * 4 + 1 = 5.
        return i1 % i2 * i3 + i4;
    }

    public static int combineHash(Date date, int i1, int i2) {
        // This can overflow int and wrap silently. A null date throws NullPointerException.
        return (date.hashCode() + i1) * i2;
    }

    /**
     * The element is built before the source marker starts, so the marker does not cover its
     * creation.
     */
    public static q1 createElementAndStartMarker(float f1, int i1, Composer composer, String s, boolean z) {
        q1 q = new q1(f1, z);
        ComposerKt.sourceInformationMarkerStart(composer, i1, s);
        return q;
    }

    public static androidx.constraintlayout.compose.k createConstraintHolder(Composer composer) {
        androidx.constraintlayout.compose.k holder = new androidx.constraintlayout.compose.k();
        // The holder is handed to the composer before it is returned, so the caller gets the same
        // instance the composer holds.
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static Object validateAndGet(zzbk command, int i1, List list, int i2) {
        // The argument check runs first, and only then is the element read. An index of i2 outside
        // the list still throws IndexOutOfBoundsException.
        zzh.zza(command.name(), i1, list);
        return list.get(i2);
    }

    public static String joinWithInt(int i1, String s, String s1, String s2, String s3) {
        // The int comes after s, s1 and s2 and before s3. This argument order differs from the
        // order of the output.
        return new StringBuilder(s).append(s1).append(s2).append(i1).append(s3).toString();
    }

    /**
     * A null Boolean is appended as the text "null".
     */
    public static String joinWithBoolean(String s, Boolean b, String s1) {
        return new StringBuilder(s).append(b).append(s1).toString();
    }

    public static String joinWithThrowable(String s, String s1, String s2, Throwable e1) {
        // The throwable is appended through its toString, not its stack trace.
        return new StringBuilder(s).append(s1).append(s2).append(e1).toString();
    }

    public static StringBuilder builderWithIntAndBoolean(int i1, String s, String s1, boolean z, String s2) {
        // The builder is returned unfinished so the caller can keep appending.
        return new StringBuilder(s).append(i1).append(s1).append(z).append(s2);
    }

    public static StringBuilder builderWithTwoIntegers(Integer integer, String s, Integer integer1, String s1, String s2) {
        return new StringBuilder(s).append(integer).append(s1).append(integer1).append(s2);
    }

    public static StringBuilder builderWithDate(String s, String s1, String s2, Date date, String s3) {
        return new StringBuilder(s).append(s1).append(s2).append(date).append(s3);
    }

    public static void putTwoChars(char c1, HashMap map, String s, char c2, String s1) {
        // If c1 equals c2, the second put overwrites the first, so s1 wins.
        map.put(c1, s);
        map.put(c2, s1);
    }

    public static void appendClassName(Class c1, StringBuilder builder, String s) {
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
        builder.append(date);
        builder.append(s);
        builder.append(date1);
        builder.append(s1);
    }

    @Override // androidx.compose.foundation.text.selection.y
    public boolean b() {
        return false;
    }

    @Override // androidx.compose.foundation.text.selection.y
    public androidx.compose.foundation.text.selection.x c(androidx.compose.foundation.text.selection.t0 selectionLayout) {
        w info = selectionLayout.c;
        // The two offsets come from the layout's info, and the flag is true only when the cross
        // status is CROSSED.
        return new androidx.compose.foundation.text.selection.x(info.a(info.a), info.a(info.b), selectionLayout.a() == CrossStatus.CROSSED);
    }

    @Override // io.opentelemetry.sdk.metrics.e.a_2
    public io.opentelemetry.sdk.metrics.a_2 d(io.opentelemetry.sdk.metrics.internal.descriptor.c descriptor, io.opentelemetry.sdk.metrics.j config, io.opentelemetry.sdk.metrics.internal.state.j state) {
        return new io.opentelemetry.sdk.metrics.f(descriptor, state);
    }

    @Override // androidx.media3.extractor.r
    public androidx.media3.extractor.n[] e() {
        // Each call returns a fresh one-element array holding a new extractor.
        return new androidx.media3.extractor.n[]{new androidx.media3.extractor.flv.b_2()};
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b_2
    public Object f(CallbackToFutureAdapter.a_2 completer) {
        // throw null always raises NullPointerException, so this callback never yields a value.
        throw null;
    }

    @Override // androidx.compose.ui.graphics.colorspace.i
    public double g(double d) {
        // This table is read but never used. The result depends only on the constant and d.
        float[] table = androidx.compose.ui.graphics.colorspace.e.a;
        return androidx.compose.ui.graphics.colorspace.e.a(androidx.compose.ui.graphics.colorspace.e.c, d);
    }

    public void h(String str) {
        Object[] args = {str};
        Pair pair = com.optimove.android.main.tools.opti_logger.c.c();
        // The message is logged at FATAL level, and the string is substituted for %s.
        com.optimove.android.main.tools.opti_logger.c.d(LogLevel.FATAL, (String) pair.first, (String) pair.second, "Failed to get configuration file due to - %s", args);
    }

    @Override // androidx.media3.common.util.l.a_2
    public void invoke(Object obj) {
        int variant = this.variant;
        androidx.media3.exoplayer.analytics.b_2 listener = (androidx.media3.exoplayer.analytics.b_2) obj;
        // Both branches do the same thing, a null check that throws NullPointerException on a null
        // listener.
        switch (variant) {
            case 9:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    /**
     * The arguments are ignored, and only variant 9 is recorded.
     */
    public TextHelpers(int i, long time, androidx.media3.exoplayer.analytics.b_2.a_2 eventTime) {
        this.variant = 9;
    }

    public TextHelpers(AudioSource audioSource) {
        // The audio source is ignored, and variant is fixed at 3.
        this.variant = 3;
    }

    public TextHelpers(androidx.media3.exoplayer.analytics.b_2.a_2 eventTime, androidx.media3.exoplayer.source.p loadInfo, androidx.media3.exoplayer.source.s loadData) {
        // The arguments are ignored, and variant is fixed at 10.
        this.variant = 10;
    }
}
