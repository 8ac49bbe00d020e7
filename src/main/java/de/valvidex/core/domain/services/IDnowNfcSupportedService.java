/*
 * Reports to the server whether the scanned document supports NFC. If the stored chip-support flag
 * is already true, the request is sent at once. Otherwise a helper checks the document using the
 * app context, and its completion callback rereads the flag from storage and sends it. The value
 * sent is therefore whatever the helper left stored.
 */
package de.valvidex.core.domain.services;

import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.DocumentSupportsNfcResponse;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.dto.socket.IDnowStartStateData;
import de.valvidex.core.domain.network.IDnowSenderInterface;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.util.IDnowReadIDVizHelper;

import kotlin.Unit;

public class IDnowNfcSupportedService extends IdnowAbstractService<DocumentSupportsNfcResponse> {

    public IDnowNfcSupportedService(IDnowSenderInterface sender) {
        super(sender);
    }

    @Override
    public void onStart(IDnowStartStateData startStateData) {
        currentState = startStateData.getState();
        sendNfcData();
    }

    @Override
    public IDnowResponseWrapper<DocumentSupportsNfcResponse> onResult(WebSocketResponse result) {
        result.toString();

        return super.onResult(result);
    }

    private void sendNfcData() {
        boolean hasNfc = IDnowDataStorageManager.getInstance().getNfcChipSupport();
        // Let the helper check the document for NFC support before reporting it
        if (!hasNfc) {
            IDnowReadIDVizHelper.INSTANCE.checkIfDocumentSupportsNfc(IDnowOrchestrator.getAppContext(),
                    () -> {
                sender.sendNfcSupportedRequest(
                        currentState,
                        sender.getNextRequestID(),
                        IDnowDataStorageManager.getInstance().getNfcChipSupport()
                );
                        return Unit.INSTANCE;
                    });
        } else {
            // The flag is reread here rather than reusing hasNfc, which gives the same true value
            // on this branch.
            sender.sendNfcSupportedRequest(
                    currentState,
                    sender.getNextRequestID(),
                    IDnowDataStorageManager.getInstance().getNfcChipSupport()
            );
        }
    }
}
