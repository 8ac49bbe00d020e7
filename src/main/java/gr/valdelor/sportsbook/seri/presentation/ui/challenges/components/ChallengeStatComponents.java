/*
 * Draws one stat item: a rounded, colored row holding an icon from a drawable resource and a label
 * from a string resource. StatItem turns its parameters into per-slot change bits, skips the body
 * when every slot reports unchanged, and otherwise resolves the background and label colors
 * through ComposeHelpersKt.resolveColor with fixed fallbacks from e0. The row, icon and label each
 * get a test tag, and a restart lambda keeps every argument so recomposition can call StatItem
 * again.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.InsetsPaddingListener;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.utils.ComposeHelpersKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ChallengeStatComponents {
    // Rounded row with an icon and a label, both tagged for tests.
    public static final void StatItem(@Nullable Modifier modifier, int backgroundColor, int labelColor,
            int labelTextRes, int drawableRes, @Nullable Composer composer, int changed, int defaults) {
        Composer activeComposer = composer.startRestartGroup(226159127);
        // Bit 0 of defaults marks the modifier as omitted; in that case the executed path
        // substitutes Modifier.Companion.
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier has its slot forced to 6, the same as a static value, so it is
        // never compared; otherwise the composer is asked only if the caller left the slot
        // undetermined, setting 4 when it changed and 2 when it did not.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (activeComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each later parameter owns a three-bit slot: backgroundColor at bits 4 to 6 (32 changed,
        // 16 same), labelColor at 7 to 9, labelTextRes at 10 to 12 and drawableRes at 13 to 15.
        if ((changed & 0x30) == 0) {
            dirty |= activeComposer.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= activeComposer.changed(labelColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= activeComposer.changed(labelTextRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= activeComposer.changed(drawableRes) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 plus the low bit of each slot, and 9362 is 0x2492, the pattern where
        // all five slots report unchanged and bit 0 is clear; any other result makes the first
        // argument true.
        if (activeComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                currentModifier = modifierCompanion;
            }
            long fallbackBackground = e0.d_3;
            // dirty >> 3 & 0xe moves backgroundColor's slot into the first slot for the callee: a
            // changed color (32) becomes 32 >> 3 = 4, and an unchanged one (16) becomes 2.
            long resolvedBackground = ComposeHelpersKt.resolveColor(backgroundColor, 0L, JavaComposeBridge.color(fallbackBackground),
                    activeComposer, dirty >> 3 & 0xe | 0x180, 2);
            float cornerRadius = 8;
            // The background is clipped to an 8-radius rounded shape before the test tag is added,
            // and both wrap the caller's modifier.
            Modifier rowModifier = TestTagKt.testTag(JavaComposeBridge.background(currentModifier, resolvedBackground,
                    JavaComposeBridge.roundedCornerShape(cornerRadius)), "rowTag");
            ComposerKt.sourceInformationMarkerStart(activeComposer, 844473419, "");
            // Children are laid out from the start edge and centered vertically, so the icon and
            // the label share a center line.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    activeComposer, 48);
            int keyHash = BranoLio.ui.LayoutStartHelper.startLayoutAndGetKeyHash(-1159599143,
                    activeComposer, activeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = activeComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(activeComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(activeComposer, -553112988, "");
            if (activeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            activeComposer.startReusableNode();
            if (activeComposer.getInserting()) {
                activeComposer.createNode(nodeFactory);
            } else {
                activeComposer.useNode();
            }
            JavaComposeBridge.updaterSet(activeComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(activeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(activeComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(activeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(activeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(activeComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(activeComposer, -1561078787, "");
            // The icon's test tag is the drawable resource id written in decimal, so tests can
            // find the icon by its resource id.
            Modifier iconModifier = TestTagKt.testTag(JavaComposeBridge.padding(modifierCompanion, 6, 0.0F, 0.0F, 0.0F),
                    String.valueOf(drawableRes));
            // dirty >> 12 & 0xe moves drawableRes's slot into the first position: a changed id
            // (16384) gives 4.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(drawableRes, activeComposer, dirty >> 12 & 0xe), "", iconModifier, null,
                    null, 0.0F, null, activeComposer, Painter.$stable | 0x30, 120);
            float labelPadding = 4;
            // The label is padded 4 on the start, top and bottom and 8 on the end, reusing the
            // corner radius value.
            Modifier labelModifier = TestTagKt.testTag(JavaComposeBridge.padding(modifierCompanion, labelPadding, labelPadding, cornerRadius,
                    labelPadding), "labelTextTag");
            long fallbackLabelColor = e0.g;
            // As with the background, dirty >> 6 moves labelColor's slot into the first position:
            // 256 >> 6 = 4 when it changed.
            long resolvedLabelColor = ComposeHelpersKt.resolveColor(labelColor, 0L, JavaComposeBridge.color(fallbackLabelColor),
                    activeComposer, dirty >> 6 & 0xe | 0x180, 2);
            TextStyle labelStyle = arch.compose_theme.TextStyles.statLabel;
            // The text is resolved from labelTextRes on each execution and drawn with the stat
            // label style and the resolved color.
            JavaComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(labelTextRes, activeComposer, 0), labelModifier, resolvedLabelColor, null,
                    0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(3), 0L, 0, false, 0, 0,
                    null, labelStyle, activeComposer, 0, 12582912, 130040);
            InsetsPaddingListener.endNodeLayout(activeComposer, activeComposer, activeComposer, activeComposer,
                    activeComposer);
        } else {
            activeComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = activeComposer.endRestartGroup();
        if (restartScope != null) {
            // currentModifier is passed here, so after a defaulted run the rerun receives
            // Modifier.Companion along with the original changed and defaults flags.
            restartScope.updateScope(new StatItemRestartLambda(currentModifier, backgroundColor, labelColor, labelTextRes,
                    drawableRes, changed, defaults));
        }
    }
}
