package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;

/**
 * Definition of an OCR result field
 */
@JsonPropertyOrder({"plain_text", "field_type", "mrz"})
public class OcrResult {
    // These names are shared with the annotations below and the creator, and @JsonPropertyOrder
    // lists the same three names.
    static final String FIELD_FIELD_TYPE = "field_type";
    static final String FIELD_MRZ = "mrz";
    static final String FIELD_PLAIN_TEXT = "plain_text";
    // dateValue, fieldTypeOriginal and isValid are local state only; they never appear in the
    // JSON.
    @JsonIgnore
    private Date dateValue;
    @JsonIgnore
    private String fieldTypeOriginal;
    @JsonProperty(FIELD_PLAIN_TEXT)
    private final String plainText;
    @JsonProperty(FIELD_FIELD_TYPE)
    private final String fieldType;
    @JsonProperty(FIELD_MRZ)
    private final boolean mrz;
    @JsonIgnore
    private boolean isValid;

    /**
     * @param plainText the plain text representation
     * @param fieldType the field type of the result
     * @param mrz       if this is the mrz field or not
     */
    @JsonCreator
    public OcrResult(@JsonProperty(FIELD_PLAIN_TEXT) String plainText, @JsonProperty(FIELD_FIELD_TYPE) String fieldType, @JsonProperty(FIELD_MRZ) boolean mrz) {
        this.plainText = plainText;
        this.fieldType = fieldType;
        this.mrz = mrz;
        // Instances created from JSON always start as valid, because the wire format carries no
        // validity flag.
        this.isValid = true;
    }

    /**
     * @return the date value of the field, not serialized
     */
    @JsonIgnore
    public Date getDateValue() {
        return dateValue;
    }

    /**
     * @return the field type of the result
     */
    public String getFieldType() {
        return fieldType;
    }

    /**
     * @return the original field type, not serialized
     */
    @JsonIgnore
    public String getFieldTypeOriginal() {
        return fieldTypeOriginal;
    }

    /**
     * @return a String representation of the result
     */
    public String getPlainText() {
        return plainText;
    }

    /**
     * @return represents the machine readable zone of a document
     */
    public boolean isMrz() {
        return mrz;
    }

    /**
     * @return if the result is valid, not serialized
     */
    @JsonIgnore
    public boolean isValid() {
        return isValid;
    }

    /**
     * @param dateValue the date value of the field, not serialized
     */
    @JsonIgnore
    public void setDateValue(Date dateValue) {
        this.dateValue = dateValue;
    }

    /**
     * @param fieldTypeOriginal the original field type, not serialized
     */
    @JsonIgnore
    public void setFieldTypeOriginal(String fieldTypeOriginal) {
        this.fieldTypeOriginal = fieldTypeOriginal;
    }

    @Override
    public String toString() {
        return "{" +
                "plain_text=" + plainText +
                ", field_type=" + fieldType +
                ", mrz=" + mrz +
                '}';
    }

    // The only way to create an invalid result; it is not a Jackson creator.
    public OcrResult(String plainText, String fieldType, boolean mrz, boolean isValid) {
        this.plainText = plainText;
        this.fieldType = fieldType;
        this.mrz = mrz;
        this.isValid = isValid;
    }
}
