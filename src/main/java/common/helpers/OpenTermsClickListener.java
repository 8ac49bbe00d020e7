/*
 * Dialog click handler that resets the shared session-ended flag and saves the current customer
 * id. It then opens the chat terms article when the configuration supplies one.
 */
package common.helpers;

import android.content.DialogInterface;

import common.models.ChatConfigurationDto;
import common.models.CommonSbCasinoConfiguration;
import common.models.UserDto;

public final class OpenTermsClickListener implements DialogInterface.OnClickListener {
    public final FragmentManagerHolder holder;

    public OpenTermsClickListener(FragmentManagerHolder holder) {
        this.holder = holder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FragmentManagerHolder holder = this.holder;
        holder.getClass();
        SessionState2.isSessionEnded = Boolean.FALSE;
        UserDto userDto = holder.userHelper.user;
        String strValueOf = userDto != null ? String.valueOf(userDto.getCustomerId()) : null;
        if (strValueOf != null) {
            holder.preferences.storeCustomerId(strValueOf);
        }
        // The configuration provider may return null, and the chat config inside it may also be
        // null.
        CommonSbCasinoConfiguration commonSbCasinoConfigurationE = holder.configurationProvider.getConfiguration();
        ChatConfigurationDto chatConfig = commonSbCasinoConfigurationE != null ? commonSbCasinoConfigurationE.getChatConfig() : null;
        // Example: a terms article id of "" has length 0, so the method returns after storing the
        // customer id and opens nothing.
        if (chatConfig == null || chatConfig.getTermsArticleId().length() <= 0) {
            return;
        }
        // The article opens with an empty first argument and false as the third.
        holder.navigator.openArticle("", chatConfig.getTermsArticleId(), false);
    }
}
