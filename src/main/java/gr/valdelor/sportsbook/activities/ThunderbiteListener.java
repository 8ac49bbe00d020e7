/*
 * Callbacks from ThunderbiteFragment to SbActivity. Close and deep-link events log an issue code
 * and pop the fragment. Completion restores the navigator's pending fragment and then returns to
 * the root.
 */
package gr.valdelor.sportsbook.activities;

import common.fragments.ThunderbiteFragment;
import common.helpers.AppUtils;
import common.models.WebViewDeepLinkActionDto;

import org.jetbrains.annotations.NotNull;

public final class ThunderbiteListener implements ThunderbiteFragment.ThunderbiteCallback {
    public final SbActivity activity;

    public ThunderbiteListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.fragments.ThunderbiteFragment.ThunderbiteCallback
    public final void close() {
        // Logs with an empty message and a fixed code, so the code alone identifies this path.
        AppUtils.logIssue("", "CODE_32");
        this.activity.appNavigator.popInternal(false, false);
    }

    @Override // common.fragments.ThunderbiteFragment.ThunderbiteCallback
    public final void onComplete() {
        SbActivity sbActivity = this.activity;
        // The pending fragment is read and restored before popToRoot, so the navigation change
        // does not drop it.
        sbActivity.restoreFragment(sbActivity.appNavigator.pendingFragment);
        sbActivity.appNavigator.popToRoot(false, false);
    }

    @Override // common.fragments.ThunderbiteFragment.ThunderbiteCallback
    public final void onDeepLink(@NotNull WebViewDeepLinkActionDto dto) {
        AppUtils.logIssue("", "CODE_47");
        SbActivity sbActivity = this.activity;
        // Pops first so the deep link acts on the screen underneath rather than on the closing
        // fragment.
        sbActivity.appNavigator.popInternal(false, false);
        sbActivity.handleWebViewDeepLink(dto);
    }
}
