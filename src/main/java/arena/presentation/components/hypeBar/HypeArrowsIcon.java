package arena.presentation.components.hypeBar;

import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.y0;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class HypeArrowsIcon {
    /**
     * Each parameter has two bits in the changed mask: bits 1-2 for color1, bits 4-5 for color2
     * and bits 7-8 for the modifier. Bit 2 of defaults marks the modifier as defaulted.
     */
    public static final void HypeArrows(int changed, int defaults, long color1, long color2, @Nullable Composer composer, @Nullable Modifier modifier) {
        Modifier currentModifier;
        Composer restartComposer = composer.startRestartGroup(-1750627367);
        // A parameter whose two bits are 0 has unknown stability, so it is compared with z() or
        // u(). A change sets the "different" code, for example 4 for color1, and an unchanged
        // value sets the "same" code, for example 2.
        int dirty = (changed & 6) == 0 ? (restartComposer.changed(color1) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(color2) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is recorded as static (384), so it never counts as a change.
            dirty |= 384;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 384) == 0) {
                dirty |= restartComposer.changed(currentModifier) ? 256 : 128;
            }
        }
        // The mask 147 covers bit 0 and the "same" bits of color1, color2 and the modifier. A
        // value of exactly 146 means all three are unchanged, so the body can be skipped.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier.Companion;
            }
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1274285713, "");
            Object remembered = restartComposer.rememberedValue();
            // Rebuild the icon only when one of the two colors changed
            if ((((dirty & 14) == 4) | ((dirty & 112) == 32)) || remembered == Composer.Companion.getEmpty()) {
                // Both arrows share this two-stop gradient, which runs from color1 to color2.
                List colors = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{JavaComposeBridge.color(color1),
                        JavaComposeBridge.color(color2)});
                // The image vector measures 12x9 and has a 12x9 viewport, so the path coordinates
                // below are given in viewport units.
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.c.a_2("HypeArrows", 12, 9, 12.0f, 9.0f, 0L, 0, false, 224);
                // Each gradient point packs x into the low 32 bits and y into the high 32 bits of
                // one long. Both points here sit at x = 4.5, and the gradient runs vertically from
                // y ≈ 1.70 to y ≈ 6.88.
                y0 leftBrush = androidx.compose.ui.graphics.y.a_2.d(colors,
                        (Float.floatToRawIntBits(4.5f) & 4294967295L) | (((long) Float.floatToRawIntBits(1.70132f)) << 32),
                        (Float.floatToRawIntBits(4.5f) & 4294967295L) | (((long) Float.floatToRawIntBits(6.88314f)) << 32), 8);
                EmptyList emptyPathData = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
                ArrayList leftArrow = new ArrayList<>(32);
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(6.02789f, 2.46166f));
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(4.08465f, 0.0f));
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(0.610413f, 0.0f));
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(4.16232f, 4.49918f));
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(0.610413f, 9.0f));
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(4.08465f, 9.0f));
                leftArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(7.63655f, 4.49918f));
                androidx.compose.ui.graphics.vector.PathNode.Close closePath = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
                leftArrow.add(closePath);
                androidx.compose.ui.graphics.vector.c.a_2.a(builder, leftArrow, leftBrush, 0.0f, 0, 4.0f);
                y0 rightBrush = androidx.compose.ui.graphics.y.a_2.d(colors,
                        (Float.floatToRawIntBits(4.5f) & 4294967295L) | (((long) Float.floatToRawIntBits(6.06479f)) << 32),
                        (Float.floatToRawIntBits(4.5f) & 4294967295L) | (((long) Float.floatToRawIntBits(11.2466f)) << 32), 8);
                // The right arrow has the same outline as the left arrow, shifted about 4.36 units
                // along the x axis, and it gets its own gradient range.
                ArrayList rightArrow = new ArrayList<>(32);
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(10.3914f, 2.46166f));
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(8.44811f, 0.0f));
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(4.97388f, 0.0f));
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(8.52578f, 4.49918f));
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(4.97388f, 9.0f));
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(8.44811f, 9.0f));
                rightArrow.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 4.49918f));
                rightArrow.add(closePath);
                androidx.compose.ui.graphics.vector.c.a_2.a(builder, rightArrow, rightBrush, 0.0f, 0, 4.0f);
                remembered = builder.b();
                // The built vector is saved in the composer slot, so a recomposition with the same
                // colours reuses it.
                restartComposer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) remembered;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The bits (dirty & 896) forward the modifier's stability to the image call. The value
            // 48 marks the null content description as static.
            x0.b(icon, null, currentModifier, null, null, null, restartComposer, (dirty & 896) | 48, 120);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart scope is null when nothing was read that could trigger a recomposition, so
        // the lambda is registered only when the scope exists.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope( new HypeArrowsLambda(changed, defaults, color1, color2, currentModifier));
        }
    }
}
