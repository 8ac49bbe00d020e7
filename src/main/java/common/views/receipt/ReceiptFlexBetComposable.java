/*
 * Compose lambda body that draws the flex bet content for the amount and currency it was built
 * with. When the composer allows skipping, it skips the group instead.
 */
package common.views.receipt;

import androidx.compose.runtime.Composer;

import com.selrinix.sportsbook.betting_common.presentation.flexbet.FlexBetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptFlexBetComposable implements Function2 {
    public final int amount;
    public final int currency;

    public ReceiptFlexBetComposable(int amount, int currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the inputs are unchanged and the composer may
        // skip. Otherwise the content is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FlexBetView.FlexBetContent(this.amount, this.currency, 0, 4, composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
