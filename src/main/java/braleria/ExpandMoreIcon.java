/*
 * Draws a 24-unit chevron icon, tinted with the given colour, whose rotation and accessibility
 * label follow the expanded flag. On each invoke it either skips, when Compose reports nothing
 * changed, or does the drawing. In that case it reads the UI settings, fetches the shared vector
 * (building it the first time) and hands it to the bridge icon call with a size-24 rotated
 * modifier. The vector is cached in a static field outside this class, so every instance shares
 * one copy.
 */
package braleria;

import ag.obraria.virtualstadium.braleria.settings.UISettings;
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class ExpandMoreIcon implements Function2 {
    public final boolean expanded;
    public final long tint;

    public ExpandMoreIcon(boolean expanded, long tint) {
        this.expanded = expanded;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // Skips only when bits 0–1 of the flags equal 2, meaning unchanged and not forced. For
        // example, flags of 3 or 0 always run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((UISettings) composer.consume(UISettingsProvider.defaultSettingsState)).customIcons.navigation.getClass();
            composer.startReplaceGroup(-778399440);
            composer.endReplaceGroup();
            // Lazily builds and caches the outlined "expand more" vector icon
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.outlined.f.a;
            if (icon == null) {
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.c.a_2("Outlined.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
                androidx.compose.ui.graphics.SolidColor fill = arch.compose.JavaComposeBridge.solidColor(JavaComposeBridge.colorBlack());
                ArrayList pathNodes = new ArrayList(32);
                // Traced on the 24×24 viewport, the nodes run (16.59,8.59) → (12,13.17) →
                // (7.41,8.59) → (6,10). Relative steps then reach (12,16), (18,10) and back to
                // (16.59,8.59), which outlines a downward-pointing chevron.
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.59F, 8.59F));
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0F, 13.17F));
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(7.41F, 8.59F));
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(6.0F, 10.0F));
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(6.0F, 6.0F));
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(6.0F, -6.0F));
                pathNodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.41F, -1.41F));
                pathNodes.add(androidx.compose.ui.graphics.vector.e.b_2.c);
                androidx.compose.ui.graphics.vector.c.a_2.a(builder, pathNodes, fill, 1.0F, 2, 1.0F);
                icon = builder.b();
                androidx.compose.material.icons.outlined.f.a = icon;
            }

            String contentDescription = this.expanded ? "Show less" : "Show more";
            Modifier sizedModifier = JavaComposeBridge.size(Modifier.Companion, 24);
            // A 180-degree rotation when expanded turns the chevron to point up; when collapsed it
            // keeps pointing down.
            Modifier rotatedModifier = androidx.compose.ui.draw.RotateKt.rotate(sizedModifier, this.expanded ? 180.0F : 0.0F);
            JavaComposeBridge.icon(icon, contentDescription, rotatedModifier, this.tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
