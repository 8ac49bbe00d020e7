/*
 * Draws the loading placeholder for the blog list. SkeletonList emits one column node, built on a
 * ScrollState, that holds exactly three SkeletonCard calls. Each card is a bordered, rounded
 * column of five blocks: an image area, a title line, two body lines and a footer line. Both
 * composables use the same restartable pattern: open a restart group, run the body only when
 * shouldExecute allows it and otherwise call skipToGroupEnd, then attach a restart callback if
 * endRestartGroup returns a scope. Every card reads its colors from the theme's color-scheme local
 * and drives all five blocks from a single pulse state.
 */
package gr.valdelor.sportsbook.blog.ui;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.LayoutHelpers;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.u1;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ab;
import androidx.compose.material3.rc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import arena.presentation.components.markets.StateLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.utils.ThemeTokens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.SizeKt;

public final class BlogSkeletonKt {

    /**
     * The body runs only when shouldExecute agrees, given whether changed is nonzero and its
     * lowest bit. With changed = 0 both arguments are false/0, so the composer alone decides
     * whether to skip.
     */
    public static final void SkeletonList(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2007968564);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            // The ScrollState obtained here is used only as input to u1.d at the root of the list
            // modifier.
            ScrollState scrollState = u1.b(0, restartComposer, 1);
            // The first padding call receives (8, 0) and the second (0, 8), with y2.c chained in
            // between, so the two values land on different arguments of separate calls.
            Modifier listModifier = arch.compose.JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(u1.d(Modifier.Companion, scrollState, 14), 8.0f, 0.0F).then(y2.c), 0.0F, 8.0f);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The gap between cards comes from R.dimen.generic_margin_large rather than a literal,
            // so it follows the dimension resource.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_margin_large));
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // The column policy stacks children with the spacing above and aligns them to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            // The int returned here is later written to the node through setCompositeKeyHash.
            int groupHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            PersistentCompositionLocalMap currentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, listModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -553112988, "");
            // A null applier means there is no UI tree to attach a node to. invalidApplier throws,
            // so the throw null after it is never reached.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a fresh node is built from the ComposeUiNode constructor. On
            // later passes the node already in this slot is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Node properties are written in this order: measure policy, resolved locals, key
            // hash, the deactivated-node check, and the materialized modifier last.
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, groupHashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, 104135305, "");
            // The replace group wraps the loop so that the three card calls form one group in the
            // slot table.
            restartComposer.startReplaceGroup(-1382114118);
            // The count is fixed at 3 whatever the list length will be. Each card gets 0 change
            // bits, so every card's own shouldExecute decides whether it reruns.
            for (int index = 0; index < 3; index++) {
                SkeletonCard(restartComposer, 0);
            }
            // Groups opened after the Layout marker are closed here and on the next line. Opens
            // and closes must stay balanced, or later groups are read from the wrong slots.
            MultiTypeCallback.endNodeGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A restart callback built from the same changed value is attached only when
        // endRestartGroup returns a scope. With null there is nothing to attach it to.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new SwitchedFunction2(changed, 6);
        }
    }

    /**
     * Draws one placeholder card. The outer shape, fill and border come from theme tokens and
     * dimension resources. Each inner block is clipped to placeholderShape and painted by a
     * remembered draw lambda built from one shared pulse.
     */
    public static final void SkeletonCard(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-533595402);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            // Two radii are used: generic_radius_xxlarge for the card outline and
            // generic_radius_large for the blocks inside it.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = JavaComposeBridge.roundedCornerShape(androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_radius_xxlarge));
            androidx.compose.foundation.shape.RoundedCornerShape placeholderShape = JavaComposeBridge.roundedCornerShape(androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_radius_large));
            StaticProvidableCompositionLocal themeLocal = com.raltefen.kds.KdsTheme.getColorSchemeLocal();
            // There is one pulse per card, running between the theme's skeleton start and end
            // colors. All five draw lambdas below are keyed on this same object, so a new pulse
            // rebuilds all of them.
            InfiniteTransition.TransitionAnimationState pulse = com.selrinix.ui.utils.PulseLoaderKt.animatePulse(((ThemeTokens) unnamed.UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", themeLocal, restartComposer)).getForeground().skeleton.start, ((ThemeTokens) unnamed.UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", themeLocal, restartComposer)).getForeground().skeleton.end, 0, restartComposer, 0, 4);
            // The card fill is the theme's surface container color. The theme local is read again
            // for each token rather than held in one variable.
            long cardColor = ((ThemeTokens) unnamed.UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", themeLocal, restartComposer)).getForeground().surface.container.value;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Order matters. The background is painted inside cardShape, a width-1 border uses the
            // theme's shape border color, and padding comes last so the content sits inside the
            // border.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.border(JavaComposeBridge.background(modifierCompanion, cardColor, cardShape), 1, ((ThemeTokens) unnamed.UtilityHelpers.rememberProvided(restartComposer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", themeLocal, restartComposer)).getShape().border.value, cardShape), androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_padding_xlarge));
            ComposerKt.sourceInformationMarkerStart(restartComposer, 1341605231, "");
            // The column uses top arrangement and start alignment with no built-in spacing. The
            // gaps between blocks come only from the separate calls between them.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            int groupHashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartComposer, restartComposer, "");
            PersistentCompositionLocalMap currentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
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
            JavaComposeBridge.updaterSet(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartComposer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartComposer, groupHashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1467405379, "");
            // 16:9 image placeholder
            Modifier imageModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.e.a(1.7777778f, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false), placeholderShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -601520725, "");
            // This is the remember pattern. The draw lambda is rebuilt when pulse differs from the
            // value recorded at this slot, or when the slot still holds the empty marker on first
            // composition. It is then stored back so later passes reuse it.
            boolean imageChanged = restartComposer.changed(pulse);
            Object imageDraw = restartComposer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (imageChanged || imageDraw == emptyMarker) {
                imageDraw = new com.selrinix.modifier.PulseModifierLambda(pulse, 1);
                restartComposer.updateRememberedValue(imageDraw);
            }
            // The image block fills the width, and its height follows from the aspect ratio
            // applied in imageModifier.
            unnamed.UtilityHelpers.applyDrawModifier(restartComposer, imageModifier, (Function1) imageDraw, restartComposer);
            a3.a(restartComposer, JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_margin_large)));
            // Text line placeholders
            Modifier titleWidthModifier = JavaComposeBridge.width(modifierCompanion, 230);
            // All four text lines share this height. The title (230) and footer (126) have fixed
            // widths, while the two body lines fill the width.
            float lineHeight = 19;
            Modifier titleModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(titleWidthModifier, lineHeight), placeholderShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -601509685, "");
            boolean titleChanged = restartComposer.changed(pulse);
            Object titleDraw = restartComposer.rememberedValue();
            if (titleChanged || titleDraw == emptyMarker) {
                titleDraw = new ab(pulse, 1);
                restartComposer.updateRememberedValue(titleDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(restartComposer, titleModifier, (Function1) titleDraw, restartComposer);
            a3.a(restartComposer, JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_margin_large)));
            // The first body line fills the full width. It is followed by a generic_margin gap,
            // which is smaller than the generic_margin_large gaps after the image and the title.
            Modifier firstLineModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), lineHeight), placeholderShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -601498613, "");
            boolean firstLineChanged = restartComposer.changed(pulse);
            Object firstLineDraw = restartComposer.rememberedValue();
            if (firstLineChanged || firstLineDraw == emptyMarker) {
                firstLineDraw = new StateLambda(pulse, 1);
                restartComposer.updateRememberedValue(firstLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(restartComposer, firstLineModifier, (Function1) firstLineDraw, restartComposer);
            a3.a(restartComposer, JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_margin)));
            // The second body line is built exactly like the first but keeps its own slot and its
            // own cached lambda.
            Modifier secondLineModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), lineHeight), placeholderShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -601487733, "");
            boolean secondLineChanged = restartComposer.changed(pulse);
            Object secondLineDraw = restartComposer.rememberedValue();
            if (secondLineChanged || secondLineDraw == emptyMarker) {
                secondLineDraw = new casino.composables.reliablefreespins.FreeSpinsLambda(pulse, 1);
                restartComposer.updateRememberedValue(secondLineDraw);
            }
            unnamed.UtilityHelpers.applyDrawModifier(restartComposer, secondLineModifier, (Function1) secondLineDraw, restartComposer);
            a3.a(restartComposer, JavaComposeBridge.height(modifierCompanion, androidx.compose.ui.res.e.a(restartComposer, R.dimen.generic_margin)));
            // The footer is the shortest line at width 126.
            Modifier footerModifier = androidx.compose.ui.draw.ClipKt.clip(JavaComposeBridge.height(JavaComposeBridge.width(modifierCompanion, 126), lineHeight), placeholderShape);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -601476885, "");
            boolean footerChanged = restartComposer.changed(pulse);
            Object footerDraw = restartComposer.rememberedValue();
            if (footerChanged || footerDraw == emptyMarker) {
                footerDraw = new BlogStateLambda(pulse, 0);
                restartComposer.updateRememberedValue(footerDraw);
            }
            // The footer takes a different path. Its marker is closed here, and its draw lambda is
            // attached with drawBehind before it is passed to a3.a, instead of going through
            // applyDrawModifier.
            Function1 footerFunction = (Function1) footerDraw;
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            a3.a(restartComposer, androidx.compose.ui.draw.DrawModifierKt.drawBehind(footerModifier, footerFunction));
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            // Closes the markers and node groups that were opened for the card column.
            LayoutHelpers.endFourMarkers(restartComposer, restartComposer, restartComposer, restartComposer);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Restart handling matches SkeletonList: an rc built from changed is stored only when a
        // scope comes back.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new rc(changed, 15);
        }
    }
}
