package gr.valdelor.sportsbook.listeners;

import org.jetbrains.annotations.Nullable;

/**
 * The request code lets a single listener tell apart several sources. The key may be null.
 */
public interface OnItemSelectedListener {
    /**
     * Triggered when an item is selected
     */
    void onItemSelected(int requestCode,
                        @Nullable String key);
}
