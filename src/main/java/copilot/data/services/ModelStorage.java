package copilot.data.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stores and loads the selected model.
 */
public interface ModelStorage {

    /** Persists the selected model. */
    @Nullable Object saveModel(@NotNull String model, @NotNull Continuation<? super Unit> continuation);

    /** Retrieves the selected model name. */
    @Nullable Object loadModel(@NotNull Continuation<? super String> continuation);
}
