/*
 * Renders a loading placeholder of pulsing rounded boxes, and both functions follow the same
 * composer steps: open a restart group, decide whether to run or skip, emit a column layout node,
 * fill it with clipped boxes whose draw lambdas read one pulse state, then register a restart
 * lambda. The pulse runs between the skeleton start and end colors read from the theme tokens
 * composition local, so every box animates in step. DetailedInfoSkeleton lays out a title box, a
 * gap and a spaced item list. DetailedInfoSkeletonBlock stacks three boxes of width 94, each
 * clipped to a caller-supplied shape.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import arch.compose.JavaComposeBridge;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ab;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.markets.StateLambda;

import casino.composables.reliablefreespins.RfsOffsetLambda;

import casino.fragments.UiLambda;

import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.utils.ThemeTokens;

import com.selrinix.ui.utils.PulseLoaderKt;

import gr.valdelor.sportsbook.adapters.LambdaDispatcher;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.LayoutHelpers;

import unnamed.UtilityHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class DetailedInfoSkeletonKt {
    /**
     * Takes no parameters, so i holds only the caller's changed flags; the body runs when i is
     * non-zero or when the composer is not skipping.
     */
    public static final void DetailedInfoSkeleton(@Nullable Composer composer, int i) {
        // Key 391730450 names this group in the slot table, and endRestartGroup after the if/else
        // closes it on both the run and skip paths.
        Composer startRestartGroup = composer.startRestartGroup(391730450);
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            // The value 8 serves as the corner radius, the column padding and the item spacing, so
            // changing it changes all three.
            float spacing = 8;
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(spacing);
            StaticProvidableCompositionLocal themeTokensLocal = KdsTheme.LocalThemeTokens;
            // Reads the theme tokens twice, once for the start color and once for the end color;
            // the resulting state is what every draw lambda below captures.
            InfiniteTransition.TransitionAnimationState animatePulse = PulseLoaderKt.animatePulse(((ThemeTokens) UtilityHelpers.rememberProvided(startRestartGroup, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", themeTokensLocal, startRestartGroup)).getColors().skeleton.startColor,
                    ((ThemeTokens) UtilityHelpers.rememberProvided(startRestartGroup, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", themeTokensLocal,
                    startRestartGroup)).getColors().skeleton.endColor, 0, startRestartGroup, 0, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This padded modifier goes on the column node itself, not on the individual boxes.
            Modifier paddedModifier = JavaComposeBridge.padding(modifierCompanion, spacing, 0.0F);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Top arrangement and start alignment stack the children downward from the start edge,
            // in the order they are emitted.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, startRestartGroup, startRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers against this composer before the
            // result is set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -553112988, "");
            // A node can only be emitted with an applier; invalidApplier is expected to throw, and
            // throw null only ends the branch for Java.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition getInserting is true and a new node is built from factory; on
            // recomposition the existing node is reused, and the updater calls below refresh its
            // properties.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            // Each updaterSet writes its value into the current node only when inserting or when
            // the value differs from the last one, so it must come after the node is created or
            // reused.
            JavaComposeBridge.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(startRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(startRestartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(startRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, -56366670, "");
            // Pulsing title placeholder
            Modifier titleModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, 94), 20), shape);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 829470241, "");
            // The title draw lambda is kept in a slot and rebuilt only when animatePulse differs
            // from the remembered one or the slot is still empty on first composition; otherwise
            // the same instance is reused, so the modifier compares equal across recompositions.
            boolean pulseChanged = startRestartGroup.changed(animatePulse);
            Object titleDraw = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pulseChanged || titleDraw == empty) {
                titleDraw = new socialUserHelper(animatePulse, 0);
                startRestartGroup.updateRememberedValue(titleDraw);
            }
            // Draws the remembered lambda into the 94 by 20 clipped title box; the spacer of
            // height 16 that follows separates it from the list.
            UtilityHelpers.applyDrawModifier(startRestartGroup, titleModifier, (Function1) titleDraw, startRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, 16), startRestartGroup, 0);
            // Placeholder item list
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = JavaComposeBridge.arrangementSpacedBy(spacing);
            ComposerKt.sourceInformationMarkerStart(startRestartGroup, 829477473, "");
            // The item content captures only shape, so it is remembered keyed on shape and not on
            // the pulse state.
            boolean shapeChanged = startRestartGroup.changed(shape);
            Object itemsContent = startRestartGroup.rememberedValue();
            if (shapeChanged || itemsContent == empty) {
                itemsContent = new LambdaDispatcher(shape, 1);
                startRestartGroup.updateRememberedValue(itemsContent);
            }
            Function1 itemContent = (Function1) itemsContent;
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            // Only itemSpacing and itemContent are supplied here; the other arguments are passed
            // as null or false.
            androidx.compose.foundation.lazy.d.b(null, null, null, itemSpacing, null, null, false, null, itemContent, startRestartGroup,
                    24576, 495);
            InsetsPaddingHandler.applyPaddingAndEnd(modifierCompanion, 24, startRestartGroup, startRestartGroup, startRestartGroup);
            DualRoleCallback.endThreeMarkers(startRestartGroup, startRestartGroup, startRestartGroup);
        } else {
            // Nothing changed and the composer may skip, so the output this group produced earlier
            // is kept unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        // endRestartGroup can return null; otherwise the SwitchedFunction2 built from i is
        // registered so the runtime can rerun just this function when state it read changes.
        if (scope != null) {
            scope.updateScope(new SwitchedFunction2(i, 7));
        }
    }

    /**
     * shape is the only parameter, so its change bits together with the caller's flags in i decide
     * whether the body runs.
     */
    public static final void DetailedInfoSkeletonBlock(Shape shape, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1572666288);
        // Example: i = 0 with the same shape gives 2, and 2 & 3 == 2, so the body runs only if the
        // composer is not skipping; a changed shape gives 4, and 4 & 3 = 0, so it runs; i = 1 with
        // the same shape gives 3, so it also runs.
        int changedFlags = (composerStartRestartGroup.changed(shape) ? 4 : 2) | i;
        if (composerStartRestartGroup.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            StaticProvidableCompositionLocal themeTokensLocal = KdsTheme.LocalThemeTokens;
            InfiniteTransition.TransitionAnimationState animatePulse = PulseLoaderKt.animatePulse(((ThemeTokens) UtilityHelpers.rememberProvided(composerStartRestartGroup, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", themeTokensLocal, composerStartRestartGroup)).getColors().skeleton.startColor,
                    ((ThemeTokens) UtilityHelpers.rememberProvided(composerStartRestartGroup, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", themeTokensLocal,
                    composerStartRestartGroup)).getColors().skeleton.endColor, 0, composerStartRestartGroup, 0, 4);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The column takes the bare modifier, so unlike the full skeleton it has no padding,
            // and its size comes only from the three boxes.
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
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
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2034634750, "");
            // All three boxes share width 94; their heights are 78, 28 and 28, with a gap of 8
            // after the first and second boxes only.
            float width = 94;
            Modifier firstModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifier, width), 78), shape);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -2012572309, "");
            // Each box keeps its own remembered draw lambda in a separate slot, and each is
            // rebuilt only when animatePulse changes, so all three stay tied to one pulse state.
            boolean pulseChanged = composerStartRestartGroup.changed(animatePulse);
            Object firstDraw = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pulseChanged || firstDraw == empty) {
                firstDraw = new ab(animatePulse, 2);
                composerStartRestartGroup.updateRememberedValue(firstDraw);
            }
            UtilityHelpers.applyDrawModifier(composerStartRestartGroup, firstModifier, (Function1) firstDraw, composerStartRestartGroup);
            float gap = 8;
            SpacerKt.Spacer(JavaComposeBridge.height(modifier, gap), composerStartRestartGroup, 0);
            Modifier secondWidthModifier = JavaComposeBridge.width(modifier, width);
            float lineHeight = 28;
            Modifier secondModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(secondWidthModifier, lineHeight), shape);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -2012562805, "");
            boolean secondPulseChanged = composerStartRestartGroup.changed(animatePulse);
            Object secondDraw = composerStartRestartGroup.rememberedValue();
            if (secondPulseChanged || secondDraw == empty) {
                secondDraw = new StateLambda(animatePulse, 2);
                composerStartRestartGroup.updateRememberedValue(secondDraw);
            }
            UtilityHelpers.applyDrawModifier(composerStartRestartGroup, secondModifier, (Function1) secondDraw, composerStartRestartGroup);
            SpacerKt.Spacer(JavaComposeBridge.height(modifier, gap), composerStartRestartGroup, 0);
            Modifier thirdModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifier, width), lineHeight), shape);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -2012553301, "");
            boolean thirdPulseChanged = composerStartRestartGroup.changed(animatePulse);
            Object thirdDraw = composerStartRestartGroup.rememberedValue();
            if (thirdPulseChanged || thirdDraw == empty) {
                thirdDraw = new RfsOffsetLambda(animatePulse, 2);
                composerStartRestartGroup.updateRememberedValue(thirdDraw);
            }
            Function1 thirdDrawBlock = (Function1) thirdDraw;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // The third box is emitted directly as a Spacer with drawBehind rather than through
            // applyDrawModifier, so the lambda paints behind the spacer's empty content.
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(thirdModifier, thirdDrawBlock), composerStartRestartGroup, 0);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            LayoutHelpers.endFourMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures both i and shape, so a rerun composes the block with the
            // last shape it was given.
            scope.updateScope(new UiLambda(i, 5, shape));
        }
    }
}
