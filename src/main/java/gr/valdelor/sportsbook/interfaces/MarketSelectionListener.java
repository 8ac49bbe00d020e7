package gr.valdelor.sportsbook.interfaces;

/**
 * Told which selection of the market's selections sheet was picked: the tab it stands in and the
 * url of the game it opens.
 */
public interface MarketSelectionListener {
    void onSelectionClicked(int tabPosition, String gameUrl);
}
