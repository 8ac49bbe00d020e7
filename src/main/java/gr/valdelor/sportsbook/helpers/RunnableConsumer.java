/*
 * Single-method callback that receives a PostLayoutRunnable; what happens to it is left to the
 * implementer.
 */
package gr.valdelor.sportsbook.helpers;

import org.jetbrains.annotations.NotNull;

public interface RunnableConsumer {
    void accept(@NotNull PostLayoutRunnable runnable);
}
