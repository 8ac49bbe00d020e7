/*
 * Draws a horizontal progress bar: a full-width track of the theme's barHeight, clipped to the
 * large rounded corner and filled with the neutral track color, holding one box child that spans
 * the full height and the fraction f of the width, painted with a brush made from the progress
 * gradient's start and end colors. Recomposition is restarted through BadgeSizedLambda, which
 * calls drawBadge again with the same f and modifier.
 */
package social.ui.components.profile.highlights.badges;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.MiscHelpers2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.y;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class BadgeBackgroundKt {
    public static final void drawBadge(float f, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        Composer restarted = composer.startRestartGroup(699834518);
        // Only f is compared here: bit 4 means it changed, bit 2 that it is equal, and any
        // modifier bits must come from the caller. Example: equal f with changed 16 gives flags
        // 18, and 18 & 0x13 = 18, so the body may be skipped.
        int flags = (restarted.changed(f) ? 4 : 2) | changed;
        if (restarted.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The same shape clips both the track and the fill, so the fill's ends follow the
            // track's rounded corners.
            RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).cornerLarge);
            Modifier background = JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifier, 1.0F),
                    KdsTheme.getTextSemantics(restarted).barHeight), shape),
                    KdsTheme.getColorScheme(restarted).getSurface().track.neutral.color, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(restarted, 1042775818, "");
            // A top-start Box policy that does not propagate minimum constraints lays out the
            // single fill child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            JavaComposeBridge.updaterSet(restarted, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restarted, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restarted, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restarted, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restarted, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restarted, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 1017399189, "");
            // Filled part, width fraction clamped to [0, 1]
            Modifier fill = androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), RangesKt.coerceIn(f, 0.0F, 1.0F)), shape);
            Color[] colors = new Color[2];
            long start = KdsTheme.getColorScheme(restarted).getProgress().gradient.start;
            colors[0] = JavaComposeBridge.color(start);
            long end = KdsTheme.getColorScheme(restarted).getProgress().gradient.end;
            colors[1] = JavaComposeBridge.color(end);
            // The brush is built from the two colors by y.a_2.a and painted at full alpha over a
            // rectangle; the clip applied before it gives the fill its rounded outline.
            MiscHelpers2.layoutAndEndMarkers(androidx.compose.foundation.BackgroundKt.background(fill, y.a_2.a(CollectionsKt.listOf(colors), 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(),
                    1.0F), restarted, 0, restarted, restarted);
            // Closes the groups and node markers opened above and must stay paired with them.
            DualRoleCallback.endLayoutGroups(restarted, restarted, restarted);
        } else {
            restarted.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that reruns drawBadge with the captured f and modifier.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new BadgeSizedLambda(f, modifier, changed));
        }
    }
}
