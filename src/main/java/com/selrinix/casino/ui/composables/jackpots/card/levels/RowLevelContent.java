/*
 * Composes a compact jackpot level as one row: the label on the left, a small horizontal gap, then
 * the pool amount. The label and amount share the width by weight, and children are centered
 * vertically inside the style's content padding. Captured values arrive through the constructor
 * and are read on each invoke, along with the composer and change mask. As in the column variant,
 * a null animation config sends the amount to LevelsAmount. Otherwise AnimatedCurrencyAmount
 * receives the amount, formatter, behaviours, timing and a remembered seen callback. The row
 * sizes, weights, offset and flag arguments differ from the column variant.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.y2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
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
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

public final class RowLevelContent implements Function2 {
    public final com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig $amountState;
    public final com.selrinix.casino.model.JackpotPoolAmount $displayedAmount;
    public final com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet $isSeen;
    public final long $labelColor;
    /**
     * Level key used for the seen check, the remembered callback and the first argument of
     * AnimatedCurrencyAmount. It is not the text shown as the label.
     */
    public final String $levelId;
    public final String $primaryLabel;
    public final boolean $showNotificationBadge;
    public final long $valueColor;
    /**
     * Supplies padding, the smallRow amount sizes, currency sizes and spacing, and the label size.
     * It is read again on every invoke.
     */
    public final LevelsStyle $this_with;

    public RowLevelContent(long labelColor, long valueColor,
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
        // The incoming change mask. Only its low bits are checked below.
        int intValue = (Integer) obj2;
        // The body runs unless the mask's low two bits are 2 and the runtime permits skipping. For
        // example, a mask of 6 gives 6 & 3 = 2, so skipping is possible, while 5 gives 1 and runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            h0 fillMaxWidth = y2.c;
            LevelsStyle style = this.$this_with;
            androidx.compose.foundation.layout.PaddingValues contentPadding = style.levelContentPadding;
            long currencyMinTextSize = style.currencyMinTextSize;
            long currencyMaxTextSize = style.currencyMaxTextSize;
            // The row reads the smallRow size trio instead of the primary trio, so it is styled
            // separately from the column variant.
            long amountMinTextSize = style.smallRowAmountMinTextSize;
            long amountMedTextSize = style.smallRowAmountMedTextSize;
            long amountMaxTextSize = style.smallRowAmountMaxTextSize;
            // Content padding wraps the base modifier from y2.c and becomes the row node's
            // modifier.
            Modifier paddedModifier = PaddingKt.padding(fillMaxWidth, contentPadding);
            ComposerKt.sourceInformationMarkerStart(composer, 844473419, "");
            // Children start at the leading edge and are centered vertically. Leftover width is
            // handled by the weights below.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                    composer, 48);
            // The key hash returned here is later stored on the row node.
            int compositeKeyHash = BranoLio.ui.MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer,
                    composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed elements of the padded modifier are resolved in this composition before the
            // node receives it.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // Emitting a node needs an applier. invalidApplier is expected to throw, so the row is
            // never built without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first pass creates the row node. Recompositions reuse the existing one, so its
            // properties are written again below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The row policy, locals, key hash and modifier are each passed to JavaComposeBridge
            // with the matching node setter. The reconcile step comes before the modifier.
            JavaComposeBridge.updaterSet(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "");
            ComposerKt.sourceInformationMarkerStart(composer, 2041164956, "");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row label has its own test tag, separate from the primary label tag.
            Modifier labelTagModifier = TestTagKt.testTag(modifierCompanion, "casinoJackpotLevelRowLabel");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // With fill set to true, the label takes 0.4 of the width left after unweighted
            // children. Paired with the amount's 0.6, 200 units of leftover width split into 80
            // for the label and 120 for the amount.
            Modifier labelModifier = rowScope.weight(labelTagModifier, 0.4F, true);
            androidx.compose.ui.text.font.FontWeight labelFontWeight = KdsFontWeights.semiBoldFontWeight;
            androidx.compose.ui.text.font.t labelFontFamily = KdsFontFamilies.mediumFont;
            long labelTextSize = style.labelTextSize;
            // Same label font, color and size as the column variant. The only difference in the
            // flag arguments is the first mask after the composer.
            JavaComposeBridge.text(this.$primaryLabel, labelModifier, this.$labelColor, null, labelTextSize, null, labelFontWeight,
                    labelFontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241448);
            // A 4-unit width modifier is passed to a3.a between the label and the amount. Its
            // width sets the horizontal gap.
            a3.a(composer, JavaComposeBridge.width(modifierCompanion, 4));
            com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig amountState = this.$amountState;
            // The config is read on every composition, so switching animation on or off takes
            // effect on the next pass.
            com.selrinix.casino.ui.composables.slots.SlotAmountAnimationConfig slotAmountAnimationConfig = amountState.getAnimation();
            com.selrinix.casino.model.JackpotPoolAmount displayedAmount = this.$displayedAmount;
            long valueColor = this.$valueColor;
            // Both branches have their own replace-group keys, so changing branches drops the old
            // content instead of reusing its slots.
            if (slotAmountAnimationConfig == null) {
                // No animation configured: show the amount as static text
                composer.startReplaceGroup(2041664024);
                androidx.compose.ui.text.font.t amountFontFamily = KdsFontFamilies.boldFont;
                androidx.compose.ui.text.font.FontWeight amountFontWeight = KdsFontWeights.boldFontWeight;
                // The static amount gets the 0.6 weight share and the same size order as the
                // animated branch: max, med, min for the amount and max, min for the currency. The
                // text style is built with different arguments than the column variant's.
                LevelsAmountKt.LevelsAmount(displayedAmount,
                        new d1(valueColor, 0L, amountFontWeight, null, amountFontFamily, 0L, 0L, 0, 0L, null, null,
                                16777178),
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{
                                new androidx.compose.ui.unit.p(amountMaxTextSize),
                                new androidx.compose.ui.unit.p(amountMedTextSize),
                                new androidx.compose.ui.unit.p(amountMinTextSize)}),
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{
                                new androidx.compose.ui.unit.p(currencyMaxTextSize),
                                new androidx.compose.ui.unit.p(currencyMinTextSize)}),
                        style.currencySpacing,
                        rowScope.weight(TestTagKt.testTag(modifierCompanion, "casinoJackpotLevelRowAmount"), 0.6F, true), false, true,
                        composer, 12582912, 64);
                composer.endReplaceGroup();
            } else {
                // The lengths two and three match the currency and amount size lists built from
                // these arrays.
                androidx.compose.ui.unit.TextUnit[] currencySizes = new androidx.compose.ui.unit.p[2];
                androidx.compose.ui.unit.TextUnit[] amountSizes = new androidx.compose.ui.unit.p[3];
                composer.startReplaceGroup(2042713126);
                com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet seenTracker = this.$isSeen;
                String levelId = this.$levelId;
                // The seen state is read once per composition and passed on as a boolean.
                boolean isUnseen = seenTracker.isUnseen(levelId);
                // The amount value depends on animateDecimals. That same flag is passed again
                // below, so both sides agree on decimal handling.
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
                // The style arguments match the static branch of this row, so the amount looks the
                // same with or without animation.
                TextStyle textStyle = new d1(valueColor, 0L, amountFontWeight, null, amountFontFamily, 0L, 0L, 0, 0L, null,
                        null, 16777178);
                amountSizes[0] = new androidx.compose.ui.unit.p(amountMaxTextSize);
                amountSizes[1] = new androidx.compose.ui.unit.p(amountMedTextSize);
                amountSizes[2] = new androidx.compose.ui.unit.p(amountMinTextSize);
                List amountTextSizes = kotlin.collections.CollectionsKt.listOf(amountSizes);
                currencySizes[0] = new androidx.compose.ui.unit.p(currencyMaxTextSize);
                currencySizes[1] = new androidx.compose.ui.unit.p(currencyMinTextSize);
                List currencyTextSizes = kotlin.collections.CollectionsKt.listOf(currencySizes);
                float currencySpacing = style.currencySpacing;
                // The animated amount gets the same 0.6 weight, fill and row tag as the static
                // one. The width split therefore stays the same in both modes.
                Modifier amountModifier = rowScope.weight(TestTagKt.testTag(modifierCompanion, "casinoJackpotLevelRowAmount"), 0.6F, true);
                DigitTiming digitTiming = slotAmountAnimationConfig.getDigitTiming();
                SnapVisual snapVisual = slotAmountAnimationConfig.getSnapVisual();
                long snapDirectFlipMs = slotAmountAnimationConfig.getSnapDirectFlipMs();
                boolean animateDecimals = amountState.getAnimateDecimals();
                long minorUnitFactor = amountState.getMinorUnitFactor();
                ComposerKt.sourceInformationMarkerStart(composer, 343055357, "");
                // Using | instead of || means both changed calls always run. Each one reads and
                // writes a slot, so skipping one would shift every later slot read.
                boolean changed = composer.changed(seenTracker) | composer.changed(levelId);
                Object remembered = composer.rememberedValue();
                // The callback object is rebuilt only on first composition or when the tracker or
                // level id changes. Otherwise the cached instance is passed down again.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new androidx.compose.foundation.text.contextmenu.internal.b_2(seenTracker, levelId, 9);
                    composer.updateRememberedValue(remembered);
                }
                Function0 seenCallback = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                InitialAmountValueProvider initialAmountValueProvider = slotAmountAnimationConfig.getInitialAmountValueProvider();
                // The offset is 0 here, where the column variant uses -2. The two boolean
                // arguments after the modifier are false and true, where the column passes true
                // and false.
                AnimatedCurrencyAmountKt.AnimatedCurrencyAmount(levelId, amount, formatNumeric, introBehavior,
                        increaseBehavior, decreaseBehavior, currency, isPrefix, hasSpace, textStyle, amountTextSizes,
                        currencyTextSizes, currencySpacing, 0.0F, amountModifier, false, true, digitTiming,
                        snapVisual, snapDirectFlipMs, true, animateDecimals, minorUnitFactor, isUnseen,
                        this.$showNotificationBadge, seenCallback, initialAmountValueProvider, composer, 384,
                        14155776, 48, 16384);
                composer.endReplaceGroup();
            }
            // Runs after both branches, closing out the row whichever path drew the amount.
            BranoLio.ui.InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // The row from the previous composition is kept as it is when skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
