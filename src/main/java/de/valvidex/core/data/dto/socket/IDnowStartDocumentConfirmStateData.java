/*
 * Start-state message for the document-confirm step, carrying an image ID and a confirm flag in an
 * immutable payload.
 */
package de.valvidex.core.data.dto.socket;

import de.valvidex.ai.websocket.SessionState;

public class IDnowStartDocumentConfirmStateData extends IDnowStartStateData<IDnowStartDocumentConfirmStateData.Data> {

    public IDnowStartDocumentConfirmStateData(SessionState state, int imageId, boolean isConfirm){
        super(state, new Data(imageId, isConfirm));
    }


    /**
     * Both fields are final. The constructor's assignment order has no effect, since neither field
     * depends on the other.
     */
    public static class Data implements IDnowDataPayload {

        private final int imageId;

        private final boolean isConfirm;

        public Data(int imageId, boolean isConfirm) {
            this.isConfirm = isConfirm;
            this.imageId = imageId;
        }

        public int getImageId() {
            return imageId;
        }

        public boolean isConfirm() {
            return isConfirm;
        }
    }

}
