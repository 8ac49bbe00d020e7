package gr.valdelor.sportsbook.interfaces;

import android.widget.LinearLayout;

import gr.valdelor.sportsbook.viewModels.MarketViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for a market selection list. They report key/value and title changes, bind a
 * MarketViewModel into a LinearLayout container, and toggle or change the selection by item or by
 * position.
 */
public interface SelectionListener {
    void onValueChanged(@NotNull String key, @NotNull String value);
    void onTitleChanged(@NotNull String title);
    void bindItemView(@NotNull LinearLayout container, @NotNull MarketViewModel item);
    void onItemToggled(@NotNull MarketViewModel item, boolean checked);
    void onPositionToggled(int position, boolean checked);
    void onPositionChanged(int position);
}
