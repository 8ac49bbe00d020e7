/*
 * Holds the arguments for one of three pool-related composable bodies and runs the chosen one when
 * invoked with a Composer and a boxed Integer. Mode 0 is a full content body. It may skip;
 * otherwise it builds a centered column by hand from layout-node calls that must run in a fixed
 * order, then fills it with a label and an amount. Modes 1 and 2 only forward their slots to an
 * offer-terms composable and a modal composable, passing just the force bit as changed flags. All
 * modes share the four Object slots and enabled, and each reads them with its own casts.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.MultiTypeCallback;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.y2;
import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.KdsTheme;
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import common.composables.terms.OfferTermsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import telnoFen.common.domain.model.ClaimDialogUiState;
import telnoFen.common.ui.composables.TelnoFenComposables;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;

public final class JackpotPoolCardLambda implements Function2 {
    /**
     * 0 for the pool body, 1 for offer terms, and anything else for the modal. Each constructor
     * fixes its own value.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds the seen-id set in mode 0 and the modifier in modes 1 and 2.
     */
    public final Object trailing;
    public final boolean enabled;

    /**
     * Builds mode 1: title and description fill the two text slots, the action goes to tertiary
     * and the modifier to trailing.
     */
    public JackpotPoolCardLambda(int i, Modifier modifier, String title, String description, Function1 action, boolean enabled) {
        this.mode = 1;
        this.primary = title;
        this.secondary = description;
        this.tertiary = action;
        this.trailing = modifier;
        this.enabled = enabled;
    }

    // The mode selects which composable this lambda forwards to.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0:
                {
                    BetanoJackpotPoolStyle style = (BetanoJackpotPoolStyle) primary;
                    BetanoJackpotPoolUiModel pool = (BetanoJackpotPoolUiModel) secondary;
                    SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) tertiary;
                    SeenIdSet seenIdSet = (SeenIdSet) trailing;
                    Composer composer = (Composer) arg0;
                    // The changed bits from the caller. A null Integer throws here on unboxing.
                    int changedBits = (Integer) arg1;
                    // shouldExecute is given whether the low two bits differ from 2, and also the
                    // low bit. If it returns false, the whole group is skipped. Example: bits 6
                    // give 6&3 = 2 and 6&1 = 0, so skipping is allowed; bits 7 give 3 and 1, so
                    // the body runs.
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        List<androidx.compose.ui.unit.TextUnit> currencyPresetSizes;
                        // The column's modifier adds style.contentPadding as padding around the
                        // whole column.
                        Modifier padding = PaddingKt.padding(y2.c, style.contentPadding);
                        // Children are centered along the column's main axis here, and
                        // horizontally through the measure policy below.
                        _c arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
                        ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                                androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
                        // Opens the Layout group and returns the composite key hash that is later
                        // stored on the node.
                        int compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer,
                                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, padding);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
                        // Without an applier there is nothing to attach a node to, so
                        // invalidApplier is called, and the following throw ends the branch either
                        // way.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // startReusableNode must come before the node step. On insertion a new
                        // node is built from the constructor factory; on recomposition the
                        // existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written to
                        // the node in this order, with the deactivation reconcile before the
                        // modifier.
                        JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaComposeBridge.updaterSet(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
                        ComposerKt.sourceInformationMarkerStart(composer, -1666007745, "");
                        // The label shows the pool's label in the theme's primary text color and
                        // carries a test tag.
                        String label = pool.getLabel();
                        TextStyle labelTextStyle = style.labelTextStyle;
                        long labelColor = KdsTheme.getColorScheme(composer).getText().getPrimary().value;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier labelModifier = TestTagKt.testTag(modifierCompanion, "betano_jackpots_pool_label");
                        androidx.compose.ui.text.style.TextAlign textAlign = JavaComposeBridge.textAlign(3);
                        JavaComposeBridge.text(label, labelModifier, labelColor, null, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, labelTextStyle, composer, 48, 24960, 109560);
                        BetanoJackpotPoolId jackpotPoolId = pool.poolId;
                        JackpotPoolAmount jackpotPoolAmount = pool.getAmount();
                        // The amount style is derived from style.amountTextStyle and the theme's
                        // primary text color.
                        TextStyle amountTextStyle = d1.b(style.amountTextStyle, KdsTheme.getColorScheme(composer).getText().getPrimary().value, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                        List<androidx.compose.ui.unit.TextUnit> amountPresetSizes = style.amountPresetSizes;
                        currencyPresetSizes = style.currencyPresetSizes;
                        // Full width, with style.labelToAmountSpacing as top padding so that the
                        // gap sits between the label and the amount, plus its own test tag.
                        Modifier amountModifier = TestTagKt.testTag(arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, style.labelToAmountSpacing, 0.0F, 0.0F), "betano_jackpots_pool_amount");
                        // The amount text gets the pool id, amount, config, seen ids, enabled and
                        // both preset size lists from the style.
                        JackpotAmountKt.PoolAmountText(jackpotPoolId, jackpotPoolAmount, slotAmountUiConfig, seenIdSet, enabled, amountTextStyle, amountPresetSizes, currencyPresetSizes, amountModifier, 0.0F, true, false, composer, 0, 6, 2560);
                        InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
                    } else {
                        // Skipping leaves the column and children emitted earlier as they were.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) primary;
                    String description = (String) secondary;
                    Function1 onConfirm = (Function1) tertiary;
                    Modifier modifier = (Modifier) trailing;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Only the force bit is passed as changed flags. The argument order is flags,
                    // composer, modifier, title, description, callback, enabled.
                    OfferTermsKt.OfferHtmlTerms(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, description, onConfirm, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClaimDialogUiState dialogState = (ClaimDialogUiState) primary;
                    Function0 onDismiss = (Function0) secondary;
                    Function0 onConfirm = (Function0) tertiary;
                    Modifier modifier = (Modifier) trailing;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // As in mode 1, only the force bit is passed. The dismiss and confirm
                    // callbacks keep the order of secondary and tertiary.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    TelnoFenComposables.TelnoFenModal(dialogState, enabled, onDismiss, onConfirm, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds mode 0. The last parameter is stored in enabled and reaches the amount text
     * unchanged.
     */
    public JackpotPoolCardLambda(BetanoJackpotPoolStyle style, BetanoJackpotPoolUiModel pool, SlotAmountUiConfig slotConfig, SeenIdSet seenIds, boolean isKidBlocked) {
        this.mode = 0;
        this.primary = style;
        this.secondary = pool;
        this.tertiary = slotConfig;
        this.trailing = seenIds;
        this.enabled = isKidBlocked;
    }

    /**
     * Builds mode 2, the modal branch, with dismiss in secondary, confirm in tertiary and the
     * modifier in trailing.
     */
    public JackpotPoolCardLambda(ClaimDialogUiState dialogState, boolean enabled, Function0 onDismiss, Function0 onConfirm, Modifier modifier, int changedFlags) {
        this.mode = 2;
        this.primary = dialogState;
        this.enabled = enabled;
        this.secondary = onDismiss;
        this.tertiary = onConfirm;
        this.trailing = modifier;
    }
}
