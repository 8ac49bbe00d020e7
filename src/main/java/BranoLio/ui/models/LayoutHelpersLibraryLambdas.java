package BranoLio.ui.models;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.u0;
import androidx.media3.exoplayer.source.s;
import androidx.transition.t;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.firebase.encoders.FieldDescriptor;

import java.security.GeneralSecurityException;
import androidx.transition.Transition;

// R8-merged library lambdas that stood in LayoutHelpers (moved unchanged; the served library jars hold them).
/**
 * The variant field selects behaviour per instance. The media-event constructors discard their
 * arguments and keep only a variant.
 */
public final class LayoutHelpersLibraryLambdas implements u0, androidx.media3.common.util.ListenerSet.Event, t.j, PrimitiveConstructor.PrimitiveConstructionFunction {
    // Selects which of the shared behaviours this instance provides
    public final int variant;

    public LayoutHelpersLibraryLambdas(int i1) {
        this.variant = i1;
    }

    public static void buildWithProperty(int i1, FieldDescriptor.Builder builder) {
        zzay property = new zzay();
        property.zza(i1);
        // The built descriptor is thrown away. Only the build call itself takes effect.
        builder.withProperty(property.zzb()).build();
    }

    @Override // androidx.compose.ui.text.u0
    public boolean a(Rect rect, Rect other) {
        return rect.g(other);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key hmacKey) throws GeneralSecurityException {
        // This accepts only an HmacKey. Any other Key fails the cast with ClassCastException.
        return new ChunkedHmacImpl((HmacKey) hmacKey);
    }

    @Override // androidx.transition.t.j
    public void d(Transition.TransitionListener listener, Transition transition, boolean z) {
        // Each listener is told the transition ended, and the flag is passed through.
        listener.onTransitionEnd(transition, z);
    }

    @Override // androidx.media3.common.util.l.a_2
    public void invoke(Object obj) {
        int variant = this.variant;
        androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
        switch (variant) {
            // Both branches are only a null check on the listener.
            case 14:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    public LayoutHelpersLibraryLambdas(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, int i) {
        // The arguments are ignored, and variant is fixed at 14.
        this.variant = 14;
    }

    public LayoutHelpersLibraryLambdas(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, s loadData) {
        // The arguments are ignored, and variant is fixed at 15.
        this.variant = 15;
    }
}
