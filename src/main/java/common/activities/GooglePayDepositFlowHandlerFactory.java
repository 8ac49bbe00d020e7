package common.activities;

import common.helpers.myaccount.GooglePayDepositFlowHandler;

import gr.valdelor.sportsbook.oneclickdeposit.GooglePayDepositUseCase;

import kotlin.jvm.functions.Function1;

/**
 * Assisted factory; the scope and the action callback come from the view model that owns the
 * handler.
 */
public final class GooglePayDepositFlowHandlerFactory implements GooglePayDepositFlowHandler.Factory {
    public GooglePayDepositFlowHandlerFactory(ActivityViewModelFactory.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GooglePayDepositFlowHandler create(
            androidx.lifecycle.viewmodel.internal.b_2 viewModelScope,
            Function1 onAction
    ) {
        // The handler and its deposit use case each take depositHelper through its own get() call.
        return new GooglePayDepositFlowHandler(
                viewModelScope,
                onAction,
                this.switchingProvider.appComponent.googlePayHelper.get(),
                this.switchingProvider.appComponent.depositHelper.get(),
                new GooglePayDepositUseCase(
                        this.switchingProvider.owner.appComponent.paymentService.get(),
                        this.switchingProvider.owner.appComponent.depositHelper.get(),
                        this.switchingProvider.owner.appComponent.dispatcherProvider.get()
                )
        );
    }

    public final ActivityViewModelFactory.SwitchingProvider switchingProvider;
}
