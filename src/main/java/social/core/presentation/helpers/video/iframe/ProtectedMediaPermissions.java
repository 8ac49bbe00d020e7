/*
 * Exposes a single read-only set, built once at class load, whose only entry is the WebView
 * protected-media resource string.
 */
package social.core.presentation.helpers.video.iframe;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

/** Protected-media resource ids. */
public final class ProtectedMediaPermissions {
    @NotNull
    public static final Set<String> PROTECTED_MEDIA_IDS = SetsKt.setOf("android.webkit.resource.PROTECTED_MEDIA_ID");
}
