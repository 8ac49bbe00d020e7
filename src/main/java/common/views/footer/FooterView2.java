/*
 * Footer view contract: the host subscribes with a FooterListener to hear back and live chat
 * clicks plus the URL behind each terms, privacy, help or contact link, and hands footer content
 * to showFooter.
 */
package common.views.footer;

import common.models.FooterDto;
import common.views.common.Listenable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FooterView2 extends Listenable<FooterView2.FooterListener, Unit> {

    interface FooterListener {
        void onBackClicked();
        void onTermsClicked(@NotNull String url);
        void onPrivacyClicked(@NotNull String url);
        void onHelpClicked(@NotNull String url);
        void onContactClicked(@NotNull String url);
        void onLiveChatClicked();
    }

    void showFooter(@Nullable FooterDto footerDto);

}
