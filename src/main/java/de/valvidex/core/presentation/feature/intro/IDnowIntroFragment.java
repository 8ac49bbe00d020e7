/*
 * Shows the introduction screen that lists the upcoming steps and lets the user start or cancel
 * the ident. Once the scroll container first gets a non-zero height, the intro items from
 * IDnowDataStorageManager are sorted by display order and added one row per second. Each row is
 * sized from the container height and given a numbered step animation and an optional item
 * animation. After the last row, the ready button fades in. Network callbacks registered with the
 * host disable the ready button while offline and re-enable it a second after connectivity
 * returns; ready and close taps are forwarded to the activity callback.
 */
package de.valvidex.core.presentation.feature.intro;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;
import com.fullstory.FS;

import de.valvidex.core.data.dto.api.IDnowIntroItemData;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.IDnowAnimationResource;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieColorListener;
import de.valvidex.core.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Intro page shows what to do next before user clicks the ready button.
 */

public class IDnowIntroFragment extends Fragment implements OnNetworkChanged {
    /**
     * introItemCount is the index of the next row to insert and introItemSize is the total. The
     * delayed row chain stops when the two are equal.
     */
    private List<IDnowIntroItemData> introItemDatas = new ArrayList<>();
    private int introItemCount = 0, introItemSize;
    private IDnowIntroItemData introItemData;

    private ScrollView introListLinear;
    private TextView introTitle;
    private LinearLayout introListItemLayout;
    private IDnowPrimaryButton introInstructionStart;

    /**
     * Set only when the host context implements IDnowActivityCallback. Without it, network
     * callbacks are not registered and the ready and close taps do nothing.
     */
    private IDnowActivityCallback activityCallback;

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowIntroFragment.class);
    }

    public static void showMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.showFragment(activity, IDnowIntroFragment.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_intro, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IDnowActivityCallback callback = activityCallback;
        if (callback != null) {
            // Registers this fragment for connectivity changes; onDestroyView clears the
            // registration again.
            activityCallback.setOnNetworkChangedCallback(this);
        }

        AnalyticsTracker.recordSimpleEvent("Introduction screen shown");
        AnalyticsTracker.startEvent2("TS_Introduction Screen");
    }

    @Override
    public void onNetworkAvailable() {
        if (getView() != null) {
            // Re-enabling is delayed by one second. enableStartButton checks the button again
            // because the view may be destroyed by then.
            introInstructionStart.postDelayed(() -> enableStartButton(), 1000);
        }
    }

    @Override
    public void onNetworkLost() {
        // The button is null once the view is destroyed, so a late loss event is ignored.
        // Otherwise the button is disabled and the host shows the no-connection alert.
        if (introInstructionStart != null) {
            introInstructionStart.setEnabled(false);
            IDnowActivityCallback callback = activityCallback;
            if (callback != null) {
                activityCallback.showAlertMessage(getResources().getString(R.string.idnow_platform_error_noConnection));
            }
        }
    }

    private void enableStartButton() {
        if (introInstructionStart != null) {
            introInstructionStart.setEnabled(true);
        }
    }

    private void showContinueButton() {
        // The fade-in starts one second after the last row, at the same pace used to add rows.
        introInstructionStart.postDelayed(this::showContinueButtonAnimated, 1000);
    }

    private void showContinueButtonAnimated() {
        // Skips the animation if the fragment was detached or its view destroyed during the delay.
        if (getActivity() != null && getView() != null) {
            Animation animFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.idnow_fade_in);
            introInstructionStart.startAnimation(animFadeIn);
            introInstructionStart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsTracker.endEvent2("TS_Introduction Screen");
        activityCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        introInstructionStart = null;
        introListLinear = null;
        introTitle = null;
        introListItemLayout = null;
        // Unregisters the network callback so connectivity events no longer reach this fragment's
        // released views.
        IDnowActivityCallback callback = activityCallback;
        if (callback != null) {
            callback.setOnNetworkChangedCallback(null);
        }
    }

    //region View binding

    private void initView(View view) {
        introInstructionStart = view.findViewById(R.id.intro_instruction_start);
        introListLinear = view.findViewById(R.id.intro_list_linear);
        introTitle = view.findViewById(R.id.intro_title);
        introListItemLayout = view.findViewById(R.id.intro_list_item_layout);

        // Rows are added only after the first layout that gives the scroll view a positive height,
        // because getMaxItemHeight divides that height. The isFirstTime flag keeps later layout
        // changes from adding the rows again.
        introListLinear.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            boolean isFirstTime = true;

            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                if (isFirstTime && b - t > 0) {
                    isFirstTime = false;
                    startAddingItems();
                }
            }
        });

        introTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.intro.header"));
        IDnowCommonUtils.applyFontByName(getContext(), introTitle, "medium");

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        closeButton.setOnClickListener(this::handleCancelClick);

        introInstructionStart.setText(IDnowTextData.getTextFromKey("idnow.platform.intro.button.ready"));
        introInstructionStart.setOnClickListener(this::handleReadyClick);
    }

    private void startAddingItems() {
        initData();
    }

    private void initData() {
        introItemCount = 0;
        introItemDatas = IDnowDataStorageManager.getInstance().getIntroItemDatas();
        // Sorting by getDisplayOrder sets the row order, and so which step number each item gets.
        introItemDatas.sort(Comparator.comparingInt(IDnowIntroItemData::getDisplayOrder));
        if (introItemDatas != null) {
            introItemSize = introItemDatas.size();

            // An empty list adds no rows and schedules no continue button.
            if (introItemDatas.size() > 0) {
                addIntroItemRows();
            }
        }
    }

    private void addIntroItemRows() {
        // Each row is inserted one second after the previous one, so three items appear at about
        // one, two and three seconds, and the button fades in about a second later.
        introListItemLayout.postDelayed(this::insertIntroItemRow, 1000);
    }

    private void insertIntroItemRow() {
        // If the fragment was detached or its view destroyed before the delayed post ran, nothing
        // is inserted and the chain stops here.
        if (getActivity() != null && getView() != null) {

            // Height is computed once per row from the same container height and item count, so
            // all rows get the same height.
            int currentHeight = getMaxItemHeight();
            final View view = getLayoutInflater().inflate(R.layout.idnow_intro_list_item, introListItemLayout, false);

            introItemData = introItemDatas.get(introItemCount);

            TextView introItemInstruction = view.findViewById(R.id.intro_item_instruction);
            introItemInstruction.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.BLACK));
            introItemInstruction.setText(IDnowTextData.getTextFromKey(introItemData.getTitle()));
            IDnowCommonUtils.applyFontByName(getContext(), introItemInstruction, "regular");

            // Step numbers are 1-based; positions beyond 9 map to 0 and get no step animation.
            int stepImage = getStepImage(introItemCount + 1);
            LottieAnimationView stepImageView = view.findViewById(R.id.intro_item_step);
            if (stepImage != 0) {
                int color = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_VARIANT);
                // JSON content from IDnowAnimationResource takes precedence; when it is blank, the
                // bundled raw step animation is used instead.
                String animationJson = IDnowAnimationResource.getJsonContentFromKey("");
                if (!d.isBlank(animationJson)) {
                    stepImageView.setAnimationFromJson(animationJson, null);
                } else {
                    stepImageView.setAnimation(stepImage);
                }
                // Recolouring is added only when a non-default primary-variant colour is set; the
                // listener applies it once the composition loads.
                if (color != IDnowStyle.IDNOW_COLOR_DEFAULT) {
                    if (!TextUtils.isEmpty("[PRIMARY-VARIANT]")) {
                        stepImageView.addLottieOnCompositionLoadedListener(new LottieColorListener(stepImageView, "[PRIMARY-VARIANT]", color));
                    }
                }
                stepImageView.playAnimation();
            }
            String lottieName = introItemData.getLottieName();
            LottieAnimationView introItemImage = view.findViewById(R.id.intro_item_image);
            // Items without a lottie name get a transparent image instead of an animation.
            if (TextUtils.isEmpty(lottieName)) {
                checkImageResource(introItemImage, android.R.color.transparent);
            } else {
                // Unknown names give 0 from getDefaultImage. That value is only used when no JSON
                // content is found for the name.
                int imageResource = getDefaultImage(lottieName);

                int color = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
                String animationJson = IDnowAnimationResource.getJsonContentFromKey(lottieName);
                if (!d.isBlank(animationJson)) {
                    introItemImage.setAnimationFromJson(animationJson, null);
                } else {
                    introItemImage.setAnimation(imageResource);
                }
                if (color != IDnowStyle.IDNOW_COLOR_DEFAULT) {
                    if (!TextUtils.isEmpty("[PRIMARY]")) {
                        introItemImage.addLottieOnCompositionLoadedListener(new LottieColorListener(introItemImage, "[PRIMARY]", color));
                    }
                }
                introItemImage.playAnimation();
            }

            introListItemLayout.addView(view);

            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The height from getMaxItemHeight replaces whatever height the inflated row layout
            // declared.
            params.height = currentHeight;
            view.setLayoutParams(params);
            introItemCount++;
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.idnow_fade_in));
            // Schedules the next row until all rows have been added, then the continue button.
            if (introItemCount < introItemSize) {
                addIntroItemRows();
            } else {
                showContinueButton();
            }
        }
    }

    /**
     * Splits the container height evenly among the items, with limits: fewer than 3 items each get
     * a third, and more than 4 each get a quarter minus 20 pixels. With a 900 px container, 2
     * items give 300, 4 give 225 and 6 give 205. The caller ensures the item count is positive.
     */
    private int getMaxItemHeight() {

        int currentHeight = introListLinear.getHeight() / introItemSize;

        if (introItemSize < 3) {

            currentHeight = introListLinear.getHeight() / 3;
        }

        if (introItemSize > 4) {

            currentHeight = (introListLinear.getHeight() / 4 - 20);
        }

        return currentHeight;
    }

    /**
     * Maps a 1-based position to its bundled step animation; 0 means none.
     */
    private int getStepImage(int itemCount) {

        switch (itemCount) {

            case 1:
                return R.raw.idnow_intro_step_1;

            case 2:
                return R.raw.idnow_intro_step_2;

            case 3:
                return R.raw.idnow_intro_step_3;

            case 4:
                return R.raw.idnow_intro_step_4;

            case 5:
                return R.raw.idnow_intro_step_5;

            case 6:
                return R.raw.idnow_intro_step_6;

            case 7:
                return R.raw.idnow_intro_step_7;

            case 8:
                return R.raw.idnow_intro_step_8;

            case 9:
                return R.raw.idnow_intro_step_9;

            default:
                return 0;
        }
    }

    /**
     * Maps a known lottie file name to its bundled raw fallback; other names return 0.
     */
    private int getDefaultImage(String name) {

        switch (name) {
            case "animation_intro_id_doc.json":
                return R.raw.idnow_animation_intro_id_doc;

            case "animation_intro_selfie.json":
                return R.raw.idnow_animation_intro_selfie;

            case "animation_intro_bank_transfer.json":
                return R.raw.idnow_animation_intro_bank_transfer;

            case "animation_intro_lighting.json":
                return R.raw.idnow_animation_intro_lighting;

            case "animation_intro_sign_document.json":
                return R.raw.idnow_animation_intro_sign_document;

            default:
                return 0;
        }
    }

    /**
     * Sets a plain image resource on the view; here it is used to show a transparent image for
     * items without an animation.
     */
    public static void checkImageResource(LottieAnimationView animation, int resourceId) {
        if (animation instanceof ImageView) {
            FS.Resources_setImageResource((ImageView) animation, resourceId);
        } else {
            animation.setImageResource(resourceId);
        }
    }

    //endregion

    //region Click handling

    private void handleCancelClick(View view) {
        // The tap does nothing without a host callback. Otherwise the host is asked to confirm the
        // abort rather than aborting directly.
        IDnowActivityCallback callback = activityCallback;
        if (callback != null) {
            AnalyticsTracker.recordSimpleEvent("Intro_Cancel Button");
            activityCallback.showAbortConfirmation();
        }
    }

    private void handleReadyClick(View view) {
        IDnowActivityCallback callback = activityCallback;
        if (callback != null) {
            AnalyticsTracker.recordSimpleEvent("Intro_Ready Button");
            // Hands control to the host activity to begin the ident after recording the tap.
            activityCallback.startIdent();
        }
    }

    //endregion
}
