package gr.valdelor.sportsbook.ui.themedevent;

import com.selrinix.utils.recyclerview.RecyclerItemDiff;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row contract for themed events; it extends the recycler diff contract so rows can be compared.
 */
public interface ThemedEventItem extends RecyclerItemDiff {
    @NotNull
    String getLeagueName();

    @NotNull
    String getTitle();

    @NotNull
    String getEventName();

    int getPosition();

    @Nullable
    String getLeagueId();

    @NotNull
    String getEventId();

    @NotNull
    String getSportId();

    long getStartTime();

    boolean isLive();
}
