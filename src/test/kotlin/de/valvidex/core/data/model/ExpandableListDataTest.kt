package de.valvidex.core.data.model

import de.valvidex.ai.websocket.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Test

class ExpandableListDataTest {

    private val group = "idnow.platform.classification.idselection.typegroup."

    @Test
    fun aCountrysDocumentTypesAreGroupedInTheFixedOrderWithoutEmptyGroups() {
        val data = ExpandableListData(
            listOf(DocumentType.IDCARD_PAPER, DocumentType.DRIVERS_LICENSE, DocumentType.PASSPORT, DocumentType.IDCARD, DocumentType.DRIVERS_LICENSE_PAPER),
        ).data

        assertEquals(
            linkedMapOf(
                group + "passport" to listOf(DocumentType.PASSPORT),
                group + "license.driver" to listOf(DocumentType.DRIVERS_LICENSE, DocumentType.DRIVERS_LICENSE_PAPER),
                group + "id.document" to listOf(DocumentType.IDCARD_PAPER, DocumentType.IDCARD),
            ).toList(),
            data.toList(),
        )
        assertEquals(emptyMap<String, List<DocumentType>>(), ExpandableListData(emptyList()).data)
    }
}
