/*
 * Base for a bottom navigation chip: it keeps the chip's container view plus three no-argument
 * Kotlin callbacks the owner can invoke, and subclasses supply what a click does through
 * onClicked.
 */
package common.views.bottom_nav_bar.chips;

import android.view.ViewGroup;

import casino.widgets.game_offers_entry_point.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class BottomNavChip {
    @NotNull public final ViewGroup container;

    @NotNull public final Function0<Unit> onClick;

    @NotNull public final Function0<Boolean> canSelect;

    @NotNull public final Function0<Boolean> isEnabled;

    public BottomNavChip(@NotNull ViewGroup container,
                         @NotNull Function0<Unit> onClick,
                         @NotNull Function0<Boolean> canSelect,
                         @NotNull Function0<Boolean> isEnabled) {
        this.container = container;
        this.onClick = onClick;
        this.canSelect = canSelect;
        this.isEnabled = isEnabled;
        // The container's click listener is set during construction, so each subclass instance is
        // wired to ClickHandler before its own constructor body runs.
        container.setOnClickListener(new ClickHandler(this, 3));
    }

    public abstract void onClicked();
}
