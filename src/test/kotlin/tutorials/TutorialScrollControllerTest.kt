package tutorials

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
class TutorialScrollControllerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply {
        setTheme(R.style.AppTheme_NoActionBar_KDS_Light)
        theme.applyStyle(R.style.KdsRetroThemeLightOverlay, true)
    }

    /** Forty 100 px rows, eight on screen. */
    private class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var count = 40
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
        }
    }

    private val rows = Rows()
    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = rows
    }
    private var headerPosition = 20
    private var shownCount = 0
    private val controller = TutorialScrollController(list, { null }, { headerPosition }, { shownCount++ })

    init {
        activity.setContentView(list, ViewGroup.LayoutParams(400, 800))
        idle()
    }

    private fun idle(seconds: Long = 0) =
        if (seconds == 0L) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // The buttons ignore clicks within 200 ms of the clock's start.
    private fun TutorialBubblePopup.click(id: Int) {
        idle(seconds = 1)
        contentView.findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun step2IsShownOnTheHeaderOnlyOnceTheScrollToItSettles() {
        TutorialScrollController.scrollToFavoriteLeagues(controller)
        assertNull(controller.popup)

        idle(seconds = 3)

        val firstVisible = (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        assertEquals(20, firstVisible)
        val step2 = controller.popup!!
        assertTrue(step2.isShowing)
        assertEquals(
            activity.getString(R.string.mylive___onboarding_page_2),
            step2.contentView.findViewById<TextView>(R.id.tvPage)!!.text.toString(),
        )

        // A later settled scroll does not show the step again.
        list.smoothScrollBy(0, 50)
        idle(seconds = 3)
        assertSame(step2, controller.popup)

        // Step 2's previous button hands back to the caller.
        step2.click(R.id.btnPrevious)
        assertEquals(1, shownCount)
    }

    @Test
    fun aHeaderAlreadyAtTheTopGetsStep2WithoutScrollingAndNoHeaderNothing() {
        headerPosition = RecyclerView.NO_POSITION
        TutorialScrollController.scrollToFavoriteLeagues(controller)
        idle(seconds = 3)
        assertNull(controller.popup)

        headerPosition = 0
        TutorialScrollController.scrollToFavoriteLeagues(controller)
        idle()
        assertTrue(controller.popup!!.isShowing)
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    @Test
    fun step1ReportsItselfShownOnceAndItsNextButtonLeadsToStep2() {
        val anchor = list.getChildAt(0)
        OnboardStep1Runnable(controller, anchor, R.style.TutorialAnimationStyleNone).run()
        val step1 = controller.popup!!
        assertTrue(step1.isShowing)
        assertEquals(1, shownCount)

        step1.click(R.id.btnNext)
        idle(seconds = 3)
        val step2 = controller.popup!!
        assertNotSame(step1, step2)
        assertFalse(step1.isShowing)

        // Back on step 1, the bubble is shown again without reporting it a second time.
        OnboardStep1Runnable(controller, anchor, R.style.TutorialAnimationStyleNone).run()
        assertFalse(step2.isShowing)
        assertEquals(1, shownCount)
    }

    @Test
    fun adapterChangesRerunTheScrollUntilDismissAllReleasesEverything() {
        val observer = TutorialAdapterObserver(controller)
        controller.adapterObserver = observer
        rows.registerAdapterDataObserver(observer)
        headerPosition = RecyclerView.NO_POSITION

        // No header yet: the observer stays for the next change.
        rows.notifyItemChanged(0)
        assertSame(observer, controller.adapterObserver)

        headerPosition = 20
        rows.notifyDataSetChanged()
        // The scroll that found the header has dropped the observer.
        assertNull(controller.adapterObserver)
        controller.dismissAll()
        idle(seconds = 3)
        assertNull(controller.popup)

        TutorialScrollController.scrollToFavoriteLeagues(controller)
        idle(seconds = 3)
        val step2 = controller.popup!!
        controller.dismissAll()
        assertFalse(step2.isShowing)
        assertNull(controller.popup)
    }
}
