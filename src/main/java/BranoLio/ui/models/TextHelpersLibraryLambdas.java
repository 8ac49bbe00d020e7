package BranoLio.ui.models;

import android.content.Context;
import android.util.Pair;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.w;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.optimove.android.main.sdk_configs.ConfigsFetcher;
import com.optimove.android.main.tools.opti_logger.LogLevel;

import java.util.List;

// R8-merged library lambdas that stood in TextHelpers (moved unchanged; the served library jars hold them).
/**
 * One class serves many callback interfaces, and variant picks the behaviour where a method
 * depends on it. Several constructors ignore their arguments and only fix the variant.
 */
public final class TextHelpersLibraryLambdas implements CallbackToFutureAdapter.b_2, androidx.compose.foundation.text.selection.SelectionAdjustment, androidx.compose.ui.graphics.colorspace.i, androidx.compose.runtime.q2, androidx.media3.common.util.ListenerSet.Event, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, ConfigsFetcher.ConfigsErrorListener, io.opentelemetry.sdk.metrics.e.a_2 {
    // Selects which of the shared behaviours this instance provides
    public final int variant;

    public TextHelpersLibraryLambdas(int i1) {
        this.variant = i1;
    }

    public static Object validateAndGet(zzbk command, int i1, List list, int i2) {
        // The argument check runs first, and only then is the element read. An index of i2 outside
        // the list still throws IndexOutOfBoundsException.
        zzh.zza(command.name(), i1, list);
        return list.get(i2);
    }

    @Override // androidx.compose.foundation.text.selection.y
    public boolean b() {
        return false;
    }

    @Override // androidx.compose.foundation.text.selection.y
    public androidx.compose.foundation.text.selection.Selection c(androidx.compose.foundation.text.selection.t0 selectionLayout) {
        w info = selectionLayout.c;
        // The two offsets come from the layout's info, and the flag is true only when the cross
        // status is CROSSED.
        return new androidx.compose.foundation.text.selection.Selection(info.a(info.a), info.a(info.b), selectionLayout.a() == CrossStatus.CROSSED);
    }

    @Override // io.opentelemetry.sdk.metrics.e.a_2
    public io.opentelemetry.sdk.metrics.a_2 d(io.opentelemetry.sdk.metrics.internal.descriptor.c descriptor, io.opentelemetry.sdk.metrics.j config, io.opentelemetry.sdk.metrics.internal.state.j state) {
        return new io.opentelemetry.sdk.metrics.f(descriptor, state);
    }

    @Override // androidx.media3.extractor.r
    public androidx.media3.extractor.Extractor[] e() {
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
        androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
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
    public TextHelpersLibraryLambdas(int i, long time, androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime) {
        this.variant = 9;
    }

    public TextHelpersLibraryLambdas(AudioSource audioSource) {
        // The audio source is ignored, and variant is fixed at 3.
        this.variant = 3;
    }

    public TextHelpersLibraryLambdas(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.p loadInfo, androidx.media3.exoplayer.source.s loadData) {
        // The arguments are ignored, and variant is fixed at 10.
        this.variant = 10;
    }
}
