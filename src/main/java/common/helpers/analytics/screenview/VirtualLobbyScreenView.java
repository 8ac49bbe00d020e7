/*
 * A screen page whose name is always the fixed text "Virtual Lobby".
 */
package common.helpers.analytics.screenview;

public final class VirtualLobbyScreenView extends ScreenPage {
    public VirtualLobbyScreenView() {
        super("Virtual Lobby");
    }
}
