/*
 * Sorts a given list of document types into up to four named groups for a list with expandable
 * sections. getData walks the list once per group through collectData, then hands each group to
 * addData, which decides whether that group's key goes into the map. The groups keep a fixed
 * order: passport, driver's license, residence permit, ID document.
 */
package de.valvidex.core.data.model;

import androidx.arch.core.executor.d;

import de.valvidex.ai.websocket.DocumentType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandableListData {

    public static final String PASSPORT = "passport";
    public static final String DRIVER_LICENSE = "driver";
    public static final String RESIDENCE_PERMIT = "permit";
    public static final String ID_DOCUMENT = "idcard";
    private List<DocumentType> documentTypeList;

    public ExpandableListData(List<DocumentType> documentTypeList) {
        this.documentTypeList = new ArrayList<>();
        this.documentTypeList = documentTypeList;
    }

    /**
     * Builds a new LinkedHashMap on each call, so insertion order is the order in which groups
     * appear, and no state is kept between calls.
     */
    public LinkedHashMap<String, List<DocumentType>> getData() {
        LinkedHashMap<String, List<DocumentType>> expandableListDetail = new LinkedHashMap<>();

        //passport
        List<DocumentType> documentTypes = new ArrayList<>();
        // The plain type and the paper type are the same here, so only PASSPORT entries match.
        documentTypes = collectData(documentTypes, DocumentType.PASSPORT, DocumentType.PASSPORT);
        addData(expandableListDetail,documentTypes,"idnow.platform.classification.idselection.typegroup." + PASSPORT);

        //drivers license
        documentTypes = new ArrayList<>();
        documentTypes = collectData(documentTypes, DocumentType.DRIVERS_LICENSE, DocumentType.DRIVERS_LICENSE_PAPER);
        addData(expandableListDetail,documentTypes, "idnow.platform.classification.idselection.typegroup.license.driver");

        //residence permit
        documentTypes = new ArrayList<>();
        documentTypes = collectData(documentTypes, DocumentType.RESIDENCE_PERMIT, DocumentType.RESIDENCE_PERMIT_PAPER);
        addData(expandableListDetail,documentTypes, "idnow.platform.classification.idselection.typegroup.residence.permit");

        //Id document
        documentTypes = new ArrayList<>();
        documentTypes = collectData(documentTypes, DocumentType.IDCARD, DocumentType.IDCARD_PAPER);
        addData(expandableListDetail,documentTypes, "idnow.platform.classification.idselection.typegroup.id.document");

        return expandableListDetail;
    }

    private void addData(LinkedHashMap<String, List<DocumentType>> expandableListDetail, List<DocumentType> documentType, String documentName){
        if (!d.isCollectionNullOrEmpty(documentType)) {
            expandableListDetail.put(documentName, documentType);
        }
    }

    /**
     * Appends to the given list every entry of the stored list that equals either type, in input
     * order and keeping duplicates. For example, [IDCARD, PASSPORT, IDCARD_PAPER] with IDCARD and
     * IDCARD_PAPER gives [IDCARD, IDCARD_PAPER]. A null element, or a null stored list, throws
     * NullPointerException.
     */
    private List<DocumentType> collectData(List<DocumentType> documentTypes, DocumentType documentType, DocumentType documentTypePaper ){
        for (DocumentType docType : this.documentTypeList) {
            if (docType.equals(documentType) || docType.equals(documentTypePaper)) {
                documentTypes.add(docType);
            }
        }
        return documentTypes;
    }
}
