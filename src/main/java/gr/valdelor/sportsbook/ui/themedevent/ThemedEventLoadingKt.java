package gr.valdelor.sportsbook.ui.themedevent;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.f2;
import androidx.compose.foundation.layout.r2;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e0;
import androidx.compose.ui.graphics.h1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.battle.AnimatedColorGetter;

import com.raltefen.kds.KdsTheme;

import com.selrinix.sportsbook.smartpicks.presentation.ui.ComposableRestarter;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import gr.valdelor.sportsbook.betcopilot.ui.components.ColorFactoryF;
import gr.valdelor.sportsbook.betcopilot.ui.components.ColorFactoryH;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.LayoutHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Skeleton layouts for the themed event loading state, built directly against the Compose runtime
 * so group starts, node emission and group ends must stay balanced and in the same order.
 */
public final class ThemedEventLoadingKt {

    /**
     * Draws an icon-sized square followed by a full-width line, both pulsing in the given color.
     * Bit 1 of changedFlags forces recomposition, and the restart scope replays the call with the
     * same arguments.
     */
    public static final void SkeletonPlaceholder(final int changedFlags, final long pulseColor, Composer composer, final Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(106318579);
        // Each parameter takes a two-bit slot: pulseColor sits in bits 1-3 (4 means changed, 2
        // means unchanged) and modifier in bits 4-6 (32 means changed, 16 means unchanged).
        int changed = (composerStartRestartGroup.z(pulseColor) ? 4 : 2) | changedFlags | (composerStartRestartGroup.u(modifier) ? 32 : 16);
        // Rendering is skipped only when both slots report unchanged, so that (changed & 19)
        // equals 18, and bit 1 does not force a run.
        if (composerStartRestartGroup.G(changed & 1, (changed & 19) != 18)) {
            androidx.compose.foundation.layout.c.i verticalArrangement = androidx.compose.foundation.layout.c.g(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 48);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            PersistentCompositionLocalMap localMap = composerStartRestartGroup.g();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A layout node can only be emitted when the composer has an applier, so a missing one
            // is treated as a fatal error.
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused and only updated below.
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are written in this fixed order.
            // The key hash feeds the restart-group update before the modifier is set.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 293971552, "");
            Modifier squareModifier = y2.o(Modifier.Companion, KdsTheme.getTextSemantics(composerStartRestartGroup).getIconSize());
            androidx.compose.foundation.shape.g shape = androidx.compose.foundation.shape.h.b(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusLarge);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1949148422, "");
            // The lambda is rebuilt only when the color slot reads 4, meaning changed, or on first
            // composition. Otherwise the remembered instance is reused, and SkeletonBox sees a
            // stable argument and can skip.
            boolean colorChanged = (changed & 14) == 4;
            Object rememberedFirst = composerStartRestartGroup.N();
            if (colorChanged || rememberedFirst == Composer.a_2.a) {
                rememberedFirst = new ColorFactoryF(pulseColor, 1);
                composerStartRestartGroup.H(rememberedFirst);
            }
            Function0 onFirstLoad = (Function0) rememberedFirst;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(squareModifier, null, null, shape, onFirstLoad, composerStartRestartGroup, 0, 6);
            Modifier lineModifier = f2.h(y2.g(y2.e(Modifier.Companion, 1.0f), KdsTheme.getTextSemantics(composerStartRestartGroup).lineHeight), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium(), 0.0f, 2);
            androidx.compose.foundation.shape.g lineShape = androidx.compose.foundation.shape.h.b(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusSmall);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1949157286, "");
            // This is the same color-changed test as for the square. Each remember call occupies
            // its own slot, so the second N() call reads the next slot and not the first one.
            boolean lineColorChanged = (changed & 14) == 4;
            Object rememberedLast = composerStartRestartGroup.N();
            if (lineColorChanged || rememberedLast == Composer.a_2.a) {
                rememberedLast = new ColorFactoryH(pulseColor, 1);
                composerStartRestartGroup.H(rememberedLast);
            }
            Function0 onLastLoad = (Function0) rememberedLast;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(lineModifier, null, null, lineShape, onLastLoad, composerStartRestartGroup, 0, 6);
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // When nothing changed, the whole body is skipped and the nodes emitted earlier stay
            // in place.
            composerStartRestartGroup.n();
        }
        RecomposeScopeImpl restartScope = composerStartRestartGroup.D();
        if (restartScope != null) {
            // The restart lambda captures the original changedFlags, not the computed value, so
            // the next run recomputes the bits itself.
            restartScope.d = new PreEventLastGamesStat(changedFlags, pulseColor, modifier);
        }
    }

    /**
     * A 180-tall rounded card showing a header bar, a row of two placeholders around a central
     * box, and a row of three button-height boxes. All of them share one pulse transition.
     */
    public static final void ThemedEventLoadingCard(final int changedFlags, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1645916903);
        // The modifier parameter is always treated as defaulted.
        int changed = changedFlags | 6;
        Modifier appliedModifier;
        // Bits 1-2 carry only the force flag and the skip state, so the body is skipped when
        // (changed & 3) equals 2.
        if (composerStartRestartGroup.G(changed & 1, (changed & 3) != 2)) {
            final InfiniteTransition.TransitionAnimationState infiniteTransitionAnimatePulseDefault = PulseLoaderKt.animatePulseDefault(0L, 0L, composerStartRestartGroup, 0, 3);
            appliedModifier = Modifier.Companion;
            // The modifier chain is applied in this order: height 180, then padding, then clipping
            // to the card radius, then the surface background with the shape from h1.a.
            Modifier cardModifier = androidx.compose.foundation.g.c(androidx.compose.ui.draw.e.a(f2.f(y2.g(appliedModifier, 180),
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium()),
                    androidx.compose.foundation.shape.h.b(KdsTheme.getTextSemantics(composerStartRestartGroup).cardRadius)),
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getContainer().primary.value, h1.a);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.k.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            PersistentCompositionLocalMap localMap = composerStartRestartGroup.g();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, cardModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, boxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1910216462, "");
            androidx.compose.ui.d headerAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            androidx.compose.foundation.layout.p boxScope = androidx.compose.foundation.layout.p.a;
            Modifier headerModifier = y2.g(y2.t(f2.f(boxScope.a(headerAlignment, appliedModifier), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium()), 124),
                    KdsTheme.getTextSemantics(composerStartRestartGroup).titleHeight);
            androidx.compose.foundation.shape.g headerShape = androidx.compose.foundation.shape.h.b(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusLarge);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -769658692, "");
            // The pulse lambdas are keyed on the transition instance, so a new transition rebuilds
            // every remembered getter.
            boolean transitionChanged = composerStartRestartGroup.u(infiniteTransitionAnimatePulseDefault);
            Object rememberedHeader = composerStartRestartGroup.N();
            // Composer.a_2.a is the marker for an empty remember slot, and it is compared by
            // identity.
            Object empty = Composer.a_2.a;
            if (transitionChanged || rememberedHeader == empty) {
                rememberedHeader = new AnimatedColorGetter(infiniteTransitionAnimatePulseDefault, 4);
                composerStartRestartGroup.H(rememberedHeader);
            }
            Function0 onFirstLoad = (Function0) rememberedHeader;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(headerModifier, null, null, headerShape, onFirstLoad, composerStartRestartGroup, 0, 6);
            Modifier contentPadding = f2.f(appliedModifier, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingLarge());
            Modifier contentModifier = boxScope.a(androidx.compose.ui.Alignment.Companion.getBottomCenter(), contentPadding);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The inner column reuses the same node factory and setters as the outer box. Only the
            // measure policy, locals and modifier differ.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c.d_3, androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            PersistentCompositionLocalMap columnLocalMap = composerStartRestartGroup.g();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, contentModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(columnKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, updateNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1611546183, "");
            Modifier rowModifier = f2.j(appliedModifier, 0.0f, 0.0f, 0.0f, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium(), 7);
            androidx.compose.foundation.layout.c.i rowArrangement = androidx.compose.foundation.layout.c.g(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            androidx.compose.ui.d.b_2 rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            RowMeasurePolicy rowPolicy = r2.a(rowArrangement, rowAlignment, composerStartRestartGroup, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            PersistentCompositionLocalMap rowLocalMap = composerStartRestartGroup.g();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(rowKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, updateNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowMaterializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1762247466, "");
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier leftModifier = rowScope.a(1.0f, appliedModifier, true);
            // The side placeholders read the transition value once during this composition and
            // receive it as a plain color. They therefore recompose with each pulse frame instead
            // of reading lazily.
            SkeletonPlaceholder(0, ((e0) infiniteTransitionAnimatePulseDefault.getValue()).a, composerStartRestartGroup, leftModifier);
            Modifier middleModifier = rowScope.c(rowScope.a(1.0f,
                    f2.h(y2.g(appliedModifier, KdsTheme.getTextSemantics(composerStartRestartGroup).titleHeight), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingSmall(), 0.0f, 2), true),
                    androidx.compose.ui.Alignment.Companion.getBottom());
            // The middle box uses a literal corner radius of 12 instead of a theme token.
            androidx.compose.foundation.shape.g shape = androidx.compose.foundation.shape.h.b(12);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 749594402, "");
            boolean middleTransitionChanged = composerStartRestartGroup.u(infiniteTransitionAnimatePulseDefault);
            Object rememberedMiddle = composerStartRestartGroup.N();
            if (middleTransitionChanged || rememberedMiddle == empty) {
                rememberedMiddle = new BetslipQuickStakesUseCase(infiniteTransitionAnimatePulseDefault, 0);
                composerStartRestartGroup.H(rememberedMiddle);
            }
            Function0 onLastLoad = (Function0) rememberedMiddle;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(middleModifier, null, null, shape, onLastLoad, composerStartRestartGroup, 0, 6);
            Modifier rightModifier = rowScope.a(1.0f, appliedModifier, true);
            // The right placeholder reads field d of the transition rather than getValue(), so its
            // color can differ from the left placeholder's.
            SkeletonPlaceholder(0, ((e0) infiniteTransitionAnimatePulseDefault.d.getValue()).a, composerStartRestartGroup, rightModifier);
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            androidx.compose.foundation.layout.c.i buttonsArrangement = androidx.compose.foundation.layout.c.g(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            RowMeasurePolicy buttonsPolicy = r2.a(buttonsArrangement, rowAlignment, composerStartRestartGroup, 0);
            int buttonsKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            PersistentCompositionLocalMap buttonsLocalMap = composerStartRestartGroup.g();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, appliedModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.C() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.l();
            if (composerStartRestartGroup.B()) {
                composerStartRestartGroup.S(factory);
            } else {
                composerStartRestartGroup.h();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, buttonsPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, buttonsLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(buttonsKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, updateNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, buttonsModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1785977416, "");
            // The buttons loop runs inside a replace group so that its three fixed iterations keep
            // stable slot positions.
            composerStartRestartGroup.startReplaceGroup(1882050475);
            int index = 0;
            while (index < 3) {
                Modifier buttonModifier = y2.g(rowScope.a(1.0f, appliedModifier, true), KdsTheme.getTextSemantics(composerStartRestartGroup).buttonHeight);
                androidx.compose.foundation.shape.g buttonShape = androidx.compose.foundation.shape.h.b(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusSmall);
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -410572357, "");
                boolean buttonTransitionChanged = composerStartRestartGroup.u(infiniteTransitionAnimatePulseDefault);
                Object rememberedButton = composerStartRestartGroup.N();
                // Each of the three iterations holds its own remembered slot, and each is rebuilt
                // only when the transition changes.
                if (buttonTransitionChanged || rememberedButton == empty) {
                    rememberedButton = new PreEventSubstitution(infiniteTransitionAnimatePulseDefault, 0);
                    composerStartRestartGroup.H(rememberedButton);
                }
                Function0 onButtonLoad = (Function0) rememberedButton;
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                SkeletonKt.SkeletonBox(buttonModifier, null, null, buttonShape, onButtonLoad, composerStartRestartGroup, 0, 6);
                index++;
            }
            // These calls close the row, the column, the box and the markers in reverse order of
            // opening, and the counts must match the starts above.
            MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            LayoutHelpers.endGroupsOrdered(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            LayoutHelpers.endGroupsOrdered(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            composerStartRestartGroup.n();
            // When skipped, the caller's modifier is kept so that the restart lambda replays with
            // it.
            appliedModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composerStartRestartGroup.D();
        if (restartScope != null) {
            restartScope.d = new ComposableRestarter(appliedModifier, changedFlags, 5);
        }
    }
}
