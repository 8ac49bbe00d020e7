/*
 * Draws one jackpot pool card body: a horizontal row, whose layout node is emitted by hand,
 * holding a text label for the pool followed by its amount. It reads the pool model and the
 * style's padding, text styles and preset size lists. The amount config, seen-id set and flag are
 * passed straight on to JackpotAmount. The steps run in a fixed order: the skip check, the measure
 * policy and key hash, node creation or reuse, the node setters, the two children, and finally the
 * closing of the markers.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.y2;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.models.LayoutHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

/**
 * Content lambda for a single card. All five fields are read only inside invoke and are never
 * reassigned.
 */
public final class LobbyCardLambda implements Function2 {
    /**
     * Supplies contentPadding, both text styles, and the amount and currency preset size lists.
     */
    public final BetanoJackpotPoolStyle style;
    public final BetanoJackpotPoolUiModel pool;
    public final SlotAmountUiConfig config;
    public final SeenIdSet seenIds;
    /**
     * Forwarded unchanged to JackpotAmount; this class does not read it otherwise.
     */
    public final boolean flag;

    public LobbyCardLambda(BetanoJackpotPoolStyle betanoJackpotPoolStyle, BetanoJackpotPoolUiModel betanoJackpotPoolUiModel, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean flag) {
        this.style = betanoJackpotPoolStyle;
        this.pool = betanoJackpotPoolUiModel;
        this.config = slotAmountUiConfig;
        this.seenIds = seenIdSet;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips when the low bits of changed equal 2, meaning the inputs are unchanged and the
        // composer allows skipping; in that case the else branch calls composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Row holding the pool label followed by the weighted pool amount
            h0 fillModifier = y2.c;
            BetanoJackpotPoolStyle poolStyle = this.style;
            // The row's only modifier is the style's contentPadding applied to the base modifier,
            // so changing the padding changes the spacing around both children.
            Modifier modifier = PaddingKt.padding(fillModifier, poolStyle.contentPadding);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Children are placed from the start edge and centred vertically, and 48 is the mask
            // handed to rowMeasurePolicy.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
            // The hash returned here is written into the node further down through
            // SetCompositeKeyHash.
            int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Resolves the padding modifier against this composer before it is set on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A node can only be emitted into a composer that has an applier. invalidApplier
            // reports a missing one, and the throw ends this path so nothing below runs.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from ComposeUiNode's constructor, and on
            // recomposition the existing node is reused, so the setters below run on both paths.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // into the node. The modifier is set after the deactivated-node reconcile step.
            JavaComposeBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, -1696213393, "");
            BetanoJackpotPoolUiModel poolModel = this.pool;
            String label = poolModel.getLabel();
            TextStyle labelTextStyle = poolStyle.labelTextStyle;
            // The label colour is the theme's accent text colour, read from KdsTheme through this
            // composer.
            long labelColor = KdsTheme.getColorScheme(composer).getText().accent.getColor();
            // The test tag lets UI tests find the label; labelTextStyle from the pool style is
            // passed in as the base style.
            JavaComposeBridge.text(label, TestTagKt.testTag(Modifier.Companion, "betano_jackpots_pool_label"), labelColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, labelTextStyle, composer, 48, 24960, 110584);
            BetanoJackpotPoolId poolId = poolModel.poolId;
            JackpotPoolAmount amount = poolModel.getAmount();
            // Applies the same accent colour to the amount style, so the label and the amount
            // share one colour.
            TextStyle amountTextStyle = d1.b(poolStyle.amountTextStyle, KdsTheme.getColorScheme(composer).getText().accent.getColor(), 0L, null, null, null, null, 0L, null, null,
                    null, 0, 0L, null, null, 0, 16777214);
            List<androidx.compose.ui.unit.TextUnit> amountPresetSizes = poolStyle.amountPresetSizes;
            List<androidx.compose.ui.unit.TextUnit> currencyPresetSizes = poolStyle.currencyPresetSizes;
            // Rejects a weight that is not positive; the constant 1.0 used next always passes.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Built with the same weight of 1.0 checked above and with the amount's test tag.
            Modifier amountModifier = LayoutHelpers.createLayoutModifier(1.0F, true, "betano_jackpots_pool_amount");
            // Only the first nine arguments come from this card, while size 0, the three booleans
            // and the trailing masks are fixed.
            JackpotAmountKt.JackpotAmount(poolId, amount, this.config, this.seenIds, this.flag, amountTextStyle, amountPresetSizes, currencyPresetSizes, amountModifier, 0.0F, false, true, composer, 0, 48, 1536);
            // Runs after both children have been emitted, as the counterpart to the node and
            // source markers started above.
            MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Leaves the previously composed row in place without emitting it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
