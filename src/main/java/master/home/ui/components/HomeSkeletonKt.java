package master.home.ui.components;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.c$k;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.t2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e2;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.w1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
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
     * Loading placeholder for the home screen: an avatar, a title, a subtitle, a banner, two text
     * rows and two cards, all pulsing together.
     */
    public static final void HomeSkeleton(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer restarted = composer.startRestartGroup(442998280);
        // Bit 4 marks the modifier as changed and bit 2 as unchanged, so equal inputs can skip
        // recomposition.
        int dirty = changed | (restarted.u(modifier) ? 4 : 2);
        // When nothing changed and skipping is allowed, the body is skipped and the previous
        // output is kept.
        if (restarted.G(dirty & 1, (dirty & 3) != 2)) {
            // One pulse animation is shared by every placeholder so they all fade in step between
            // the theme's from and to colours.
            InfiniteTransition.a_2 pulse = PulseAnimationKt.rememberPulseAnimation(KdsTheme.getStyles(restarted).getSkeleton().pulse.from,
                    KdsTheme.getStyles(restarted).getSkeleton().pulse.to, 0, restarted, 0, 4);
            androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).radiusS);
            // Top padding by the header height keeps the skeleton below the header.
            Modifier columnModifier = f2.j(modifier, 0.0F, androidx.compose.ui.res.e.a(restarted, R.dimen.header_height),
                    0.0F, 0.0F, 13);
            ComposerKt.sourceInformationMarkerStart(restarted, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restarted, 48);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 columnLocals = restarted.g();
            Modifier columnMaterialized = ComposedModifierKt.c(restarted, columnModifier);
            ComposeUiNode.c0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // Layout nodes need an applier; without one composition cannot continue, so this fails
            // fast.
            if (restarted.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.l();
            // A new node is created while inserting; otherwise the existing node is reused and
            // only updated.
            if (restarted.B()) {
                restarted.S(nodeFactory);
            } else {
                restarted.h();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            // Measure policy, locals, key hash, update and modifier are applied in this fixed
            // order for every layout node here.
            JavaComposeBridge.updaterSet(restarted, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            JavaComposeBridge.updaterSet(restarted, columnLocals, setLocalMap);
            Integer boxedKeyHash = columnKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            JavaComposeBridge.updaterSet(restarted, boxedKeyHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            JavaComposeBridge.updaterReconcile(restarted, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            JavaComposeBridge.updaterSet(restarted, columnMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 1885689686, "");
            // 80 dp is used for the square avatar and again as the width of the first text row.
            float avatarSize = 80;
            androidx.compose.ui.unit.Dp avatarWidth = new androidx.compose.ui.unit.g(avatarSize);
            androidx.compose.ui.unit.Dp avatarHeight = new androidx.compose.ui.unit.g(avatarSize);
            androidx.compose.foundation.shape.RoundedCornerShape avatarShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            ComposerKt.sourceInformationMarkerStart(restarted, 1723398663, "");
            boolean avatarChanged = restarted.u(pulse);
            Object avatarRemembered = restarted.N();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The colour provider is rebuilt only when the pulse object changes or the slot is
            // empty, so each placeholder keeps its lambda across frames.
            if (avatarChanged || avatarRemembered == emptyMarker) {
                avatarRemembered = new ColorStateProvider(pulse, 2);
                restarted.H(avatarRemembered);
            }
            Function0 avatarColor = (Function0) avatarRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, avatarWidth, avatarHeight, avatarShape, avatarColor, restarted, 432, 1);
            float avatarSpacing = KdsTheme.getSemanticsLocal(restarted).getSpacingM();
            Modifier.a_2 modifierCompanion = Modifier.a_2.a;
            a3.a(restarted, JavaComposeBridge.height(modifierCompanion, avatarSpacing));
            androidx.compose.ui.unit.Dp titleWidth = new androidx.compose.ui.unit.g(200);
            androidx.compose.ui.unit.Dp titleHeight = new androidx.compose.ui.unit.g(34);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).radiusM);
            ComposerKt.sourceInformationMarkerStart(restarted, 1723406535, "");
            boolean titleChanged = restarted.u(pulse);
            Object titleRemembered = restarted.N();
            if (titleChanged || titleRemembered == emptyMarker) {
                titleRemembered = new EvdeNexLambda(pulse, 3);
                restarted.H(titleRemembered);
            }
            Function0 titleColor = (Function0) titleRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, titleShape, titleColor, restarted, 432, 1);
            Modifier subtitleModifier = f2.h(MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingXs(), restarted,
                    modifierCompanion, 1.0F), KdsTheme.getSemanticsLocal(restarted).getSpacingS(), 0.0F, 2);
            float lineHeight = 20;
            androidx.compose.ui.unit.Dp subtitleHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, 1723415239, restarted, "");
            // The subtitle keeps the same remember pattern, so a new pulse instance replaces its
            // colour provider.
            boolean subtitleChanged = restarted.u(pulse);
            Object subtitleRemembered = restarted.N();
            if (subtitleChanged || subtitleRemembered == emptyMarker) {
                subtitleRemembered = new EvdeNexStateLambda(pulse, 7);
                restarted.H(subtitleRemembered);
            }
            Function0 subtitleColor = (Function0) subtitleRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // A null width means the subtitle's width comes from its modifier, while only the
            // height is fixed at 20 dp.
            SkeletonKt.SkeletonBox(subtitleModifier, null, subtitleHeight, lineShape, subtitleColor, restarted, 384, 2);
            Modifier bannerModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingXl(), restarted, modifierCompanion,
                    1.0F);
            androidx.compose.ui.unit.Dp bannerHeight = new androidx.compose.ui.unit.g(38);
            androidx.compose.foundation.shape.RoundedCornerShape bannerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restarted).radiusXs);
            ComposerKt.sourceInformationMarkerStart(restarted, 1723423719, "");
            boolean bannerChanged = restarted.u(pulse);
            Object bannerRemembered = restarted.N();
            if (bannerChanged || bannerRemembered == emptyMarker) {
                bannerRemembered = new EvdeNexValueLambda(pulse, 7);
                restarted.H(bannerRemembered);
            }
            Function0 bannerColor = (Function0) bannerRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            // The banner is 38 dp high and sized by its modifier, with the extra-small corner
            // radius.
            SkeletonKt.SkeletonBox(bannerModifier, null, bannerHeight, bannerShape, bannerColor, restarted, 390, 2);
            Modifier firstRowModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingL(), restarted, modifierCompanion,
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            // Both text rows share the same arrangement and alignment, so they line up with each
            // other.
            c$k rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.d.b_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            t2 firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restarted, 0);
            int firstRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 firstRowLocals = restarted.g();
            Modifier firstRowMaterialized = ComposedModifierKt.c(restarted, firstRowModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            if (restarted.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.l();
            if (restarted.B()) {
                restarted.S(nodeFactory);
            } else {
                restarted.h();
            }
            JavaComposeBridge.updaterSet(restarted, firstRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restarted, firstRowLocals, setLocalMap);
            SerializerHelpers.setComposeContent(firstRowKeyHash, restarted, setCompositeKeyHash, restarted, updateNode);
            JavaComposeBridge.updaterSet(restarted, firstRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -741401983, "");
            androidx.compose.ui.unit.Dp firstRowWidth = new androidx.compose.ui.unit.g(avatarSize);
            androidx.compose.ui.unit.Dp firstRowHeight = InsightCardsUtils.dpWithSourceInfo(26, -993743285, restarted, "");
            boolean firstRowChanged = restarted.u(pulse);
            Object firstRowRemembered = restarted.N();
            if (firstRowChanged || firstRowRemembered == emptyMarker) {
                firstRowRemembered = new BoostStateLambda(pulse, 4);
                restarted.H(firstRowRemembered);
            }
            Function0 firstRowColor = (Function0) firstRowRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, firstRowWidth, firstRowHeight, lineShape, firstRowColor, restarted, 432, 1);
            // Closes the groups opened for the first row; this must match the opens above or the
            // slot table gets out of step.
            InsetsPaddingListener.endRowGroups(restarted, restarted, restarted, restarted, restarted);
            Modifier secondRowModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).spacingXxs, restarted, modifierCompanion,
                    1.0F);
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            t2 secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restarted, 0);
            int secondRowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            w1 secondRowLocals = restarted.g();
            Modifier secondRowMaterialized = ComposedModifierKt.c(restarted, secondRowModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            if (restarted.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.l();
            if (restarted.B()) {
                restarted.S(nodeFactory);
            } else {
                restarted.h();
            }
            JavaComposeBridge.updaterSet(restarted, secondRowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restarted, secondRowLocals, setLocalMap);
            SerializerHelpers.setComposeContent(secondRowKeyHash, restarted, setCompositeKeyHash, restarted, updateNode);
            JavaComposeBridge.updaterSet(restarted, secondRowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 840955913, "");
            // The second row is 250 dp wide and 20 dp high, reusing the subtitle line height.
            androidx.compose.ui.unit.Dp secondRowWidth = new androidx.compose.ui.unit.g(250);
            androidx.compose.ui.unit.Dp secondRowHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, 27131874, restarted, "");
            boolean secondRowChanged = restarted.u(pulse);
            Object secondRowRemembered = restarted.N();
            if (secondRowChanged || secondRowRemembered == emptyMarker) {
                secondRowRemembered = new BoostValueLambda(pulse, 5);
                restarted.H(secondRowRemembered);
            }
            Function0 secondRowColor = (Function0) secondRowRemembered;
            ComposerKt.sourceInformationMarkerEnd(restarted);
            SkeletonKt.SkeletonBox(null, secondRowWidth, secondRowHeight, lineShape, secondRowColor, restarted, 432, 1);
            InsetsPaddingListener.endRowGroups(restarted, restarted, restarted, restarted, restarted);
            // The card loop sits in its own replace group so its slots stay separate from those of
            // the fixed rows.
            restarted.startReplaceGroup(1723443929);
            // Exactly two card placeholders, each 430 dp high, are drawn.
            for (int index = 0; index < 2; index++) {
                Modifier cardModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(restarted).getSpacingM(), restarted,
                        modifierCompanion, 1.0F);
                androidx.compose.ui.unit.Dp cardHeight = InsightCardsUtils.dpWithSourceInfo(430, -393658953, restarted, "");
                boolean cardChanged = restarted.u(pulse);
                Object cardRemembered = restarted.N();
                if (cardChanged || cardRemembered == emptyMarker) {
                    cardRemembered = new BoostProgressLambda(pulse, 3);
                    restarted.H(cardRemembered);
                }
                Function0 cardColor = (Function0) cardRemembered;
                ComposerKt.sourceInformationMarkerEnd(restarted);
                SkeletonKt.SkeletonBox(cardModifier, null, cardHeight, lineShape, cardColor, restarted, 390, 2);
            }
            // Closes the row content, the column node and the outer group in one call, matching
            // the opens at the top.
            MultiTypeCallback.endLayoutGroups(restarted, restarted, restarted, restarted, restarted);
            ComposerKt.sourceInformationMarkerEnd(restarted);
        } else {
            // Skipped path: nothing is emitted and the previous output is kept.
            restarted.n();
        }
        // The scope is null when nothing in the body can trigger a restart, so no restart lambda
        // is installed.
        e2 scope = restarted.D();
        if (scope != null) {
            // On restart the function is called again with the same modifier and the original
            // changed flags.
            scope.d = new ModifierRestartLambda(modifier, changed, 7);
        }
    }

    /**
     * Reads the current colour from a state holder and returns its packed long value.
     */
    public static final long readColor(State state) {
        return ((e0) state.getValue()).a;
    }
}
