/*
 * Contract for a timer that exposes its duration, elapsed, remaining and formatted time and its
 * run state. It offers start and stop, plus writable elapsed and last-tick values.
 */
package common.helpers.compose;

import org.jetbrains.annotations.NotNull;

public interface Timer2 {
    long getDuration();

    long getElapsed();

    @NotNull
    String getFormatted();

    long getLastTick();

    long getRemaining();

    long getTime();

    boolean isPaused();

    boolean isRunning();

    void setElapsed(long elapsed);

    void setLastTick(long lastTick);

    void start();

    void stop();
}
