/*
 * Draws a banner as a row of three images tinted with one accent colour: a left cap and a right
 * cap that fill the height, with a centre piece stretched between them. draw emits the row node
 * directly through the Composer. It opens a restart group and decides from the changed bits
 * whether to run or skip. When it runs, it builds or reuses the layout node, sets its measure
 * policy, locals, key hash and modifier, then adds the images as children. On exit it registers a
 * PlayerColorWrapper built from the same three arguments, so the scope can redraw the banner on
 * recomposition.
 */
package arena.presentation.components.player;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.betano.sportsbook.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.ComposeNodeHelpers;
import BranoLio.ui.WeightModifiers;

public final class PlayerNameBanner {
    public static final void draw(int changed, long accentColor, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer startRestartGroup = composer.startRestartGroup(1472486188);
        // Builds the changed bits: 4 or 2 for whether accentColor differs from the last
        // composition, 32 or 16 for the modifier, ORed with the caller's bits. Example with
        // changed 0 and nothing different: 2 | 16 = 18, and 18 & 0x13 = 18, so the first argument
        // below is false and the body may be skipped. A new colour gives 4 | 16 = 20, and 20 &
        // 0x13 = 16, so the body runs.
        int i = (startRestartGroup.changed(accentColor) ? 4 : 2) | changed | (startRestartGroup.changed(modifier) ? 32 : 16);
        // The second argument passes the caller's lowest bit on to shouldExecute.
        if (startRestartGroup.shouldExecute((i & 0x13) != 18, i & 1)) {
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 844473419, "");
            // Children are placed from the start edge and aligned to the top.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
            int compositeKeyHash = LayoutGroups.startLayoutGroup(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // A node can only be emitted when the Composer has an applier. Without one,
            // invalidApplier is called and nothing further is built.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor; otherwise
            // the node already at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // These setters write the layout values onto the node. The modifier is applied last,
            // after the reconcile step.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -2115915172, "");
            // Left cap, stretched centre and right cap, all tinted with the accent colour
            Painter leftPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_arena_player_name_left, startRestartGroup, 0);
            // Each image gets its own filter made from the same accent colour and mode argument,
            // so all three pieces take the same tint.
            androidx.compose.ui.graphics.BlendModeColorFilter colorFilter = arch.compose.JavaComposeBridge.blendModeColorFilter(accentColor, 5);
            Modifier.Companion companion = Modifier.Companion;
            Modifier leftModifier = androidx.compose.foundation.layout.w1.d(SizeKt.fillMaxHeight(companion, 1.0F), 1, 0.0F, 2);
            int painterStable = Painter.$stable;
            // The left and right caps share these flags and the FillHeight scale; the centre uses
            // 0x6030 instead.
            int imageFlags = painterStable | 0x61b0;
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillHeight();
            ImageKt.Image(leftPainter, null, leftModifier, null, contentScale, 0.0F, colorFilter, startRestartGroup, imageFlags, 40);
            Painter centerPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_arena_player_name_center, startRestartGroup, 0);
            Modifier centerBase = SizeKt.fillMaxHeight(companion, 1.0F);
            // A weight must be positive; the constant 1.0 passes this check.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier centerModifier = WeightModifiers.weight(1.0F, centerBase, true);
            androidx.compose.ui.graphics.BlendModeColorFilter colorFilter2 = arch.compose.JavaComposeBridge.blendModeColorFilter(accentColor, 5);
            // FillBounds lets the centre image scale unevenly to fill its full box. The caps use
            // FillHeight, which keeps their proportions while matching the height.
            ImageKt.Image(centerPainter, null, centerModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F, colorFilter2, startRestartGroup,
                    painterStable | 0x6030, 40);
            Painter rightPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_arena_player_name_right, startRestartGroup, 0);
            androidx.compose.ui.graphics.BlendModeColorFilter colorFilter3 = arch.compose.JavaComposeBridge.blendModeColorFilter(accentColor, 5);
            ImageKt.Image(rightPainter, null, androidx.compose.foundation.layout.w1.d(SizeKt.fillMaxHeight(companion, 1.0F), -1, 0.0F, 2), null, contentScale, 0.0F,
                    colorFilter3, startRestartGroup, imageFlags, 40);
            // Ends the groups this branch opened, so the group stack is balanced before
            // endRestartGroup.
            ComposeNodeHelpers.endNodeGroups(startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // Nothing relevant changed, so the content emitted earlier is kept as it is.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded; in that case nothing is
        // registered.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new PlayerColorWrapper(changed, accentColor, modifier));
        }
    }
}
