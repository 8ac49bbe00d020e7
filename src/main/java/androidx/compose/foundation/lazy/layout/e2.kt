package androidx.compose.foundation.lazy.layout

import android.os.Build
import java.util.Locale

/**
 * Fixes specific for Robolectric tests.
 */
public object e2 {
    /**
     * No-op implementation used when running under Robolectric; null otherwise.
     */
    @JvmField
    val a: d2? = if (Build.FINGERPRINT?.lowercase(Locale.ROOT) == "robolectric") {
        // Replaces the hook with a no-op only under Robolectric, where the fingerprint is exactly
        // that word in any case; on real devices the field is null.
        object : d2 {
            override fun a(value: z1.a_2?) = Unit
        }
    } else null
}
