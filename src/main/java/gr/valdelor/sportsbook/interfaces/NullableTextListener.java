/*
 * Receives text changes, where the new text may be null.
 */
package gr.valdelor.sportsbook.interfaces;

import org.jetbrains.annotations.Nullable;

public interface NullableTextListener {
    void onTextChanged(@Nullable String text);
}
