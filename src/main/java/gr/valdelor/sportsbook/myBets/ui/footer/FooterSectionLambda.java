/*
 * Restart callback that renderFooter registers with endRestartGroup. It holds renderFooter's
 * arguments, and when invoked with a Composer it calls renderFooter again with them and
 * updateChangedFlags(1).
 */
package gr.valdelor.sportsbook.myBets.ui.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.models.state.MyBetsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterSectionLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onDelete;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isCashout;
    public final MyBetsState.SavedBets.ErrorMessageCollection state;


    /**
     * Arguments arrive in renderFooter's parameter order, so the three booleans hold its
     * isEnabled, isSelected and isDeleting in that order, and invoke passes them back into the
     * same slots.
     */
    public FooterSectionLambda(final Modifier modifier, final Function0 onClick, final Function0 onDelete, final boolean isLoading, final boolean isEnabled, final boolean isCashout, final MyBetsState.SavedBets.ErrorMessageCollection state, final int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isCashout = isCashout;
        this.state = state;
    }


    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Flags of 1 set bit 0, so renderFooter's masked dirty value cannot equal 599186 and a
        // restart always emits the footer again instead of skipping.
        FooterComponents.renderFooter(this.modifier, this.onClick, this.onDelete, this.isLoading, this.isEnabled, this.isCashout, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
