/*
 * Draws the bonus line of a bet. BetItemBody picks one display in priority order: a settled offer
 * that has text, then an acca bonus ribbon when the bet model has a bonus percentage, then a
 * generic bonus row from the bet model; it draws nothing when none of these applies. The
 * settled-offer and generic cases both go through BonusContent, which puts an optional icon and
 * the bonus text in a row, with an optional amount at the far end. Both functions compute
 * per-argument dirty bits, skip when nothing changed, and register a lambda that is called again
 * on recomposition.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import arch.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.betano.sportsbook.R;
import com.raltefen.kds.KdsTheme;
import com.raltefen.kds.globals.KdsFontFamilies;
import com.selrinix.rewards.common.ui.header.HeaderDispatchLambda;
import com.selrinix.sportsbook.betting_common.model.MaxAccaBonusState;

import common.composables.bets.AccaBonusRibbonComposables;
import gr.valdelor.sportsbook.helpers.SettledBetsOfferUiModel;
import gr.valdelor.sportsbook.myBets.models.BetBonusUiModel;
import BranoLio.ui.LayoutEndHelper;
import BranoLio.ui.LayoutStartHelper;
import BranoLio.ui.LayoutUpdateHelper;
import BranoLio.ui.models.ThemeColorHelper;
import melveNo.presentation.NewOfferModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class MyBetsBody {
    /**
     * In the changed mask, the slots in order are offerIcon (bits 1-3), bonusText (4-6),
     * bonusAmount (7-9), modifier (10-12) and useNewOfferIcon (13-15), and bit 0 forces execution.
     * Bit 0x10 of defaults means useNewOfferIcon was not supplied, and it then becomes false. A
     * null offerIcon leaves out the icon, and a null bonusAmount leaves out the spacer and the
     * amount text.
     */
    public static final void BonusContent(int changed, int defaults, Composer composer, Modifier modifier, Integer offerIcon,
            String bonusText, String bonusAmount, boolean useNewOfferIcon) {
        Composer restarted = composer.startRestartGroup(1582666206);
        int dirty;
        // When the caller left a slot uncertain (all three bits zero), the composer is asked
        // whether that argument changed, and 4 (different) or 2 (same) is recorded. Slots the
        // caller already filled are copied as given.
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(offerIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(bonusText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(bonusAmount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(modifier) ? 2048 : 1024;
        }
        int defaultNewOfferIcon = defaults & 0x10;
        if (defaultNewOfferIcon != 0) {
            // A defaulted useNewOfferIcon fills its slot with 0x6000, the static state, so it
            // never counts as changed.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restarted.changed(useNewOfferIcon) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the low bit of each of the five slots. The result equals
        // 0x2492 only when every slot reads same or static and the force bit is clear, and only
        // then is the body skipped. For example, if only bonusText changed, its slot holds 32, bit
        // 4 is clear, the result is 0x2482 and the body runs.
        if (restarted.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (defaultNewOfferIcon != 0) {
                useNewOfferIcon = false;
            }
            // Full-width outer row that holds the icon/text row and the optional amount
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // SpaceBetween puts the inner row at the start of the full-width row and the amount
            // text, when present, at the end, with the spacer between them.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical outerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = RowKt.rowMeasurePolicy(outerArrangement, centerVertically, restarted, 54);
            // Each row is built by hand: open the layout group, read the current composition
            // locals, materialize the modifier, then create or reuse the node and set its measure
            // policy, locals, key hash and modifier.
            int outerKeyHash = LayoutStartHelper.startLayout(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap outerLocals = restarted.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(restarted, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            // Nodes cannot be built without an applier, so invalidApplier fails here and the throw
            // ends the branch.
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            // On first composition a node is created from the ComposeUiNode constructor. On
            // recomposition the node already at this position is reused, and only the setters
            // below update it.
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            JavaComposeBridge.updaterSet(restarted, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            JavaComposeBridge.updaterSet(restarted, outerLocals, setLocals);
            Integer outerKeyHashValue = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            JavaComposeBridge.updaterSet(restarted, outerKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            JavaComposeBridge.updaterReconcile(restarted, applyInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            JavaComposeBridge.updaterSet(restarted, outerModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, 241124860, "");
            // This one value is the gap between the icon and the text in the inner row and also
            // the width of the spacer before the amount.
            float spacing = 4;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical innerArrangement = JavaComposeBridge.arrangementSpacedBy(spacing);
            ComposerKt.sourceInformationMarkerStart(restarted, 844473419, "");
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(innerArrangement, centerVertically, restarted, 54);
            int innerKeyHash = LayoutStartHelper.startLayout(-1159599143, restarted, restarted,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            androidx.compose.runtime.CompositionLocalMap innerLocals = restarted.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier innerModifier = ComposedModifierKt.materializeModifier(restarted, emptyModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, -553112988, "");
            if (restarted.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(nodeFactory);
            } else {
                restarted.useNode();
            }
            JavaComposeBridge.updaterSet(restarted, innerPolicy, setMeasurePolicy);
            JavaComposeBridge.updaterSet(restarted, innerLocals, setLocals);
            LayoutUpdateHelper.setCompositeKeyHash(innerKeyHash, restarted, setKeyHash, restarted, applyInit);
            JavaComposeBridge.updaterSet(restarted, innerModifier, setModifier);
            ComposerKt.sourceInformationMarkerStart(restarted, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(restarted, -1503123525, "");
            // The null case and the icon case open replace groups with different keys. Switching
            // between them therefore replaces this part of the slot table instead of reading slots
            // left by the other branch.
            if (offerIcon == null) {
                restarted.startReplaceGroup(-1503128766);
                restarted.endReplaceGroup();
            } else {
                restarted.startReplaceGroup(-1503128765);
                int iconRes = offerIcon.intValue();
                // The icon is square, sized from the bets_icon_default_size dimension, tagged
                // bonus_icon, and given the new-offer inset keyed on useNewOfferIcon.
                float iconSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.bets_icon_default_size, restarted, 0);
                Modifier iconModifier = NewOfferModifierKt.standaloneNewOfferIconInset(TestTagKt.testTag(JavaComposeBridge.size(emptyModifier, iconSize), "bonus_icon"), useNewOfferIcon, iconSize, restarted);
                androidx.compose.ui.graphics.vector.ImageVector iconVector = androidx.compose.ui.res.h.b(iconRes, restarted, 6);
                long tint;
                // When useNewOfferIcon is true, the tint is the unspecified color from
                // JavaComposeBridge; otherwise it is the theme's primary icon color.
                if (useNewOfferIcon) {
                    restarted.startReplaceGroup(3999319);
                    restarted.endReplaceGroup();
                    tint = JavaComposeBridge.colorUnspecified();
                } else {
                    tint = ThemeColorHelper.startColorsGroup(restarted, 4000338, restarted).icon.primary;
                    restarted.endReplaceGroup();
                }
                JavaComposeBridge.icon(iconVector, null, iconModifier, tint, restarted, 48, 0);
                Unit unit = Unit.INSTANCE;
                restarted.endReplaceGroup();
            }
            TextStyle captionStyle = KdsTheme.typography(restarted).caption.small;
            androidx.compose.ui.text.font.t fontFamily = KdsFontFamilies.regular;
            TextStyle bonusTextStyle = TextStyle.b(captionStyle, 0L, 0L, null, JavaComposeBridge.fontStyle(1), null, fontFamily, 0L, null, null, null, 0, 0L, null, null, 0, 16777175);
            // dirty >> 3 & 0xe moves bonusText's slot from bits 4-6 down to bits 1-3, the text
            // argument's slot; for example, a changed bonusText (32) becomes 4. The 0x30 marks the
            // tagged modifier argument as static.
            JavaComposeBridge.text(bonusText, TestTagKt.testTag(emptyModifier, "bonus_text"), KdsTheme.colors(restarted).getText().translucent.primary, null, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, bonusTextStyle, restarted, dirty >> 3 & 0xe | 0x30, 24960, 110584);
            // Closes the inner row, so the spacer and amount that follow become siblings of that
            // row inside the outer row.
            LayoutEndHelper.endLayout(restarted, restarted, restarted, restarted, restarted);
            // The amount branch and the empty branch use different group keys, and the
            // endReplaceGroup after the if closes whichever one was opened.
            if (bonusAmount != null) {
                restarted.startReplaceGroup(242284786);
                SpacerKt.Spacer(JavaComposeBridge.width(emptyModifier, spacing), restarted, 0);
                TextStyle amountStyle = TextStyle.b(KdsTheme.typography(restarted).caption.small, KdsTheme.colors(restarted).getText().translucent.primary, 0L, null,
                        null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                // dirty >> 6 & 0xe moves bonusAmount's slot from bits 7-9 to bits 1-3, so a
                // changed amount (256) becomes 4.
                JavaComposeBridge.text(bonusAmount, TestTagKt.testTag(emptyModifier, "bonus_amount"), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, amountStyle, restarted, dirty >> 6 & 0xe | 0x30, 24960, 110588);
            } else {
                restarted.startReplaceGroup(238174248);
            }
            restarted.endReplaceGroup();
            LayoutEndHelper.endLayout(restarted, restarted, restarted, restarted, restarted);
        } else {
            // Nothing changed and the force bit is clear, so the output already stored for this
            // group is kept.
            restarted.skipToGroupEnd();
        }
        // The HeaderDispatchLambda given to the scope gets the original changed and defaults masks
        // and the current arguments, with useNewOfferIcon already resolved.
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderDispatchLambda(changed, defaults, modifier, offerIcon, bonusText, bonusAmount, useNewOfferIcon));
        }
    }

    /**
     * In the changed mask, the slots are modifier (bits 1-3), settledBetsOfferUiModel (4-6),
     * betBonusUiModel (7-9) and showAmount (10-12). Defaults bit 1 turns the modifier into
     * Modifier.Companion, and bit 8 turns showAmount into true. In every branch, showAmount
     * decides whether the amount or null is passed on.
     */
    public static final void BetItemBody(@Nullable Modifier modifier, @Nullable SettledBetsOfferUiModel settledBetsOfferUiModel,
            @Nullable BetBonusUiModel betBonusUiModel, boolean showAmount, @Nullable Composer composer, int changed,
            int defaults) {
        Composer restarted = composer.startRestartGroup(1237166996);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            // A defaulted modifier fills its slot with 6, the static state, so it reads as
            // unchanged.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.changed(settledBetsOfferUiModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.changed(betBonusUiModel) ? 256 : 128;
        }
        int defaultShowAmount = defaults & 8;
        if (defaultShowAmount != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.changed(showAmount) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // Mask 0x493 keeps bit 0 and the low bit of each of the four slots, and a match with 0x492
        // (1170) lets the call skip. If betBonusUiModel changed, its slot holds 256, bit 7 is
        // clear and the body runs.
        if (restarted.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultShowAmount != 0) {
                showAmount = true;
            }
            String noAmount = null;
            // First choice is a settled offer whose offerText StringsKt.U does not flag. It is
            // used even when betBonusUiModel is also set.
            if (settledBetsOfferUiModel != null && !StringsKt.U(settledBetsOfferUiModel.offerText)) {
                restarted.startReplaceGroup(1327887940);
                Integer offerIcon = settledBetsOfferUiModel.offerIconModel;
                String offerText = settledBetsOfferUiModel.offerText;
                String offerReturns = settledBetsOfferUiModel.offerReturns;
                resolvedModifier = modifier;
                // dirty << 9 & 0x1c00 moves the modifier slot from bits 1-3 to bits 10-12, which
                // is BonusContent's modifier slot; a changed modifier (4) becomes 2048. The other
                // slots stay uncertain, so BonusContent checks them itself. Defaults 16 marks
                // useNewOfferIcon as defaulted, so BonusContent replaces the false passed beside
                // it.
                BonusContent(dirty << 9 & 0x1c00, 16, restarted, resolvedModifier, offerIcon, offerText, showAmount ? offerReturns : null, false);
                restarted.endReplaceGroup();
            } else {
                resolvedModifier = modifier;
                // Second choice is a bet bonus with a bonus percentage, drawn as the acca bonus
                // ribbon with its max state. The same shift carries the modifier slot to the
                // ribbon's fourth argument, and defaults 16 marks its fifth argument, the null, as
                // defaulted.
                if (betBonusUiModel != null && betBonusUiModel.getBonusPercentage() != null) {
                    restarted.startReplaceGroup(1328189446);
                    String bonusPercentage = betBonusUiModel.getBonusPercentage();
                    MaxAccaBonusState maxState = betBonusUiModel.getMaxState();
                    String amount = betBonusUiModel.getAmount();
                    AccaBonusRibbonComposables.AccaBonusRibbon(bonusPercentage, maxState, showAmount ? amount : noAmount, resolvedModifier, null, restarted, dirty << 9 & 0x1c00, 16);
                    restarted.endReplaceGroup();
                } else {
                    // Third choice is any other non-null bet bonus. It goes to BonusContent with
                    // the bet's title and amount, its own useNewOfferIcon and no defaults. Its
                    // offer int is boxed into a non-null Integer, so the icon is always drawn
                    // here.
                    if (betBonusUiModel != null) {
                        restarted.startReplaceGroup(1328457968);
                        int offer = betBonusUiModel.offer;
                        String title = betBonusUiModel.getTitle();
                        String amount = betBonusUiModel.getAmount();
                        String shownAmount = showAmount ? amount : null;
                        boolean useNewOfferIcon = betBonusUiModel.getUseNewOfferIcon();
                        BonusContent(dirty << 9 & 0x1c00, 0, restarted, resolvedModifier, offer, title, shownAmount, useNewOfferIcon);
                    } else {
                        // Reached when there is no bet model and no settled offer with usable
                        // text. An empty group keeps the group structure in line with the other
                        // branches.
                        restarted.startReplaceGroup(1326180398);
                    }
                    restarted.endReplaceGroup();
                }
            }
        } else {
            // The raw modifier is kept. Because the defaults mask is passed along too, a defaulted
            // modifier is resolved again when the call is replayed.
            restarted.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and the original masks, and
            // MyBetsBodyLambda adds the force bit when it replays BetItemBody.
            scope.updateScope(new MyBetsBodyLambda(resolvedModifier, settledBetsOfferUiModel, betBonusUiModel, showAmount, changed, defaults));
        }
    }
}
