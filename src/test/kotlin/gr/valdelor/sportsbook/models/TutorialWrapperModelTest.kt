package gr.valdelor.sportsbook.models

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.helpers.AdHocTutorialHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialWrapperModelTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val helper = AdHocTutorialHelper(
        activity,
        DefaultDataStoreHelper(
            activity, SharedPrefsStore(activity, "tutorials"),
            CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
        ),
    )
    private val handler = Handler(Looper.getMainLooper())

    private fun target(visibility: Int = View.VISIBLE) = View(activity).also {
        activity.setContentView(it)
        it.visibility = visibility
    }

    private fun start(model: TutorialWrapperModel, target: View?) {
        model.startTutorial(helper, target, handler)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aVisibleTargetWithItsTextsShowsTheTutorialOnceAndMarksIt() {
        val model = TutorialWrapperModel("bet_builder", "Bet builder", "Combine markets", null)

        start(model, target())
        assertNotNull(helper.sequence)
        assertTrue(helper.isAdHocTutorialShown("bet_builder"))

        helper.sequence = null
        start(model, target())
        assertNull(helper.sequence)
    }

    @Test
    fun noTargetAHiddenOneOrAMissingTextShowsNothingAndKeepsItForLater() {
        start(TutorialWrapperModel("bet_builder", "Bet builder", "Combine markets", null), null)
        start(TutorialWrapperModel("bet_builder", "Bet builder", "Combine markets", null), target(View.INVISIBLE))
        start(TutorialWrapperModel("bet_builder", "Bet builder", null, null), target())

        assertNull(helper.sequence)
        assertFalse(helper.isAdHocTutorialShown("bet_builder"))
    }
}
