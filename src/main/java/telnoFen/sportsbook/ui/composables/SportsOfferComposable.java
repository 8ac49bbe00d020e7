/*
 * Restart lambda that re-invokes OfferDetailsKt.OfferDetails with the box scope, offer model and
 * five callbacks captured at construction.
 */
package telnoFen.sportsbook.ui.composables;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import telnoFen.sportsbook.domain.model.SportsStakeOfferModel;

public final class SportsOfferComposable implements Function2 {
	/**
	 * Holds the BoxScope that becomes OfferDetails' first argument.
	 */
	public final BoxScope $paddingValues;
	public final SportsStakeOfferModel $offer;
	public final Function0 $onBack;
	public final Function0 $onRefresh;
	public final Function1 $onSelect;
	public final Function0 $onRetry;
	public final Function1 $onChange;
	public final int $$changed;

	public SportsOfferComposable(BoxScope paddingValues, SportsStakeOfferModel offer, Function0 onBack, Function0 onRefresh, Function1 onSelect, Function0 onRetry, Function1 onChange, int changed) {
		this.$paddingValues = paddingValues;
		this.$offer = offer;
		this.$onBack = onBack;
		this.$onRefresh = onRefresh;
		this.$onSelect = onSelect;
		this.$onRetry = onRetry;
		this.$onChange = onChange;
		this.$$changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		((Integer)obj2).intValue();
		// Bit 0 is ORed into the captured flags before updateChangedFlags; for example, captured 6
		// becomes 7 before the call.
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
		OfferDetailsKt.OfferDetails(this.$paddingValues, this.$offer, this.$onBack, this.$onRefresh, this.$onSelect, this.$onRetry, this.$onChange, composer, updatedFlags);
		return Unit.INSTANCE;
	}
}
