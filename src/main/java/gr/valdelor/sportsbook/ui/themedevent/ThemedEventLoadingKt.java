/*
 * Draws the loading skeleton of the themed event card through direct Compose runtime calls.
 * ThemedEventLoadingCard creates one pulse animation state. It then emits a fixed-height box
 * holding a header skeleton at the top end and a bottom column. That column holds a row of two
 * SkeletonPlaceholder columns around a middle skeleton, then a row of three equal button
 * skeletons. SkeletonPlaceholder emits a centered column with a square skeleton above a line
 * skeleton, colored from a pulse color it is given. Each function opens a restart group, may skip
 * its body when its flags show nothing changed, and registers a restart lambda on exit.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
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
 * Holds only static composables; calls share no state except what the composer keeps in its slots.
 */
public final class ThemedEventLoadingKt {

    /**
     * Both calls from ThemedEventLoadingCard pass 0 for changedFlags, so this function works out
     * the change bits for pulseColor and modifier itself.
     */
    public static final void SkeletonPlaceholder(final int changedFlags, final long pulseColor, Composer composer, final Modifier modifier) {
        // The group key must stay fixed; with a different key the runtime treats the group as new
        // and drops its remembered values.
        Composer composerStartRestartGroup = composer.startRestartGroup(106318579);
        // Each parameter owns a three-bit slot above the force bit. pulseColor uses bits 1–3,
        // where 4 means changed and 2 means same. modifier uses bits 4–6, where 32 means changed
        // and 16 means same. Example: with changedFlags 0, a new color and the same modifier give
        // 4 | 16 = 20.
        int changed = (composerStartRestartGroup.changed(pulseColor) ? 4 : 2) | changedFlags | (composerStartRestartGroup.changed(modifier) ? 32 : 16);
        // Mask 19 keeps the force bit and the low bit of each slot. The result is 18 only when
        // both parameters are the same and nothing forces a run. Example: 20 & 19 = 16, not 18, so
        // the body runs; 18 & 19 = 18 lets the composer skip.
        if (composerStartRestartGroup.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The column's two children are spaced by the theme's medium spacing, read from the
            // composition locals each time the body runs.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // Children are centered horizontally, so the square skeleton sits in the middle above
            // the line.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 48);
            // The returned hash is written to the emitted node further down through
            // setCompositeKeyHash.
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The current locals are captured here and stored on the node by the
            // setResolvedCompositionLocals updater below.
            androidx.compose.runtime.CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before setModifier stores it on
            // the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Emitting a node needs an applier; without one, invalidApplier reports the error and
            // the throw ends this path.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new node is created only while the composer is inserting, that is, on first
            // composition. Later compositions call useNode and reuse the existing node, so the
            // updaters only patch it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The updaters run in a fixed order: measure policy, locals, key hash, the
            // deactivated-node reconcile, then the modifier. Each node emitted in this file
            // repeats that order.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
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
            // The first skeleton is a square whose side is the theme's icon size, with
            // large-radius corners.
            Modifier squareModifier = JavaComposeBridge.size(Modifier.Companion, KdsTheme.getTextSemantics(composerStartRestartGroup).getIconSize());
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusLarge);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1949148422, "");
            // Mask 14 isolates the pulseColor slot; a value of 4 means the color differs from the
            // last call, so the provider must be rebuilt.
            boolean colorChanged = (changed & 14) == 4;
            // Remember slots are matched by position, so the order of rememberedValue calls must
            // stay the same on every composition.
            Object rememberedFirst = composerStartRestartGroup.rememberedValue();
            // The provider is built on first composition and again only when pulseColor changed;
            // otherwise the stored instance is reused.
            if (colorChanged || rememberedFirst == Composer.Companion.getEmpty()) {
                rememberedFirst = new ColorFactoryF(pulseColor, 1);
                composerStartRestartGroup.updateRememberedValue(rememberedFirst);
            }
            Function0 onFirstLoad = (Function0) rememberedFirst;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            // SkeletonBox gets changed flags 0 and default mask 6, that is bits 1 and 2, so its
            // second and third arguments, passed as null, take their defaults.
            SkeletonKt.SkeletonBox(squareModifier, null, null, shape, onFirstLoad, composerStartRestartGroup, 0, 6);
            // The line spans the full width at the theme's line height and is inset horizontally
            // by medium spacing, with no vertical inset.
            Modifier lineModifier = JavaComposeBridge.padding(JavaComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), KdsTheme.getTextSemantics(composerStartRestartGroup).lineHeight), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium(), 0.0f);
            androidx.compose.foundation.shape.RoundedCornerShape lineShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusSmall);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1949157286, "");
            // The same pulseColor test as for the square, so both providers are rebuilt together,
            // each in its own slot.
            boolean lineColorChanged = (changed & 14) == 4;
            Object rememberedLast = composerStartRestartGroup.rememberedValue();
            if (lineColorChanged || rememberedLast == Composer.Companion.getEmpty()) {
                rememberedLast = new ColorFactoryH(pulseColor, 1);
                composerStartRestartGroup.updateRememberedValue(rememberedLast);
            }
            Function0 onLastLoad = (Function0) rememberedLast;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(lineModifier, null, null, lineShape, onLastLoad, composerStartRestartGroup, 0, 6);
            // This call sits where the column's content ends. Every marker and node opened above
            // must be closed before endRestartGroup, or the group structure no longer balances.
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // When the body is skipped, the composer keeps the nodes and providers from the last
            // run.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group has no scope to restart, and then no restart
        // lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps the original changedFlags, pulseColor and modifier, so this
            // group can be rerun on its own with the same arguments.
            restartScope.updateScope(new PreEventLastGamesStat(changedFlags, pulseColor, modifier));
        }
    }

    /**
     * Builds one pulse animation and passes it to every skeleton in the card, either as a color
     * value or captured in a remembered provider.
     */
    public static final void ThemedEventLoadingCard(final int changedFlags, @Nullable Composer composer, @Nullable Modifier modifier) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1645916903);
        // The modifier parameter is always treated as defaulted.
        int changed = changedFlags | 6;
        // The restart lambda receives appliedModifier, which is Modifier.Companion after the body
        // runs and the caller's modifier after a skip.
        Modifier appliedModifier;
        // Because bits 1 and 2 are always set, mask 3 in effect tests only the force bit. Example:
        // changedFlags 0 gives 6, and 6 & 3 = 2, so the body may be skipped. changedFlags 1 gives
        // 7, and 7 & 3 = 3, so the body runs.
        if (composerStartRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trailing 3 is the default mask for the first two arguments. Each remember below
            // checks this state with changed(), so a new state rebuilds every provider.
            final InfiniteTransition.TransitionAnimationState infiniteTransitionAnimatePulseDefault = PulseLoaderKt.animatePulseDefault(0L, 0L, composerStartRestartGroup, 0, 3);
            appliedModifier = Modifier.Companion;
            // The modifiers are chained in this order: height 180, medium padding, a clip to the
            // theme's card radius, then the surface container's primary color as background.
            Modifier cardModifier = JavaComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.padding(JavaComposeBridge.height(appliedModifier, 180),
                    KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium()),
                    JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composerStartRestartGroup).cardRadius)),
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getContainer().primary.value, RectangleShapeKt.getRectangleShape());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            // Box children stack from the top start unless they are placed with boxScope.align.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, cardModifier);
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
            // The header skeleton is aligned to the box's top end, then padded, and given width
            // 124 and the theme's title height.
            androidx.compose.ui.Alignment headerAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier headerModifier = JavaComposeBridge.height(JavaComposeBridge.width(JavaComposeBridge.padding(boxScope.align(appliedModifier, headerAlignment), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium()), 124),
                    KdsTheme.getTextSemantics(composerStartRestartGroup).titleHeight);
            androidx.compose.foundation.shape.RoundedCornerShape headerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusLarge);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -769658692, "");
            // changed() compares the transition state with the one stored last time. The middle
            // box and button remembers below follow the same rule.
            boolean transitionChanged = composerStartRestartGroup.changed(infiniteTransitionAnimatePulseDefault);
            Object rememberedHeader = composerStartRestartGroup.rememberedValue();
            // Composer.Companion.getEmpty() is the marker for an empty remember slot, and it is compared by
            // identity.
            Object empty = Composer.Companion.getEmpty();
            if (transitionChanged || rememberedHeader == empty) {
                // The header's provider captures the transition, together with the int 4.
                rememberedHeader = new AnimatedColorGetter(infiniteTransitionAnimatePulseDefault, 4);
                composerStartRestartGroup.updateRememberedValue(rememberedHeader);
            }
            Function0 onFirstLoad = (Function0) rememberedHeader;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(headerModifier, null, null, headerShape, onFirstLoad, composerStartRestartGroup, 0, 6);
            // The content column is padded by large spacing and aligned to the bottom center, so
            // it sits below the header.
            Modifier contentPadding = JavaComposeBridge.padding(appliedModifier, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingLarge());
            Modifier contentModifier = boxScope.align(contentPadding, androidx.compose.ui.Alignment.Companion.getBottomCenter());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, contentModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // This node and the later row nodes reuse the single factory read for the box.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocalMap, setLocalMap);
            // setComposeContent receives the key hash, its setter and the reconcile function,
            // where the outer box used separate updaterSet and updaterReconcile calls.
            SerializerHelpers.setComposeContent(columnKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, updateNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1611546183, "");
            // The top row has only bottom padding, of medium spacing, which separates it from the
            // button row.
            Modifier rowModifier = JavaComposeBridge.padding(appliedModifier, 0.0f, 0.0f, 0.0f, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // The row's children are spaced by medium spacing and aligned to the top; rowAlignment
            // is reused for the button row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerStartRestartGroup, 0);
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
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
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(rowKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, updateNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowMaterializedModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1762247466, "");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both placeholders use weight 1 with fill, so they share the row width with the
            // middle box.
            Modifier leftModifier = rowScope.weight(appliedModifier, 1.0f, true);
            // Each placeholder gets a color read from the transition at this moment, not a
            // provider. The left one reads getValue(), and the right one reads the value of field
            // d. changedFlags 0 makes SkeletonPlaceholder compute its own change bits.
            SkeletonPlaceholder(0, JavaComposeBridge.colorValue(infiniteTransitionAnimatePulseDefault.getValue()), composerStartRestartGroup, leftModifier);
            Modifier middleModifier = rowScope.c(rowScope.a(1.0f,
                    JavaComposeBridge.padding(JavaComposeBridge.height(appliedModifier, KdsTheme.getTextSemantics(composerStartRestartGroup).titleHeight), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingSmall(), 0.0f), true),
                    androidx.compose.ui.Alignment.Companion.getBottom());
            // The middle box uses a fixed corner radius of 12 instead of a theme radius.
            androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(12);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 749594402, "");
            boolean middleTransitionChanged = composerStartRestartGroup.changed(infiniteTransitionAnimatePulseDefault);
            Object rememberedMiddle = composerStartRestartGroup.rememberedValue();
            if (middleTransitionChanged || rememberedMiddle == empty) {
                // The middle box's provider is built from the transition and 0.
                rememberedMiddle = new BetslipQuickStakesUseCase(infiniteTransitionAnimatePulseDefault, 0);
                composerStartRestartGroup.updateRememberedValue(rememberedMiddle);
            }
            Function0 onLastLoad = (Function0) rememberedMiddle;
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            SkeletonKt.SkeletonBox(middleModifier, null, null, shape, onLastLoad, composerStartRestartGroup, 0, 6);
            // Uses the same weight as the left placeholder, so the two sides stay symmetric.
            Modifier rightModifier = rowScope.weight(appliedModifier, 1.0f, true);
            SkeletonPlaceholder(0, JavaComposeBridge.colorValue(infiniteTransitionAnimatePulseDefault.d.getValue()), composerStartRestartGroup, rightModifier);
            InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            // The button row reuses the top alignment and medium spacing, with plain
            // Modifier.Companion and no padding.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical buttonsArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSpacingMedium());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(buttonsArrangement, rowAlignment, composerStartRestartGroup, 0);
            int buttonsKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            androidx.compose.runtime.CompositionLocalMap buttonsLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, appliedModifier);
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
            JavaComposeBridge.updaterSet(composerStartRestartGroup, buttonsPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, buttonsLocalMap, setLocalMap);
            SerializerHelpers.setComposeContent(buttonsKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, updateNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, buttonsModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1785977416, "");
            // A replace group wraps the loop. Each pass calls rememberedValue once, so each of the
            // three buttons gets its own remember slot.
            composerStartRestartGroup.startReplaceGroup(1882050475);
            int index = 0;
            // The loop emits exactly three buttons, each with weight 1 and fill, so each gets an
            // equal share of the row. Example: a row width of 300 with spacing 8 gives (300 − 2·8)
            // / 3 ≈ 94.7 per button.
            while (index < 3) {
                Modifier buttonModifier = JavaComposeBridge.height(rowScope.weight(appliedModifier, 1.0f, true), KdsTheme.getTextSemantics(composerStartRestartGroup).buttonHeight);
                androidx.compose.foundation.shape.RoundedCornerShape buttonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getTextSemantics(composerStartRestartGroup).radiusSmall);
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -410572357, "");
                boolean buttonTransitionChanged = composerStartRestartGroup.changed(infiniteTransitionAnimatePulseDefault);
                Object rememberedButton = composerStartRestartGroup.rememberedValue();
                // As above, the provider is rebuilt only when the transition state differs or the
                // slot is empty.
                if (buttonTransitionChanged || rememberedButton == empty) {
                    rememberedButton = new PreEventSubstitution(infiniteTransitionAnimatePulseDefault, 0);
                    composerStartRestartGroup.updateRememberedValue(rememberedButton);
                }
                Function0 onButtonLoad = (Function0) rememberedButton;
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                SkeletonKt.SkeletonBox(buttonModifier, null, null, buttonShape, onButtonLoad, composerStartRestartGroup, 0, 6);
                index++;
            }
            // These helper calls sit where the button row, the column and the box end. Everything
            // opened above must be closed before the final sourceInformationMarkerEnd and
            // endRestartGroup.
            MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            LayoutHelpers.endGroupsOrdered(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            LayoutHelpers.endGroupsOrdered(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // On a skip, nothing is emitted, and the caller's modifier is kept only for the
            // restart lambda.
            appliedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores appliedModifier, the original changedFlags and the int 5,
            // which the scope uses to rerun this group.
            restartScope.updateScope(new ComposableRestarter(appliedModifier, changedFlags, 5));
        }
    }
}
