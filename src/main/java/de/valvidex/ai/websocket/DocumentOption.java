/*
 * Pairs a country code with a list of DocumentType values, bound from the country_code and
 * document_types keys.
 */
package de.valvidex.ai.websocket;


import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DocumentOption {
    static final String FIELD_COUNTRY_CODE = "country_code";
    static final String FIELD_DOCUMENT_TYPE = "document_types";
    @JsonProperty("country_code")
    private String countryCode;
    @JsonProperty("document_types")
    List<DocumentType> documentTypes;

    @JsonCreator
    public DocumentOption(@JsonProperty("country_code") String countryCode, @JsonProperty("document_types") List<DocumentType> documentTypes) {
        this.countryCode = countryCode;
        // The list is kept as passed, with no null check or copy, so getDocumentTypes may return
        // null.
        this.documentTypes = documentTypes;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public List<DocumentType> getDocumentTypes() {
        return this.documentTypes;
    }

    @Override
    public String toString() {
        // For country code DE with one passport type, this yields {country_code=DE,
        // document_types=[PASSPORT]}.
        return new StringBuilder("{country_code=").append(this.countryCode).append(", document_types=").append(this.documentTypes)
                .append("}").toString();
    }
}
