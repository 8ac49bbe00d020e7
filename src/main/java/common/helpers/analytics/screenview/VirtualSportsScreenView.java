/*
 * A screen page whose name is always the fixed text "Virtual Sports".
 */
package common.helpers.analytics.screenview;

public final class VirtualSportsScreenView extends ScreenPage {
    public VirtualSportsScreenView() {
        super("Virtual Sports");
    }
}
