/*
 * Pairs a fixed document name with a file path that is set later, and turns both into a link
 * through the common utility class.
 */
package de.valvidex.core.data.model;

import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowDocumentToSign {

    private final String documentName;

    private String documentFilePath;

    public IDnowDocumentToSign(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentName() {
        return documentName;
    }

    /**
     * Before setDocumentFilePath is called, the path passed on is null.
     */
    public String getHrefLink() {
        return IDnowCommonUtils.buildHtmlLink(documentName, this.documentFilePath);
    }

    public void setDocumentFilePath(String documentFilePath) {
        this.documentFilePath = documentFilePath;
    }
}
