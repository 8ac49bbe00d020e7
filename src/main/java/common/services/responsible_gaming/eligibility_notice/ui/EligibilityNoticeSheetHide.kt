package common.services.responsible_gaming.eligibility_notice.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class EligibilityNoticeSheetHide(private val sheetState: SheetState) {
    /**
     * hide() suspends until the hide animation finishes.
     */
    suspend fun run() = sheetState.hide()
}
