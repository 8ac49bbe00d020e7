/*
 * Restart callback that redraws AccountInfoCardContent. It stores the card model, the four
 * handlers and the caller's flags, and on invoke passes them on with the composer given as its
 * first argument; its second argument is ignored.
 */
package social.accountInfoCard.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.accountInfoCard.presentation.models.AccountInfoCardUiModel;

public final class AccountInfoCardContentLambda implements Function2 {

    public final AccountInfoCardUiModel cardModel;
    public final int changed;
    public final Function1 onAction;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onRetry;

    /**
     * The parameter order here follows the order in which invoke passes the values to
     * AccountInfoCardContent, not the field order. Swapping two Function0 or two Function1
     * arguments would still compile but would wire the wrong handler.
     */
    public AccountInfoCardContentLambda(AccountInfoCardUiModel cardModel, Function0 onBack, Function1 onItemClick, Function0 onRetry, Function1 onAction, int changed) {
        this.cardModel = cardModel;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {

        AccountInfoCardKt.AccountInfoCardContent(
                cardModel,
                onBack,
                onItemClick,
                onRetry,
                onAction,
                (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );

        return Unit.INSTANCE;
    }
}
