/*
 * Renders a tappable offer indicator in a Box layout node, choosing one of three looks from the
 * enabled and animateOpacity flags. The tooltip text and content description are resolved first
 * and also depend on ZeroRakeExclusive.isEnabled. A remembered onClick built from the Context and
 * tooltip text is shared by every branch. Each branch wraps onClick in its own remembered object
 * before attaching it through clickable. When the composer skips, the passed modifier is handed to
 * the restart lambda so a later recomposition can rerun with the same arguments.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.toprow;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import android.content.Context;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.internal.d0;
import androidx.compose.material.q;
import androidx.compose.material3.e5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import arena.presentation.components.comments.CallbackInvoker;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.selrinix.modifier.ActionWrapper;
import com.selrinix.sportsbook.market.offers.MarketOfferLabelKt;
import com.selrinix.sportsbook.market.offers.MarketOfferType;

import kotlin.jvm.functions.Function0;

import melveNo.presentation.MarketOfferConstants;
import melveNo.presentation.NewOfferModifierKt;

import org.jetbrains.annotations.Nullable;

public final class SuperOddsIndicator {
    public static final void renderIndicator(int $composed, @Nullable Composer restartGroup, @Nullable Modifier modifier, boolean enabled, boolean animateOpacity) {
        // Sentinel that rememberedValue returns when nothing has been stored yet; each remember
        // block below compares against it to detect first composition.
        Object empty = Composer.Companion.getEmpty();
        restartGroup = restartGroup.startRestartGroup(-44928742);
        // The constant 6 fills the modifier slot, and each boolean adds a changed bit (32 or 256)
        // or a same bit (16 or 128). For example, with both flags unchanged and $composed 0,
        // $dirty is 150, and 150 & 0x93 is 146, so the first argument is false. If enabled
        // changed, $dirty is 166, and 166 & 0x93 is 130, so the body runs.
        int $dirty = $composed | 6 | (restartGroup.changed(enabled) ? 32 : 16) | (restartGroup.changed(animateOpacity) ? 256 : 128);
        Modifier rootModifier;
        if (restartGroup.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The layout is built on the empty Modifier chain, and this same value is what the
            // restart lambda receives after an executing pass.
            rootModifier = Modifier.Companion;
            Context context = (Context) unnamed.UtilityHelpers.rememberProvided(restartGroup, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.b, restartGroup);
            // When ZeroRakeExclusive.isEnabled is true, the super odds tooltip is used; otherwise
            // the zero rake tooltip is used.
            String tooltipText = androidx.compose.ui.res.StringResources_androidKt.stringResource(gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled ? R.string.tooltip___super_odds_generic
                    : R.string.tooltip___zero_rake_generic, restartGroup, 0);
            // Picks the v2 description under the same flag, so the text matches whichever icon or
            // label the branches below produce.
            String contentDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled
                    ? R.string.home_top_events_super_odds_v2_indicator_content_description
                    : R.string.home_top_events_super_odds_indicator_content_description, restartGroup, 0);
            // Remembered click handler that shows the tooltip
            ComposerKt.sourceInformationMarkerStart(restartGroup, -226835497, "");
            // Uses a non-short-circuit OR so both changed checks always run; the composer records
            // each checked value in its slot table.
            boolean tooltipChanged = restartGroup.changedInstance(context) | restartGroup.changed(tooltipText);
            Object showTooltip = restartGroup.rememberedValue();
            // Rebuilds the handler only on first composition or when the Context instance or
            // tooltip text differ, so stable inputs keep the same Function0 identity.
            if (tooltipChanged || showTooltip == empty) {
                showTooltip = new d0(context, tooltipText, 9);
                restartGroup.updateRememberedValue(showTooltip);
            }
            Function0 onClick = (Function0) showTooltip;
            ComposerKt.sourceInformationMarkerEnd(restartGroup);
            // Box layout node holding the indicator
            ComposerKt.sourceInformationMarkerStart(restartGroup, 1042775818, "");
            // Top-start alignment without propagating minimum constraints to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, restartGroup, restartGroup,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartGroup, rootModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartGroup, -553112988, "");
            // A missing applier is unrecoverable; invalidApplier throws, and the throw null only
            // satisfies flow analysis.
            if (restartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            // On first insertion a new UI node is created from the factory; on later passes the
            // existing node is reused in place.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            JavaComposeBridge.updaterSet(restartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(restartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(restartGroup, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // The modifier is applied last, after the measure policy, the locals, the key hash and
            // the deactivated-node check.
            JavaComposeBridge.updaterReconcile(restartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(restartGroup, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartGroup, 1833054614, "");
            ComposerKt.sourceInformationMarkerStart(restartGroup, 128402056, "");
            // Branch order matters: animateOpacity only has an effect when enabled is also true.
            // The disabled case falls through to the circular icon.
            if (enabled && animateOpacity) {
                // Each branch uses a distinct replace-group key, so switching between branches
                // replaces the content instead of reusing slots from another branch.
                restartGroup.startReplaceGroup(128431474);
                Modifier sizedModifier = JavaComposeBridge.size(rootModifier, KdsTheme.getTextSemantics(restartGroup).iconSizeMode);
                ComposerKt.sourceInformationMarkerStart(restartGroup, 1389619557, "");
                // The wrapper is keyed only on onClick, so it stays stable while the tooltip
                // handler above is stable.
                boolean clickChanged = restartGroup.changed(onClick);
                Object clickAction = restartGroup.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new e5(6, onClick);
                    restartGroup.updateRememberedValue(clickAction);
                }
                Function0 clickHandler = (Function0) clickAction;
                ComposerKt.sourceInformationMarkerEnd(restartGroup);
                Modifier iconModifier = NewOfferModifierKt.standaloneNewOfferIconColorOpacity(JavaComposeBridge.clickable(sizedModifier, false, null, null,
                        clickHandler, 15), true, KdsTheme.getTextSemantics(restartGroup).iconSizeMode, restartGroup);
                // An unspecified color is passed as the tint, unlike the disabled branch, which
                // passes the theme offer-icon color.
                q.b(androidx.compose.ui.res.h.b(R.drawable.ic_market_offer_super_odds, restartGroup, 6), contentDescription, iconModifier,
                        JavaComposeBridge.colorUnspecified(), restartGroup, 3072, 0);
                restartGroup.endReplaceGroup();
            } else if (enabled) {
                restartGroup.startReplaceGroup(128897156);
                ComposerKt.sourceInformationMarkerStart(restartGroup, 1389633157, "");
                boolean clickChanged = restartGroup.changed(onClick);
                Object clickAction = restartGroup.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new ActionWrapper(3, onClick);
                    restartGroup.updateRememberedValue(clickAction);
                }
                Function0 clickHandler = (Function0) clickAction;
                ComposerKt.sourceInformationMarkerEnd(restartGroup);
                Modifier labelModifier = JavaComposeBridge.clickable(rootModifier, false, null, null, clickHandler, 15);
                // Draws the SuperOdds market offer label at the shared label size instead of an
                // icon, with the clickable wrapper around the root modifier.
                MarketOfferLabelKt.MarketOfferLabel(MarketOfferType.SuperOdds.INSTANCE,
                        MarketOfferConstants.labelSize, labelModifier, null, 0.0F, restartGroup, 48, 24);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(129123456);
                // Clips to a circle before clickable is applied, so the tap area and ripple follow
                // the circular shape.
                Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(rootModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                ComposerKt.sourceInformationMarkerStart(restartGroup, 1389641861, "");
                boolean clickChanged = restartGroup.changed(onClick);
                Object clickAction = restartGroup.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new CallbackInvoker(7, onClick);
                    restartGroup.updateRememberedValue(clickAction);
                }
                Function0 clickHandler = (Function0) clickAction;
                ComposerKt.sourceInformationMarkerEnd(restartGroup);
                Modifier iconModifier = JavaComposeBridge.clickable(clippedModifier, false, null, null, clickHandler, 15);
                q.b(androidx.compose.ui.res.h.b(R.drawable.zero_ganiota_v5, restartGroup, 6), contentDescription, iconModifier,
                        KdsTheme.getColorScheme(restartGroup).getContentColors().offerIcon.color, restartGroup, 0, 0);
                restartGroup.endReplaceGroup();
            }
            MultiTypeCallback.endLayoutMarkers(restartGroup, restartGroup, restartGroup, restartGroup, restartGroup);
        } else {
            // Nothing changed and no force bit was set, so the previous content is kept and the
            // caller's modifier is passed through.
            restartGroup.skipToGroupEnd();
            rootModifier = modifier;
        }
        // Returns null when no state read in this scope can trigger recomposition, in which case
        // no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuperOddsIndicatorRestartLambda($composed, rootModifier, enabled, animateOpacity));
        }
    }
}
