package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.d2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import casino.composables.common.evdeNex.EvdeNexLambdas;

import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesLambda;

import common.composables.screens.DispatchingLambda;
import common.composables.screens.LobbyVideoClick;

import BranoLio.ui.LayoutGroups;
import BranoLio.ui.RememberedModifiers;
import BranoLio.ui.models.ColumnEnds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.PulsingDraw;

/**
 * Composition hands the State object to changed and to each draw lambda; invoke never reads its
 * value itself.
 */
public final class PulsingPlaceholderItem implements Function2 {
    public final State<androidx.compose.ui.graphics.Color> $backgroundColor;

    public PulsingPlaceholderItem(State<androidx.compose.ui.graphics.Color> backgroundColor) {
        this.$backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column has no modifier of its own; every size comes from the child modifiers.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            JavaComposeBridge.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1483959705, "");
            // The header fills the width at height 64; the 16 kept in inset is also the height of
            // every bar below.
            Modifier headerSize = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 64);
            float inset = 16;
            // Each shape's modifier comes from RememberedModifiers with the 16 inset, a distinct
            // key and the same source-information tag.
            Modifier headerModifier = RememberedModifiers.withRememberedShape(inset, -1891788680, composer, headerSize,
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            State<androidx.compose.ui.graphics.Color> colorState = this.$backgroundColor;
            // Each draw lambda is recreated only when the color state changes
            boolean headerChanged = composer.changed(colorState);
            Object headerDraw = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (headerChanged || headerDraw == empty) {
                headerDraw = new LobbyVideoClick(colorState, 2);
                composer.updateRememberedValue(headerDraw);
            }
            // The header is the first of seven shapes sent through drawAndSpace with its modifier
            // and remembered lambda.
            PulsingDraw.drawAndSpace(composer, headerModifier, (Function1) headerDraw, composer);
            float largeGap = 20;
            // The title bar's padding arguments are 16, 20, 16 and 0, and it is 190 wide and 16
            // high; the 20 separates it from the header, while later bars in the group use 4.
            Modifier titlePadding = JavaComposeBridge.padding(modifierCompanion, inset, largeGap, inset, 0.0F);
            float titleWidth = 190;
            Modifier titleModifier = RememberedModifiers.withRememberedShape(inset, -1891774408, composer, JavaComposeBridge.height(JavaComposeBridge.width(titlePadding, titleWidth), inset),
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            // Each later shape repeats the changed and rememberedValue pair in the same order;
            // every pair has its own slots, so a recomposition with the same state object reuses
            // all eight lambdas.
            boolean titleChanged = composer.changed(colorState);
            Object titleDraw = composer.rememberedValue();
            if (titleChanged || titleDraw == empty) {
                titleDraw = new DispatchingLambda(colorState, 2);
                composer.updateRememberedValue(titleDraw);
            }
            PulsingDraw.drawAndSpace(composer, titleModifier, (Function1) titleDraw, composer);
            float smallGap = 4;
            // The subtitle bar and the detail bar after it use the smaller gap of 4, so title,
            // subtitle and detail form one tight group, 190, 90 and 100 wide, each 16 high.
            Modifier subtitlePadding = JavaComposeBridge.padding(modifierCompanion, inset, smallGap, inset, 0.0F);
            float subtitleWidth = 90;
            Modifier subtitleModifier = RememberedModifiers.withRememberedShape(inset, -1891760200, composer, JavaComposeBridge.height(JavaComposeBridge.width(subtitlePadding, subtitleWidth), inset),
                    "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean subtitleChanged = composer.changed(colorState);
            Object subtitleDraw = composer.rememberedValue();
            if (subtitleChanged || subtitleDraw == empty) {
                subtitleDraw = new EvdeNexLambdas(colorState, 1);
                composer.updateRememberedValue(subtitleDraw);
            }
            PulsingDraw.drawAndSpace(composer, subtitleModifier, (Function1) subtitleDraw, composer);
            Modifier detailModifier = RememberedModifiers.withRememberedShape(inset, -1891745960, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(modifierCompanion, inset, smallGap, inset, 0.0F), 100), inset), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean detailChanged = composer.changed(colorState);
            Object detailDraw = composer.rememberedValue();
            if (detailChanged || detailDraw == empty) {
                detailDraw = new PulsingDetailDraw(colorState, 0);
                composer.updateRememberedValue(detailDraw);
            }
            PulsingDraw.drawAndSpace(composer, detailModifier, (Function1) detailDraw, composer);
            // The line differs from the bars: it fills the width at height 1, with padding
            // arguments 16, 36, 24 and 0 instead of the bars' 16 on both sides.
            Modifier dividerModifier = RememberedModifiers.withRememberedShape(inset, -1891731688, composer,
                    JavaComposeBridge.height(SizeKt.fillMaxWidth(JavaComposeBridge.padding(modifierCompanion, inset, 36, 24, 0.0F), 1.0F), 1), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean dividerChanged = composer.changed(colorState);
            Object dividerDraw = composer.rememberedValue();
            if (dividerChanged || dividerDraw == empty) {
                dividerDraw = new d2(colorState, 1);
                composer.updateRememberedValue(dividerDraw);
            }
            PulsingDraw.drawAndSpace(composer, dividerModifier, (Function1) dividerDraw, composer);
            // The second title and subtitle reuse the first group's widths of 190 and 90 and its
            // gaps of 20 and 4, repeating that group below the line.
            Modifier secondTitleModifier = RememberedModifiers.withRememberedShape(inset, -1891717416, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(modifierCompanion, inset, largeGap, inset, 0.0F), titleWidth), inset), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean secondTitleChanged = composer.changed(colorState);
            Object secondTitleDraw = composer.rememberedValue();
            if (secondTitleChanged || secondTitleDraw == empty) {
                secondTitleDraw = new MoreGamesLambda(colorState, 1);
                composer.updateRememberedValue(secondTitleDraw);
            }
            PulsingDraw.drawAndSpace(composer, secondTitleModifier, (Function1) secondTitleDraw, composer);
            Modifier secondSubtitleModifier = RememberedModifiers.withRememberedShape(inset, -1891703208, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(modifierCompanion, inset, smallGap, inset, 0.0F), subtitleWidth), inset), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean secondSubtitleChanged = composer.changed(colorState);
            Object secondSubtitleDraw = composer.rememberedValue();
            if (secondSubtitleChanged || secondSubtitleDraw == empty) {
                secondSubtitleDraw = new PulsingSubtitleDraw(colorState, 0);
                composer.updateRememberedValue(secondSubtitleDraw);
            }
            PulsingDraw.drawAndSpace(composer, secondSubtitleModifier, (Function1) secondSubtitleDraw, composer);
            // The footer bar is 180 wide, uses the gap of 4 and is the last shape in the column.
            Modifier footerModifier = RememberedModifiers.withRememberedShape(inset, -1891688968, composer,
                    JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(modifierCompanion, inset, smallGap, inset, 0.0F), 180), inset), "CC(remember):MasterPulsingItem.kt#9igjgp");
            boolean footerChanged = composer.changed(colorState);
            Object footerDraw = composer.rememberedValue();
            if (footerChanged || footerDraw == empty) {
                footerDraw = new PulsingFooterDraw(colorState, 0);
                composer.updateRememberedValue(footerDraw);
            }
            Function1 footerFunction = (Function1) footerDraw;
            // The footer is emitted directly as a Spacer with drawBehind, between two
            // sourceInformationMarkerEnd calls; ColumnEnds then closes the column's remaining
            // groups.
            ComposerKt.sourceInformationMarkerEnd(composer);
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(footerModifier, footerFunction), composer, 0);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ColumnEnds.endColumnGroups(composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
