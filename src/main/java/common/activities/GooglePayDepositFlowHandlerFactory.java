/*
 * Creates a deposit flow handler tied to a coroutine scope and an action callback supplied by the
 * caller. It adds a payment helper and a deposit use case drawn from the component.
 */
package common.activities;

import common.helpers.myaccount.GooglePayDepositFlowHandler;

import gr.valdelor.sportsbook.oneclickdeposit.GooglePayDepositUseCase;

import kotlin.jvm.functions.Function1;

public final class GooglePayDepositFlowHandlerFactory implements GooglePayDepositFlowHandler.Factory {
    public GooglePayDepositFlowHandlerFactory(ViewModelComponentImpl.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GooglePayDepositFlowHandler create(
            kotlinx.coroutines.CoroutineScope viewModelScope,
            Function1 onAction
    ) {
        // The scope and onAction are passed through untouched, while GooglePayDepositUseCase is
        // new per call, combining paymentService, depositHelper and dispatchersProvider.
        return new GooglePayDepositFlowHandler(
                viewModelScope,
                onAction,
                this.switchingProvider.componentImpl.googlePayHelper.get(),
                new GooglePayDepositUseCase(
                        this.switchingProvider.componentImpl.paymentService.get(),
                        this.switchingProvider.componentImpl.depositHelper.get(),
                        this.switchingProvider.componentImpl.dispatchersProvider.get()
                )
        );
    }

    public final ViewModelComponentImpl.SwitchingProvider<?> switchingProvider;
}
