/*
 * Collects fixed sizes for the free-spins screens as plain floats, plus two composable helpers
 * that compute sizes inside a composition. Each helper brackets its work with source-information
 * markers, so it must be called with the Composer of the current composition.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.selrinix.modifier.TabletModifiersKt;

import org.jetbrains.annotations.Nullable;

public final class Dimens {

    public static final float cardHeight = 72;

    public static final float cardWidth = 160;

    public static final float gapSize = 40;

    public static final float iconSize = 48;

    public static final float maxWidth = 480;

    public static final float minHeight = 64;

    /**
     * Shares the value of iconSize, so changing iconSize also changes this padding.
     */
    public static final float paddingSize = iconSize;

    public static final float tileHeight = 114;

    public static long packedSize(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -159457239, "");
        long size = androidx.camera.camera2.internal.n0.c(300, 168);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return size;
    }

    public static float sheetHeight(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 1845240392, "");
        // Takes 160 or 200 from selectFloatIfTablet, depending on the device, and adds iconSize
        // (48), giving 208 or 248.
        float height = TabletModifiersKt.selectFloatIfTablet(160, 200, composer, 0) + iconSize;
        ComposerKt.sourceInformationMarkerEnd(composer);
        return height;
    }
}
