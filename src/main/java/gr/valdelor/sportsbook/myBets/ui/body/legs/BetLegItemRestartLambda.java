/*
 * Stores every argument of one BetLegItem call, including the changed and defaults masks, and when
 * invoked with a Composer calls BetLegItemKt.BetLegItem again with them, so the leg item can be
 * re-run on its own. It holds values that BetLegItemContent does not, such as isExpandable,
 * showDetails, isCashoutEnabled and modifier, since BetLegItem receives them.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.enums.BetPartSettlementResult;
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.StreamPitchUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only the Composer argument is used; the second argument of invoke is ignored.
 */
public final class BetLegItemRestartLambda implements Function2 {
    public final String label;
    public final int legIndex;
    public final String marketName;
    public final BetPartSettlementResult settlementResult;
    public final String selectionName;
    public final BetEnhancedOddsUIModel legInfo;
    public final boolean showOdds;
    public final boolean isDimmed;
    public final Function0 onClick;
    public final String subtitle;
    public final BetSelectionCollection eventData;
    public final String statusText;
    public final String value;
    public final boolean isVirtual;
    public final boolean hasToggle;
    public final boolean isLiveEvent;
    public final SettlementReasoningCollection detailsState;
    public final boolean isExpandable;
    public final boolean showDetails;
    public final boolean isCashoutEnabled;
    public final StreamPitchUiData statusInfo;
    public final Function0 onDetailsClick;
    public final Function0 onSecondaryClick;
    public final Function0 onRemoveClick;
    public final Function1 onCashoutClick;
    public final Modifier modifier;
    /**
     * The changed mask of the call being replayed; invoke sets bit 0 before passing it on.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without setting bit 0, because it marks parameters that
     * used default values.
     */
    public final int defaults;

    public BetLegItemRestartLambda(String label, int legIndex, String marketName, BetPartSettlementResult settlementResult,
            String selectionName, BetEnhancedOddsUIModel legInfo, boolean showOdds, boolean isDimmed, Function0 onClick,
            String subtitle, BetSelectionCollection eventData, String statusText, String value, boolean isVirtual,
            boolean hasToggle, boolean isLiveEvent, SettlementReasoningCollection detailsState, boolean isExpandable,
            boolean showDetails, boolean isCashoutEnabled, StreamPitchUiData statusInfo, Function0 onDetailsClick,
            Function0 onSecondaryClick, Function0 onRemoveClick, Function1 onCashoutClick, Modifier modifier,
            int changed, int defaults) {
        this.label = label;
        this.legIndex = legIndex;
        this.marketName = marketName;
        this.settlementResult = settlementResult;
        this.selectionName = selectionName;
        this.legInfo = legInfo;
        this.showOdds = showOdds;
        this.isDimmed = isDimmed;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.eventData = eventData;
        this.statusText = statusText;
        this.value = value;
        this.isVirtual = isVirtual;
        this.hasToggle = hasToggle;
        this.isLiveEvent = isLiveEvent;
        this.detailsState = detailsState;
        this.isExpandable = isExpandable;
        this.showDetails = showDetails;
        this.isCashoutEnabled = isCashoutEnabled;
        this.statusInfo = statusInfo;
        this.onDetailsClick = onDetailsClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onRemoveClick = onRemoveClick;
        this.onCashoutClick = onCashoutClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Bit 0 is the same bit that BetLegItemContent passes to shouldExecute as its second
        // argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(defaults);
        // Arguments must stay in the order of BetLegItem's parameter list, since many adjacent
        // ones share a type and a swap would still compile.
        BetLegItemKt.BetLegItem(label, legIndex, marketName, settlementResult, selectionName, legInfo, showOdds, isDimmed,
                onClick, subtitle, eventData, statusText, value, isVirtual, hasToggle, isLiveEvent, detailsState,
                isExpandable, showDetails, isCashoutEnabled, statusInfo, onDetailsClick, onSecondaryClick, onRemoveClick,
                onCashoutClick, modifier, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
