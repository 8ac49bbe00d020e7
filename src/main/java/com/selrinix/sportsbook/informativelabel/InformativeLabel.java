/*
 * Lays out a horizontal row of a 16-unit info icon, an 8-unit spacer and a string resource
 * rendered as text, using theme colors and typography, inside a restartable group. The row's
 * layout node is built inline: a row measure policy, composition locals, a composite key hash and
 * the materialized modifier are written into the node in a fixed order. A ModifierLambda built
 * from textRes, modifier and changed is then registered to rerun the function.
 */
package com.selrinix.sportsbook.informativelabel;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;

import arena.presentation.components.comments.ModifierLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class InformativeLabel {
    public static final void informativeLabel(@Nullable Modifier modifier, @Nullable Composer composer, int textRes, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(847342312);
        // Only textRes is compared; the modifier gets no bits of its own, so its slot (16) comes
        // solely from the caller. With textRes unchanged (2) and caller bit 16 set, dirty & 19 is
        // 18, and the body is skipped unless bit 0 is set.
        dirty = (restartComposer.changed(textRes) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Start arrangement with top alignment places the children from the start edge with
            // their tops aligned.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            // The modifier is materialized before the node is created or reused, so the node
            // receives the resolved chain.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Without an applier, composition ends here with an exception, since the node can be
            // neither created nor updated.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // Create the layout node on first composition, reuse it otherwise
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // These writes run after the node is current, in order: measure policy, composition
            // locals, key hash, a reconcile step, then the modifier.
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -243078308, "");
            // Row content: info icon, spacer, then the label text
            float iconSize = 16;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 16-unit iconSize is reused below as the text's minimum height, so the text line
            // is never shorter than the icon.
            JavaComposeBridge.icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_info_icon, restartComposer, 6), null, JavaComposeBridge.size(modifierCompanion, iconSize), KdsTheme.getColorScheme(restartComposer).getIcons().base.primary, restartComposer, 432, 0);
            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, 8), restartComposer, 0);
            // heightIn with NaN as the maximum bounds the height only from below.
            Modifier textModifier = y2.x(arch.compose.JavaComposeBridge.heightIn(modifierCompanion, iconSize, Float.NaN), 2);
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, restartComposer, 0);
            long textColor = KdsTheme.getColorScheme(restartComposer).getText().accent.getPrimary();
            // Copies the theme's regular body style and changes only the platform style, whose
            // false argument turns off font padding.
            TextStyle textStyle = JavaComposeBridge.textStyleCopy(KdsTheme.getTypography(restartComposer).body.regular, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, new PlatformTextStyle(false), null, 0, 16252927);
            JavaComposeBridge.text(text, textModifier, textColor, null, 0L, null, null, null, 0L, null, JavaComposeBridge.textAlign(5), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 48, 0, 130040);
            InsetsPaddingListener.endSourceMarkers(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ModifierLambda(textRes, modifier, changed));
        }
    }
}
