/*
 * Composes the action row of an open bet card, forwarding the captured expanded, settled and
 * cash-out flags and the three click callbacks to FooterActionsKt.ActionRow. The book-code flag is
 * read from the configuration on each run instead of being stored, so it reflects the
 * configuration's current answer.
 */
package gr.valdelor.sportsbook.myBets.ui;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.myBets.ui.footer.FooterActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2 {
    public final boolean isExpanded;
    public final OpenBetCardConfiguration configuration;
    public final boolean isSettled;
    public final boolean isCashoutEnabled;
    public final Function0 onCashout;
    public final Function0 onShare;
    public final Function0 onDetails;

    public FooterContent(boolean expanded, OpenBetCardConfiguration configuration, boolean settled, boolean isCashoutEnabled, Function0 onCashout, Function0 onShare, Function0 onDetails) {
        this.isExpanded = expanded;
        this.configuration = configuration;
        this.isSettled = settled;
        this.isCashoutEnabled = isCashoutEnabled;
        this.onCashout = onCashout;
        this.onShare = onShare;
        this.onDetails = onDetails;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed2 = (Integer) arg2;
        // The body may be skipped only when the low two bits equal 2 and shouldExecute, given the
        // lowest bit, allows it; skipToGroupEnd then keeps the earlier output.
        boolean shouldShowFooterActions = (changed2 & 3) != 2;
        if (composer.shouldExecute(shouldShowFooterActions, changed2 & 1)) {
            boolean isBookCodeEnabled = configuration.isBookCodeEnabled();
            FooterActionsKt.ActionRow(isExpanded, isBookCodeEnabled, isSettled, isCashoutEnabled, onCashout, onShare, onDetails, null, composer, 0, 128);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
