/*
 * Consumer run by Base64PdfWriteTask over the stored documents to sign. Each document whose name
 * plus ".pdf" equals the task's file name receives the written path, and the others stay
 * untouched.
 */
package de.valvidex.core.util;

import de.valvidex.core.data.model.IDnowDocumentToSign;

import java.util.function.Consumer;

public final class DocumentPathAssigner implements Consumer {
    public final String filePath;
    public final Base64PdfWriteTask task;

    public DocumentPathAssigner(Base64PdfWriteTask task, String filePath) {
        this.task = task;
        this.filePath = filePath;
    }

    @Override
    public final void accept(Object item) {
        IDnowDocumentToSign documentToSign = (IDnowDocumentToSign) item;
        if ((documentToSign.getDocumentName() + ".pdf").equals(this.task.documentName)) {
            documentToSign.setDocumentFilePath(this.filePath);
        }
    }
}
