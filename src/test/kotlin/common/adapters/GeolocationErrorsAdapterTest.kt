package common.adapters

import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeolocationErrorsAdapterTest {

    private val clicked = mutableListOf<String>()

    private fun bound(messages: List<String>, links: List<String>, position: Int) = GeolocationErrorsAdapter().run {
        this.messages = messages
        this.links = links
        clickListener = object : GeolocationErrorsAdapter.OnLinkClickListener {
            override fun onLinkClicked(link: String) { clicked += link }
        }
        val holder = onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        onBindViewHolder(holder, position)
        holder as GeolocationErrorsAdapter.ErrorViewHolder
    }

    @Test
    fun aPlainErrorShowsItsBulletAndAnUnderlinedLearnMoreOpeningItsLink() {
        val holder = bound(listOf("Location services are off", "VPN detected"), listOf("https://help.test/a", "https://help.test/b"), 1)

        assertEquals("VPN detected", holder.titleView.text.toString())
        assertEquals(View.VISIBLE, holder.bulletImage.visibility)
        assertEquals(View.VISIBLE, holder.learnMoreView.visibility)
        val learnMore = holder.learnMoreView.text as Spanned
        assertEquals(learnMore.length, learnMore.getSpans(0, learnMore.length, UnderlineSpan::class.java).single().let { learnMore.getSpanEnd(it) })

        holder.learnMoreView.performClick()
        assertEquals(listOf("https://help.test/b"), clicked)
    }

    @Test
    fun anHtmlErrorIsRenderedWithoutBulletAndNoLinkHidesLearnMore() {
        val html = bound(listOf("Turn on <b>precise</b> location"), emptyList(), 0)
        val blankLink = bound(listOf("VPN detected"), listOf(""), 0)

        assertEquals("Turn on precise location", html.titleView.text.toString())
        assertEquals(View.GONE, html.bulletImage.visibility)
        assertEquals(View.GONE, html.learnMoreView.visibility)
        assertEquals(View.GONE, blankLink.learnMoreView.visibility)
    }
}
