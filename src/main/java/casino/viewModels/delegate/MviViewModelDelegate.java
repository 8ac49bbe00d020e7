package casino.viewModels.delegate;

import com.selrinix.mvi.MviEffect;
import com.selrinix.mvi.MviIntent;
import com.selrinix.mvi.MviState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Interface defining core MVI operations for ViewModel delegates.
 *
 * @param <E> MviState type (the event)
 * @param <S> MviEffect type (the state)
 * @param <F> MviIntent type (the effect)
 */
public interface MviViewModelDelegate<E extends MviState, S extends MviEffect, F extends MviIntent> {

    /**
     * Lifecycle hooks default to no-ops, so delegates override only the ones they need.
     */
    default void onStart() {}

    default void onStop() {}

    @NotNull
    Flow<F> getUiState();

    void bindScope(@NotNull CoroutineScope scope);

    /**
     * Callers should route an intent to handle only after this returns true for it.
     */
    boolean processEvent(@NotNull E intent);

    void initialize(@NotNull Function0<S> stateAccessor, @NotNull Function1<Function1<S, S>, Unit> stateReducer);

    void sendEvent(@NotNull E intent);
}
