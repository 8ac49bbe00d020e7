/*
 * Draws a loading placeholder for the offers screen from Compose layout nodes built inline. An
 * outer column holds header spacing, then a padded content column with a row and a full-width card
 * block; the row pairs a tall block with a column of three bars. Each block is a SkeletonBox whose
 * colour provider is remembered against one infinite animation between the skeleton start and end
 * colours, so all blocks animate together. The body sits in a restart group, and a
 * ComposableDispatcher is registered afterwards so the runtime can restart this method alone.
 */
package cyroVan.common.ui.components.loaders;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.d;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.BetBuilderColorSupplier;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.BetBuilderTextColorSupplier;

import calendar.v3.presentation.ui.components.ComposableDispatcher;

import casino.composables.common.evdeNex.StateColorBinder;
import casino.composables.common.evdeNex.StateValueBinder;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.AnimationUtils;

import common.models.rewards.presentation.offers.OffersCommonElementsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class LoadingSkeletons {
    /**
     * Skeleton placeholder shown while the offers are loading; the skeleton blocks share one infinite animation.
     */
    public static final void OffersLoadingSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // The fixed key identifies this group in the slot table across compositions.
        Composer restartComposer = composer.startRestartGroup(1889637374);
        // Bits 1 and 2 are always set, whatever the caller passed in changed.
        int flags = changed | 6;
        Modifier resolvedModifier;
        // Because bit 1 is always set, flags & 3 is 2 or 3 and differs from 2 only when bit 0 is
        // set. A changed of 0 gives 6 and a false first argument; a changed of 1 gives 7 and a
        // true one.
        if (restartComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // One animation created here is shared by all five skeleton blocks, and each block's
            // colour provider below is keyed on this object.
            InfiniteTransition.TransitionAnimationState skeletonAnimation = AnimationUtils.rememberInfiniteAnimation(
                    KdsTheme.getColorScheme(restartComposer).getBackground().getSkeleton().getStart(),
                    KdsTheme.getColorScheme(restartComposer).getBackground().getSkeleton().getEnd(), 0, restartComposer, 0, 4);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children of the outer column are separated by the extra-large spacing token.
            c.i outerSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getExtraLarge());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // This start alignment is reused by all three columns.
            d.a_2 startAlignment = Alignment.Companion.getStart();
            MeasurePolicy outerColumnPolicy = ColumnKt.columnMeasurePolicy(outerSpacing, startAlignment, restartComposer, 0);
            int outerKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column is built from the empty Modifier, not from the modifier parameter.
            Modifier outerModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // The factory and the setters fetched below are reused for every nested node, so each
            // node is set up through the same calls.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A missing applier ends composition; invalidApplier raises the error, and the throw
            // only closes the branch.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // The first composition creates the node; later passes reuse the one already at this
            // position.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Measure policy, composition locals, key hash, reconcile and modifier are applied in
            // this fixed order for each node.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, outerColumnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, outerLocals, setCompositionLocals);
            Integer outerKeyHashValue = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, outerKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartComposer, nodeUpdate);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartComposer, outerModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 690835326, "");
            // Header spacing is the outer column's first child, above the padded content.
            OffersCommonElementsKt.HeaderSpacing(null, restartComposer, 0, 1);
            // The content column is inset by the extra-large token, and its second padding value
            // is 0.
            Modifier contentPadding = arch.compose.JavaComposeBridge.padding(modifierCompanion, KdsTheme.getSemanticsLocal(restartComposer).getExtraLarge(), 0.0F);
            c.i contentSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getExtraLarge());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy contentColumnPolicy = ColumnKt.columnMeasurePolicy(contentSpacing, startAlignment, restartComposer, 0);
            int contentKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(restartComposer, contentPadding);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, contentColumnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, contentLocals, setCompositionLocals);
            // Receives the key-hash setter and reconcile callback that the outer column used
            // inline.
            SerializerHelpers.setComposeContent(contentKeyHash, restartComposer, setKeyHash, restartComposer, nodeUpdate);
            JavaComposeBridge.updaterSet(restartComposer, contentModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 480261535, "");
            // Row: the tall block and the text column sit side by side, spaced by extra-large and
            // aligned to the top.
            c.i rowSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getExtraLarge());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, Alignment.Companion.getTop(), restartComposer, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, rowLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(rowKeyHash, restartComposer, setKeyHash, restartComposer, nodeUpdate);
            JavaComposeBridge.updaterSet(restartComposer, rowModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -173934335, "");
            // A shared width for the tall block and the title bar, so both are 98 wide.
            float blockWidth = 98;
            androidx.compose.ui.unit.Dp leftBlockWidth = JavaComposeBridge.dp(blockWidth);
            // The tall block is 98 by 144, with the large corner radius.
            androidx.compose.ui.unit.Dp leftBlockHeight = JavaComposeBridge.dp(144);
            androidx.compose.foundation.shape.RoundedCornerShape leftBlockShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getRadiusLarge());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -975437225, "");
            // The provider is rebuilt only when the animation object differs from the one seen
            // last time, or when the slot is still empty on first composition. Otherwise the
            // remembered provider is reused, so the block receives the same argument on each pass.
            boolean leftBlockChanged = restartComposer.changed(skeletonAnimation);
            Object rememberedLeftBlock = restartComposer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (leftBlockChanged || rememberedLeftBlock == emptySlot) {
                rememberedLeftBlock = new StateValueBinder(skeletonAnimation, 11);
                restartComposer.updateRememberedValue(rememberedLeftBlock);
            }
            Function0 leftBlockProvider = (Function0) rememberedLeftBlock;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(null, leftBlockWidth, leftBlockHeight, leftBlockShape, leftBlockProvider, restartComposer, 432, 1);
            // Bars in the text column are separated by the large spacing token.
            c.i textSpacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartComposer).getLarge());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(textSpacing, startAlignment, restartComposer, 0);
            int textKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap textLocals = restartComposer.getCurrentCompositionLocalMap();
            // From here resolvedModifier is the empty Modifier. It feeds the text column and the
            // card's width, and it is the value the restart lambda captures.
            resolvedModifier = modifierCompanion;
            Modifier textModifier = ComposedModifierKt.materializeModifier(restartComposer, resolvedModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, textColumnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, textLocals, setCompositionLocals);
            SerializerHelpers.setComposeContent(textKeyHash, restartComposer, setKeyHash, restartComposer, nodeUpdate);
            JavaComposeBridge.updaterSet(restartComposer, textModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -420886082, "");
            // The title bar is 98 by 16, with the medium radius.
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(blockWidth);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(16);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getRadiusMedium());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -567760627, "");
            // Same remember pattern as the tall block. Each block reads the next slot in order, so
            // the order of these blocks must not change between passes.
            boolean titleChanged = restartComposer.changed(skeletonAnimation);
            Object rememberedTitle = restartComposer.rememberedValue();
            if (titleChanged || rememberedTitle == emptySlot) {
                rememberedTitle = new StateColorBinder(skeletonAnimation, 13);
                restartComposer.updateRememberedValue(rememberedTitle);
            }
            Function0 titleProvider = (Function0) rememberedTitle;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, titleShape, titleProvider, restartComposer, 432, 1);
            // First text bar: 214 by 24.
            androidx.compose.ui.unit.Dp lineWidth = JavaComposeBridge.dp(214);
            float textLineHeight = 24;
            androidx.compose.ui.unit.Dp lineHeight = JavaComposeBridge.dp(textLineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getRadiusMedium());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -567752531, "");
            boolean lineChanged = restartComposer.changed(skeletonAnimation);
            Object rememberedLine = restartComposer.rememberedValue();
            if (lineChanged || rememberedLine == emptySlot) {
                rememberedLine = new BetBuilderColorSupplier(skeletonAnimation, 14);
                restartComposer.updateRememberedValue(rememberedLine);
            }
            Function0 lineProvider = (Function0) rememberedLine;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(null, lineWidth, lineHeight, lineShape, lineProvider, restartComposer, 432, 1);
            // The second text bar reuses the 24 height with a 105 width, shorter than the 214 bar
            // above.
            androidx.compose.ui.unit.Dp shortLineWidth = JavaComposeBridge.dp(105);
            androidx.compose.ui.unit.Dp shortLineHeight = JavaComposeBridge.dp(textLineHeight);
            androidx.compose.foundation.shape.RoundedCornerShape shortLineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getRadiusMedium());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -567744435, "");
            boolean shortLineChanged = restartComposer.changed(skeletonAnimation);
            Object rememberedShortLine = restartComposer.rememberedValue();
            if (shortLineChanged || rememberedShortLine == emptySlot) {
                rememberedShortLine = new BetBuilderTextColorSupplier(skeletonAnimation, 15);
                restartComposer.updateRememberedValue(rememberedShortLine);
            }
            Function0 shortLineProvider = (Function0) rememberedShortLine;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.SkeletonBox(null, shortLineWidth, shortLineHeight, shortLineShape, shortLineProvider, restartComposer, 432, 1);
            InsetsPaddingListener.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            // The card fills the content column's width and is 405 tall; its separate width
            // argument below is null.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            androidx.compose.ui.unit.Dp cardHeight = JavaComposeBridge.dp(405);
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).getRadiusMedium());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 569725363, "");
            boolean cardChanged = restartComposer.changed(skeletonAnimation);
            Object rememberedCard = restartComposer.rememberedValue();
            if (cardChanged || rememberedCard == emptySlot) {
                rememberedCard = new BetBuilderIconColorSupplier(skeletonAnimation, 10);
                restartComposer.updateRememberedValue(rememberedCard);
            }
            Function0 cardProvider = (Function0) rememberedCard;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Unlike the other blocks, its width comes through the modifier, and only the height
            // is given directly.
            SkeletonKt.SkeletonBox(fillMaxWidth, null, cardHeight, cardShape, cardProvider, restartComposer, 390, 2);
            InsetsPaddingListener.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            InsetsPaddingListener.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            // When the body is skipped, the earlier nodes stay, and the caller's modifier is kept
            // for the restart lambda.
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // endRestartGroup may return null, and then no restart lambda is set; otherwise the
        // dispatcher captures the resolved modifier and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatcher(resolvedModifier, changed, 11));
        }
    }


}
