/*
 * Receives entered text as a non-null String, or a dismissal that carries no text.
 */
package common.interfaces;

import org.jetbrains.annotations.NotNull;

public interface TextActionListener {
    void onDismiss();

    void onText(@NotNull String text);
}
