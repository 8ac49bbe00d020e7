/*
 * Receives a favourite click on a live event, together with the click type that names its source;
 * both arguments are non-null.
 */
package gr.valdelor.sportsbook.live.adapter.contracts;

import com.selrinix.utils.enums.EnumsCommon;

import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;

import org.jetbrains.annotations.NotNull;

public interface FavouriteClickListener {
    void onFavouriteClick(@NotNull LiveEventViewModel mEvent, @NotNull EnumsCommon.FavouriteClickTypes source);
}
