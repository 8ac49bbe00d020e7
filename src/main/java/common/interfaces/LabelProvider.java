/*
 * Supplies a non-null title string and a non-null subtitle string for display.
 */
package common.interfaces;

import org.jetbrains.annotations.NotNull;

public interface LabelProvider {
    @NotNull
    String getSubtitle();

    @NotNull
    String getTitle();
}
