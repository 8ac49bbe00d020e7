/*
 * Renders a single tappable zero rake exclusive icon inside a Box layout node. The Context and
 * tooltip text are resolved first, then the Box node is created or reused. Inside the node, the
 * icon modifier is sized to the theme icon size, made clickable with a remembered handler, and
 * given the new-offer opacity treatment. The handler is rebuilt only when the Context or tooltip
 * text change. A restart lambda carrying the modifier and $composed is registered so the function
 * can rerun with the same inputs.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import android.content.Context;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.q;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.g0;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import casino.composables.common.evdeNex.StackingActionLambda;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;

import kotlin.jvm.functions.Function0;

import melveNo.presentation.NewOfferModifierKt;

import org.jetbrains.annotations.Nullable;

public final class ZeroRakeExclusiveIndicator {
    public static final void renderIndicator(int $composed, @Nullable Composer restartGroup, @Nullable Modifier modifier) {
        restartGroup = restartGroup.startRestartGroup(613226112);
        // The modifier slot is always filled with 6, so $dirty & 3 is 2 unless the force bit is
        // set. For example, $composed 0 gives 6 & 3 = 2, so the first argument is false, while
        // $composed 1 gives 7 & 3 = 3, so it is true.
        int $dirty = $composed | 6;
        Modifier rootModifier;
        if (restartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Context context = (Context) unnamed.UtilityHelpers.rememberProvided(restartGroup, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.b, restartGroup);
            String tooltipText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tooltip___zero_rake_exclusive_generic, restartGroup, 0);
            // Box layout node holding the indicator
            ComposerKt.sourceInformationMarkerStart(restartGroup, 1042775818, "");
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartGroup, restartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            // Like the other indicator, the layout uses the empty Modifier chain on executing
            // passes; the caller's modifier is only forwarded when skipping.
            rootModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, rootModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartGroup, -553112988, "");
            // invalidApplier throws; the following throw null is unreachable and only ends the
            // branch for the compiler's flow checks.
            if (restartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            // Creates the node on the first composition; otherwise it reuses the existing one so
            // its state and position are kept.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(restartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(restartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            // The modifier is set last, after the measure policy, the locals, the key hash and the
            // deactivated-node check.
            JavaComposeBridge.updaterSet(restartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartGroup, -626439266, "");
            Modifier sizedModifier = JavaComposeBridge.size(rootModifier, KdsTheme.getTextSemantics(restartGroup).iconSizeMode);
            // Remembered click handler that shows the tooltip
            ComposerKt.sourceInformationMarkerStart(restartGroup, -712941525, "");
            // Both change checks always run because of the non-short-circuit OR, which keeps the
            // composer's recorded values in step.
            boolean tooltipChanged = restartGroup.changedInstance(context) | restartGroup.changed(tooltipText);
            Object showTooltip = restartGroup.rememberedValue();
            if (tooltipChanged || showTooltip == Composer.Companion.getEmpty()) {
                showTooltip = new g0(context, tooltipText, 16);
                restartGroup.updateRememberedValue(showTooltip);
            }
            Function0 onClick = (Function0) showTooltip;
            ComposerKt.sourceInformationMarkerEnd(restartGroup);
            // The clickable wrapper is applied before the opacity modifier, so taps cover the full
            // sized icon area.
            Modifier iconModifier = NewOfferModifierKt.standaloneNewOfferIconColorOpacity(JavaComposeBridge.clickable(sizedModifier, false, null, null, onClick, 15),
                    true, KdsTheme.getTextSemantics(restartGroup).iconSizeMode, restartGroup);
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.ui.res.h.b(R.drawable.ic_market_offer_zero_rake,
                    restartGroup, 6);
            // An unspecified color is passed as the tint argument alongside the icon and the
            // resolved content description.
            long tint = JavaComposeBridge.colorUnspecified();
            q.b(icon, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.home_top_events_zero_rake_exclusive_indicator_content_description, restartGroup, 0), iconModifier, tint,
                    restartGroup, 3072, 0);
            MultiTypeCallback.endLayoutMarkers(restartGroup, restartGroup, restartGroup, restartGroup, restartGroup);
        } else {
            // Nothing forces recomposition, so the existing content is kept and the caller's
            // modifier is forwarded to the restart lambda.
            restartGroup.skipToGroupEnd();
            rootModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Registered only when a non-null scope is returned; it replays the call with the same
            // modifier and $composed.
            scope.updateScope(new StackingActionLambda(rootModifier, $composed, 3));
        }
    }
}
