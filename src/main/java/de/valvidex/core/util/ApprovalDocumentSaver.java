/*
 * Consumer that takes an e-signing approval document and appends ".pdf" to its name. It then
 * starts a Base64PdfWriteTask to decode its content into app storage, with empty phrase and word,
 * and reports to the callback.
 */
package de.valvidex.core.util;

import de.valvidex.ai.websocket.esigning.EsigningGetApprovalPhrasesResponse;

import java.util.function.Consumer;

public final class ApprovalDocumentSaver implements Consumer {
    public final FileDownloadCallback callback;

    public ApprovalDocumentSaver(FileDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        EsigningGetApprovalPhrasesResponse.Data.Document document = (EsigningGetApprovalPhrasesResponse.Data.Document) item;
        // The cast means each item must be an approval-phrases Document; the write runs
        // asynchronously, so accept returns before the file exists.
        new Base64PdfWriteTask(document.getBinaryBase64Content(), document.getName() + ".pdf", "", "", this.callback).execute();
    }
}
