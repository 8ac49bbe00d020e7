/*
 * Callback told of a fragment change, receiving the affected fragment.
 */
package common.navigation;

import com.jaltalin.navigation.CommonBaseFragment;

import org.jetbrains.annotations.NotNull;

public interface FragmentListener {
    void onFragmentChanged(@NotNull CommonBaseFragment commonBaseFragment);
}
