/*
 * Draws loading placeholders (a card, a chip, a banner, a list row and a list of cards), built
 * from rounded bars that pulse between the theme's shimmer start and end colours. ShimmerCard and
 * ShimmerListItem each create one pulse animation from LocalTokens and share it across every bar
 * they draw. Each bar caches a draw block that is rebuilt only when that pulse state changes.
 * ShimmerChip and ShimmerBanner build a full-width card with a 16-corner shape and hand an
 * 8-corner shape to the card's content lambda, while ShimmerList stacks four ShimmerCard calls.
 * Every method opens a restart group, derives dirty flags from which inputs changed, runs or skips
 * its body, then registers a restart lambda on the returned scope.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.ModelComposeHelpers;

import ag.obraria.virtualstadium.datasdk.services.SwitchedFunction2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.v3;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.internal.j1;
import androidx.compose.material3.n2;
import androidx.compose.material3.t0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.battle.BattleScreenLambda2;

import casino.fragments.MultiFunctionDispatcher;

import com.raltefen.kds.utils.ThemeTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

/**
 * Holds only static composables and no fields, so all per-call state lives in the composer passed
 * to each method.
 */
public final class DetailedInfoSection {

    /**
     * Draws one skeleton card: a padded column with a header bar, an 8 gap, then a row of three
     * equal bars. All bars are clipped to cardShape and painted from one shared pulse animation,
     * and i carries the caller's change flags for cardShape in its low bits.
     */
    public static final void ShimmerCard(final androidx.compose.foundation.shape.RoundedCornerShape cardShape, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(202590723);
        // The shape's change bits go in the low slot: 4 when the composer reports cardShape
        // changed, 2 when it matches last time, ORed with the caller's flags.
        int dirty = i | (restartComposer.changed(cardShape) ? 4 : 2);
        // Runs the body unless the low two bits read 2 (shape unchanged) and skipping is allowed;
        // for example i = 0 with an unchanged shape gives dirty = 2, and 2 & 3 = 2, so the body
        // can be skipped, while a changed shape gives 4 & 3 = 0 and it runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            StaticProvidableCompositionLocal localTokens = com.raltefen.kds.KdsLocals.LocalTokens;
            // The theme tokens are read twice from LocalTokens, once for the shimmer start colour
            // and once for the end; the single resulting pulse state drives the header and all
            // three cells, so they pulse in step.
            InfiniteTransition.TransitionAnimationState pulseState = com.selrinix.ui.utils.PulseLoaderKt.animatePulse(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens, restartComposer)).colors().shimmer.start,
                    ((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens,
                    restartComposer)).colors().shimmer.end, 0, restartComposer, 0, 4);
            // One spacing value of 8 serves as the column padding, the gap under the header and
            // the gap after each cell.
            float spacing = 8;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = JavaComposeBridge.padding(modifierCompanion, spacing);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // Column children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            // The returned hash is written onto the layout node further down as its composite key
            // hash.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A layout node can only be emitted into a composer that has an applier;
            // invalidApplier throws, so the throw after it is not reached.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition (inserting) a new node is built from the constructor; on
            // recomposition the node already at this position is reused instead.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // These setters are fetched once and reused for the inner row node below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node is started before these setters are applied, in the order measure policy,
            // composition locals, key hash, reconcile step, then modifier.
            JavaComposeBridge.updaterSet(restartComposer, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyNodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, applyNodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 573326833, "");
            // Header bar: 40 percent of the column width, 12 high, clipped to cardShape.
            Modifier headerModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 0.4F), 12), cardShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 157046334, "");
            boolean changed = restartComposer.changed(pulseState);
            // rememberedValue returns the Empty marker on first composition, so the draw block is
            // built then and again only when pulseState changes; otherwise the cached block is
            // reused without a new allocation.
            Object drawBlock = restartComposer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (changed || drawBlock == emptyKey) {
                drawBlock = new j1(pulseState, 1);
                restartComposer.updateRememberedValue(drawBlock);
            }
            UtilityHelpers.applyDrawModifier(restartComposer, headerModifier, (Function1) drawBlock, restartComposer);
            // Vertical gap between the header and the row of cells.
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, spacing), restartComposer, 0);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // Row children are placed from the start edge and aligned to the top.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            // The row adds no modifier of its own beyond the companion.
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                // Reuses the same constructor as the column node.
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, rowLocalMap, setLocalMap);
            // The row's key hash is handed to this helper together with the key-hash setter and
            // reconcile function already fetched for the column.
            SerializerHelpers.setComposeContent(rowKeyHash, restartComposer, setCompositeKeyHash, restartComposer, applyNodeUpdate);
            JavaComposeBridge.updaterSet(restartComposer, rowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1636846231, "");
            // Opens a replace group, keyed by a constant, around the cells emitted by the loop.
            restartComposer.startReplaceGroup(884085484);
            // Three equally weighted cells: with fill set, each takes the same share of the width
            // left after the spacers, so in a row 324 wide the three 8-wide spacers use 24,
            // leaving 300, and each cell is 100 wide.
            for (int column = 0; column < 3; column++) {
                // The weight given to LayoutWeightElement must be greater than zero, and the constant 1.0 meets
                // that.
                if (1.0f <= 0.0d) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each cell is 28 high, weighted 1 with fill, and clipped to cardShape.
                Modifier cellModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(new LayoutWeightElement(1.0F, true), 28), cardShape);
                ComposerKt.sourceInformationMarkerStart(restartComposer, 733795490, "");
                // Same remember pattern as the header, with a cached block per cell position.
                boolean cellChanged = restartComposer.changed(pulseState);
                Object cellDrawBlock = restartComposer.rememberedValue();
                if (cellChanged || cellDrawBlock == emptyKey) {
                    cellDrawBlock = new com.selrinix.modifier.StateLambda(pulseState, 1);
                    restartComposer.updateRememberedValue(cellDrawBlock);
                }
                UtilityHelpers.applyDrawModifier(restartComposer, cellModifier, (Function1) cellDrawBlock, restartComposer);
                // A spacer follows every cell including the last, so the row ends with an 8-wide
                // gap.
                SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, spacing), restartComposer, 0);
            }
            // closes the groups opened for the row and the surrounding column
            MultiTypeCallback.endNestedLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ModelComposeHelpers.endColumnLayout(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            // When skipping, the composer jumps past this group and keeps the nodes emitted last
            // time.
            restartComposer.skipToGroupEnd();
        }
        // The returned scope is null when nothing can restart this group, in which case no restart
        // lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures i and cardShape so a later recomposition of just this scope runs
            // with the same inputs.
            scope.updateScope(new v3(i, 12, cardShape));
        }
    }

    /**
     * Draws a full-width card with a 16-corner shape whose content lambda receives an 8-corner
     * shape; modifier is passed to fillMaxWidth as given, and i holds the caller's change flags.
     */
    public static final void ShimmerChip(final int i, @Nullable Composer composer, final @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-2009695133);
        // The modifier is the only compared input: 4 if it changed, 2 if not, ORed with i.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | i;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // This 8-corner shape is captured by the content lambda and is separate from the
            // card's own 16-corner outline.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(8);
            // The card reads the theme's container primary colour through LocalTokens; its content
            // is a tracked composable lambda keyed by a constant, so it can recompose on its own.
            CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), JavaComposeBridge.roundedCornerShape(16),
                    t0.b(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    com.raltefen.kds.KdsLocals.LocalTokens, restartComposer)).colors().container.primary.color, 0L, restartComposer, 0, 14), null, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1665402801, true, new BattleScreenLambda2(cardShape, 7)), restartComposer, 196608, 24);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures modifier and i.
            scope.updateScope(new casino.composables.reliablefreespins.IconLambda(modifier, i, 3));
        }
    }

    /**
     * Builds the same card as ShimmerChip but with a different content lambda, and a null modifier
     * is replaced by Modifier.Companion.
     */
    public static final void ShimmerBanner(final int i, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restartComposer = composer.startRestartGroup(-176363336);
        // The modifier is not compared; ORing with 6 sets bits 1 and 2, so dirty & 19 is 18 only
        // when i has bit 4 set and bit 0 clear: i = 16 gives 22, 22 & 19 = 18 and the body can be
        // skipped, while i = 0 gives 6 & 19 = 2 and it runs.
        int dirty = i | 6;
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(8);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifier == null) {
                modifier = modifierCompanion;
            }
            CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), JavaComposeBridge.roundedCornerShape(16),
                    t0.b(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    com.raltefen.kds.KdsLocals.LocalTokens, restartComposer)).colors().container.primary.color, 0L, restartComposer, 0, 14), null, null,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1971187462, true, new MultiFunctionDispatcher(cardShape, 4)), restartComposer, 196608, 24);
            // A null modifier falls back to the companion before the card is built, so the
            // restart scope below captures the value the body used.
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.selrinix.login.otp.presentation.ComponentSwitchLambda(modifier, i, 3));
        }
    }

    /**
     * Draws one skeleton row of two bars 40 high, weighted 2 and 1 with an 8 gap between, clipped
     * to cardShape and painted from one pulse animation created here.
     */
    public static final void ShimmerListItem(final androidx.compose.foundation.shape.RoundedCornerShape cardShape, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-1926668091);
        // Same flag scheme as ShimmerCard: 4 for a changed shape, 2 for an unchanged one.
        int dirty = (restartComposer.changed(cardShape) ? 4 : 2) | i;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            StaticProvidableCompositionLocal localTokens = com.raltefen.kds.KdsLocals.LocalTokens;
            InfiniteTransition.TransitionAnimationState pulseState = com.selrinix.ui.utils.PulseLoaderKt.animatePulse(((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens, restartComposer)).colors().shimmer.start,
                    ((ThemeTokens) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", localTokens,
                    restartComposer)).colors().shimmer.end, 0, restartComposer, 0, 4);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // The row itself has no modifier beyond the companion and aligns its children to the
            // top.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), restartComposer, 0);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1995967795, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 2 with fill makes this bar twice as wide as the narrow one: in a row 308
            // wide, the 8 spacer leaves 300, split 200 and 100.
            Modifier wideWeight = rowScope.weight(modifierCompanion, 2.0F, true);
            float height = 40;
            Modifier wideModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(wideWeight, height), cardShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -64381466, "");
            boolean changed = restartComposer.changed(pulseState);
            Object drawBlock = restartComposer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // The wide bar's draw block is cached and rebuilt only when pulseState changes or on
            // first composition.
            if (changed || drawBlock == emptyKey) {
                drawBlock = new n2(pulseState, 1);
                restartComposer.updateRememberedValue(drawBlock);
            }
            UtilityHelpers.applyDrawModifier(restartComposer, wideModifier, (Function1) drawBlock, restartComposer);
            // Fixed gap between the two bars, outside the weighted share.
            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, 8), restartComposer, 0);
            Modifier narrowModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(rowScope.weight(modifierCompanion, 1.0F, true), height), cardShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -64371994, "");
            // The narrow bar keeps its own cached block, independent of the wide bar's.
            boolean narrowChanged = restartComposer.changed(pulseState);
            Object narrowDrawBlock = restartComposer.rememberedValue();
            if (narrowChanged || narrowDrawBlock == emptyKey) {
                narrowDrawBlock = new arena.presentation.components.listingCard.StateDrawLambda(pulseState, 3);
                restartComposer.updateRememberedValue(narrowDrawBlock);
            }
            Function1 drawBehind = (Function1) narrowDrawBlock;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // The narrow bar is emitted as a Spacer with drawBehind applied directly, while the
            // wide bar goes through applyDrawModifier; both draw from the same pulseState.
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawBehind(narrowModifier, drawBehind), restartComposer, 0);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // closes the groups opened for the row layout
            ModelComposeHelpers.endRowLayout(restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures i and cardShape.
            scope.updateScope(new SwitchedFunction2(i, 7, cardShape));
        }
    }

    /**
     * Stacks four ShimmerCards, each given cardShape; a second flag slot in bits 4 to 5 covers a
     * value this method compares itself.
     */
    public static final void ShimmerList(final androidx.compose.foundation.shape.RoundedCornerShape cardShape, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(1794907836);
        int dirty = (restartComposer.changed(cardShape) ? 4 : 2) | i;
        // When bits 4 and 5 of i are both clear, the composer is asked whether the constant 4
        // changed, setting 32 if it did and 16 if not.
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(4) ? 32 : 16;
        }
        // The body can be skipped only when dirty & 19 is 18: shape unchanged (2), second slot
        // unchanged (16) and bit 0 clear, as with i = 0 giving 2 | 16 = 18.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            for (int index = 0; index < 4; index++) {
                // Only the shape's flags (bits 1 to 3) are passed on: dirty 18 gives 18 & 14 = 2,
                // so each card sees an unchanged shape and can skip.
                ShimmerCard(cardShape, restartComposer, dirty & 14);
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures i and cardShape for rerunning this scope.
            scope.updateScope(new PreEventSubstitution(i, 0, cardShape));
        }
    }
}
