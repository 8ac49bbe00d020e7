/*
 * Draws a loading placeholder for social network suggestions using Compose UI nodes. One outer
 * column holds two identical item columns. Each item column holds a header skeleton box, a row of
 * two loading bars and a centred footer box holding one line-sized skeleton box. Two animated
 * colour states are created once per composition. Every child reads them through a remembered
 * lambda, with the primary colour for the boxes and the secondary colour for the bars. Each node
 * is opened with startReusableNode and later closed, and the source markers are started and ended
 * in matching nested pairs, so the open and close calls must stay balanced.
 */
package social.network.presentation.components.suggestions;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.ResponseParser;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.c$l;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import arch.compose.JavaComposeBridge;
import androidx.compose.material3.z6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;
import social.ui.components.suggestions.SuggestionLoadingBar;
import social.ui.helpers.colors.AnimatedColors;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.Color;

public final class SocialNetworkSuggestionsSkeletonKt {
    /**
     * Composable entry point with no parameters of its own. The changed flags drive both the skip
     * check and the recompose callback registered at the end.
     */
    public static final void SocialNetworkSuggestionsSkeleton(@Nullable Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-277538930);
        // The body runs only when the flags report a change or the runtime requires execution.
        // Otherwise the else branch skips the whole group, reusing the nodes emitted earlier.
        if (composerStartRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            // The primary skeleton colour from the theme becomes an animated state here. The two
            // lambdas below that feed the header and footer boxes read it.
            final InfiniteTransition.TransitionAnimationState primaryColor = AnimatedColors.animateColor(KdsTheme.getColorScheme(composerStartRestartGroup).getSkeleton().primary, 0L, composerStartRestartGroup, 2);
            // The secondary skeleton colour is passed as both colour arguments, and the resulting
            // state feeds only the loading bars.
            final InfiniteTransition.TransitionAnimationState secondaryColor = AnimatedColors.animateColor(KdsTheme.getColorScheme(composerStartRestartGroup).getSkeleton().secondary, KdsTheme.getColorScheme(composerStartRestartGroup).getSkeleton().secondary, composerStartRestartGroup, 0);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
            // The outer column stacks its children from the top and aligns them to the start edge.
            // horizontalAlignment is reused for every item column below.
            c$l verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 0);
            // The value returned here is written into the node as its composite key hash a few
            // lines down, together with the current composition locals.
            int columnHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
            CompositionLocalMap columnLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // Modifier.Companion is the empty modifier. Every child starts from it and adds only
            // its own padding or size.
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, emptyModifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // A composer without an applier cannot emit nodes, so invalidApplier is called and the
            // throw ends composition. The same guard precedes every node emitted in this method.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opening a reusable node must be matched by the endNode calls further down, and the
            // updaters in between configure the node just opened.
            composerStartRestartGroup.startReusableNode();
            // On first composition a new node is created from the factory. On recomposition the
            // existing node at this position is reused and only its changed properties are
            // updated.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(columnFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied in this order for each
            // node. The deactivated-node assertion runs between the key hash and the modifier.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 127524754, "");
            // The replaceable group wraps the loop so that each of the fixed two iterations gets
            // its own slot positions for nodes and remembered lambdas.
            composerStartRestartGroup.startReplaceGroup(-688622959);
            // Each pass emits one suggestion placeholder. Two passes give two stacked placeholders
            // in the outer column.
            for (int item = 0; item < 2; item++) {
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1341605231, "");
                MeasurePolicy itemColumnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composerStartRestartGroup, 0);
                int itemColumnHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
                CompositionLocalMap itemColumnLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier itemColumnModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, emptyModifier);
                Function0<ComposeUiNode> itemColumnFactory = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
                if (composerStartRestartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(itemColumnFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                JavaComposeBridge.updaterSet(composerStartRestartGroup, itemColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, itemColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, Integer.valueOf(itemColumnHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, itemColumnModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2093002350, "");
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -2099078760, "");
                // The inner call sets only the fourth of its four padding values, to the theme
                // item spacing. The outer call then adds the theme content padding through the
                // two-value overload.
                Modifier headerModifier = arch.compose.JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, 0.0F, 0.0F, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing()), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getContentPadding(), 0.0F);
                // Header and footer boxes share the component corner radius from the theme, so
                // both placeholder shapes change together when that radius changes.
                RoundedCornerShape headerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerStartRestartGroup).getCornerRadius());
                // The header box is fixed at 128 dp wide and 18 dp high, independent of the text
                // theme used by the footer.
                androidx.compose.ui.unit.Dp headerWidth = JavaComposeBridge.dp(128);
                androidx.compose.ui.unit.Dp headerHeight = InsightCardsUtils.dpWithSourceInfo(18, 1179221036, composerStartRestartGroup, "CC(remember):SocialNetworkSuggestionsSkeleton.kt#9igjgp");
                // The remembered lambda is rebuilt only when the primary colour state object
                // changes or nothing has been stored yet. Otherwise the lambda kept in this slot
                // is returned unchanged.
                boolean headerColorChanged = composerStartRestartGroup.changed(primaryColor);
                Object headerColor = composerStartRestartGroup.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (headerColorChanged || headerColor == empty) {
                    // The lambda reads the state only when it is invoked, so the colour it returns
                    // is the animated value at that moment rather than one captured at
                    // composition.
                    headerColor = new Function0() {
                        @Override // kotlin.jvm.functions.Function0
                        public final Object invoke() {
                            return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(((State) primaryColor).getValue()));
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(headerColor);
                }
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // The header box takes its padding, the fixed 128 by 18 dp size, the shared corner
                // shape and the primary colour lambda.
                SkeletonKt.SkeletonBox(headerModifier, headerWidth, headerHeight, headerShape, (Function0) headerColor, composerStartRestartGroup, 432, 0);
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 844473419, "");
                // The row lays its two bars out from the start edge and aligns them to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup, 0);
                int rowHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
                CompositionLocalMap rowLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, emptyModifier);
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
                if (composerStartRestartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    // The row reuses itemColumnFactory. Both factories come from the same
                    // ComposeUiNode constructor getter, so the row node is created the same way as
                    // the column.
                    composerStartRestartGroup.createNode(itemColumnFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                JavaComposeBridge.updaterSet(composerStartRestartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // For the row, the key hash and the deactivated-node assertion are applied through
                // this one helper call instead of the separate updater calls the other nodes use.
                SerializerHelpers.setComposeContent(rowHash, composerStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, rowModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1456264949, "");
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -988845367, "");
                composerStartRestartGroup.startReplaceGroup(-308992902);
                // Two bars per row. Each iteration rebuilds its padding and modifier and remembers
                // its own colour lambda in its own slot inside the replace group.
                for (int bar = 0; bar < 2; bar++) {
                    // Each bar gets the theme content padding, so two bars side by side are
                    // separated by twice that padding.
                    Modifier barPadding = JavaComposeBridge.padding(emptyModifier, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getContentPadding());
                    // Both operands are constants, so this check never throws. It only guards the
                    // 1.0f that the next line passes into applyModifier.
                    if (!(1.0f > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    Modifier barModifier = ResponseParser.applyModifier(1.0f, barPadding, true);
                    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 70995970, "CC(remember):SocialNetworkSuggestionsSkeleton.kt#9igjgp");
                    // Like the header lambda, this one is rebuilt only when the secondary colour
                    // state changes or the slot is empty, so the bars follow the secondary
                    // animation.
                    boolean barColorChanged = composerStartRestartGroup.changed(secondaryColor);
                    Object barColor = composerStartRestartGroup.rememberedValue();
                    if (barColorChanged || barColor == empty) {
                        barColor = new Function0() {
                            @Override // kotlin.jvm.functions.Function0
                            public final Object invoke() {
                                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(((State) secondaryColor).getValue()));
                            }
                        };
                        composerStartRestartGroup.updateRememberedValue(barColor);
                    }
                    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                    // Both integer arguments are zero, the padded modifier goes in third, and the
                    // remembered secondary colour lambda goes last.
                    SuggestionLoadingBar.SuggestionLoadingBar(0, 0, composerStartRestartGroup, barModifier, (Function0) barColor);
                }
                // These end markers close the bar loop group and the row node opened above, before
                // the footer box is emitted as a sibling of the row.
                MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // The footer spans the full item width and sets only the fourth padding value, to
                // the theme section spacing, which separates one placeholder from the next.
                Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                float bottomSpacing = KdsTheme.getSemanticsLocal(composerStartRestartGroup).getSectionSpacing();
                Modifier footerModifier = arch.compose.JavaComposeBridge.padding(fullWidth, 0.0F, 0.0F, 0.0F, bottomSpacing);
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
                // The box centres its single child. The false argument leaves the child's minimum
                // constraints unset, so the line box keeps its own size instead of stretching.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "");
                CompositionLocalMap boxLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
                // Unlike the column and row nodes, which use the empty modifier, the box node
                // receives the full-width, section-spaced footer modifier.
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, footerModifier);
                Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
                if (composerStartRestartGroup.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(boxFactory);
                } else {
                    composerStartRestartGroup.useNode();
                }
                JavaComposeBridge.updaterSet(composerStartRestartGroup, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, Integer.valueOf(boxHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                JavaComposeBridge.updaterSet(composerStartRestartGroup, boxModifier, ComposeUiNode.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
                ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1441326512, "");
                // Item spacing goes into the second of the four padding values, and then into the
                // first value of the two-value overload.
                Modifier footerItemModifier = arch.compose.JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(emptyModifier, 0.0F, KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing(), 0.0F, 0.0F), KdsTheme.getSemanticsLocal(composerStartRestartGroup).getItemSpacing(), 0.0F);
                // The footer box size comes from the text theme's line height and line width, so
                // the placeholder tracks the text metrics rather than a fixed size like the
                // header.
                float lineHeight = KdsTheme.getTextSemantics(composerStartRestartGroup).lineHeight;
                float lineWidth = KdsTheme.getTextSemantics(composerStartRestartGroup).lineWidth;
                RoundedCornerShape footerShape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composerStartRestartGroup).getCornerRadius());
                androidx.compose.ui.unit.Dp footerWidth = JavaComposeBridge.dp(lineWidth);
                androidx.compose.ui.unit.Dp footerHeight = InsightCardsUtils.dpWithSourceInfo(lineHeight, -1431958062, composerStartRestartGroup, "CC(remember):SocialNetworkSuggestionsSkeleton.kt#9igjgp");
                // The footer lambda uses the primary colour state, so the footer animates in step
                // with the header and not with the bars.
                boolean footerColorChanged = composerStartRestartGroup.changed(primaryColor);
                Object footerColor = composerStartRestartGroup.rememberedValue();
                if (footerColorChanged || footerColor == empty) {
                    footerColor = new Function0() {
                        @Override // kotlin.jvm.functions.Function0
                        public final Object invoke() {
                            return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(((State) primaryColor).getValue()));
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(footerColor);
                }
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // Unlike the header call, this call passes zero as the first integer flag.
                SkeletonKt.SkeletonBox(footerItemModifier, footerWidth, footerHeight, footerShape, (Function0) footerColor, composerStartRestartGroup, 0, 0);
                // Closing markers for the footer box content are ended here, paired with the
                // starts opened around the box node.
                InsetsPaddingListener.endSourceMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                // This endNode closes the item column opened at the top of the loop iteration. The
                // markers that follow close that column's source information.
                composerStartRestartGroup.endNode();
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
                ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
            }
            // After both placeholders, these calls end the replace group and close the outer
            // column node and its markers.
            MultiTypeCallback.endComposerMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup);
        } else {
            // Skipping keeps the nodes and remembered lambdas from the previous composition in
            // place without re-running the layout code.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The restart group must be ended on both the executed and the skipped path so that the
        // composer stays balanced.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        // A null scope means no recompose callback is registered. Otherwise the callback is built
        // from the same changed value passed to this call.
        if (scope != null) {
            scope.updateScope( new z6(changed, 22));
        }
    }
}
