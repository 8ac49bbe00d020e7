package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconWithLabel {
    // Row with a vector icon and an optional single-line label on a badge background
    public static final void render(int changed, @Nullable Composer composer, @Nullable Modifier modifier,
            @Nullable Integer iconRes, @Nullable String label) {
        Composer scopeComposer = composer.startRestartGroup(97521053);
        // Bit 0b110 of the first slot is forced on, and iconRes and label each add a "changed"
        // (32/256) or "unchanged" (16/128) bit, so the skip check below compares only these two
        // arguments.
        int dirty = changed | 6 | (scopeComposer.changed(iconRes) ? 32 : 16) | (scopeComposer.changed(label) ? 256 : 128);
        Modifier usedModifier;
        // The mask 0x93 equal to 146 means both arguments reported unchanged with no forced bit,
        // so the body is skipped.
        if (scopeComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The row is 20 high with the primary badge fill. The incoming modifier parameter
            // plays no part in it.
            Modifier rowModifier = JavaComposeBridge.background(JavaComposeBridge.height(companion, 20),
                    KdsTheme.colors(scopeComposer).fills().badge.primary, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(scopeComposer, 844473419, "");
            // The row uses vertical-center alignment. The final 48 marks that alignment argument
            // as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), scopeComposer, 48);
            int compositeKeyHash = BranoLio.ui.o.b(-1159599143, scopeComposer, scopeComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = scopeComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(scopeComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(scopeComposer, -553112988, "");
            // A missing applier means the call is outside a valid composition, and execution stops
            // here with an exception.
            if (scopeComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            scopeComposer.startReusableNode();
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (scopeComposer.getInserting()) {
                scopeComposer.createNode(nodeFactory);
            } else {
                scopeComposer.useNode();
            }
            // These calls push the measure policy, composition locals, key hash and materialized
            // modifier onto the node. They must run after the node is created or reused.
            JavaComposeBridge.updaterSet(scopeComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(scopeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(scopeComposer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(scopeComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(scopeComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(scopeComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(scopeComposer, 1214732137, "");
            a3.a(scopeComposer, JavaComposeBridge.width(companion, KdsTheme.spacing(scopeComposer).getExtraSmall()));
            scopeComposer.startReplaceGroup(1214825291);
            Modifier iconModifier = JavaComposeBridge.size(companion, 18);
            // `dirty & 0x70` forwards iconRes's change bits so the vector resource lookup can skip
            // work when the id is the same.
            androidx.compose.ui.graphics.vector.ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, iconRes, scopeComposer, dirty & 0x70 | 6);
            long iconTint = KdsTheme.colors(scopeComposer).content().icon.inverse;
            // The icon is 18 square, tinted with the inverse icon color, and has no content
            // description.
            x0.b(icon, null, iconModifier, null, null, arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5), scopeComposer, 48, 56);
            scopeComposer.endReplaceGroup();
            // A null label still opens an empty replace group, so both branches keep the same
            // group nesting before the shared `r()` below.
            if (label != null) {
                scopeComposer.startReplaceGroup(1215634980);
                Modifier labelModifier = arch.compose.JavaComposeBridge.padding(companion, KdsTheme.spacing(scopeComposer).getSmall(), 0.0F, 0.0F, 0.0F);
                String labelText = label.toString();
                TextStyle textStyle = KdsTheme.typography(scopeComposer).label.small;
                ComposerKt.sourceInformationMarkerStart(scopeComposer, -1630710321, "");
                long badgeTextColor = BranoLio.ui.s.f(957460525, scopeComposer, scopeComposer,
                        "C(badgeTextColor)29@912L6:OffersConsts.kt#4h4ecl").text.inverse;
                ComposerKt.sourceInformationMarkerEnd(scopeComposer);
                ComposerKt.sourceInformationMarkerEnd(scopeComposer);
                androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(5);
                // While composing, the restart lambda is given the plain Modifier companion; when
                // skipped, it keeps the modifier it was called with.
                usedModifier = companion;
                // The label is limited to one line with softWrap off, and the overflow argument is
                // 2.
                JavaComposeBridge.text(labelText, labelModifier, badgeTextColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, textStyle,
                        scopeComposer, 0, 24960, 109560);
            } else {
                usedModifier = companion;
                scopeComposer.startReplaceGroup(1213164993);
            }
            scopeComposer.endReplaceGroup();
            BranoLio.ui.models.q.q(companion, KdsTheme.spacing(scopeComposer).getMedium(), scopeComposer, scopeComposer, scopeComposer);
            BranoLio.ui.p.p(scopeComposer, scopeComposer, scopeComposer);
        } else {
            scopeComposer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The restart scope is null when nothing read state, and then no restart lambda is stored.
        ScopeUpdateScope scope = scopeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new IconWithLabelRecomposer(usedModifier, iconRes, label, changed));
        }
    }
}
