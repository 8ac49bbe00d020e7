/*
 * A LiveListItem that passes its view type up and sets no item key.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

public final class PlaceholderListItem extends LiveListItem {
    public PlaceholderListItem(int viewType) {
        super(viewType);
    }
}
