/*
 * Draws loading placeholders for sportsbook event cards with Jetpack Compose, making by hand the
 * runtime calls a composable would make. eventSkeletonRow stacks a given number of cards in a
 * column and gives each one a remembered color provider driven by a pulse animation.
 * simpleEventSkeleton draws one card: a themed background holding a header box, two rows from
 * eventSkeletonColumn and a row of odds cells from eventSkeletonList. Each method opens a restart
 * group and folds the caller's $changed bits into a dirty mask. It then either skips, or resolves
 * its defaults and emits one layout node, and finally registers a restart lambda that carries the
 * resolved values.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.filters.FilterLayoutContent;
import com.selrinix.ui.skeleton.SkeletonKt;
import com.selrinix.ui.utils.PulseLoaderKt;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.ResponseParser;
import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.models.MiscHelpers;
import BranoLio.ui.models.ModelUtils2;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Shape;
import arch.compose.JavaComposeBridge;
import androidx.compose.ui.graphics.Color;

public final class EventSkeletons {
    /**
     * Emits one horizontal row: a title box, then a subtitle box, then a weight 1 spacer, and,
     * only when hasPrimaryWinOverlay is true, a badge box. Every box receives hasTopCardsProvider
     * as its fifth SkeletonBox argument. The arrangement and alignment arguments are read only
     * when the caller marks defaults as already resolved; otherwise the theme's header spacing and
     * vertical centering are used.
     */
    public static final void eventSkeletonColumn(
            Function0 hasTopCardsProvider,
            Modifier modifier,
            androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement,
            androidx.compose.ui.Alignment.Vertical alignment,
            boolean hasPrimaryWinOverlay,
            Composer composer,
            int $changed) {
        // The group key is a fixed number that identifies this call site inside the slot table; it
        // must stay stable and distinct from the keys of the other methods.
        Composer $composer2 = composer.startRestartGroup(1000928184);
        int $dirty;
        // Each parameter owns a 3-bit slot in $changed, starting at bit 1; the provider uses bits
        // 1 to 3. When the caller left the slot at zero, changedInstance decides the value: 4 if
        // the provider changed, 2 if it did not.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(hasTopCardsProvider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // The arrangement slot is forced to 0x80 and the alignment slot to the static value 0xc00,
        // so neither is ever compared; only the provider, the modifier and the overlay flag can
        // trigger a redraw.
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | 0x80 : $dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            $dirty2 |= $composer2.changed(hasPrimaryWinOverlay) ? 16384 : 8192;
        }
        androidx.compose.ui.Alignment.Vertical resolvedAlignment;
        androidx.compose.foundation.layout.Arrangement.Horizontal resolvedArrangement;
        // The mask picks the low bit of each slot plus bit 0. Drawing can be skipped only when the
        // masked value equals 0x2492, meaning every slot reports unchanged and the force bit is
        // clear.
        if ($composer2.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            $composer2.startDefaults();
            int $dirty3;
            // Bit 0 set with valid defaults means the caller is restarting with values it already
            // resolved, so the default expressions are skipped.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                $dirty3 = $dirty2 & ~0x380;
                resolvedArrangement = verticalArrangement;
                resolvedAlignment = alignment;
            } else {
                // In the default path both arguments are replaced, whatever the caller passed.
                resolvedArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer2).headerSpacing);
                $dirty3 = $dirty2 & ~0x380;
                resolvedAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            }
            $composer2.endDefaults();
            ComposerKt.sourceInformationMarkerStart($composer2, 844473419, "");
            // The shifts move the arrangement slot (bits 7 to 9) and the alignment slot (bits 10
            // to 12) into rowMeasurePolicy's first two slots. Because 0x380 was cleared and 0xc00
            // is set, the result is 0x30.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(resolvedArrangement, resolvedAlignment, $composer2, ($dirty3 >> 3 & 0x3fe) >> 3 & 0x7e);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            // A composable can only emit nodes into a composition whose applier exists;
            // invalidApplier throws otherwise.
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, and the updaterSet calls below only write values that changed.
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1570350435, "");
            long titleSize = EventDimens.titleSize;
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = JavaComposeBridge.sizeDpSize(companion, titleSize);
            androidx.compose.foundation.shape.RoundedCornerShape titleShape = EventDimens.titleShape;
            // The provider's slot moves up 12 bits, into SkeletonBox's fifth slot at bits 13 to
            // 15. 0xc06 marks the modifier and shape as static. For example, a provider slot of 4
            // gives 0x4000 | 0xc06 = 0x4c06.
            int skeletonFlags = $dirty3 << 12 & 0xe000 | 0xc06;
            SkeletonKt.SkeletonBox(titleModifier, null, null, titleShape, hasTopCardsProvider, $composer2, skeletonFlags, 6);
            Modifier subtitleModifier = JavaComposeBridge.sizeDpSize(companion, EventDimens.subtitleSize);
            androidx.compose.foundation.shape.RoundedCornerShape subtitleShape = EventDimens.subtitleShape;
            SkeletonKt.SkeletonBox(subtitleModifier, null, null, subtitleShape, hasTopCardsProvider, $composer2, skeletonFlags, 6);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            MiscHelpers.weightedSpacer(1.0F, true, $composer2);
            // The two branches use different replace-group keys, so turning the overlay flag on or
            // off swaps the badge's slots instead of mixing them with the other branch.
            if (hasPrimaryWinOverlay) {
                $composer2.startReplaceGroup(-1569823157);
                SkeletonKt.SkeletonBox(JavaComposeBridge.sizeDpSize(companion, EventDimens.badgeSize), null, null, subtitleShape, hasTopCardsProvider,
                        $composer2, skeletonFlags, 6);
            } else {
                $composer2.startReplaceGroup(-1574518386);
            }
            $composer2.endReplaceGroup();
            MultiTypeCallback.closeLayout($composer2, $composer2, $composer2, $composer2, $composer2);
        } else {
            // When skipped, the last arguments are kept so that the restart lambda replays them
            // unchanged.
            $composer2.skipToGroupEnd();
            resolvedArrangement = verticalArrangement;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // endRestartGroup returns null when nothing in this group read observable state; only
        // otherwise does a restart lambda get registered, built from the resolved values and the
        // original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new EventBlockLambda(hasTopCardsProvider, modifier, resolvedArrangement, resolvedAlignment,
                    hasPrimaryWinOverlay, $changed));
        }
    }

    /**
     * Emits a horizontal row of count odds cells, each with a fixed height, weight 1 and a shared
     * shape, so all cells split the width equally. Whenever the default branch runs, count is
     * overwritten with 3, whatever the caller passed.
     */
    public static final void eventSkeletonList(
            Function0 hasTopCardsProvider,
            Modifier modifier,
            androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement,
            androidx.compose.ui.Alignment.Vertical alignment,
            int count,
            Composer composer,
            int $changed) {
        Composer $composer2 = composer.startRestartGroup(-1977251135);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(hasTopCardsProvider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        // 0x6c00 marks both the alignment slot and the count slot (bits 13 to 14) as static, so a
        // change in count alone never invalidates the row.
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | 0x80 : $dirty) | 0x6c00;
        int index = 0;
        androidx.compose.ui.Alignment.Vertical resolvedAlignment;
        androidx.compose.foundation.layout.Arrangement.Horizontal resolvedArrangement;
        if ($composer2.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            $composer2.startDefaults();
            int $dirty3;
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                resolvedArrangement = verticalArrangement;
                $dirty3 = $dirty2 & ~0x380;
                resolvedAlignment = alignment;
            } else {
                resolvedArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer2).getItemSpacing());
                androidx.compose.ui.Alignment.Vertical centeredAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                $dirty3 = $dirty2 & ~0x380;
                // This overwrite is not gated by any defaults bitmask: simpleEventSkeleton passes
                // 0 and still gets three cells.
                count = 3;
                resolvedAlignment = centeredAlignment;
            }
            $composer2.endDefaults();
            ComposerKt.sourceInformationMarkerStart($composer2, 844473419, "");
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(resolvedArrangement, resolvedAlignment, $composer2, ($dirty3 >> 3 & 0x3fe) >> 3 & 0x7e);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer2, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -1167675726, "");
            $composer2.startReplaceGroup(-37666959);
            // If count is zero or negative, the loop body never runs and the row is empty. index
            // starts at zero because of its declaration above the branch.
            for (; index < count; index++) {
                Modifier cellModifier = JavaComposeBridge.height(Modifier.Companion, EventDimens.oddsHeight);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Unlike the title boxes, only the shape slot is marked static here (0xc00). The
                // modifier slot stays uncertain, so the weighted height modifier is compared on
                // each pass.
                SkeletonKt.SkeletonBox(ResponseParser.weight(1.0F, cellModifier, true), null, null, EventDimens.oddsShape,
                        hasTopCardsProvider, $composer2, $dirty3 << 12 & 0xe000 | 0xc00, 6);
            }
            // Closes the layout node and the markers opened for it; this must pair with
            // startReusableNode above.
            InsetsPaddingListener.endLayout($composer2, $composer2, $composer2, $composer2, $composer2);
            ComposerKt.sourceInformationMarkerEnd($composer2);
        } else {
            $composer2.skipToGroupEnd();
            resolvedArrangement = verticalArrangement;
            resolvedAlignment = alignment;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new EventPanelLambda(hasTopCardsProvider, modifier, resolvedArrangement, resolvedAlignment,
                    count, $changed));
        }
    }

    /**
     * Emits a vertical column of count full-width event cards, ten when bit 1 of $default is set.
     * Every card gets its own remembered function that returns the current pulse color. That
     * function is passed as simpleEventSkeleton's first argument and ends up reaching every
     * SkeletonBox the card draws.
     */
    public static final void eventSkeletonRow(@Nullable Modifier modifier, int count,
            @Nullable androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            @Nullable androidx.compose.ui.Alignment.Horizontal alignment, @Nullable Composer composer, int $changed, int $default) {
        Composer $composer2 = composer.startRestartGroup(465093412);
        // Here the modifier slot is always compared, even if the caller already supplied bits for
        // it.
        int $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
        // Bit 1 of $default means the caller omitted count. Its slot is then marked static (0x30)
        // so that count is never compared.
        int countDefault = $default & 2;
        if (countDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(count) ? 32 : 16;
        }
        int $dirty2 = $dirty | 0xc80;
        androidx.compose.foundation.layout.Arrangement.Vertical resolvedArrangement;
        androidx.compose.ui.Alignment.Horizontal resolvedAlignment;
        // The mask covers bit 0 and the low bits of the four parameter slots; skipping needs the
        // exact pattern 0x492.
        if ($composer2.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                resolvedArrangement = arrangement;
                resolvedAlignment = alignment;
            } else {
                // count is replaced only when it was omitted; an explicit count survives the
                // default path, which is unlike eventSkeletonList.
                if (countDefault != 0) {
                    count = 10;
                }
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement =
                        JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer2).getItemSpacing());
                androidx.compose.ui.Alignment.Horizontal centeredAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                resolvedArrangement = spacedArrangement;
                resolvedAlignment = centeredAlignment;
            }
            $composer2.endDefaults();
            // One pulse animation runs between the theme's skeleton from and to colors and is
            // shared by every card in the column.
            InfiniteTransition.TransitionAnimationState pulseColor = PulseLoaderKt.animatePulse(
                    KdsTheme.getColors($composer2).getLoading().skeleton.from,
                    KdsTheme.getColors($composer2).getLoading().skeleton.to, 0, $composer2, 0, 4);
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(resolvedArrangement, resolvedAlignment, $composer2, 48);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, -344528482, "");
            $composer2.startReplaceGroup(-980945147);
            for (int index = 0; index < count; index++) {
                ComposerKt.sourceInformationMarkerStart($composer2, -511501773, "");
                // The cached provider is rebuilt only when the pulse state object changes.
                // Otherwise the same instance is reused, so each card sees an unchanged provider
                // argument.
                boolean invalid = $composer2.changed(pulseColor);
                Object cachedProvider = $composer2.rememberedValue();
                if (invalid || cachedProvider == Composer.Companion.getEmpty()) {
                    // Reads the current animated color each time the skeleton asks for it
                    cachedProvider = new Function0() {
                        @Override
                        public final Object invoke() {
                            long color = JavaComposeBridge.colorValue(((State) pulseColor).getValue());
                            return JavaComposeBridge.color(color);
                        }
                    };
                    $composer2.updateRememberedValue(cachedProvider);
                }
                Function0 colorProvider = (Function0) cachedProvider;
                ComposerKt.sourceInformationMarkerEnd($composer2);
                // 48 marks the modifier slot as static. The nulls, 0L and false are placeholders,
                // because bit 0 is clear and the card therefore runs its default branch and
                // replaces all of them.
                simpleEventSkeleton(colorProvider, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, 0L, null, null, false, $composer2, 48);
            }
            InsetsPaddingListener.endLayout($composer2, $composer2, $composer2, $composer2, $composer2);
            ComposerKt.sourceInformationMarkerEnd($composer2);
        } else {
            $composer2.skipToGroupEnd();
            resolvedAlignment = alignment;
            resolvedArrangement = arrangement;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The restart lambda gets the resolved count, so an omitted count replays as 10 together
        // with the original $default.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new FilterLayoutContent(modifier, count, resolvedArrangement, resolvedAlignment, $changed,
                    $default));
        }
    }

    /**
     * Draws one event card. It first builds a modifier that fills the width, paints a background
     * and adds padding inside it. It then lays out a column holding a header box, two rows from
     * eventSkeletonColumn and one odds row from eventSkeletonList. When defaults are computed,
     * arrangement, alignment, color, shape, padding and the overlay flag all come from the theme
     * and EventDimens, and the overlay is always true.
     */
    public static final void simpleEventSkeleton(
            Function0 hasTopCardsProvider,
            Modifier modifier,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment,
            long cardBackgroundColor,
            Shape cardBackgroundShape,
            PaddingValues cardBackgroundPadding,
            boolean hasPrimaryWinOverlay,
            Composer composer,
            int $changed) {
        Composer $composer2 = composer.startRestartGroup(799549262);
        // 0xcb2c80 sets every parameter slot except the provider, whose slot comes from
        // changedInstance, and the modifier, whose slot comes only from the caller.
        // eventSkeletonRow supplies 0x30 for the modifier, which lets the card skip.
        int $dirty = $changed | ($composer2.changedInstance(hasTopCardsProvider) ? 4 : 2) | 0xcb2c80;
        boolean resolvedOverlay = true;
        Shape resolvedShape;
        PaddingValues resolvedPadding;
        androidx.compose.ui.Alignment.Horizontal resolvedAlignment;
        androidx.compose.foundation.layout.Arrangement.Vertical resolvedArrangement;
        // The card can be skipped only when the masked bits equal 0x492492: all eight slots
        // unchanged and the force bit clear.
        if ($composer2.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1)) {
            $composer2.startDefaults();
            int $dirty2;
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // The arrangement, color and padding slots are cleared (0x38e380) because those
                // values may have been recomputed in the default path.
                $dirty2 = $dirty & ~0x38e380;
                resolvedArrangement = arrangement;
                resolvedAlignment = alignment;
                resolvedShape = cardBackgroundShape;
                resolvedPadding = cardBackgroundPadding;
                resolvedOverlay = hasPrimaryWinOverlay;
            } else {
                resolvedArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSpacing($composer2).getContentSpacing());
                // The color comes from the theme's surface background field, read inside its own
                // source-information group.
                cardBackgroundColor = ModelUtils2.readColors(-1830072650, $composer2, $composer2,
                        "C(<get-EventCardBackgroundColor>)190@6311L6:SimpleEventSkeleton.kt#n7acoa").surface.background.a;
                ComposerKt.sourceInformationMarkerEnd($composer2);
                resolvedShape = EventDimens.cardShape;
                ComposerKt.sourceInformationMarkerStart($composer2, 1615947646, "");
                float padding = KdsTheme.getSpacing($composer2).getCardPadding();
                // The padding uses the theme's card padding value on all four sides.
                resolvedPadding = JavaComposeBridge.paddingValues(padding, padding, padding, padding);
                ComposerKt.sourceInformationMarkerEnd($composer2);
                $dirty2 = $dirty & ~0x38e380;
                resolvedAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            }
            $composer2.endDefaults();
            // Order matters: fillMaxWidth, then background, then padding. The background fills the
            // whole card, and the padding only insets the children.
            Modifier cardModifier = PaddingKt.padding(JavaComposeBridge.background(SizeKt.fillMaxWidth(modifier, 1.0F), cardBackgroundColor, resolvedShape),
                    resolvedPadding);
            ComposerKt.sourceInformationMarkerStart($composer2, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy =
                    androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(resolvedArrangement, resolvedAlignment, $composer2, 48);
            int compoundKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, $composer2, $composer2,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, cardModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer2, -553112988, "");
            if ($composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            JavaComposeBridge.updaterSet($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet($composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile($composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet($composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer2, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart($composer2, 293269837, "");
            long headerSize = EventDimens.headerSize;
            Modifier.Companion companion = Modifier.Companion;
            SkeletonKt.SkeletonBox(JavaComposeBridge.sizeDpSize(companion, headerSize), null, null, EventDimens.headerShape, hasTopCardsProvider,
                    $composer2, $dirty2 << 12 & 0xe000 | 0xc06, 6);
            Modifier bottomBarModifier = MarketCardUtils.applyPaddingModifiers(companion, 9, $composer2, companion, 1.0F);
            // The provider slot is kept in bits 1 to 3, because it is the first argument of the
            // child calls too. 0x6030 also marks the child's modifier slot and overlay slot as
            // static.
            int providerFlags = $dirty2 & 0xe;
            int columnFlags = providerFlags | 0x6030;
            // The two rows get different modifiers, but both get the same overlay flag. When
            // defaults ran, that flag is true, so both rows show the badge box.
            eventSkeletonColumn(hasTopCardsProvider, bottomBarModifier, null, null, resolvedOverlay, $composer2, columnFlags);
            eventSkeletonColumn(hasTopCardsProvider, SizeKt.fillMaxWidth(companion, 1.0F), null, null, resolvedOverlay, $composer2,
                    columnFlags);
            // The count of 0 is replaced by 3 inside eventSkeletonList, and only the provider and
            // modifier slots carry flags.
            eventSkeletonList(hasTopCardsProvider,
                    MarketCardUtils.applyPaddingModifiers(companion, KdsTheme.getSpacing($composer2).getSectionSpacing(),
                            $composer2, companion, 1.0F),
                    null, null, 0, $composer2, providerFlags | 0x30);
            MultiTypeCallback.closeLayout($composer2, $composer2, $composer2, $composer2, $composer2);
        } else {
            // The arguments are kept as they came, so the restart lambda replays exactly what the
            // caller passed.
            $composer2.skipToGroupEnd();
            resolvedArrangement = arrangement;
            resolvedAlignment = alignment;
            resolvedShape = cardBackgroundShape;
            resolvedPadding = cardBackgroundPadding;
            resolvedOverlay = hasPrimaryWinOverlay;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The restart lambda carries cardBackgroundColor, which the default path may have
        // reassigned to the theme color.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope( new EventLayoutLambda(hasTopCardsProvider, modifier, resolvedArrangement, resolvedAlignment,
                    cardBackgroundColor, resolvedShape, resolvedPadding, resolvedOverlay, $changed));
        }
    }
}
