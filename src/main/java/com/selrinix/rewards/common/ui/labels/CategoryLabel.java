/*
 * Draws a category label as a horizontal row: an optional icon inside a sized, colored, rounded
 * box, then optional secondary-colored text, spaced by the theme's item gap. Render builds the row
 * and box layout nodes by hand through the Composer, setting each node's measure policy,
 * composition locals, key hash and modifier. Each optional part is wrapped in a replace group, so
 * null and non-null inputs swap cleanly. Unchanged inputs skip the body, and in both cases a
 * restart lambda is registered.
 */
package com.selrinix.rewards.common.ui.labels;

import BranoLio.ui.GroupEndHelpers;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.NodeSetupHelpers;
import BranoLio.ui.models.LayoutHelpers;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.presentation.composables.lobby.LobbyItemLambda;
import com.selrinix.ui.image.ImageKt;
import com.selrinix.ui.image.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class CategoryLabel {
    public static final void Render(int changed, @Nullable Composer composer, @Nullable Modifier modifier, @Nullable ImageSource imageSource, @Nullable String text) {
        Composer restartGroup = composer.startRestartGroup(-950810490);
        // The image slot uses bits 1-2: 4 when the Composer sees a new imageSource, 2 when it is
        // the same. It is checked even if the caller already set those bits.
        int changedWithImage = changed | (restartGroup.changed(imageSource) ? 4 : 2);
        // The text slot (bits 4-5) is checked only when the caller left 0x30 clear, giving 32 for
        // changed or 16 for same. Then 0x180 sets both bits of the next slot, so that slot never
        // blocks skipping.
        int dirty = ((changed & 0x30) == 0 ? changedWithImage | (restartGroup.changed(text) ? 32 : 16) : changedWithImage) | 0x180;
        Modifier resultModifier;
        // 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only when they read exactly 146.
        // For example, an unchanged image (2) and text (16) plus the forced 0x180 give 2|16|128 =
        // 146, so it may skip. A new image sets 4 instead of 2, giving 144, and the row is
        // rebuilt.
        if (restartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.getSemanticsLocal(restartGroup).getItemGap());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = TestTagKt.testTag(modifierCompanion, "marketplace_item_details_category");
            ComposerKt.sourceInformationMarkerStart(restartGroup, 844473419, "");
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), restartGroup, 48);
            // Its int result is later stored on the row node as the node's composite key hash.
            int rowKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartGroup, restartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartGroup, -553112988, "");
            // A missing applier makes invalidApplier throw, so the throw null after it is never
            // reached.
            if (restartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            // A new node is created only while the composition is inserting. On recomposition the
            // existing node is reused instead.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            // The updater calls push the measure policy, composition locals and key hash, then run
            // the reconcile step, and finally set the materialized modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restartGroup, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restartGroup, rowLocals, setLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restartGroup, rowKeyHashBoxed, setKeyHash);
            Function1<ComposeUiNode, Unit> applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restartGroup, applyDeferred);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restartGroup, rowMaterialized, setModifier);
            ComposerKt.sourceInformationMarkerStart(restartGroup, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restartGroup, 1819552160, "");
            // The two branches use different replace-group keys, so switching imageSource between
            // null and non-null replaces the icon content instead of reusing it. A null image
            // leaves an empty group.
            if (imageSource == null) {
                restartGroup.startReplaceGroup(1819552034);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(1819552035);
                // The box is sized to the theme's icon-container size, filled with the category
                // surface color in a shape rounded by the theme's icon corner radius, and tagged
                // for tests.
                Modifier iconContainerModifier = TestTagKt.testTag(JavaComposeBridge.background(JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(restartGroup).iconContainerSize),
                        KdsTheme.getColorScheme(restartGroup).getSurface().categoryIcon.color,
                        JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(restartGroup).iconCornerRadius)),
                        "marketplace_item_details_category_icon");
                ComposerKt.sourceInformationMarkerStart(restartGroup, 1042775818, "");
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartGroup, restartGroup,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartGroup, iconContainerModifier);
                ComposerKt.sourceInformationMarkerStart(restartGroup, -553112988, "");
                if (restartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                restartGroup.startReusableNode();
                if (restartGroup.getInserting()) {
                    restartGroup.createNode(constructor);
                } else {
                    restartGroup.useNode();
                }
                JavaComposeBridge.updaterSet(restartGroup, boxPolicy, setMeasurePolicy);
                JavaComposeBridge.updaterSet(restartGroup, boxLocals, setLocals);
                NodeSetupHelpers.setKeyHashAndApply(boxKeyHash, restartGroup, setKeyHash, restartGroup, applyDeferred);
                JavaComposeBridge.updaterSet(restartGroup, boxMaterialized, setModifier);
                ComposerKt.sourceInformationMarkerStart(restartGroup, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(restartGroup, 928177108, "");
                // The icon is tinted with the theme's category icon color through a blend-mode
                // color filter.
                long iconTint = KdsTheme.getColorScheme(restartGroup).getIcon().category.color;
                BlendModeColorFilter colorFilter = arch.compose.JavaComposeBridge.blendModeColorFilter(iconTint, 5);
                // The image is sized to the theme's icon size and scaled with ContentScale.Fit, so
                // the whole picture stays inside those bounds.
                ImageKt.LoadImage(imageSource, JavaComposeBridge.size(modifierCompanion, KdsTheme.getTextSemantics(restartGroup).getIconSize()),
                        androidx.compose.ui.layout.ContentScale.Companion.getFit(), null, null, null, null, null, null, 0, false, null, null,
                        false, colorFilter, null, null, null, restartGroup, 384, 0, 245752);
                LayoutHelpers.endGroupsAndRelease(restartGroup, restartGroup, restartGroup, restartGroup, restartGroup);
            }
            // The text branch also uses two keys, and null text opens an empty group. The single
            // endReplaceGroup after the if closes whichever group was opened.
            if (text == null) {
                restartGroup.startReplaceGroup(1820215248);
            } else {
                restartGroup.startReplaceGroup(1820215249);
                TextStyle textStyle = KdsTheme.getSemanticsLocalB(restartGroup).label.regular;
                // Text uses the theme's regular label style and secondary text color.
                JavaComposeBridge.text(text, null, KdsTheme.getColorScheme(restartGroup).getText().secondary.getColor(), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, restartGroup, 0, 0, 131066);
            }
            restartGroup.endReplaceGroup();
            GroupEndHelpers.endLayoutGroups(restartGroup, restartGroup, restartGroup, restartGroup, restartGroup);
            resultModifier = modifierCompanion;
        } else {
            // Nothing relevant changed, so the previous output stays and the caller's modifier is
            // kept for the restart lambda.
            restartGroup.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is no recompose scope to update, and in that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the same image and text and the original changed flags, not
            // the computed dirty bits, so the next call recomputes them.
            scope.updateScope( new LobbyItemLambda(imageSource, text, resultModifier, changed, 1));
        }
    }
}
