/*
 * Singleton player state with no fields; PlayerState.isIdle returns false for it.
 */
package common.views.video;

import org.jetbrains.annotations.NotNull;

public final class ActiveState implements PlayerState {
    @NotNull
    public static final ActiveState INSTANCE = new ActiveState();
}
