/*
 * Draws the home screen's loading placeholder as one column that stacks its children from the top
 * and centers them, padded using the header_height dimension. The column holds a circular 80 dp
 * avatar, a spacer, a 200 by 34 title, a 20 dp subtitle line, a 38 dp banner, two rows with one
 * box each (80 by 26 and 250 by 20), and two 430 dp cards. Every box takes its color from one
 * shared pulse animation, through a lambda remembered against that pulse. The node factory and
 * setters fetched for the column are reused for both rows, and readColor turns a State into a
 * color value.
 */
package master.home.ui.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import renbeTo.presentation.components.BoostProgressLambda;
import renbeTo.presentation.components.BoostStateLambda;
import renbeTo.presentation.components.BoostValueLambda;

import casino.composables.common.evdeNex.EvdeNexLambda;
import casino.composables.common.evdeNex.EvdeNexStateLambda;
import casino.composables.common.evdeNex.EvdeNexValueLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.presentation.composables.common.ModifierRestartLambda;
import com.selrinix.sportsbook.betofday.presentation.components.ColorStateProvider;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class HomeSkeletonKt {
    /**
     * Skips its body when the composer reports nothing to redo, and otherwise emits the whole
     * layout. changed carries the caller's flags and is handed unchanged to the restart lambda at
     * the end.
     */
    public static final void HomeSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens the restart group that endRestartGroup closes at the end; both branches below
        // reach that call.
        Composer restarted = composer.startRestartGroup(442998280);
        // Value 4 marks a changed modifier and value 2 an unchanged one: with changed 0 and the
        // same modifier, dirty is 2, and with a new modifier it is 4.
        int dirty = changed | (restarted.changed(modifier) ? 4 : 2);
        // dirty & 3 equal to 2 means neither the force bit nor a change is set, so the composer
        // may skip. For dirty 2 that holds; for 3 or 4 it does not, and the body runs.
        if (restarted.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // A single pulse, running between the skeleton style's from and to values, drives
            // every box below, and each color lambda is keyed on it.
            InfiniteTransition.TransitionAnimationState pulse = PulseAnimationKt.rememberPulseAnimation(KdsTheme.getStyles(restarted).getSkeleton().pulse.from,
                    KdsTheme.getStyles(restarted).getSkeleton().pulse.to, 0, restarted, 0, 4);
            // Shared by the subtitle line, both row boxes and the two cards; the avatar, title and
            // banner build their own shapes.
            androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).radiusS);
            // Of the four padding values only the second is non-zero, and it comes from the
            // header_height dimension.
            Modifier columnModifier = arch.compose.JavaComposeBridge.padding(modifier, 0.0F, androidx.compose.ui.res.e.a(restarted, R.dimen.header_height),
                    0.0F, 0.0F);
            ComposerKt.sourceInformationMarkerStart(restarted, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restarted, 48);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restarted, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The factory is fetched once and reused when the two rows below create their nodes.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // Emitting a node needs an applier; without one, invalidApplier is called and the
            // method goes no further.
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first composition a new node is created from the factory, and on later passes the
            // existing node in this slot is reused, so the order of emitted nodes must not change
            // between passes.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            // These setters are fetched once and reused for both rows, applying the measure
            // policy, composition locals, key hash and modifier to the current node.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restarted, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restarted, columnLocals, setLocalMap);
            // The key hash returned when this layout started identifies the node, and it is boxed
            // because the setter takes an Integer.
            Integer boxedKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restarted, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restarted, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restarted, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 1885689686, "");
            // Also used as the width of the first row's box, so changing it resizes both.
            float avatarSize = 80;
            androidx.compose.ui.unit.Dp avatarWidth = JavaComposeBridge.dp(avatarSize);
            androidx.compose.ui.unit.Dp avatarHeight = JavaComposeBridge.dp(avatarSize);
            androidx.compose.foundation.shape.RoundedCornerShape avatarShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            ComposerKt.sourceInformationMarkerStart(restarted, 1723398663, "");
            // The lambda is rebuilt only when the pulse object differs from the last pass or the
            // slot is still empty on first composition; otherwise the stored one is reused.
            boolean avatarChanged = restarted.changed(pulse);
            Object avatarRemembered = restarted.rememberedValue();
            // This is Compose's marker for a slot that has never stored a value, and every
            // remember step below compares against it.
            Object emptyMarker = Composer.Companion.getEmpty();
            if (avatarChanged || avatarRemembered == emptyMarker) {
                avatarRemembered = new ColorStateProvider(pulse, 2);
                restarted.updateRememberedValue(avatarRemembered);
            }
            // The remembered object is used as a Function0 that supplies the box color.
            Function0 avatarColor = (Function0) avatarRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // Explicit width and height of 80 with the circle shape give a fixed 80 by 80 circle.
            SkeletonKt.SkeletonBox(null, avatarWidth, avatarHeight, avatarShape, avatarColor, restarted, 432, 1);
            float avatarSpacing = KdsTheme.getSemanticsLocal(restarted).getSpacingM();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A vertical gap sized by the medium spacing token.
            SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, avatarSpacing), restarted, 0);
            // Title placeholder: 200 by 34 with the medium-radius shape.
            androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(200);
            androidx.compose.ui.unit.Dp titleHeight = JavaComposeBridge.dp(34);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).radiusM);
            ComposerKt.sourceInformationMarkerStart(restarted, 1723406535, "");
            boolean titleChanged = restarted.changed(pulse);
            Object titleRemembered = restarted.rememberedValue();
            // Same remember pattern as the avatar, but in its own slot; each box keeps a separate
            // slot, so inserting a new box shifts the slots of every box after it.
            if (titleChanged || titleRemembered == emptyMarker) {
                titleRemembered = new EvdeNexLambda(pulse, 3);
                restarted.updateRememberedValue(titleRemembered);
            }
            Function0 titleColor = (Function0) titleRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, titleShape, titleColor, restarted, 432, 1);
            // Combines the extra-small and small spacing tokens into the modifier that places the
            // subtitle line.
            Modifier subtitleModifier = arch.compose.JavaComposeBridge.padding(MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingXs(), restarted,
                    modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(restarted).getSpacingS(), 0.0F);
            // The 20 dp height shared by the subtitle line and the second row's box.
            float lineHeight = 20;
            androidx.compose.ui.unit.Dp subtitleHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, 1723415239, restarted, "");
            boolean subtitleChanged = restarted.changed(pulse);
            Object subtitleRemembered = restarted.rememberedValue();
            if (subtitleChanged || subtitleRemembered == emptyMarker) {
                subtitleRemembered = new EvdeNexStateLambda(pulse, 7);
                restarted.updateRememberedValue(subtitleRemembered);
            }
            Function0 subtitleColor = (Function0) subtitleRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // Width is passed as null, so only subtitleModifier sets how far the 20 dp line
            // spreads.
            SkeletonKt.SkeletonBox(subtitleModifier, null, subtitleHeight, lineShape, subtitleColor, restarted, 384, 2);
            // As with the subtitle, the banner gets no width, so this modifier alone sizes it
            // across.
            Modifier bannerModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingXl(), restarted, modifierCompanion,
                    1.0F);
            androidx.compose.ui.unit.Dp bannerHeight = JavaComposeBridge.dp(38);
            androidx.compose.foundation.shape.RoundedCornerShape bannerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).radiusXs);
            ComposerKt.sourceInformationMarkerStart(restarted, 1723423719, "");
            boolean bannerChanged = restarted.changed(pulse);
            Object bannerRemembered = restarted.rememberedValue();
            if (bannerChanged || bannerRemembered == emptyMarker) {
                bannerRemembered = new EvdeNexValueLambda(pulse, 7);
                restarted.updateRememberedValue(bannerRemembered);
            }
            Function0 bannerColor = (Function0) bannerRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(bannerModifier, null, bannerHeight, bannerShape, bannerColor, restarted, 390, 2);
            Modifier firstRowModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingL(), restarted, modifierCompanion,
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            // Start arrangement and top alignment are computed once and shared by both rows.
            c$k rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restarted, 0);
            int firstRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap firstRowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(restarted, firstRowModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            JavaComposeBridge.updaterSet(restarted, firstRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restarted, firstRowLocals, setLocalMap);
            // Hands the key hash setter and the reconcile callback to one helper, where the column
            // called them separately.
            SerializerHelpers.setComposeContent(firstRowKeyHash, restarted, setCompositeKeyHash, restarted, updateNode);
            JavaComposeBridge.updaterSet(restarted, firstRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -741401983, "");
            // First row: a single 80 by 26 box.
            androidx.compose.ui.unit.Dp firstRowWidth = JavaComposeBridge.dp(avatarSize);
            androidx.compose.ui.unit.Dp firstRowHeight = InsightCardsUtils.dpWithSourceInfo(26, -993743285, restarted, "");
            boolean firstRowChanged = restarted.changed(pulse);
            Object firstRowRemembered = restarted.rememberedValue();
            if (firstRowChanged || firstRowRemembered == emptyMarker) {
                firstRowRemembered = new BoostStateLambda(pulse, 4);
                restarted.updateRememberedValue(firstRowRemembered);
            }
            Function0 firstRowColor = (Function0) firstRowRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, firstRowWidth, firstRowHeight, lineShape, firstRowColor, restarted, 432, 1);
            InsetsPaddingListener.endRowGroups(restarted, restarted, restarted, restarted, restarted);
            Modifier secondRowModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).spacingXxs, restarted, modifierCompanion,
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restarted, 0);
            int secondRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap secondRowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(restarted, secondRowModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            JavaComposeBridge.updaterSet(restarted, secondRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restarted, secondRowLocals, setLocalMap);
            SerializerHelpers.setComposeContent(secondRowKeyHash, restarted, setCompositeKeyHash, restarted, updateNode);
            JavaComposeBridge.updaterSet(restarted, secondRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 840955913, "");
            // Second row: a single 250 by 20 box, reusing the 20 dp line height.
            androidx.compose.ui.unit.Dp secondRowWidth = JavaComposeBridge.dp(250);
            androidx.compose.ui.unit.Dp secondRowHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, 27131874, restarted, "");
            boolean secondRowChanged = restarted.changed(pulse);
            Object secondRowRemembered = restarted.rememberedValue();
            if (secondRowChanged || secondRowRemembered == emptyMarker) {
                secondRowRemembered = new BoostValueLambda(pulse, 5);
                restarted.updateRememberedValue(secondRowRemembered);
            }
            Function0 secondRowColor = (Function0) secondRowRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, secondRowWidth, secondRowHeight, lineShape, secondRowColor, restarted, 432, 1);
            InsetsPaddingListener.endRowGroups(restarted, restarted, restarted, restarted, restarted);
            // A replace group wraps the loop, so its remember slots sit under one key.
            restarted.startReplaceGroup(1723443929);
            // Two iterations, each reading its own remember slot in turn, draw two 430 dp cards.
            for (int index = 0; index < 2; index++) {
                Modifier cardModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingM(), restarted,
                        modifierCompanion, 1.0F);
                // Each card is 430 dp high with no fixed width and is spaced by the medium token.
                androidx.compose.ui.unit.Dp cardHeight = InsightCardsUtils.dpWithSourceInfo(430, -393658953, restarted, "");
                boolean cardChanged = restarted.changed(pulse);
                Object cardRemembered = restarted.rememberedValue();
                if (cardChanged || cardRemembered == emptyMarker) {
                    // Each iteration checks changed(pulse), so both cards rebuild their lambdas
                    // together when the pulse changes.
                    cardRemembered = new BoostProgressLambda(pulse, 3);
                    restarted.updateRememberedValue(cardRemembered);
                }
                Function0 cardColor = (Function0) cardRemembered;
                ComposerKt.sourceInformationMarkerEnd(restarted);
                SkeletonKt.SkeletonBox(cardModifier, null, cardHeight, lineShape, cardColor, restarted, 390, 2);
            }
            MultiTypeCallback.endLayoutGroups(restarted, restarted, restarted, restarted, restarted);
            ComposerKt.sourceInformationMarkerEnd(restarted);
        } else {
            // Nothing changed, so the output from the previous pass is kept as it is.
            restarted.skipToGroupEnd();
        }
        // When a scope is returned, the lambda registered with it holds the modifier and the
        // original changed flags, not dirty, for a later rerun.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope( new ModifierRestartLambda(modifier, changed, 7));
        }
    }

    /**
     * Returns the State's current value, converted by JavaComposeBridge.colorValue into a long
     * color.
     */
    public static final long readColor(State state) {
        return arch.compose.JavaComposeBridge.colorValue(state.getValue());
    }
}
