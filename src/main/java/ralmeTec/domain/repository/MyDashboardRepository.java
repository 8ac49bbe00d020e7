/*
 * Kotlin suspend-style contract for dashboard selections keyed by id: one call reports whether an
 * id is saved, the other saves it.
 */
package ralmeTec.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MyDashboardRepository {
    @Nullable
    Object isSelectionSaved(@NotNull String selectionId, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object saveSelection(@NotNull String selectionId, @NotNull Continuation<? super Unit> continuation);
}
