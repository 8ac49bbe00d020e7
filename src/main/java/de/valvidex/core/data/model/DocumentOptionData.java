/*
 * Mutable holder for a document choice: a selected country, country code and document type, plus
 * the lists they are picked from. The constructor starts both lists empty, and every setter stores
 * the given reference without copying it.
 */
package de.valvidex.core.data.model;

import de.valvidex.ai.websocket.DocumentType;

import java.util.ArrayList;
import java.util.List;

public class DocumentOptionData {

    /**
     * Kept apart from countryCode; setting one does not update the other.
     */
    private String country;

    private String countryCode;

    /**
     * Non-null after construction, but setCountryList can replace it with null.
     */
    private ArrayList<String> countryList;

    /**
     * Null until setDocumentType is called.
     */
    private DocumentType documentType;

    private List<DocumentType> documentTypeList;

    public DocumentOptionData() {
        countryList = new ArrayList<>();
        documentTypeList = new ArrayList<>();
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public ArrayList<String> getCountryList() {
        return countryList;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public List<DocumentType> getDocumentTypeList() {
        return documentTypeList;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryList(ArrayList<String> countryList) {
        this.countryList = countryList;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setDocumentTypeList(List<DocumentType> documentTypeList) {
        this.documentTypeList = documentTypeList;
    }
}
