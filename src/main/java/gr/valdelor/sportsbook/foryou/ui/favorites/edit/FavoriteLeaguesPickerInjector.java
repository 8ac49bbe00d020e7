/*
 * Injection hook that the picker fragment's Hilt component is cast to.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites.edit;

public interface FavoriteLeaguesPickerInjector {
    public void inject(ForYouFavoriteLeaguesPickerFragment favoriteLeaguesPickerFragment);
}
