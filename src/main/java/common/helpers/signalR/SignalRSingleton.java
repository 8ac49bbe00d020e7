/*
 * Holds one eagerly created instance in a static field, built when the class first loads.
 */
package common.helpers.signalR;

import org.jetbrains.annotations.NotNull;

public final class SignalRSingleton {

    @NotNull
    public static final SignalRSingleton instance = new SignalRSingleton();
}
