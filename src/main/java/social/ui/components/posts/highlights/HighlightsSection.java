/*
 * Draws the header of a highlights post and a blinking live badge. renderHighlights builds a
 * full-width row split into two columns. The left column holds an icon with a localized heading
 * and, when present, the title text. The right column holds the match info in a pill surface and,
 * when isLive is true, the badge drawn by renderLiveIndicator. Both functions open a restart
 * group, skip their body when shouldExecute allows it, and on close register a callback that
 * reruns them with the same arguments. Colors, spacing and text styles all come from the theme,
 * read through the current composer.
 */
package social.ui.components.posts.highlights;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.b0;
import androidx.compose.animation.core.q0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.c$g;
import androidx.compose.foundation.layout.c$l;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.j8;
import androidx.compose.material3.k8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.TestTagKt;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.semantics.KdsTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

public final class HighlightsSection {
    /**
     * title and matchInfo may be null or empty, which hides their part. i carries the caller's
     * change flags, and its low bit is passed on to shouldExecute. The modifier argument is read
     * only on the skip path.
     */
    public static final void renderHighlights(int i, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable String title,
            @Nullable String matchInfo, boolean isLive) {
        // The restart group opened here is closed by endRestartGroup at the end of the method,
        // after both the execute and the skip branch.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1055345572);
        // Each parameter sets one of two bits depending on whether the composer saw it change:
        // title 4 or 2, matchInfo 32 or 16, isLive 256 or 128, and 3072 is always added. Example:
        // nothing changed and i is 0, giving 2|16|128|3072 = 3218, and 3218 & 1171 = 1170. A
        // changed title gives 3220 & 1171 = 1168.
        int changed = (composerStartRestartGroup.changed(title) ? 4 : 2) | i | (composerStartRestartGroup.changed(matchInfo) ? 32 : 16) | (composerStartRestartGroup.changed(isLive) ? 256 : 128) | 3072 | 0;
        Modifier appliedModifier;
        // Only the 1170 result of an all-unchanged call makes the first argument false. The low
        // bit of i goes along as the second argument.
        if (composerStartRestartGroup.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // Colors are read on each execution. titleColor tints the icon, the heading and the
            // title. pillColor backs the match-info pill. pillTextColor goes into the pill's
            // content lambda.
            long titleColor = KdsTheme.getColorScheme(composerStartRestartGroup).getText().getHighlight().primary;
            long pillColor = KdsTheme.getColorScheme(composerStartRestartGroup).getComponents().highlightPill.background.value;
            long pillTextColor = KdsTheme.getColorScheme(composerStartRestartGroup).getText().getHighlight().secondary;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer row spans the full width with the theme's content padding. SpaceBetween
            // with centered vertical alignment pushes the two columns to opposite edges.
            Modifier rowModifier = JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getContentPadding());
            c$g rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composerStartRestartGroup, 54);
            // The key hash returned here is later stored on the new node through setKeyHash.
            int keyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifier elements against this composer
            // before they are set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Node operations need an applier, so a missing one stops here before
            // startReusableNode. invalidApplier is followed by throw null, so this branch never
            // falls through.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            // On the first, inserting pass a new node is created from the ComposeUiNode
            // constructor. On later passes the node already at this slot is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Once the node exists, its measure policy, composition locals and key hash are set in
            // that order. A reconcile with the deactivated-node assertion follows, and the
            // modifier is set last.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, Integer.valueOf(keyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, initNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1677073110, "");
            androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // The left column is pinned to the top of the row through VerticalAlignElement,
            // instead of taking the row's centered alignment.
            VerticalAlignElement alignedModifier = new VerticalAlignElement(topAlignment);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            c$l columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // Children of the left column stack from the top and line up on its start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int keyHash2 = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The column's modifier is the top-align element, materialized the same way as the
            // row's modifier.
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, alignedModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap2, setLocalMap);
            // For the column, the key hash, setKeyHash and initNode are handed to
            // setComposeContent in one call, rather than as the two separate calls used for the
            // row.
            BranoLio.ui.SerializerHelpers.setComposeContent(keyHash2, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, initNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materialized2, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1793135787, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
            // The header row lays out the icon, spacer and heading from the start edge, each
            // centered vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerStartRestartGroup, 48);
            int keyHash3 = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The header row adds no modifier of its own; only Modifier.Companion is materialized.
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierCompanion);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, headerPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap3, setLocalMap);
            BranoLio.ui.SerializerHelpers.setComposeContent(keyHash3, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, initNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materialized3, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 466843634, "");
            // The icon's content description is the same localized heading string that is shown as
            // text beside it.
            JavaComposeBridge.icon(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, R.drawable.ic_video_highlights, composerStartRestartGroup, 6), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___feed_highlights, composerStartRestartGroup, 0), new VerticalAlignElement(verticalAlignment), titleColor, composerStartRestartGroup, 0, 0);
            // The gap between the icon and the heading is the theme's itemSpacing.
            SpacerKt.Spacer(JavaComposeBridge.width(modifierCompanion, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing()), composerStartRestartGroup, 0);
            String headerText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.social___feed_highlights, composerStartRestartGroup, 0);
            // Test tags give UI tests fixed handles: this one for the heading, and others below
            // for the title text and the live pill.
            Modifier titleModifier = TestTagKt.testTag(modifierCompanion, "post-highlights-title");
            TextStyle titleStyle = KdsTextStyles.textStyle16;
            JavaComposeBridge.text(headerText, titleModifier, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerStartRestartGroup, 48, 0, 131064);
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            // Two replace groups with different keys let the composition swap between the empty
            // branch and the text branch as title changes. The empty branch is taken when title is
            // null or StringsKt.U(title) is true.
            if (title == null || StringsKt.U(title)) {
                composerStartRestartGroup.startReplaceGroup(-1795635380);
            } else {
                composerStartRestartGroup.startReplaceGroup(-1792298323);
                TextStyle matchInfoStyle = KdsTheme.getSemanticsLocalB(composerStartRestartGroup).body.small;
                // The title text sits textSpacing below the header. It takes changed & 14, the
                // bits holding title's change state, as its own flags.
                JavaComposeBridge.text(title, TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(modifierCompanion, 0.0F, KdsTheme.getSemanticsLocal(composerStartRestartGroup).textSpacing, 0.0F, 0.0F), "post-highlights-match-info"), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, matchInfoStyle, composerStartRestartGroup, changed & 14, 0, 131064);
            }
            composerStartRestartGroup.endReplaceGroup();
            float spacing = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing();
            // In this branch appliedModifier is Modifier.Companion, and that is the value the
            // restart callback later receives.
            appliedModifier = modifierCompanion;
            BranoLio.ui.models.InsetsPaddingHandler.applyPaddingAndEnd(modifierCompanion, spacing, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            BranoLio.ui.DualRoleCallback.endThreeMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            VerticalAlignElement alignedModifier2 = new VerticalAlignElement(topAlignment);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The right column aligns its children to the end edge, so the pill and the live badge
            // sit on the row's far side.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, androidx.compose.ui.Alignment.Companion.getEnd(), composerStartRestartGroup, 54);
            int keyHash4 = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, alignedModifier2);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy2, setMeasurePolicy);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap4, setLocalMap);
            BranoLio.ui.SerializerHelpers.setComposeContent(keyHash4, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, initNode);
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materialized4, setModifier);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 474095304, "");
            // The pill is drawn only when matchInfo is non-null, has non-zero length, and
            // StringsKt.U returns false for it. Otherwise an empty group is opened.
            if (matchInfo == null || StringsKt.U(matchInfo) || matchInfo == null || matchInfo.length() == 0) {
                composerStartRestartGroup.startReplaceGroup(470123893);
            } else {
                composerStartRestartGroup.startReplaceGroup(474199184);
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 419509830, "");
                // shapes is read from a composition local through rememberProvided. Its c member
                // is the shape given to both this pill and the live badge.
                j8 shapes = (j8) unnamed.UtilityHelpers.rememberProvided(composerStartRestartGroup, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", k8.a, composerStartRestartGroup);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // The pill's content is a composableLambda keyed and remembered on this composer,
                // built around matchInfo and pillTextColor. The surface background is pillColor.
                JavaComposeBridge.surface(null, shapes.c, pillColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1791000611, true, new BranoLio.ui.MultiContentLambda2(matchInfo, pillTextColor, 2)), composerStartRestartGroup, 12582912, 121);
            }
            composerStartRestartGroup.endReplaceGroup();
            // A vertical gap of itemSpacing always separates the pill slot from the live slot,
            // even when both are empty.
            SpacerKt.Spacer(JavaComposeBridge.height(appliedModifier, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing()), composerStartRestartGroup, 0);
            // The live badge appears only while isLive is true.
            if (isLive) {
                composerStartRestartGroup.startReplaceGroup(474955398);
                renderLiveIndicator(composerStartRestartGroup, 0);
            } else {
                composerStartRestartGroup.startReplaceGroup(470123893);
            }
            composerStartRestartGroup.endReplaceGroup();
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // Skipping leaves the earlier output in place and keeps the caller's modifier for the
            // restart callback.
            composerStartRestartGroup.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // When endRestartGroup returns a scope, it is given a HighlightsContentLambda holding the
        // current arguments. That lambda reruns this function on recomposition.
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope( new HighlightsContentLambda(i, appliedModifier, title, matchInfo, isLive));
        }
    }

    /**
     * Draws the live badge: a pill surface in the highlight pill color whose content receives an
     * alpha animation looping between 1.0 and 0.16. i carries the caller's change flags, and there
     * are no other inputs.
     */
    public static final void renderLiveIndicator(@Nullable Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-2043441082);
        // With no parameters to compare, i != 0 serves as the changed test and i & 1 as the low
        // bit. renderHighlights calls this with 0.
        if (composerStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            // The transition is labeled "LiveIndicatorBlink". The float starts at 1.0, moves
            // toward 0.16, and with RepeatMode.Reverse comes back again on each following cycle,
            // without end.
            InfiniteTransition transition = q0.c(composerStartRestartGroup, 0, "LiveIndicatorBlink");
            androidx.compose.animation.core.t easing = b0.a;
            InfiniteTransition.TransitionAnimationState alphaAnimation = InfiniteTransitionKt.animateFloat(transition, 1.0f, 0.16f,
                    arch.compose.JavaComposeBridge.infiniteRepeatable(new androidx.compose.animation.core.y1<>(300, 150, easing), RepeatMode.Reverse
                    ), "alphaAnimation", composerStartRestartGroup, 29112, 0);
            long pillColor = KdsTheme.getColorScheme(composerStartRestartGroup).getComponents().highlightPill.background.value;
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 419509830, "");
            j8 shapes = (j8) unnamed.UtilityHelpers.rememberProvided(composerStartRestartGroup, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", k8.a, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            androidx.compose.foundation.shape.b_2 pillShape = shapes.c;
            // The animation state object itself, not a value read from it, is handed to the
            // content lambda. The pill carries its own test tag for UI tests.
            JavaComposeBridge.surface(TestTagKt.testTag(Modifier.Companion, "post-highlights-live-pill"), pillShape, pillColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 773122699, true, new arch.compose_theme.ComposeSlotLambda(alphaAnimation, 18)), composerStartRestartGroup, 12582918, 120);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart callback is built from the same i, so a rerun receives identical flags.
            restartScope.updateScope( new io.getstream.chat.android.client.socket.d(i));
        }
    }
}
