/*
 * Dialog click handler that closes the dialog, asks BetBuilderBoosterHelper for the article URL
 * stored under the given key, and routes to that URL through the deep link bridge.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.DialogInterface;

import com.selrinix.scripting.deeplink.DeepLinkBridge;

public final class BetBuilderDialogClickListener implements DialogInterface.OnClickListener {
    public final DeepLinkBridge deepLinkRouter;
    public final BetBuilderBoosterHelper helper;
    public final String deepLinkKey;

    public BetBuilderDialogClickListener(DeepLinkBridge deepLinkBridge, BetBuilderBoosterHelper betBuilderBoosterHelper, String str) {
        this.deepLinkRouter = deepLinkBridge;
        this.helper = betBuilderBoosterHelper;
        this.deepLinkKey = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is never checked, so any button dismisses the dialog and then navigates.
        dialog.dismiss();
        String articleUrl = this.helper.getArticleUrl(this.deepLinkKey);
        this.deepLinkRouter.navigateTo(articleUrl);
    }
}
