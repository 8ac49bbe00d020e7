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

    void showFragment(@NotNull CommonBaseFragment commonBaseFragment, boolean z4, @Nullable Integer num, @Nullable FragmentAnimation fragmentAnimation);

    // Bit 2 of the mask defaults the flag to true, bit 4 defaults the number to null
    public static void showFragmentWithDefaults(FragmentNavigator2 fragmentNavigator2, CommonBaseFragment commonBaseFragment, boolean z, Integer num, int i2) {
        if ((i2 & 2) != 0) {
            z = true;
        }
        if ((i2 & 4) != 0) {
            num = null;
        }
        fragmentNavigator2.showFragment(commonBaseFragment, z, num, null);
    }
}
