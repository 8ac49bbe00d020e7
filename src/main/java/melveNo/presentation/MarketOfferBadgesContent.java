/*
 * Emits one Row node, spaced by the theme's item spacing and centred vertically, then adds up to
 * three optional children in order: a super-odds icon, a zero-rake icon and an offer label. Each
 * icon is sized to the theme icon size, made clickable only when onSuperOddsClick is non-null,
 * passed through standaloneNewOfferIconInset, and given its drawable through h.b and x0.b. Click
 * wrappers are remembered and rebuilt only when their callback changes. Every optional child sits
 * in a replace group, and a hidden child still opens a group, so the number of groups stays the
 * same whichever flags are set.
 */
package melveNo.presentation;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.x0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.h;

import arena.presentation.components.comments.MultiActionInvoker;

import casino.composables.common.evdeNex.ActionRunner;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.ui.composables.common.NullableAction;
import com.selrinix.sportsbook.market.offers.MarketOfferLabelKt;
import com.selrinix.sportsbook.market.offers.MarketOfferLabelSize;
import com.selrinix.sportsbook.market.offers.MarketOfferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the market offer badges (super odds, zero rake and offer label) in a row.
 */
public final class MarketOfferBadgesContent implements Function2 {
    public final boolean showSuperOdds;
    /**
     * May be null. When it is, neither icon gets a click handler.
     */
    public final Function0<Unit> onSuperOddsClick;
    public final boolean showZeroRake;

    public final boolean showLabel;
    /**
     * May be null. When it is, the label is drawn without a click handler.
     */
    public final Function0 onLabelClick;

    public MarketOfferBadgesContent(boolean showSuperOdds, Function0<Unit> onSuperOddsClick, boolean showZeroRake, boolean showLabel, Function0 onLabelClick) {
        this.showSuperOdds = showSuperOdds;
        this.onSuperOddsClick = onSuperOddsClick;
        this.showZeroRake = showZeroRake;
        this.showLabel = showLabel;
        this.onLabelClick = onLabelClick;
    }

    @Override
    public final Object invoke(Object child, Object arg2) {
        Composer composer = (Composer) child;
        int changed = (Integer) arg2;
        // The row is recomposed unless the two low bits of changed are 2 and shouldExecute agrees;
        // otherwise the previous row is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = JavaComposeBridge.arrangementSpacedBy(KdsTheme.spacing(composer).getItemSpacing());
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // The spacing goes between children only, and each child is centred vertically in the
            // row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The empty modifier serves three purposes: it is the row node's modifier, the base
            // for each icon's size modifier, and the starting point for the label's click
            // modifier.
            Modifier modifier = Modifier.Companion;
            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Without an applier the node cannot be emitted, so invalidApplier is called and throw
            // null blocks any fall-through.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The row node is created when first inserted and reused in place on later
            // recompositions.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each updaterSet writes one node property, with the modifier last. This is the same
            // order used for the divider's node.
            JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, composed, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1001681942, "");
            // The unused-slot sentinel, compared against each remembered click wrapper below.
            Object empty = Composer.Companion.getEmpty();

            if (showSuperOdds) {
                composer.startReplaceGroup(1001685413);
                // This inner group surrounds only the optional remember, so its slot exists only
                // while onSuperOddsClick is non-null and does not shift the slots after it.
                composer.startReplaceGroup(447957847);
                Modifier iconModifier = JavaComposeBridge.size(modifier, KdsTheme.dimensions(composer).iconSize);
                if (onSuperOddsClick != null) {
                    ComposerKt.sourceInformationMarkerStart(composer, -1149862776, "");
                    // The NullableAction wrapper is recreated only when the callback differs from
                    // the previous composition, so the clickable modifier stays stable otherwise.
                    boolean clickChanged = composer.changed(onSuperOddsClick);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == empty) {
                        remembered = new NullableAction(5, onSuperOddsClick);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // The click modifier is built from the empty base and chained after the size
                    // modifier, so the size comes first in the chain.
                    iconModifier = iconModifier.then(JavaComposeBridge.clickable(modifier, false, null, null, onClick, 15));
                }
                composer.endReplaceGroup();
                // Applies the inset to the icon modifier; true and the theme icon size are passed
                // with it.
                Modifier insetModifier = NewOfferModifierKt.standaloneNewOfferIconInset(iconModifier, true, KdsTheme.dimensions(composer).iconSize, composer);
                x0.b(h.b(com.betano.sportsbook.R.drawable.ic_market_offer_super_odds, composer, 6), null, insetModifier,
                        null, null, null, composer, 48, 120);
            } else {
                // The same key 999556426 is used by every hidden branch. This gives each flag
                // exactly one group to close at the shared endReplaceGroup that follows.
                composer.startReplaceGroup(999556426);
            }
            composer.endReplaceGroup();

            if (showZeroRake) {
                composer.startReplaceGroup(1002269732);
                composer.startReplaceGroup(447976695);
                Modifier iconModifier = JavaComposeBridge.size(modifier, KdsTheme.dimensions(composer).iconSize);
                // The zero rake icon shares the super odds click handler.
                if (onSuperOddsClick != null) {
                    ComposerKt.sourceInformationMarkerStart(composer, 163058429, "");
                    boolean clickChanged = composer.changed(onSuperOddsClick);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == empty) {
                        // It has its own remembered slot and wraps the callback in
                        // MultiActionInvoker instead of NullableAction.
                        remembered = new MultiActionInvoker(8, onSuperOddsClick);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    iconModifier = iconModifier.then(JavaComposeBridge.clickable(modifier, false, null, null, onClick, 15));
                }
                composer.endReplaceGroup();
                Modifier insetModifier = NewOfferModifierKt.standaloneNewOfferIconInset(iconModifier, true, KdsTheme.dimensions(composer).iconSize, composer);
                x0.b(h.b(com.betano.sportsbook.R.drawable.ic_market_offer_zero_rake, composer, 6), null, insetModifier,
                        null, null, null, composer, 48, 120);
            } else {
                composer.startReplaceGroup(999556426);
            }
            composer.endReplaceGroup();

            // When the label is hidden, it opens the shared placeholder group, just as the hidden
            // icons do.
            if (showLabel) {
                composer.startReplaceGroup(1002849122);
                composer.startReplaceGroup(447993633);
                Function0 labelClick = this.onLabelClick;
                if (labelClick != null) {
                    ComposerKt.sourceInformationMarkerStart(composer, 735222223, "");
                    boolean clickChanged = composer.changed(labelClick);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == empty) {
                        remembered = new ActionRunner(3, labelClick);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    // Reassigning the local affects only the label: the row node and both icon
                    // modifiers were built before this point.
                    modifier = JavaComposeBridge.clickable(modifier, false, null, null, onClick, 15);
                }
                composer.endReplaceGroup();
                // The label size is the shared constant, so every badge row uses the same size.
                MarketOfferLabelSize size = MarketOfferConstants.labelSize;
                MarketOfferLabelKt.MarketOfferLabel(((MarketOfferType.RenbeTo) null).label,
                        size, modifier, null, 0.0F, composer, 48, 24);
            } else {
                composer.startReplaceGroup(999556426);
            }
            composer.endReplaceGroup();
            // One composer argument is passed for each source marker still open from the row
            // setup.
            MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
