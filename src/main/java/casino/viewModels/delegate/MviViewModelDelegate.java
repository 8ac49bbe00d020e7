package casino.viewModels.delegate;

import ag.obraria.virtualstadium.datasdk.services.l1;

import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk;

import com.selrinix.mvi.MviEffect;
import com.selrinix.mvi.MviIntent;
import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;

/**
 * Interface defining core MVI operations for ViewModel delegates.
 *
 * @param <E> MviIntent type
 * @param <S> MviState type
 * @param <F> MviEffect type
 */
public interface MviViewModelDelegate<E extends MviIntent, S extends MviState, F extends MviEffect> {

    /**
     * Lifecycle hooks default to no-ops, so delegates override only the ones they need.
     */
    default void onStart() {}

    default void onStop() {}

    @NotNull
    kotlinx.coroutines.flow.b_2 getEffects();

    void attach(@NotNull androidx.lifecycle.viewmodel.internal.b_2 scope);

    /**
     * Callers should route an intent to handle only after this returns true for it.
     */
    boolean canHandle(@NotNull E intent);

    void bind(@NotNull TaggedThunk thunk, @NotNull l1 dispatcher);

    void handle(@NotNull E intent);
}
