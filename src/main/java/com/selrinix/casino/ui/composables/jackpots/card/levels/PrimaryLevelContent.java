/*
 * Composes the primary jackpot level as one centered column: the label, a fixed vertical gap, then
 * the pool amount, all inside the style's content padding. The constructor only stores the
 * captured values, and each invoke reads them again together with the composer and change mask it
 * receives. On every composition, amountState.getAnimation() picks how the amount is drawn. A null
 * config sends the amount to LevelsAmount. Otherwise the amount value, formatter, animation
 * behaviours, digit timing and a remembered seen callback go to AnimatedCurrencyAmount.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.y2;
import androidx.compose.foundation.lazy.layout.s1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.semantics.KdsFontWeights;
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

public final class PrimaryLevelContent implements Function2 {
    public final com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig $amountState;
    public final com.selrinix.casino.model.JackpotPoolAmount $displayedAmount;
    public final com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet $isSeen;
    public final long $labelColor;
    /**
     * Key for this level. It is checked against the seen tracker, captured by the remembered
     * callback and passed first to AnimatedCurrencyAmount. It is separate from the label text.
     */
    public final String $levelId;
    public final String $primaryLabel;
    public final boolean $showNotificationBadge;
    public final long $valueColor;
    /**
     * Style source for padding, label and amount sizes and currency spacing. It is read afresh on
     * every invoke, so a new style instance takes effect on the next recomposition.
     */
    public final LevelsStyle $this_with;

    public PrimaryLevelContent(long labelColor, long valueColor,
            com.selrinix.casino.model.JackpotPoolAmount displayedAmount, LevelsStyle style,
            com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig amountState,
            com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet seenTracker, String primaryLabel,
            String levelId, boolean showNotificationBadge) {
        this.$this_with = style;
        this.$primaryLabel = primaryLabel;
        this.$labelColor = labelColor;
        this.$amountState = amountState;
        this.$displayedAmount = displayedAmount;
        this.$valueColor = valueColor;
        this.$isSeen = seenTracker;
        this.$levelId = levelId;
        this.$showNotificationBadge = showNotificationBadge;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the runtime's change mask for this lambda.
        int intValue = (Integer) obj2;
        // The content is skipped only when the low two bits of the mask equal 2 and the runtime
        // allows skipping. For example, a mask of 2 gives (2 & 3) != 2 as false, so skipping is
        // possible, while a mask of 3 forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            h0 fillMaxWidth = y2.c;
            LevelsStyle style = this.$this_with;
            androidx.compose.foundation.layout.PaddingValues contentPadding = style.levelContentPadding;
            long currencyMinTextSize = style.currencyMinTextSize;
            long currencyMaxTextSize = style.currencyMaxTextSize;
            // This column variant reads the primaryAmount size trio. The row variant reads the
            // smallRow trio instead.
            long amountMinTextSize = style.primaryAmountMinTextSize;
            long amountMedTextSize = style.primaryAmountMedTextSize;
            long amountMaxTextSize = style.primaryAmountMaxTextSize;
            // Style padding is applied to the base modifier taken from y2.c before it becomes the
            // layout node's modifier.
            Modifier paddedModifier = PaddingKt.padding(fillMaxWidth, contentPadding);
            _c verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            // Children are centered vertically through the center arrangement and horizontally
            // through the center alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    verticalArrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The returned key hash is written onto the node further down, together with the other
            // node properties.
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer,
                    composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifier elements inside paddedModifier are resolved against this composer,
            // so any state they hold lives in this composition.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A layout node can only be emitted when the composer has an applier. invalidApplier
            // is expected to throw, so nothing below runs without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates a fresh node through the constructor factory. Later
            // recompositions reuse the node already in that slot.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are each handed to
            // JavaComposeBridge with the matching ComposeUiNode setter. The modifier comes last,
            // after the reconcile step.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 289001110, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The test tag lets UI tests find the label. The amount carries its own tag below.
            Modifier labelModifier = TestTagKt.testTag(modifierCompanion, "casinoJackpotLevelPrimaryLabel");
            androidx.compose.ui.text.font.FontWeight labelFontWeight = KdsFontWeights.semiBoldFontWeight;
            androidx.compose.ui.text.font.t labelFontFamily = KdsFontFamilies.mediumFont;
            long labelTextSize = style.labelTextSize;
            // The label uses the captured label color, the style's label size and the semi-bold
            // medium font. The column child comes first, so it sits above the amount.
            JavaComposeBridge.text(this.$primaryLabel, labelModifier, this.$labelColor, null, labelTextSize, null, labelFontWeight,
                    labelFontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 24960, 241448);
            // A 6-unit height modifier is passed to a3.a between the label and the amount. Its
            // height sets the vertical gap in the column.
            a3.a(composer, JavaComposeBridge.height(modifierCompanion, 6));
            com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig amountState = this.$amountState;
            // The animation config is read on every composition, so a config that turns null or
            // non-null between compositions switches branches on the next pass.
            com.selrinix.casino.ui.composables.slots.SlotAmountAnimationConfig slotAmountAnimationConfig = amountState.getAnimation();
            com.selrinix.casino.model.JackpotPoolAmount displayedAmount = this.$displayedAmount;
            long valueColor = this.$valueColor;
            // Each branch runs inside its own replace group with a distinct key. When the branch
            // changes, the old branch's slots are dropped instead of being matched against the
            // other branch.
            if (slotAmountAnimationConfig == null) {
                // No animation configured: show the amount as static text
                composer.startReplaceGroup(289449834);
                androidx.compose.ui.text.font.t amountFontFamily = KdsFontFamilies.boldFont;
                androidx.compose.ui.text.font.FontWeight amountFontWeight = KdsFontWeights.boldFontWeight;
                // Amount sizes are listed max, med, min and currency sizes max, min. For example,
                // style values of 32, 28 and 24 arrive as [32, 28, 24].
                LevelsAmountKt.LevelsAmount(displayedAmount,
                        new d1(valueColor, 0L, amountFontWeight, null, amountFontFamily, 0L, 0L, 3, 0L, null, null,
                                16744410),
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{
                                new androidx.compose.ui.unit.p(amountMaxTextSize),
                                new androidx.compose.ui.unit.p(amountMedTextSize),
                                new androidx.compose.ui.unit.p(amountMinTextSize)}),
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{
                                new androidx.compose.ui.unit.p(currencyMaxTextSize),
                                new androidx.compose.ui.unit.p(currencyMinTextSize)}),
                        style.currencySpacing,
                        SizeKt.fillMaxWidth(TestTagKt.testTag(modifierCompanion, "casinoJackpotLevelPrimaryAmount"), 1.0F), true, false, composer,
                        1769472, 128);
                composer.endReplaceGroup();
            } else {
                // The array lengths match the lists built from them: two currency sizes and three
                // amount sizes.
                androidx.compose.ui.unit.TextUnit[] currencySizes = new androidx.compose.ui.unit.p[2];
                androidx.compose.ui.unit.TextUnit[] amountSizes = new androidx.compose.ui.unit.p[3];
                composer.startReplaceGroup(290556968);
                com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet seenTracker = this.$isSeen;
                String levelId = this.$levelId;
                // Whether the level is unseen is read from the tracker at composition time and
                // passed along as a plain boolean.
                boolean isUnseen = seenTracker.isUnseen(levelId);
                // The same animateDecimals flag picks the amount value here and is passed again
                // below. This keeps the value and the animation's decimal handling in step.
                long amount = displayedAmount.amountFor(amountState.getAnimateDecimals());
                Function1<Double, String> formatNumeric = amountState.getFormatNumeric();
                com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior introBehavior = slotAmountAnimationConfig.getIntroBehavior();
                com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior increaseBehavior = slotAmountAnimationConfig.getIncreaseBehavior();
                com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior decreaseBehavior = slotAmountAnimationConfig.getDecreaseBehavior();
                String currency = displayedAmount.getCurrency();
                boolean isPrefix = displayedAmount.isPrefix();
                boolean hasSpace = displayedAmount.getHasSpace();
                androidx.compose.ui.text.font.t amountFontFamily = KdsFontFamilies.boldFont;
                androidx.compose.ui.text.font.FontWeight amountFontWeight = KdsFontWeights.boldFontWeight;
                // The text style is built with the same arguments as in the static branch, so the
                // amount's look does not change when animation is switched on or off.
                TextStyle textStyle = new d1(valueColor, 0L, amountFontWeight, null, amountFontFamily, 0L, 0L, 3, 0L, null,
                        null, 16744410);
                amountSizes[0] = new androidx.compose.ui.unit.p(amountMaxTextSize);
                amountSizes[1] = new androidx.compose.ui.unit.p(amountMedTextSize);
                amountSizes[2] = new androidx.compose.ui.unit.p(amountMinTextSize);
                List amountTextSizes = kotlin.collections.CollectionsKt.listOf(amountSizes);
                currencySizes[0] = new androidx.compose.ui.unit.p(currencyMaxTextSize);
                currencySizes[1] = new androidx.compose.ui.unit.p(currencyMinTextSize);
                List currencyTextSizes = kotlin.collections.CollectionsKt.listOf(currencySizes);
                float currencySpacing = style.currencySpacing;
                // The primary layout shifts the animated amount by -2, while the row layout passes
                // 0.
                float amountOffset = -2;
                // The amount keeps the same test tag and full-width fill as in the static branch,
                // so tests find it in both modes.
                Modifier amountModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(modifierCompanion, "casinoJackpotLevelPrimaryAmount"), 1.0F);
                DigitTiming digitTiming = slotAmountAnimationConfig.getDigitTiming();
                SnapVisual snapVisual = slotAmountAnimationConfig.getSnapVisual();
                long snapDirectFlipMs = slotAmountAnimationConfig.getSnapDirectFlipMs();
                boolean animateDecimals = amountState.getAnimateDecimals();
                long minorUnitFactor = amountState.getMinorUnitFactor();
                ComposerKt.sourceInformationMarkerStart(composer, 702178481, "");
                // The non-short-circuit | makes both changed checks run every time. Each check
                // records its value in the composer's slots, and skipping the second would leave
                // the next read on the wrong slot.
                boolean changed = composer.changed(seenTracker) | composer.changed(levelId);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only on first composition or when the tracker or level
                // id changes. Otherwise the same instance is handed down on every recomposition.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new s1(seenTracker, levelId, 6);
                    composer.updateRememberedValue(remembered);
                }
                Function0 seenCallback = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                InitialAmountValueProvider initialAmountValueProvider = slotAmountAnimationConfig.getInitialAmountValueProvider();
                // Along with the measured values, this passes the remembered callback, the unseen
                // flag, the notification badge flag and the initial value provider from the
                // config.
                AnimatedCurrencyAmountKt.AnimatedCurrencyAmount(levelId, amount, formatNumeric, introBehavior,
                        increaseBehavior, decreaseBehavior, currency, isPrefix, hasSpace, textStyle, amountTextSizes,
                        currencyTextSizes, currencySpacing, amountOffset, amountModifier, true, false, digitTiming,
                        snapVisual, snapDirectFlipMs, true, animateDecimals, minorUnitFactor, isUnseen,
                        this.$showNotificationBadge, seenCallback, initialAmountValueProvider, composer, 384, 1794048,
                        48, 131072);
                composer.endReplaceGroup();
            }
            // Placed after both branches, so it runs whichever amount path was taken.
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // When skipped, the output from the previous composition stays in place unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
