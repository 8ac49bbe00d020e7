/*
 * Reacts to the app moving between foreground and background through the shared orchestrator
 * singleton. Coming back reconnects its socket sender. Going to the background stops the service
 * controller's services, releases the tracker's locked thread and then disconnects the sender, and
 * any orchestrator field that is null is skipped.
 */
package de.valvidex.core.presentation.presenters;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.domain.IDnowServiceController;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.util.processing.IDnowTrackerInterface;

public class HandleAppInBackgroundPresenter {

    private final String TAG = "HandleAppInBackgroundPresenter";

    public void comingToForeground() {
        IDnowSenderInterface webSocketClient = IDnowOrchestrator.getInstance().webSocketClient;
        if (webSocketClient != null) {
            webSocketClient.connect();
        }
    }

    public void puttingInBackground() {
        // The sender is read into a local first, so the disconnect at the end acts on the instance
        // present when the method began.
        IDnowSenderInterface webSocketClient = IDnowOrchestrator.getInstance().webSocketClient;
        IDnowServiceController serviceController = IDnowOrchestrator.getInstance().serviceController;
        if (serviceController != null) {
            serviceController.stopAllServices();
        }
        Object tracker = IDnowOrchestrator.getInstance().tracker;
        if (tracker != null) {
            ((IDnowTrackerInterface) tracker).releaseLockedThread();
        }
        if (webSocketClient != null) {
            webSocketClient.disconnect();
        }
    }
}
