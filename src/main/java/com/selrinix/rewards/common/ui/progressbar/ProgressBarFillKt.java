/*
 * Draws a horizontal progress bar: a Box given the requested height and a rounded track-colour
 * background, holding a Spacer that fills its height and progress / 100 of its width, painted with
 * the brush. It follows the Compose restart-group pattern: it compares each parameter into a dirty
 * mask, skips the body when nothing changed, and resolves height, corner radius and colour from
 * defaults when asked. It then registers a ProgressBarFillLambda so the same call can be replayed
 * on recomposition.
 */
package com.selrinix.rewards.common.ui.progressbar;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class ProgressBarFillKt {
    public static final void ProgressBarFill(float height, float cornerRadius, int progress, int changed, int defaults, long color,
            @Nullable Composer composer, @Nullable Modifier modifier, @Nullable Brush brush) {
        Composer composerStartRestartGroup = composer.startRestartGroup(621506762);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: progress 6, modifier 48, color
        // 384, brush 3072, height 24576, cornerRadius 196608. When the caller left a slot empty,
        // the value is compared here and gets 4 if it differs from last time, 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // When bit 4 of defaults asks for the theme colour, the passed colour is ignored, so
            // its slot is marked unchanged (128) without comparing.
            dirty |= ((defaults & 4) == 0 && composerStartRestartGroup.changed(color)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(brush) ? 2048 : 1024;
        }
        // Bit 16 of defaults selects the default height and bit 32 the default corner radius; a
        // defaulted slot gets both bits set and is never compared.
        int heightDefault = defaults & 16;
        if (heightDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(height) ? 16384 : 8192;
        }
        int cornerRadiusDefault = defaults & 32;
        if (cornerRadiusDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(cornerRadius) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the 'same' bit of all six slots with the
        // low bit clear, so any changed slot or a set low bit makes the body run.
        if (composerStartRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // A clear low changed bit means a first call, so defaults are resolved here; on a
            // restart the captured values already hold them and this group is skipped.
            if ((changed & 1) == 0 || composerStartRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    color = KdsTheme.getColorScheme(composerStartRestartGroup).getComponents().progressBar.track;
                }
                if (heightDefault != 0) {
                    height = ProgressBarSpacing.Height;
                }
                if (cornerRadiusDefault != 0) {
                    cornerRadius = ProgressBarSpacing.CornerRadius;
                }
            } else {
                composerStartRestartGroup.skipToGroupEnd();
            }
            composerStartRestartGroup.endDefaults();
            // The track: full size, painted with the track colour.
            Modifier trackModifier = JavaComposeBridge.background(JavaComposeBridge.height(modifier, height), color,
                    JavaComposeBridge.roundedCornerShape(cornerRadius));
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, trackModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // invalidApplier throws, so the node work below only runs when the composer has an
            // applier.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // A node is created when inserting for the first time; otherwise the existing one is
            // reused and the updaterSet calls refresh its measure policy, locals, key hash and
            // modifier.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 949414687, "");
            // The filled part: width is the progress percentage of the track.
            Modifier fillModifier = androidx.compose.foundation.BackgroundKt.background(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), progress / 100.0f), brush,
                    JavaComposeBridge.roundedCornerShape(cornerRadius), 1.0f);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
            // Example: progress 40 gives a width fraction of 0.4 of the track. The fill shares the
            // track's corner radius and is aligned to the centre of the start edge.
            SpacerKt.Spacer(BoxScopeInstance.INSTANCE.align(fillModifier, alignment), composerStartRestartGroup, 0);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            LayoutHelpers.endFourMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The lambda captures the resolved height, corner radius and colour along with the
        // original changed and defaults, so a replay draws the same bar.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope( new ProgressBarFillLambda(height, cornerRadius, progress, changed, defaults, color, modifier, brush));
        }
    }
}
