/*
 * Draws a loading skeleton for a star-players card: a themed card filled with a placeholder, plus
 * a circle over its top, both tinted by one pulsing colour. StarPlayersCard runs inside a Compose
 * restart group and emits a Box layout node directly. It places a Card and a circular Box inside
 * that node. When the scope is invalidated, it registers itself to run again with its own flags.
 */
package gr.valdelor.sportsbook.ui.composables.starPlayers;

import arch.compose.JavaComposeBridge;

import BranoLio.ui.models.MiscHelpers2;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.DualRoleCallback;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import arch.compose.ComposerCalls;
import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.utils.PulseLoaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

public final class StarPlayersCardKt {

    /**
     * i is the changed-flags word. The body runs whenever i is nonzero, and bit 0 is passed
     * separately as the force flag. With i == 0 and a skipping composer, the call jumps to the
     * group end instead.
     */
    public static final void StarPlayersCard(@Nullable Composer composer, int i) {
        // The restart group brackets the whole function so the composer can skip it or run it
        // again as one unit. endRestartGroup below closes it on both paths.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1334443145);
        if (composerStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            // Pulsing colour shared by the placeholder card and the placeholder box
            InfiniteTransition.TransitionAnimationState pulseColor = PulseLoaderKt.animatePulse(
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getSkeleton().getStart(),
                    KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getSkeleton().getEnd(), 0,
                    composerStartRestartGroup, 0, 4);
            // Used for the outer box and again for the card, so the card ends up 4 + 4 = 8 in from
            // each side of the space it is given.
            float horizontalPadding = 4;
            Modifier.Companion companion = Modifier.Companion;
            // Box padding: 4 on the sides, then 16 in the second slot of the four-value padding.
            // Both children are laid out inside this area.
            Modifier boxModifier = JavaComposeBridge.padding(arch.compose.JavaComposeBridge.padding(companion, horizontalPadding, 0.0F), 0.0f, 16, 0.0f, 0.0f);
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1042775818, "");
            // Both children are centred horizontally and pinned to the top. false means the box
            // does not pass its minimum constraints down to them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
            int hashComposerState = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composerStartRestartGroup, composerStartRestartGroup, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -553112988, "");
            // Emitting a layout node needs an applier, and invalidApplier throws when there is
            // none.
            if (composerStartRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting), a new ComposeUiNode is created from the factory.
            // On recomposition, the node already at this position is reused and the setters below
            // update it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The node is configured in a fixed order: measure policy, resolved locals, composite
            // key hash, the deactivation check, then the modifier.
            JavaComposeBridge.updaterSet(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, hashComposerState, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composerStartRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composerStartRestartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 429382764, "");
            // The chain runs padding 4, then a fixed 238 by 290 size, then 24 in the padding's
            // second slot. Because the size comes first, the 24 lies inside the 238 by 290 area.
            // In Compose's start, top, end, bottom order, the visible card is therefore 238 by 266
            // and starts 24 below the box top.
            Modifier cardModifier = JavaComposeBridge.padding(JavaComposeBridge.size(arch.compose.JavaComposeBridge.padding(companion, horizontalPadding, 0.0F), 238, 290), 0.0f, 24, 0.0f, 0.0f);
            // The card's container colour comes from the theme's card background token.
            CardColors cardColors = ComposerCalls.cardColors(KdsTheme.getColorScheme(composerStartRestartGroup).getSurface().getCard().getBackground(), 0L, composerStartRestartGroup, 0, 14);
            // The card has a 12 corner radius. Its column content is a composable lambda held
            // under a fixed key, so the same content block is kept across recompositions.
            CardKt.Card(cardModifier, JavaComposeBridge.roundedCornerShape(12), cardColors, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1153127041, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (cardScope, cardComposer, cardChanged) -> {
                        // The placeholder body reads the same pulse state as the circle, so both
                        // change colour together.
                        gr.valdelor.sportsbook.seri.presentation.ui.master.page.PageCardContentKt.PageCardPlaceholder(cardScope, pulseColor, cardComposer, 0);
                        return Unit.INSTANCE;
                    }),
                    composerStartRestartGroup, 196614, 24);
            // An 80 by 80 circle filled with the current pulse colour. As the box's second child
            // it draws over the card, covering the card's top 56 (80 minus the card's 24 offset).
            MiscHelpers2.layoutAndEndMarkers(JavaComposeBridge.background(JavaComposeBridge.size(companion, 80), JavaComposeBridge.colorValue(pulseColor.getValue()),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composerStartRestartGroup, 0, composerStartRestartGroup, composerStartRestartGroup);
            DualRoleCallback.endThreeMarkers(composerStartRestartGroup, composerStartRestartGroup, composerStartRestartGroup);
        } else {
            // Nothing changed and nothing was forced, so the nodes emitted last time are kept as
            // they are.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope cannot be restarted. Otherwise the scope
        // receives a block that calls this function again.
        androidx.compose.runtime.ScopeUpdateScope scopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> {
                // The rerun passes i | 1 through updateChangedFlags, and bit 0 forces the body to
                // run rather than skip.
                StarPlayersCard(restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
