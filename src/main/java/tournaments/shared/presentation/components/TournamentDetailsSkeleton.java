/*
 * Draws loading placeholders for a tournament details screen as pulsing skeleton boxes. Both
 * composables open a restart group, build one pulse animation between the theme's skeleton start
 * and end colors, and lay out a column whose children are sized boxes, spacers and a nested row.
 * Each box gets its color through a remembered provider keyed on that pulse state, so a provider
 * is rebuilt only when the state object changes. DetailsSkeleton stacks a full header above a
 * content panel, CompactDetailsSkeleton shows only the row and a fixed-height panel, and
 * colorFromState turns a state's value into a packed color.
 */
package tournaments.shared.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.screens.battle.AnimatedColorGetter;
import arena.presentation.screens.battle.ColorStateGetter;

import renbeTo.presentation.components.AnimatedColorProvider;
import renbeTo.presentation.components.BetBuilderIconColorSupplier;
import renbeTo.presentation.components.SecondaryAnimatedColorProvider;

import calendar.v3.presentation.ui.components.AnimatedColorSupplierOne;
import calendar.v3.presentation.ui.components.AnimatedColorSupplierThree;
import calendar.v3.presentation.ui.components.AnimatedColorSupplierTwo;

import casino.composables.reliablefreespins.ModifiedComposableLambda;

import com.raltefen.kds.KdsTheme;

import com.selrinix.casino.ui.composables.gameInfo.ColorStateSupplier;
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesSlotLambda;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.LogTagKt;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.NodeUpdaters;
import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.models.MiscHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.winners.ui.components.SkeletonBrushColorSupplier;
import master.winners.ui.components.SkeletonColorSupplier;

import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.SizeKt;
import arch.compose.JavaComposeBridge;

public final class TournamentDetailsSkeleton {
  /**
   * flags carries the caller's changed bits and modifier applies only to the outer column;
   * composer is dereferenced at once, so it must be non-null.
   */
  public static final void DetailsSkeleton(int flags, @Nullable Composer composer, @Nullable Modifier modifier) {
    Composer composer2 = composer.startRestartGroup(-409845790);
    // Adds the modifier's change bits: 4 when it differs from the last composition, 2 when it is
    // the same. Example: flags 0 with an unchanged modifier gives 2, so (dirtyFlags & 3) == 2 and
    // the body may be skipped; flags 1 from a forced restart gives 3, and a changed modifier with
    // flags 0 gives 4, and both of those run the body.
    int dirtyFlags = flags | (composer2.changed(modifier) ? 4 : 2);
    // The body runs when the first argument reports a change or the composer is not skipping;
    // otherwise the else branch calls skipToGroupEnd and the earlier output stays.
    if (composer2.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1)) {
      // One pulse state is shared by every box below, and its identity is what each remembered
      // color provider is checked against; the two colors come from the current theme, so a theme
      // change moves them.
      InfiniteTransition.TransitionAnimationState brush = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getEnd(), 0, composer2, 0, 4);
      // A fixed radius of 12 is used for every box in this layout, unlike CompactDetailsSkeleton,
      // which reads the radius from the theme; the same value later rounds the content panel's top
      // corners.
      float cornerRadius = 12;
      androidx.compose.foundation.shape.RoundedCornerShape skeletonShape = JavaComposeBridge.roundedCornerShape(cornerRadius);
      ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
      // The outer column stacks its children from the top, aligned to the start edge.
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
      int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
      // The caller's modifier is materialized against this composer and set on the column node
      // further down.
      Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
      ComposeUiNode.Companion.getClass();
      // nodeFactory is reused for the nested row, so both layouts create the same node type.
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
      // A layout node needs an applier; invalidApplier throws when there is none, and the explicit
      // throw keeps control from reaching node creation either way.
      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      // On first composition (inserting) a new node is created from the factory; on recomposition
      // useNode moves to the node already held in the slot table, and only its properties are
      // updated below.
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      // The setters for measure policy, resolved composition locals, composite key hash and
      // modifier are kept in locals because the row node reuses the same functions.
      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      JavaComposeBridge.updaterSet(composer2, columnPolicy, setMeasurePolicy);
      Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      JavaComposeBridge.updaterSet(composer2, columnLocals, setLocals);
      Integer boxedColumnKeyHash = columnKeyHash;
      Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      JavaComposeBridge.updaterSet(composer2, boxedColumnKeyHash, setKeyHash);
      Function1<ComposeUiNode, Unit> applyOnInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      JavaComposeBridge.updaterReconcile(composer2, applyOnInit);
      Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
      JavaComposeBridge.updaterSet(composer2, modifier2, setModifier);
      ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(composer2, 204063506, "");
      androidx.compose.ui.unit.Dp titleWidth = JavaComposeBridge.dp(214);
      // dpWithSourceInfo yields the height and also takes the remember marker key and source
      // string, which the sourceInformationMarkerEnd after the provider is stored closes.
      androidx.compose.ui.unit.Dp titleHeight = InsightCardsUtils.dpWithSourceInfo(56, -686152267, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      // The stored provider is replaced when brush is a different object than last time or when
      // the slot is still empty. Example: on first composition rememberedValue returns the empty
      // marker, so a provider is built and stored; on a later pass with the same brush, changed is
      // false, the slot holds that provider and it is reused.
      boolean titleBrushChanged = composer2.changed(brush);
      Object titleColor = composer2.rememberedValue();
      // The empty marker is fetched once and compared by identity for every remembered slot below.
      Object emptySlot = Composer.Companion.getEmpty();
      if (titleBrushChanged || titleColor == emptySlot) {
        titleColor = new AnimatedColorProvider(brush, 8);
        composer2.updateRememberedValue(titleColor);
      }
      Function0 titleColorProvider = (Function0) titleColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      // The null modifier is marked defaulted by mask 1; the box is 214 by 56 in skeletonShape,
      // colored through the provider.
      SkeletonKt.SkeletonBox(null, titleWidth, titleHeight, skeletonShape, titleColorProvider, composer2, 432, 1);
      // Gaps come from the theme's semantics local, so they follow theme values rather than
      // constants.
      float textSpacing = KdsTheme.getSemanticsLocal(composer2).textSpacing;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, textSpacing), composer2, 0);
      androidx.compose.ui.unit.Dp subtitleWidth = JavaComposeBridge.dp(100);
      androidx.compose.ui.unit.Dp subtitleHeight = InsightCardsUtils.dpWithSourceInfo(13, -686146475, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean subtitleBrushChanged = composer2.changed(brush);
      Object subtitleColor = composer2.rememberedValue();
      if (subtitleBrushChanged || subtitleColor == emptySlot) {
        // Each box gets its own provider class and slot, so one box's remembered value never
        // serves another.
        subtitleColor = new SecondaryAnimatedColorProvider(brush, 10);
        composer2.updateRememberedValue(subtitleColor);
      }
      Function0 subtitleColorProvider = (Function0) subtitleColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, subtitleWidth, subtitleHeight, skeletonShape, subtitleColorProvider, composer2, 432, 1);
      // The value 48 serves as this gap and again as the height of the action box and the banner.
      float largeSize = 48;
      SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, largeSize), composer2, 0);
      androidx.compose.ui.unit.Dp captionWidth = JavaComposeBridge.dp(53);
      androidx.compose.ui.unit.Dp captionHeight = InsightCardsUtils.dpWithSourceInfo(14, -686141003, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean captionBrushChanged = composer2.changed(brush);
      Object captionColor = composer2.rememberedValue();
      if (captionBrushChanged || captionColor == emptySlot) {
        captionColor = new BetBuilderIconColorSupplier(brush, 8);
        composer2.updateRememberedValue(captionColor);
      }
      Function0 captionColorProvider = (Function0) captionColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, captionWidth, captionHeight, skeletonShape, captionColorProvider, composer2, 432, 1);
      SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer2).textSpacing), composer2, 0);
      androidx.compose.ui.unit.Dp actionWidth = JavaComposeBridge.dp(154);
      // The action box reuses largeSize as its height, so it is 154 by 48.
      androidx.compose.ui.unit.Dp actionHeight = InsightCardsUtils.dpWithSourceInfo(largeSize, -686135211, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean actionBrushChanged = composer2.changed(brush);
      Object actionColor = composer2.rememberedValue();
      if (actionBrushChanged || actionColor == emptySlot) {
        actionColor = new ColorStateSupplier(brush, 5);
        composer2.updateRememberedValue(actionColor);
      }
      Function0 actionColorProvider = (Function0) actionColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, actionWidth, actionHeight, skeletonShape, actionColorProvider, composer2, 432, 1);
      // The banner modifier is built from the theme's bannerSpacing and a fraction of 1.0.
      Modifier bannerModifier = MarketCardUtils.applyPaddingModifiers(modifierCompanion, KdsTheme.getSemanticsLocal(composer2).bannerSpacing, composer2, modifierCompanion, 1.0F);
      androidx.compose.ui.unit.Dp bannerHeight = InsightCardsUtils.dpWithSourceInfo(largeSize, -686128715, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean bannerBrushChanged = composer2.changed(brush);
      Object bannerColor = composer2.rememberedValue();
      if (bannerBrushChanged || bannerColor == emptySlot) {
        bannerColor = new AnimatedColorGetter(brush, 8);
        composer2.updateRememberedValue(bannerColor);
      }
      Function0 bannerColorProvider = (Function0) bannerColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      // Here a modifier is given and width is null, so default mask 2 leaves the width to the
      // modifier while the height stays 48.
      SkeletonKt.SkeletonBox(bannerModifier, null, bannerHeight, skeletonShape, bannerColorProvider, composer2, 390, 2);
      // Row spacing from the theme separates the banner from the row below.
      SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer2).getRowSpacing()), composer2, 0);
      ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
      // The nested row lays children from the start edge and centers them vertically.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
      int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
      // The row gets a plain Modifier; the caller's modifier applies only to the outer column.
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
      ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      // The same insert-or-reuse choice as for the column, now for the row node.
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      JavaComposeBridge.updaterSet(composer2, rowPolicy, setMeasurePolicy);
      JavaComposeBridge.updaterSet(composer2, rowLocals, setLocals);
      // Sets the row's key hash and reconciles the node, the two steps the column performs as
      // separate calls.
      NodeUpdaters.applyKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyOnInit);
      JavaComposeBridge.updaterSet(composer2, rowModifier, setModifier);
      ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
      ComposerKt.sourceInformationMarkerStart(composer2, -1679380964, "");
      androidx.compose.ui.unit.Dp rowStartWidth = JavaComposeBridge.dp(98);
      // The start box is 98 by 36, the tallest item in the row, so it sets the row's height.
      androidx.compose.ui.unit.Dp rowStartHeight = InsightCardsUtils.dpWithSourceInfo(36, -1578190799, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean rowStartBrushChanged = composer2.changed(brush);
      Object rowStartColor = composer2.rememberedValue();
      if (rowStartBrushChanged || rowStartColor == emptySlot) {
        rowStartColor = new ColorStateGetter(brush, 6);
        composer2.updateRememberedValue(rowStartColor);
      }
      Function0 rowStartColorProvider = (Function0) rowStartColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, rowStartWidth, rowStartHeight, skeletonShape, rowStartColorProvider, composer2, 432, 1);
      // The weight given next is the constant 1.0, so this check never throws.
      if (!(1.0F > 0.0)) {
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Passes weight 1.0 with true, between the start box and the end box.
      MiscHelpers.addPaddingModifier(1.0F, true, composer2);
      androidx.compose.ui.unit.Dp rowEndWidth = JavaComposeBridge.dp(122);
      // The end box is 122 by 24 and is centered against the taller start box by the row's
      // vertical alignment.
      androidx.compose.ui.unit.Dp rowEndHeight = InsightCardsUtils.dpWithSourceInfo(24, -1578184623, composer2, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean rowEndBrushChanged = composer2.changed(brush);
      Object rowEndColor = composer2.rememberedValue();
      if (rowEndBrushChanged || rowEndColor == emptySlot) {
        rowEndColor = new AnimatedColorSupplierOne(brush, 6);
        composer2.updateRememberedValue(rowEndColor);
      }
      Function0 rowEndColorProvider = (Function0) rowEndColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, rowEndWidth, rowEndHeight, skeletonShape, rowEndColorProvider, composer2, 432, 1);
      LogTagKt.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
      // Content spacing from the theme separates the row from the content panel.
      SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer2).getContentSpacing()), composer2, 0);
      // Only the top corners are rounded
      androidx.compose.foundation.shape.RoundedCornerShape contentShape = androidx.compose.foundation.shape.h.d(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
      // The panel fills the size available to it in the column.
      Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
      // This remember marker is opened directly, since no dpWithSourceInfo call precedes this box.
      ComposerKt.sourceInformationMarkerStart(composer2, -686105483, "CC(remember):TournamentDetailsSkeleton.kt#9igjgp");
      boolean contentBrushChanged = composer2.changed(brush);
      Object contentColor = composer2.rememberedValue();
      if (contentBrushChanged || contentColor == emptySlot) {
        contentColor = new AnimatedColorSupplierTwo(brush, 6);
        composer2.updateRememberedValue(contentColor);
      }
      Function0 contentColorProvider = (Function0) contentColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      // Width and height are both null with default mask 6, so the modifier alone sizes the panel.
      SkeletonKt.SkeletonBox(contentModifier, null, null, contentShape, contentColorProvider, composer2, 6, 6);
      LogTagKt.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
    } else {
      // Nothing changed and skipping is allowed: the composer jumps past the group and leaves the
      // earlier nodes in place.
      composer2.skipToGroupEnd();
    }
    // endRestartGroup returns a scope only when the group can be invalidated; the lambda
    // registered there keeps modifier and the original flags so the runtime can rerun this
    // composable by itself later.
    androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new PopularLeaguesSlotLambda(modifier, flags, 4));
    }
  }

  /**
   * Shows the same start/end row followed by a fixed-height panel, with no header stack; unlike
   * DetailsSkeleton, the caller's flags go to shouldExecute unchanged, with no change check on
   * modifier.
   */
  public static final void CompactDetailsSkeleton(int flags, @Nullable Composer composer, @Nullable Modifier modifier) {
    Composer composer2 = composer.startRestartGroup(-1466256697);
    // Example: flags 2 from a caller that saw no change give (2 & 3) == 2, so the body may be
    // skipped; flags 0 or 1 run it.
    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
      InfiniteTransition.TransitionAnimationState brush = PulseLoaderKt.animatePulse(KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getStart(), KdsTheme.getColorScheme(composer2).getBackground().getSkeleton().getEnd(), 0, composer2, 0, 4);
      // The radius comes from the theme's component semantics here, while the content panel below
      // still uses 12.
      androidx.compose.foundation.shape.RoundedCornerShape skeletonShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer2).getCornerRadius());
      ComposerKt.sourceInformationMarkerStart(composer2, 1341605231, "");
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
      int columnKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
      // The caller's modifier goes on the outer column, exactly as in DetailsSkeleton.
      Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
      ComposeUiNode.Companion.getClass();
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      JavaComposeBridge.updaterSet(composer2, columnPolicy, setMeasurePolicy);
      Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      JavaComposeBridge.updaterSet(composer2, columnLocals, setLocals);
      Integer boxedColumnKeyHash = columnKeyHash;
      Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      JavaComposeBridge.updaterSet(composer2, boxedColumnKeyHash, setKeyHash);
      Function1<ComposeUiNode, Unit> applyOnInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      JavaComposeBridge.updaterReconcile(composer2, applyOnInit);
      Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
      JavaComposeBridge.updaterSet(composer2, modifier2, setModifier);
      ComposerKt.sourceInformationMarkerStart(composer2, 2093002350, "");
      ComposerKt.sourceInformationMarkerStart(composer2, -1450814525, "");
      // The row is the column's first child here, since there are no header boxes.
      ComposerKt.sourceInformationMarkerStart(composer2, 844473419, "");
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
      int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer2, composer2, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
      CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // modifier3 is a plain Modifier for the row; the caller's modifier is already on the column.
      Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
      ComposerKt.sourceInformationMarkerStart(composer2, -553112988, "");
      if (composer2.getApplier() == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      JavaComposeBridge.updaterSet(composer2, rowPolicy, setMeasurePolicy);
      JavaComposeBridge.updaterSet(composer2, rowLocals, setLocals);
      // Key hash and reconcile for the row, done as in DetailsSkeleton.
      NodeUpdaters.applyKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyOnInit);
      JavaComposeBridge.updaterSet(composer2, modifier3, setModifier);
      ComposerKt.sourceInformationMarkerStart(composer2, 1456264949, "");
      ComposerKt.sourceInformationMarkerStart(composer2, 1825789975, "");
      androidx.compose.ui.unit.Dp rowStartWidth = JavaComposeBridge.dp(98);
      androidx.compose.ui.unit.Dp rowStartHeight = InsightCardsUtils.dpWithSourceInfo(36, 1444373206, composer2, "");
      boolean rowStartBrushChanged = composer2.changed(brush);
      Object rowStartColor = composer2.rememberedValue();
      // The empty marker is read after the first changed check and reused for the two later slots.
      Object emptySlot = Composer.Companion.getEmpty();
      if (rowStartBrushChanged || rowStartColor == emptySlot) {
        // Same remember rule as above: rebuilt only when brush is a new object or the slot is
        // empty.
        rowStartColor = new AnimatedColorSupplierThree(brush, 5);
        composer2.updateRememberedValue(rowStartColor);
      }
      Function0 rowStartColorProvider = (Function0) rowStartColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, rowStartWidth, rowStartHeight, skeletonShape, rowStartColorProvider, composer2, 432, 1);
      if (!(1.0F > 0.0)) {
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Weight 1.0, checked just above, sits between the 98-wide and 122-wide boxes.
      MiscHelpers.addPaddingModifier(1.0F, true, composer2);
      androidx.compose.ui.unit.Dp rowEndWidth = JavaComposeBridge.dp(122);
      androidx.compose.ui.unit.Dp rowEndHeight = InsightCardsUtils.dpWithSourceInfo(24, 1444379382, composer2, "");
      boolean rowEndBrushChanged = composer2.changed(brush);
      Object rowEndColor = composer2.rememberedValue();
      if (rowEndBrushChanged || rowEndColor == emptySlot) {
        rowEndColor = new SkeletonColorSupplier(brush, 2);
        composer2.updateRememberedValue(rowEndColor);
      }
      Function0 rowEndColorProvider = (Function0) rowEndColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      SkeletonKt.SkeletonBox(null, rowEndWidth, rowEndHeight, skeletonShape, rowEndColorProvider, composer2, 432, 1);
      LogTagKt.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
      SpacerKt.Spacer(JavaComposeBridge.height(modifierCompanion, KdsTheme.getSemanticsLocal(composer2).getContentSpacing()), composer2, 0);
      float cornerRadius = 12;
      // Only the top corners are rounded
      androidx.compose.foundation.shape.RoundedCornerShape contentShape = androidx.compose.foundation.shape.h.d(cornerRadius, cornerRadius, 0.0F, 0.0F, 12);
      // The panel spans the full width and is fixed at height 600 rather than filling the column.
      Modifier skeletonModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 600);
      ComposerKt.sourceInformationMarkerStart(composer2, 645957210, "");
      boolean contentBrushChanged = composer2.changed(brush);
      Object contentColor = composer2.rememberedValue();
      if (contentBrushChanged || contentColor == emptySlot) {
        contentColor = new SkeletonBrushColorSupplier(brush, 3);
        composer2.updateRememberedValue(contentColor);
      }
      Function0 contentColorProvider = (Function0) contentColor;
      ComposerKt.sourceInformationMarkerEnd(composer2);
      // Null width and height with default mask 6 leave sizing to skeletonModifier.
      SkeletonKt.SkeletonBox(skeletonModifier, null, null, contentShape, contentColorProvider, composer2, 6, 6);
      LogTagKt.endSourceMarkers(composer2, composer2, composer2, composer2, composer2);
    } else {
      composer2.skipToGroupEnd();
    }
    androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
    if (endRestartGroup != null) {
      // The registered lambda holds modifier and the original flags for a later restart of this
      // composable.
      endRestartGroup.updateScope(new ModifiedComposableLambda(modifier, flags, 2));
    }
  }

  // Reads the packed color value held by the state
  public static final long colorFromState(State state) {
    // state must be non-null, since getValue is called on it directly; the long returned is what
    // colorValue derives from that value.
    return arch.compose.JavaComposeBridge.colorValue(state.getValue());
  }
}
