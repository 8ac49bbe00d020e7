package casino.interfaces;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for handling in-game back trigger actions.
 */
public interface InGameBackHandler {

    /**
     * @param action the back trigger action
     * @return whether the back action was handled
     */
    boolean handleBackTrigger(@Nullable InGameEntryNestedBackTriggerAction action);
}
