package arch.interactions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An operation that runs against an {@link InteractionHost}.
 */
public interface Interaction {

    /**
     * A string key that identifies this interaction.
     */
    @NotNull String getKey();

    /**
     * The priority level of this interaction.
     */
    @NotNull InteractionPriority getPriority();

    /**
     * The core logic of the interaction, run as a suspending call.
     */
    @Nullable Object execute(@NotNull InteractionHost host,
                             @NotNull Continuation<? super Unit> continuation);

    /**
     * Whether this interaction is exclusive. Defaults to false.
     */
    default boolean isExclusive() {
        // Returning false lets an interaction share the host with others; override only to claim
        // exclusive use.
        return false;
    }
}
