package gr.valdelor.sportsbook.onboarding

import android.os.Parcel
import gr.valdelor.sportsbook.onboarding.OnboardingItemData.Image
import gr.valdelor.sportsbook.onboarding.OnboardingItemData.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding pages reach their screen in a parcel (the fragment's arguments). */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private fun parcelled(onboarding: Onboarding): Onboarding {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(onboarding, 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable(Onboarding::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    private fun Text.shown() = listOf(stringResId) + formatArgs.toList()

    @Test
    fun pagesWithButtonsComeBackWithTheirImagesTextsNewFlagsAndImageSize() {
        val read = parcelled(
            Onboarding.OnboardingWithButton(
                items = listOf(
                    OnboardingItemData.OnboardingItemWithButton(Image.Url("https://img/1.png", null), Text(1, "a", "b"), Text(2), true, Text(3)),
                    OnboardingItemData.OnboardingItemWithButton(Image.Drawable(7, 8), Text(4), Text(5, "x"), false, Text(6, "y")),
                ),
                imageHeightInDp = 120,
                imageWidthInDp = 200,
            )
        ) as Onboarding.OnboardingWithButton

        assertEquals(listOf(Image.Url("https://img/1.png", null), Image.Drawable(7, 8)), read.items.map { it.image })
        assertEquals(
            listOf(listOf(listOf(1, "a", "b"), listOf(2), listOf(3)), listOf(listOf(4), listOf(5, "x"), listOf(6, "y"))),
            read.items.map { listOf(it.title.shown(), it.description.shown(), it.buttonText.shown()) },
        )
        assertEquals(listOf(true, false), read.items.map { it.isNew })
        assertEquals(120 to 200, read.imageHeightInDp to read.imageWidthInDp)
    }

    @Test
    fun simplePagesComeBackInOrderAndAnEmptyListStaysEmpty() {
        val read = parcelled(
            Onboarding.OnboardingSimple(
                items = listOf(
                    OnboardingItemData.OnboardingItem(Image.Drawable(9, null), Text(1), Text(2, "z")),
                    OnboardingItemData.OnboardingItem(Image.Url("u", 4), Text(3), Text(4)),
                ),
                imageHeightInDp = 80,
                imageWidthInDp = 60,
            )
        ) as Onboarding.OnboardingSimple

        assertEquals(listOf(Image.Drawable(9, null), Image.Url("u", 4)), read.items.map { it.image })
        assertEquals(listOf(listOf(listOf(1), listOf(2, "z")), listOf(listOf(3), listOf(4))), read.items.map { listOf(it.title.shown(), it.description.shown()) })
        assertEquals(80 to 60, read.imageHeightInDp to read.imageWidthInDp)

        val empty = parcelled(Onboarding.OnboardingSimple(emptyList(), 1, 2)) as Onboarding.OnboardingSimple
        assertEquals(emptyList<OnboardingItemData.OnboardingItem>(), empty.items)
        assertEquals(1 to 2, empty.imageHeightInDp to empty.imageWidthInDp)
    }
}
