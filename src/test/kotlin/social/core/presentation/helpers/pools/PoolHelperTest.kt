package social.core.presentation.helpers.pools

import android.view.TextureView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoolHelperTest {

    @Test
    fun theFourthViewOfAKindPushesOutTheOldest() {
        val pool = PoolHelper()
        val views = List(4) { TextureView(ApplicationProvider.getApplicationContext()) }
        views.forEach(pool::recycle)
        assertEquals(views.drop(1), pool.viewsByType[TextureView::class.qualifiedName])
    }
}
