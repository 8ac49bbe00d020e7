/*
 * Shows a rating prompt and, on "rate now", sends the user to a store page for the host app or to
 * a rating web URL, depending on customer configuration. setUpView, run from onCreateView, reads
 * the host package name and three values from IDnowCustomerConfig into fields that
 * onHandleRatingType later compares. Outcomes are reported to the host through hideRatingPopup:
 * true after a rating page is launched, false for "no thanks", an unmatched mode or a failed
 * launch. findMe, showMe and hideMe wrap IDnowFragmentManager calls on the host activity.
 */
package de.valvidex.core.presentation.feature.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.betano.sportsbook.R;

import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowRatingPopupFragment extends Fragment {

    /**
     * These four fields are set in setUpView and read only in onHandleRatingType, so they hold the
     * configuration as it was when the view was last created.
     */
    private String hostAppPackageName;
    private String enabledAppRatingPackageName;
    private String enabledRatingMode;
    private String ratingServiceUrl;

    /**
     * Host captured in onAttach when it implements IDnowActivityCallback; null otherwise and after
     * onDestroy.
     */
    private IDnowActivityCallback activityCallback;
    private void closeMe(boolean didTapRateNowButton) {
        if (activityCallback != null) {
            activityCallback.hideRatingPopup(didTapRateNowButton);
        }
    }

    /**
     * Returns the fragment currently registered for this class on the host, or null when none is
     * found.
     */
    @Nullable
    public static IDnowRatingPopupFragment findMe(IDnowBaseActivity hostActivity) {
        Fragment foundFragment = IDnowFragmentManager.findFragment(hostActivity, IDnowRatingPopupFragment.class);
        if (foundFragment != null) {
            return (IDnowRatingPopupFragment) foundFragment;
        } else {
            return null;
        }
    }

    public static void hideMe(IDnowBaseActivity hostActivity) {
        IDnowFragmentManager.hideFragment(hostActivity, IDnowRatingPopupFragment.class);
    }

    private void handleNoThanksClick(View view) {
        closeMe(false);
    }

    /**
     * The listener only delegates; the choice of rating target is made in onHandleRatingType.
     */
    private void handleRateNowClick(View view) {
        onHandleRatingType();
    }

    /**
     * Mode "APP" needs the configured package to match the host's own, mode "SERVICE" needs a
     * non-empty URL, anything else closes with false; for example mode "app", host "a.b" and
     * configured "A.B" take the store path, since both comparisons ignore case.
     */
    private void onHandleRatingType(){
        if ( enabledRatingMode.equalsIgnoreCase("APP") && hostAppPackageName.equalsIgnoreCase(enabledAppRatingPackageName)) {
            openAppOnGooglePlay(hostAppPackageName);
            closeMe(true);
        } else if (enabledRatingMode.equalsIgnoreCase("SERVICE") && !TextUtils.isEmpty(ratingServiceUrl)) {
            openServiceRating(ratingServiceUrl);
            closeMe(true);
        } else {
            closeMe(false);
        }
    }

    private void openAppOnGooglePlay(String packageName) {
        try {
            requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            AnalyticsTracker.recordSimpleEvent("Open Rating Error" + e.getMessage());
            closeMe(false);
        }
    }

    /**
     * Same launch and error handling as the store path, but with the configured URL parsed as
     * given.
     */
    private void openServiceRating(String ratingUrl) {
        try {
            requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ratingUrl)));
        } catch (Exception e) {
            AnalyticsTracker.recordSimpleEvent("Open Rating Error" + e.getMessage());
            closeMe(false);
        }
    }

    /**
     * Configuration is re-read each time the view is created, so a changed mode or URL applies on
     * the next showing; requireActivity is available here because onCreateView runs after attach.
     */
    private void setUpView(View rootView) {
        hostAppPackageName = requireActivity().getApplicationContext().getPackageName();
        enabledAppRatingPackageName = IDnowCustomerConfig.getInstance().getEnabledRatingAppPackageName();
        enabledRatingMode = IDnowCustomerConfig.getInstance().getEnabledRatingMode();
        ratingServiceUrl = IDnowCustomerConfig.getInstance().getServiceRatingUrl();

        TextView titleTextView = rootView.findViewById(R.id.title_view);
        // Title, message and both button texts are looked up by key alone, with no default string
        // passed.
        titleTextView.setText(IDnowTextData.getTextFromKey("idnow.platform.rating.title"));
        titleTextView.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_HEADER));

        TextView messageTextView = rootView.findViewById(R.id.message_body_view);
        messageTextView.setText(IDnowTextData.getTextFromKey("idnow.platform.rating.message"));
        messageTextView.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_1));

        TextView noThanksButton = rootView.findViewById(R.id.no_button);
        noThanksButton.setText(IDnowTextData.getTextFromKey("idnow.platform.rating.button.nothanks"));
        noThanksButton.setOnClickListener(this::handleNoThanksClick);

        TextView rateNowButton = rootView.findViewById(R.id.yes_button);
        rateNowButton.setText(IDnowTextData.getTextFromKey("idnow.platform.rating.button.ratenow"));
        rateNowButton.setOnClickListener(this::handleRateNowClick);

        IDnowCommonUtils.applyFontByName(getContext(), titleTextView, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), messageTextView, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), rateNowButton, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), noThanksButton, "regular");
    }

    public static void showMe(IDnowBaseActivity hostActivity) {
        // Shown with no arguments; all inputs come from configuration and text storage.
        IDnowFragmentManager.showFragment(hostActivity, IDnowRatingPopupFragment.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback)context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setUpView runs before the view is returned, so the buttons are wired as soon as it
        // appears.
        View rootView = inflater.inflate(R.layout.idnow_popup_rating, container, false);
        setUpView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference means clicks after destruction reach no host.
        activityCallback = null;
    }
}
