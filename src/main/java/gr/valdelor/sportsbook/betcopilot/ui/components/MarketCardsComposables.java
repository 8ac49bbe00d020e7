/*
 * Draws a static skeleton of the market cards screen: blocks shaped like a header, text lines, two
 * rows of chips, a card and a button. MarketCardContent emits an outer column that holds a
 * weighted inner column. Inside it are a header row, two lines, a detail row and two chip rows,
 * followed by card and button blocks and a bottom spacer. All twelve blocks are
 * SkeletonKt.Skeleton calls, and all of them take their color from one skeletonColor value. That
 * value follows a pulse animation or, in inspection mode, the theme placeholder color. The method
 * drives the Compose composer directly, so every group, marker and node it opens must close in
 * nested order before endRestartGroup.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import arch.compose.JavaComposeBridge;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.u1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutGroupsKt;
import BranoLio.ui.NodeUpdatesKt;
import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.MarketCardUtils;
import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.common.SkeletonKt;
import com.selrinix.modifier.TabletModifiersKt;
import com.selrinix.ui.utils.PulseLoaderKt;
import app.device.ViewInflater;
import unnamed.UtilityHelpers;

/**
 * Holds no state, and its only member is the static MarketCardContent, so separate calls share
 * nothing except the composer each one passes in.
 */
public final class MarketCardsComposables {

    /** Skeleton placeholder laid out like the market cards screen. */
    public static final void MarketCardContent(int changed, @Nullable Composer composer, @Nullable Modifier modifier) {
        // Opens the restart group that endRestartGroup closes at the end. The composer is
        // dereferenced at once, so callers must pass a non-null one.
        Composer restartComposer = composer.startRestartGroup(-898418911);
        // In dirty, the bits 2 and 4 (mask 6) describe whether modifier changed, and bit 1 is
        // carried over from changed.
        int dirty;
        // When the caller left the modifier bits at zero, the composer compares modifier with its
        // last value. For example, changed=0 with an equal modifier gives dirty=2, and a new
        // modifier gives dirty=4.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            // Nonzero modifier bits mean the caller has already decided whether modifier changed,
            // so no comparison is made here.
            dirty = changed;
        }
        // With dirty=2 the first argument is false and bit 1 is clear, so the composer may skip
        // the body. With dirty=4, or any odd dirty from a forced restart, dirty & 3 is not 2 and
        // the body runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The pulse animation is set up on every run of the body, before the mode check, even
            // though its value is read only outside inspection mode.
            InfiniteTransition.TransitionAnimationState pulse = PulseLoaderKt.animatePulseDefault(0L, 0L, restartComposer, 0, 3);
            long skeletonColor;
            // In inspection mode the static theme color is used instead of the animated one
            if ((Boolean) UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                    InspectionModeKt.a, restartComposer)) {
                // colorsInGroup receives a group key, and this branch then calls endReplaceGroup,
                // so this branch balances one replace group just as the other branch balances its
                // own.
                skeletonColor = CardSurfaceHandler.colorsInGroup(restartComposer, -92141338, restartComposer).placeholder.a;
                restartComposer.endReplaceGroup();
            } else {
                // This empty replace group has its own key, which keeps this branch's slot layout
                // apart from the inspection branch when the mode changes.
                restartComposer.startReplaceGroup(-92140978);
                restartComposer.endReplaceGroup();
                // Reading the animated value here ties skeletonColor to the pulse. Whenever the
                // pulse yields a different long, the changed(skeletonColor) checks below rebuild
                // the color lambdas.
                skeletonColor = JavaComposeBridge.colorValue(pulse.d.getValue());
            }

            // Outer column
            Modifier screenModifier = JavaComposeBridge.padding(modifier, KdsTheme.spacing(restartComposer).getScreenPadding(), 0.0F);
            // Opens a source-information marker. Markers and groups opened from here on must be
            // closed in reverse order before the restart group ends.
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer column stacks its children from the top and aligns them to the start edge.
            // screenModifier gives the theme's screen padding as the first of its two padding
            // values.
            androidx.compose.ui.layout.MeasurePolicy screenMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            // startLayoutGroup returns the composite key hash that is written into the node
            // further down. All six layouts here call it with the same key and source string.
            int screenKeyHash = LayoutGroupsKt.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            // The locals and the materialized modifier are taken before the node is created or
            // reused, because the updaters below write both of them into that node.
            androidx.compose.runtime.CompositionLocalMap screenLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(restartComposer, screenModifier);
            // nodeFactory is fetched once and reused for all six layout nodes in this method.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // Without an applier no node can be emitted, so invalidApplier throws. The throw null
            // after it only ends the branch for Java's flow analysis.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition getInserting is true and a new node is created. Later
            // compositions reuse the node already at this slot.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The setters are fetched once and shared with every later layout node. Each node
            // therefore receives the same order: measure policy, locals, key hash and init, then
            // modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartComposer, screenMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartComposer, screenLocals, setLocals);
            // Boxing the key hash lets it go through the same generic updaterSet as the other
            // values.
            Integer screenKeyHashBoxed = screenKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartComposer, screenKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // The init step takes no value, so it goes through updaterReconcile. Later nodes apply
            // the key hash and this step together through setKeyHashAndInit.
            JavaComposeBridge.updaterReconcile(restartComposer, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            // The modifier is written last, after the measure policy, locals and key hash are
            // already on the node.
            JavaComposeBridge.updaterSet(restartComposer, screenMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 766481604, "");

            // Weighted content column
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement with fill set to true gives the inner column all the height the
            // outer column has left, and fillMaxWidth stretches it across the full width.
            Modifier contentModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            // itemGap is read from the theme here and passed into the inner column's arrangement.
            float itemGap = KdsTheme.spacing(restartComposer).getItemGap();
            androidx.compose.ui.Alignment.Vertical headerAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical contentArrangement = androidx.compose.foundation.layout.c.i(itemGap, headerAlignment);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // The inner column centers its children horizontally.
            androidx.compose.ui.layout.MeasurePolicy contentMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(contentArrangement,
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), restartComposer, 48);
            int contentKeyHash = LayoutGroupsKt.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Each nested layout repeats the applier check and the create-or-reuse step, because a
            // node must be entered before its children are emitted into it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, contentMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, contentLocals, setLocals);
            // setKeyHashAndInit writes the key hash and runs the init step, the same two updates
            // the outer column made separately.
            NodeUpdatesKt.setKeyHashAndInit(contentKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, contentMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1457186220, "");

            // Header row
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The header row has a fixed height of 30 and spaces its two blocks by the theme's
            // small gap.
            Modifier headerModifier = JavaComposeBridge.height(emptyModifier, 30);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).smallGap);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // headerAlignment centers the title and badge vertically. The same value also went
            // into the inner column's arrangement above.
            androidx.compose.ui.layout.MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, restartComposer, 48);
            int headerKeyHash = LayoutGroupsKt.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, headerMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, headerLocals, setLocals);
            NodeUpdatesKt.setKeyHashAndInit(headerKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, headerMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1292643890, "");
            // The title block is 180 wide and one theme line height tall.
            Modifier titleModifier = JavaComposeBridge.size(emptyModifier, 180, KdsTheme.sizes(restartComposer).lineHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -928129926, "");
            // changed records skeletonColor in the slot table. The lambda is rebuilt only when the
            // color differs from the last run, or when the slot is still empty on first
            // composition. Two runs with the same color reuse the stored lambda, and a new pulse
            // value creates and stores a new one.
            boolean titleColorChanged = restartComposer.changed(skeletonColor);
            Object titleCached = restartComposer.rememberedValue();
            // emptySlot is the composer's marker for a slot that holds nothing yet. It is fetched
            // once, and every remember step below compares against it.
            Object emptySlot = Composer.Companion.getEmpty();
            if (titleColorChanged || titleCached == emptySlot) {
                // The lambda captures the current skeletonColor, so a stored lambda always returns
                // the color from the run that created it.
                titleCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(titleCached);
            }
            Function0 titleColor = (Function0) titleCached;
            // Closes the marker opened for this remember step before Skeleton emits its own
            // content.
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // A radius of 0.0 is passed for the header and text blocks. The chips, card and button
            // pass their own radii below.
            SkeletonKt.Skeleton(titleColor, titleModifier, 0.0F, restartComposer, 0, 4);
            // The badge block sits beside the title: it is 37 wide with the same line height.
            Modifier badgeModifier = JavaComposeBridge.size(emptyModifier, 37, KdsTheme.sizes(restartComposer).lineHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -928125062, "");
            boolean badgeColorChanged = restartComposer.changed(skeletonColor);
            Object badgeCached = restartComposer.rememberedValue();
            if (badgeColorChanged || badgeCached == emptySlot) {
                badgeCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(badgeCached);
            }
            Function0 badgeColor = (Function0) badgeCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(badgeColor, badgeModifier, 0.0F, restartComposer, 0, 4);
            // Closes the header row's groups and node, so that the following lines are emitted
            // into the inner column rather than into the row.
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);

            // Full-width and subtitle lines
            Modifier fullWidthModifier = JavaComposeBridge.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), KdsTheme.sizes(restartComposer).wideLineHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1986647170, "");
            boolean fullWidthColorChanged = restartComposer.changed(skeletonColor);
            Object fullWidthCached = restartComposer.rememberedValue();
            if (fullWidthColorChanged || fullWidthCached == emptySlot) {
                fullWidthCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(fullWidthCached);
            }
            Function0 fullWidthColor = (Function0) fullWidthCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(fullWidthColor, fullWidthModifier, 0.0F, restartComposer, 0, 4);
            // The subtitle has the same wide line height but a fixed width of 280.
            Modifier subtitleModifier = JavaComposeBridge.size(emptyModifier, 280, KdsTheme.sizes(restartComposer).wideLineHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1986642786, "");
            boolean subtitleColorChanged = restartComposer.changed(skeletonColor);
            Object subtitleCached = restartComposer.rememberedValue();
            if (subtitleColorChanged || subtitleCached == emptySlot) {
                subtitleCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(subtitleCached);
            }
            Function0 subtitleColor = (Function0) subtitleCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(subtitleColor, subtitleModifier, 0.0F, restartComposer, 0, 4);

            // Detail row
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical detailArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).smallGap);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            // The detail row aligns its children to the top. rowAlignment is kept and reused by
            // both chip rows.
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy detailMeasurePolicy = RowKt.rowMeasurePolicy(detailArrangement, rowAlignment, restartComposer, 0);
            int detailKeyHash = LayoutGroupsKt.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap detailLocals = restartComposer.getCurrentCompositionLocalMap();
            // The detail row has no modifier of its own, so the plain Modifier.Companion is
            // materialized.
            Modifier detailMaterialized = ComposedModifierKt.materializeModifier(restartComposer, emptyModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, detailMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, detailLocals, setLocals);
            NodeUpdatesKt.setKeyHashAndInit(detailKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, detailMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1117064546, "");
            // The icon placeholder takes a single size value, the theme line height.
            Modifier iconModifier = JavaComposeBridge.size(emptyModifier, KdsTheme.sizes(restartComposer).lineHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1349441712, "");
            boolean iconColorChanged = restartComposer.changed(skeletonColor);
            Object iconCached = restartComposer.rememberedValue();
            if (iconColorChanged || iconCached == emptySlot) {
                iconCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(iconCached);
            }
            Function0 iconColor = (Function0) iconCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(iconColor, iconModifier, 0.0F, restartComposer, 0, 4);
            // The label sits beside the icon: it is 140 wide and one line high.
            Modifier labelModifier = JavaComposeBridge.size(emptyModifier, 140, KdsTheme.sizes(restartComposer).lineHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1349446128, "");
            boolean labelColorChanged = restartComposer.changed(skeletonColor);
            Object labelCached = restartComposer.rememberedValue();
            if (labelColorChanged || labelCached == emptySlot) {
                labelCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(labelCached);
            }
            Function0 labelColor = (Function0) labelCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(labelColor, labelModifier, 0.0F, restartComposer, 0, 4);
            // Closes the detail row before the chip rows start.
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);

            // First horizontally scrolling row
            Modifier firstScrollModifier = JavaComposeBridge.padding(u1.a(TabletModifiersKt.tabletModifier(ViewInflater.spacerThenSpacing(emptyModifier,
                    KdsTheme.spacing(restartComposer).getItemGap(), restartComposer, restartComposer).screenPadding), u1.b(0, restartComposer, 1), false, 12),
                    KdsTheme.spacing(restartComposer).getScreenPadding(), 0.0F, 0.0F, 0.0F);
            // The chip row's modifier above chains spacerThenSpacing, tabletModifier and the u1
            // calls, then adds screen padding as the first padding value only. Its children are
            // spaced by itemGap.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical firstScrollArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemGap());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy firstScrollMeasurePolicy = RowKt.rowMeasurePolicy(firstScrollArrangement, rowAlignment, restartComposer, 0);
            int firstScrollKeyHash = LayoutGroupsKt.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap firstScrollLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier firstScrollMaterialized = ComposedModifierKt.materializeModifier(restartComposer, firstScrollModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, firstScrollMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, firstScrollLocals, setLocals);
            NodeUpdatesKt.setKeyHashAndInit(firstScrollKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, firstScrollMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 640943212, "");
            // The first chip is 209 wide and chipHeight tall.
            Modifier firstChipModifier = JavaComposeBridge.size(emptyModifier, 209, KdsTheme.sizes(restartComposer).chipHeight);
            // chipRadius 100 is shared by all four chips in both rows.
            float chipRadius = 100;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -394962439, "");
            boolean firstChipColorChanged = restartComposer.changed(skeletonColor);
            Object firstChipCached = restartComposer.rememberedValue();
            if (firstChipColorChanged || firstChipCached == emptySlot) {
                firstChipCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(firstChipCached);
            }
            Function0 firstChipColor = (Function0) firstChipCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(firstChipColor, firstChipModifier, chipRadius, restartComposer, 384, 0);
            // wideChipWidth 250 serves the second chip here and both chips of the next row.
            float wideChipWidth = 250;
            Modifier secondChipModifier = JavaComposeBridge.size(emptyModifier, wideChipWidth, KdsTheme.sizes(restartComposer).chipHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -394956999, "");
            boolean secondChipColorChanged = restartComposer.changed(skeletonColor);
            Object secondChipCached = restartComposer.rememberedValue();
            if (secondChipColorChanged || secondChipCached == emptySlot) {
                secondChipCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(secondChipCached);
            }
            Function0 secondChipColor = (Function0) secondChipCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(secondChipColor, secondChipModifier, chipRadius, restartComposer, 384, 0);
            // Ends the first chip row.
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);

            // Second horizontally scrolling row
            Modifier secondScrollModifier = JavaComposeBridge.padding(u1.a(TabletModifiersKt.tabletModifier(ViewInflater.spacerThenSpacing(emptyModifier,
                    KdsTheme.spacing(restartComposer).getItemGap(), restartComposer, restartComposer).screenPadding), u1.b(0, restartComposer, 1), false, 12),
                    KdsTheme.spacing(restartComposer).getScreenPadding(), 0.0F, 0.0F, 0.0F);
            // The second row builds its modifier chain again instead of reusing
            // firstScrollModifier. As a result, u1.b and the other calls that take the composer
            // run once per row, in the same order, on every composition.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical secondScrollArrangement = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(restartComposer).getItemGap());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy secondScrollMeasurePolicy = RowKt.rowMeasurePolicy(secondScrollArrangement, rowAlignment, restartComposer, 0);
            int secondScrollKeyHash = LayoutGroupsKt.startLayoutGroup(-1159599143, restartComposer, restartComposer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap secondScrollLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier secondScrollMaterialized = ComposedModifierKt.materializeModifier(restartComposer, secondScrollModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            JavaComposeBridge.updaterSet(restartComposer, secondScrollMeasurePolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restartComposer, secondScrollLocals, setLocals);
            NodeUpdatesKt.setKeyHashAndInit(secondScrollKeyHash, restartComposer, setKeyHash, restartComposer, initNode);
            JavaComposeBridge.updaterSet(restartComposer, secondScrollMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -627726867, "");
            // Both chips in this row use the 250 width.
            Modifier thirdChipModifier = JavaComposeBridge.size(emptyModifier, wideChipWidth, KdsTheme.sizes(restartComposer).chipHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -158792616, "");
            boolean thirdChipColorChanged = restartComposer.changed(skeletonColor);
            Object thirdChipCached = restartComposer.rememberedValue();
            if (thirdChipColorChanged || thirdChipCached == emptySlot) {
                thirdChipCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(thirdChipCached);
            }
            Function0 thirdChipColor = (Function0) thirdChipCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(thirdChipColor, thirdChipModifier, chipRadius, restartComposer, 384, 0);
            Modifier fourthChipModifier = JavaComposeBridge.size(emptyModifier, wideChipWidth, KdsTheme.sizes(restartComposer).chipHeight);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -158787176, "");
            boolean fourthChipColorChanged = restartComposer.changed(skeletonColor);
            Object fourthChipCached = restartComposer.rememberedValue();
            if (fourthChipColorChanged || fourthChipCached == emptySlot) {
                fourthChipCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(fourthChipCached);
            }
            Function0 fourthChipColor = (Function0) fourthChipCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(fourthChipColor, fourthChipModifier, chipRadius, restartComposer, 384, 0);
            // Ends the second chip row, so the card and button go into the inner column.
            InsetsPaddingListener.endLayoutGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);

            // Card and button placeholders
            Modifier cardModifier = JavaComposeBridge.height(MarketCardUtils.applyPaddingModifiers(emptyModifier, KdsTheme.spacing(restartComposer).getScreenPadding(), restartComposer,
                    emptyModifier, 1.0F), KdsTheme.sizes(restartComposer).cardHeight);
            // The card block is padded by screenPadding through applyPaddingModifiers, set to the
            // theme card height, and rounded with the theme card radius.
            float cardRadius = KdsTheme.sizes(restartComposer).cardRadius;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -2053381804, "");
            boolean cardColorChanged = restartComposer.changed(skeletonColor);
            Object cardCached = restartComposer.rememberedValue();
            if (cardColorChanged || cardCached == emptySlot) {
                cardCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(cardCached);
            }
            Function0 cardColor = (Function0) cardCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(cardColor, cardModifier, cardRadius, restartComposer, 0, 0);
            // The button block uses the section gap where the card used screen padding, along with
            // the theme's button height and radius.
            Modifier buttonModifier = JavaComposeBridge.height(MarketCardUtils.applyPaddingModifiers(emptyModifier, KdsTheme.spacing(restartComposer).getSectionGap(), restartComposer,
                    emptyModifier, 1.0F), KdsTheme.sizes(restartComposer).buttonHeight);
            float buttonRadius = KdsTheme.sizes(restartComposer).buttonRadius;
            ComposerKt.sourceInformationMarkerStart(restartComposer, -2053372652, "");
            boolean buttonColorChanged = restartComposer.changed(skeletonColor);
            Object buttonCached = restartComposer.rememberedValue();
            if (buttonColorChanged || buttonCached == emptySlot) {
                buttonCached = (Function0<androidx.compose.ui.graphics.Color>) () -> JavaComposeBridge.color(skeletonColor);
                restartComposer.updateRememberedValue(buttonCached);
            }
            Function0 buttonColor = (Function0) buttonCached;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            SkeletonKt.Skeleton(buttonColor, buttonModifier, buttonRadius, restartComposer, 0, 0);
            // Adds a spacer of the theme's bottomGap and ends groups that are still open above.
            InsetsPaddingHandler.spacerAndEndGroups(emptyModifier, KdsTheme.spacing(restartComposer).bottomGap, restartComposer, restartComposer, restartComposer);
            // Closes the remaining column groups. After this point every group opened since
            // startRestartGroup, except the restart group itself, must be closed.
            DualRoleCallback.endColumnGroups(restartComposer, restartComposer, restartComposer);
        } else {
            // Skipping leaves the nodes from the previous run untouched, and nothing in the body,
            // the pulse included, is set up again.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer has no scope to restart. Otherwise the
        // lambda below is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures changed and modifier from this call, so a recomposition
            // redraws with the same modifier unless the caller composes again with a new one.
            scope.updateScope((recomposer, ignored) -> {
                // OR-ing in 1 sets the low bit, which reaches shouldExecute as dirty & 1 and lets
                // the body run on restart even when modifier is unchanged.
                MarketCardContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) recomposer, modifier);
                return Unit.INSTANCE;
            });
        }
    }
}
