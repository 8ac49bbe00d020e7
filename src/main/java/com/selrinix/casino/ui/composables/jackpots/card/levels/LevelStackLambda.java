/*
 * Composable body for one stacked jackpot level: a column with the level label on top and the pool
 * amount below it. The LevelsStyle supplies padding, label size, three amount sizes, two currency
 * sizes and currency spacing. The amountConfig's animation setting picks the path for the amount.
 * With no animation, the amount is drawn once by LevelsAmount. With an animation, AnimatedAmount
 * plays the intro, increase and decrease behaviours and uses the shared SeenIdSet to report
 * whether this id has been seen. The layout node is created or reused by hand through the
 * Composer, so the start and end markers must stay balanced on both paths.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

import androidx.compose.foundation.layout.a3;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.h0;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.y2;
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
import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.slots.SlotAmountAnimationConfig;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.animationbehaviors.AnimationBehavior;
import com.selrinix.casino.ui.composables.slots.helpers.DigitTiming;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.casino.ui.composables.slots.helpers.SnapVisual;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.LayoutStartHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import arch.compose.JavaComposeBridge;

public final class LevelStackLambda implements Function2 {
    public final LevelsStyle style;
    public final String label;
    /**
     * Colour of the label text, in the long form that JavaComposeBridge.text takes.
     */
    public final long labelColor;
    public final SlotAmountUiConfig amountConfig;
    public final long amountColor;
    public final JackpotPoolAmount poolAmount;
    /**
     * Shared across levels: it is read to get isUnseen and handed to the remembered onSeen
     * callback.
     */
    public final SeenIdSet seenIds;
    public final String id;
    /**
     * Only the animated path uses this; LevelsAmount never receives it.
     */
    public final boolean isActive;

    /**
     * The constructor's parameter order differs from the field order, so callers must match this
     * signature and not the field list.
     */
    public LevelStackLambda(long labelColor, long amountColor, JackpotPoolAmount poolAmount, LevelsStyle style,
            SlotAmountUiConfig amountConfig, SeenIdSet seenIds, String label, String id, boolean isActive) {
        this.style = style;
        this.label = label;
        this.labelColor = labelColor;
        this.amountConfig = amountConfig;
        this.amountColor = amountColor;
        this.poolAmount = poolAmount;
        this.seenIds = seenIds;
        this.id = id;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits equal 2 (no change reported) and the composer
        // allows skipping; otherwise the whole group is skipped below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            h0 fillWidth = y2.c;
            LevelsStyle levelsStyle = style;
            // The column is padded with the style's content padding and uses vertically centred,
            // start-aligned children.
            androidx.compose.foundation.layout.PaddingValues contentPadding = levelsStyle.getContentPadding();
            // All sizes are read from the style before any group opens, so both amount branches
            // use the same values.
            long currencyMinSize = levelsStyle.currencyMinTextSize;
            long currencyMaxSize = levelsStyle.currencyMaxTextSize;
            long amountMinSize = levelsStyle.smallStackAmountMinTextSize;
            long amountMedSize = levelsStyle.smallStackAmountMedTextSize;
            long amountMaxSize = levelsStyle.smallStackAmountMaxTextSize;
            Modifier columnModifier = PaddingKt.padding(fillWidth, contentPadding);
            var arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            // Column holding the label above the amount
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "");
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
                    androidx.compose.ui.Alignment.Companion.getStart(), composer, 54);
            // Opens the Layout group; the hash it returns is written into the node at the
            // updaterSet step for the composite key hash.
            int compositeKeyHash = LayoutStartHelper.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988, "");
            // A null applier cannot host a UI node, so this path throws and never reaches the node
            // creation below.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new node is made from the constructor; on later passes the
            // existing node is reused and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // into the node; the setters run only when their values differ from what the node
            // already holds.
            JavaComposeBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaComposeBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            JavaComposeBridge.updaterSet(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            JavaComposeBridge.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            JavaComposeBridge.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "");
            ComposerKt.sourceInformationMarkerStart(composer, 1108356940, "");
            Modifier.Companion companion = Modifier.Companion;
            Modifier labelModifier = TestTagKt.testTag(companion, "casinoJackpotLevelStackLabel");
            androidx.compose.ui.text.font.t labelFont = KdsFontFamilies.mediumFont;
            long labelTextSize = levelsStyle.labelTextSize;
            // Label drawn in the medium font at the style's labelTextSize, tagged for tests as the
            // stack label.
            JavaComposeBridge.text(label, labelModifier, labelColor, null, labelTextSize, null, null, labelFont, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 48, 24960, 241512);
            // Fixed gap of height 2 between the label and the amount.
            a3.a(composer, JavaComposeBridge.height(companion, 2));

            SlotAmountUiConfig slotAmountUiConfig = this.amountConfig;
            SlotAmountAnimationConfig slotAmountAnimationConfig = slotAmountUiConfig.getAnimation();
            long amountTextColor = amountColor;
            JackpotPoolAmount jackpotPoolAmount = this.poolAmount;

            // No animation config: the amount is drawn statically. Each branch uses its own
            // replace-group key, so switching branches replaces the amount content instead of
            // reusing it.
            if (slotAmountAnimationConfig == null) {
                composer.startReplaceGroup(1108780926);
                Modifier amountModifier = TestTagKt.testTag(companion, "casinoJackpotLevelStackAmount");
                androidx.compose.ui.text.font.t amountFont = KdsFontFamilies.boldFont;
                androidx.compose.ui.text.font.FontWeight amountWeight = KdsFontWeights.boldFontWeight;
                // Size lists are ordered largest first. The amount gets three sizes (max, medium,
                // min) and the currency gets two (max, min), the same lists the animated path
                // builds.
                LevelsAmountKt.LevelsAmount(jackpotPoolAmount,
                        new d1(amountTextColor, 0L, amountWeight, null, amountFont, 0L, 0L, 0, 0L, null, null, 16777178),
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{new androidx.compose.ui.unit.p(amountMaxSize),
                        new androidx.compose.ui.unit.p(amountMedSize), new androidx.compose.ui.unit.p(amountMinSize)}),
                        kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{new androidx.compose.ui.unit.p(currencyMaxSize),
                        new androidx.compose.ui.unit.p(currencyMinSize)}), levelsStyle.currencySpacing, amountModifier,
                        false, false, composer, 196608, 192);
                composer.endReplaceGroup();
            } else {
                androidx.compose.ui.unit.TextUnit[] amountSizes = new androidx.compose.ui.unit.p[3];
                composer.startReplaceGroup(1109728286);
                SeenIdSet seenIdSet = this.seenIds;
                String amountId = id;
                // Computed on every pass from the shared set; AnimatedAmount gets it with isActive
                // to decide how the intro plays.
                boolean isUnseen = seenIdSet.isUnseen(amountId);
                // The amount is requested in the form chosen by animateDecimals, the same flag
                // passed to AnimatedAmount further down.
                long amount = jackpotPoolAmount.amountFor(slotAmountUiConfig.getAnimateDecimals());
                Function1<Double, String> formatNumeric = slotAmountUiConfig.getFormatNumeric();
                AnimationBehavior introBehavior = slotAmountAnimationConfig.getIntroBehavior();
                AnimationBehavior increaseBehavior = slotAmountAnimationConfig.getIncreaseBehavior();
                AnimationBehavior decreaseBehavior = slotAmountAnimationConfig.getDecreaseBehavior();
                String currency = jackpotPoolAmount.getCurrency();
                boolean isPrefix = jackpotPoolAmount.isPrefix();
                boolean hasSpace = jackpotPoolAmount.getHasSpace();
                androidx.compose.ui.text.font.t amountFont = KdsFontFamilies.boldFont;
                androidx.compose.ui.text.font.FontWeight amountWeight = KdsFontWeights.boldFontWeight;
                TextStyle amountStyle = new d1(amountTextColor, 0L, amountWeight, null, amountFont, 0L, 0L, 0, 0L, null, null,
                        16777178);
                amountSizes[0] = new androidx.compose.ui.unit.p(amountMaxSize);
                amountSizes[1] = new androidx.compose.ui.unit.p(amountMedSize);
                amountSizes[2] = new androidx.compose.ui.unit.p(amountMinSize);
                List amountSizeList = kotlin.collections.CollectionsKt.listOf(amountSizes);
                List currencySizeList = kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.unit.p[]{
                        new androidx.compose.ui.unit.p(currencyMaxSize), new androidx.compose.ui.unit.p(currencyMinSize)});
                float currencySpacing = levelsStyle.currencySpacing;
                // Unscaled: the style's sizes are used as they are.
                float textScale = 1;
                // Unlike the static path, the animated amount fills the column width.
                Modifier amountModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "casinoJackpotLevelStackAmount"), 1.0F);
                DigitTiming digitTiming = slotAmountAnimationConfig.getDigitTiming();
                SnapVisual snapVisual = slotAmountAnimationConfig.getSnapVisual();
                long snapDirectFlipMs = slotAmountAnimationConfig.getSnapDirectFlipMs();
                boolean animateDecimals = slotAmountUiConfig.getAnimateDecimals();
                long minorUnitFactor = slotAmountUiConfig.getMinorUnitFactor();
                ComposerKt.sourceInformationMarkerStart(composer, 1559884751, "");
                // The onSeen callback is rebuilt only when the set or the id changes; otherwise
                // the remembered instance is returned, so AnimatedAmount sees a stable callback.
                boolean changed = composer.changed(seenIdSet) | composer.changed(amountId);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // Built from the same set and id that decide isUnseen; it is used only as the
                    // Function0 passed as onSeen.
                    remembered = new androidx.compose.foundation.h(seenIdSet, amountId, 9);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onSeen = (Function0) remembered;
                ComposerKt.sourceInformationMarkerEnd(composer);
                InitialAmountValueProvider initialAmountValueProvider = slotAmountAnimationConfig.getInitialAmountValueProvider();
                // The boolean passed after snapDirectFlipMs is always true on this path; the two
                // earlier false values match the static LevelsAmount call.
                AnimationBehaviorFactory.AnimatedAmount(amountId, amount, formatNumeric, introBehavior, increaseBehavior,
                        decreaseBehavior, currency, isPrefix, hasSpace, amountStyle, amountSizeList, currencySizeList,
                        currencySpacing, textScale, amountModifier, false, false, digitTiming, snapVisual, snapDirectFlipMs,
                        true, animateDecimals, minorUnitFactor, isUnseen, isActive, onSeen, initialAmountValueProvider,
                        composer, 384, 221184, 48, 196608);
                composer.endReplaceGroup();
            }
            // Closes the source markers and the layout node opened above; it runs after either
            // amount branch so the groups stay balanced.
            InsetsPaddingListener.endSourceMarkers(composer, composer, composer, composer, composer);
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
