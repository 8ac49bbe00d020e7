/*
 * Contract for a fragment back stack (show, pop, clear and reset), plus a static helper that fills
 * optional arguments from a bit mask.
 */
package common.navigation;

import com.jaltalin.navigation.CommonBaseFragment;
import com.jaltalin.navigation.FragmentAnimation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FragmentNavigator2 {
    void clearBackStack();

    @NotNull
    List<CommonBaseFragment> getFragmentStack();

    void popCurrentFragment();

    void resetNavigation();

    void showFragment(@NotNull CommonBaseFragment commonBaseFragment, boolean forceReset, @Nullable Integer level, @Nullable FragmentAnimation fragmentAnimation);

    // Bit 2 of the mask defaults the flag to true, bit 4 defaults the number to null
    public static void showFragmentWithDefaults(FragmentNavigator2 fragmentNavigator2, CommonBaseFragment commonBaseFragment, boolean forceReset, Integer level, int mask) {
        // For example, mask 6 sets forceReset to true and level to null whatever the caller
        // passed; mask 0 keeps both.
        if ((mask & 2) != 0) {
            forceReset = true;
        }
        if ((mask & 4) != 0) {
            level = null;
        }
        // The helper always passes a null animation.
        fragmentNavigator2.showFragment(commonBaseFragment, forceReset, level, null);
    }
}
