/*
 * Flow collector for the stake offer view model. It casts each emitted value to Result2 and, for
 * Success results, asks the view model to update its state. A value that is not a Result2 throws
 * ClassCastException.
 */
package telnoFen.casino.ui;

import androidx.compose.foundation.a0;

import com.selrinix.mvi.CoreViewModel;
import com.selrinix.utils.Result2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelEventCollector<T> implements FlowCollector<T> {

    public final CasinoStakeOfferViewModel viewModel;

    public ViewModelEventCollector(CasinoStakeOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Result2 result = (Result2) value;
        // Any other Result2 case leaves the state untouched.
        if ((result instanceof Result2.Success)) {
            CoreViewModel coreViewModel = this.viewModel;
            coreViewModel.updateState(new a0(coreViewModel, result, 24));
        }
        return Unit.INSTANCE;
    }
}
