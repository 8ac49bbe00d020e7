/*
 * A screen page whose title string is passed straight to ScreenPage.
 */
package common.helpers.analytics.screenview;

public final class TitledScreenView extends ScreenPage {
    public TitledScreenView(String title) {
        super(title);
    }
}
