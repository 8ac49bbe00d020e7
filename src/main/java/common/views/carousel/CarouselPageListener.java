/*
 * Page listener type for a ViewPager2 that adds no members beyond what it implements.
 */
package common.views.carousel;

import androidx.viewpager2.widget.ViewPager2;

public class CarouselPageListener implements ViewPager2.i {
}
