package gr.valdelor.sportsbook.betting.ui.bottomsheet

import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomSheetShowListenerTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // expanded, collapse skipped, draggable, dimmed behind
    private fun BottomSheetDialog.shownAs(): List<Boolean> {
        val behavior = BottomSheetBehavior.from(findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!)
        val dimmed = window!!.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0
        return listOf(behavior.state == BottomSheetBehavior.STATE_EXPANDED, behavior.skipCollapsed, behavior.isDraggable, dimmed)
    }

    @Test
    fun theMessageSheetOpensExpandedYetStaysDraggableOverADimmedScreen() {
        BottomSheetMessageFragmentLauncher.showInformative(activity.supportFragmentManager, BottomSheetText.Plain("Bet not placed"), BottomSheetText.Plain("Try again"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetMessageFragment>().single()

        assertEquals(listOf(true, true, true, true), (sheet.dialog as BottomSheetDialog).shownAs())
    }

    @Test
    fun theOtherModesFixTheSheetOpenWithoutDimming() {
        // as the quick deposit sheet (mode 1) sets it
        val dialog = BottomSheetDialog(activity).apply {
            setContentView(TextView(activity).apply { text = "Deposit" })
            setOnShowListener(BottomSheetShowListener(1))
            show()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, true, false, false), dialog.shownAs())
    }
}
