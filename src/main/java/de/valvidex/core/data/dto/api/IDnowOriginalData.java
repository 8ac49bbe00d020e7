package de.valvidex.core.data.dto.api;

/**
 * Body of GET api/v1/originalData (IDnowRestInterface.getQesOriginalData): the signer's full name, which
 * QesNameCallback stores for the QES name confirmation.
 */
public class IDnowOriginalData {

    private String fullname;

    public String getFullname() {
        return fullname;
    }
}
