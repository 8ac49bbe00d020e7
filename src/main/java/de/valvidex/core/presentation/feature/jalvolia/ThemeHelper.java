/*
 * Assembles a JalvoLia customization object for the IDnow flow from three sources: colour
 * resources read through the Context, brand colours from IDnowStyle, and the button corner radius
 * from the IDnowCustomerConfig singleton. Each public builder runs the same fixed sequence. It
 * switches off vocal guidance, loads three typefaces and picks one background and one foreground
 * colour. It then fills the overlay, guidance, result screen, feedback, frame, oval and cancel
 * button sections in turn before returning. The class keeps no fields, so the builders can be
 * called in any order and any number of times, and each result depends only on the Context and on
 * what IDnowStyle and IDnowCustomerConfig hold at that moment.
 */
package de.valvidex.core.presentation.feature.jalvolia;

import android.content.Context;
import android.graphics.Typeface;

import com.betano.sportsbook.R;
import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization;
import com.jalvolia.sdk.JalvoLiaCustomization;
import com.jalvolia.sdk.JalvoLiaVocalGuidanceCustomization;

import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.FontManager;

/**
 * Builds JalvoLia UI customizations from the IDnow style and customer config. It has three
 * variants: the default, one for dynamic dimming and one for low light. They differ only in a few
 * colour choices. Each call creates a fresh JalvoLiaCustomization, so no instance is shared between
 * sessions.
 */
public abstract class ThemeHelper {

    /**
     * Default variant, with white foreground on the JalvoLia background colour. The typefaces, the
     * resource colours and the IDnowStyle colours are read on every call, so style changes made
     * before the call are picked up.
     */
    public static JalvoLiaCustomization getCustomization(Context context) {
        // The mode is set on a separate guidance object, which is then assigned to the
        // customization's field. That assignment replaces whatever vocal guidance object the new
        // customization started with.
        JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();
        vocalGuidanceCustomization.mode = JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;

        JalvoLiaCustomization jalvoLiaCustomization = new JalvoLiaCustomization();
        jalvoLiaCustomization.vocalGuidanceCustomization = vocalGuidanceCustomization;


        // Typefaces are looked up by the names "regular", "medium" and "bold" and reused across
        // every section below. Regular covers body, subtext, message and feedback text. Medium is
        // used only for the ready screen header. Bold is used for buttons and the retry screen
        // header.
        Typeface regularFont = FontManager.loadTypeface(context, "regular");
        Typeface mediumFont = FontManager.loadTypeface(context, "medium");
        Typeface boldFont = FontManager.loadTypeface(context, "bold");

        // These two locals feed many fields. backgroundColor goes to the overlay, guidance, result
        // screen and frame. foregroundColor goes to the guidance foreground, ready screen text
        // background, retry oval stroke, result foreground, activity indicator, feedback text and
        // oval stroke. Changing either resource recolours all of those at once.
        int backgroundColor = context.getColor(R.color.idnow_jalvolia_background);
        int foregroundColor = context.getColor(R.color.idnow_white);

        jalvoLiaCustomization.getOverlayCustomization().backgroundColor = backgroundColor;
        // Branding is switched off, and the image is set to resource id 0, which Android never
        // assigns to a real resource.
        jalvoLiaCustomization.getOverlayCustomization().showBrandingImage = false;
        jalvoLiaCustomization.getOverlayCustomization().brandingImage = 0;

        jalvoLiaCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().foregroundColor = foregroundColor;
        // All three button states use PRIMARY_BUTTON_TEXT for the label. Only the background
        // changes between states: PRIMARY_BUTTON when normal, PRIMARY_BUTTON_PRESSED when
        // highlighted and BUTTON_DISABLED when disabled.
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextNormalColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON);
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextHighlightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_PRESSED);
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextDisabledColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED);
        // Android packs colours as ARGB ints, so a colour of 0 is fully transparent. Together with
        // a width of 0, the buttons get no visible border from these settings.
        jalvoLiaCustomization.getGuidanceCustomization().buttonBorderColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
        // The radius is read from the customer config singleton on every call, so it reflects
        // whatever value that config holds when the builder runs.
        jalvoLiaCustomization.getGuidanceCustomization().buttonCornerRadius = IDnowCustomerConfig.getInstance().getBorderButtonRadius();
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
        // The ready screen text background takes the foreground colour rather than the background,
        // so it is white here and black in the low-light builder.
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
        // The literal sizes 5, 2 and 10 below are identical in all three builders. Keep them in
        // step when changing one.
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
        // The retry screen cycles its images at an interval of 2000 and shuffles their order, in
        // every variant.
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
        jalvoLiaCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
        jalvoLiaCustomization.getGuidanceCustomization().headerFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().subtextFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().buttonFont = boldFont;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenHeaderFont = mediumFont;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenSubtextFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenHeaderFont = boldFont;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenSubtextFont = regularFont;


        // The result screen reuses the same background and foreground pair as the guidance
        // screens, so the flow looks continuous from guidance to result.
        jalvoLiaCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
        // The result animation colours come from IDnowStyle, not from the Context resources. The
        // foreground is WHITE here and BLACK in the low-light builder.
        jalvoLiaCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.SUCCESS_COLOR);
        jalvoLiaCustomization.getResultScreenCustomization().resultAnimationForegroundColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE);
        jalvoLiaCustomization.getResultScreenCustomization().showUploadProgressBar = true;
        // The upload track colour comes from a fixed resource, while the fill comes from
        // IDnowStyle PRIMARY. Only the fill therefore follows the brand colour.
        jalvoLiaCustomization.getResultScreenCustomization().uploadProgressTrackColor = context.getColor(R.color.idnow_light_gray);
        jalvoLiaCustomization.getResultScreenCustomization().uploadProgressFillColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        jalvoLiaCustomization.getResultScreenCustomization().messageFont = regularFont;


        // This is the only builder that takes the feedback background from
        // idnow_jalvolia_semi_transparent. The other two use idnow_semi_transparent.
        jalvoLiaCustomization.getFeedbackCustomization().backgroundColors = context.getColor(R.color.idnow_jalvolia_semi_transparent);
        // Feedback text follows foregroundColor here, which resolves to idnow_white.
        jalvoLiaCustomization.getFeedbackCustomization().textColor = foregroundColor;
        jalvoLiaCustomization.getFeedbackCustomization().cornerRadius = 5;
        jalvoLiaCustomization.getFeedbackCustomization().elevation = 10;
        jalvoLiaCustomization.getFeedbackCustomization().textFont = regularFont;

        // The frame shares the overlay background and has a border width, corner radius and
        // elevation of zero.
        jalvoLiaCustomization.getFrameCustomization().backgroundColor = backgroundColor;
        jalvoLiaCustomization.getFrameCustomization().borderColor = 0;
        jalvoLiaCustomization.getFrameCustomization().borderWidth = 0;
        jalvoLiaCustomization.getFrameCustomization().cornerRadius = 0;
        jalvoLiaCustomization.getFrameCustomization().elevation = 0;

        // Both progress colours are set to PRIMARY, so the oval progress is drawn from a single
        // brand colour.
        jalvoLiaCustomization.getOvalCustomization().strokeColor = foregroundColor;
        jalvoLiaCustomization.getOvalCustomization().progressColor1 = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        jalvoLiaCustomization.getOvalCustomization().progressColor2 = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);

        // The cancel button gets the close drawable and a CUSTOM location. Its rectangle is built
        // from left 12, top 12, right 28 and bottom 28, giving a 16 by 16 box whose top-left
        // corner is at 12,12.
        jalvoLiaCustomization.getCancelButtonCustomization().customImage = R.drawable.idnow_ic_close;
        jalvoLiaCustomization.getCancelButtonCustomization()
                .setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM);
        jalvoLiaCustomization.getCancelButtonCustomization()
                .setCustomLocation(new android.graphics.Rect(12, 12, 28, 28));

        // A new object is returned on each call, so the caller can change it further without
        // affecting later calls.
        return jalvoLiaCustomization;
    }

    /**
     * Dynamic dimming variant. It builds the same object as getCustomization, using the same white
     * foreground and JalvoLia background, and differs only in the feedback background resource.
     */
    public static JalvoLiaCustomization getDynamicDimmingCustomization(Context context) {
        // As in the other builders, vocal guidance is turned off before any styling is applied.
        JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();
        vocalGuidanceCustomization.mode = JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;

        JalvoLiaCustomization jalvoLiaCustomization = new JalvoLiaCustomization();
        jalvoLiaCustomization.vocalGuidanceCustomization = vocalGuidanceCustomization;


        // The typefaces are loaded again here rather than shared with the other builders, so each
        // call goes through FontManager.
        Typeface regularFont = FontManager.loadTypeface(context, "regular");
        Typeface mediumFont = FontManager.loadTypeface(context, "medium");
        Typeface boldFont = FontManager.loadTypeface(context, "bold");

        // The same resources as getCustomization are used here, so every field fed from these two
        // locals matches the default variant.
        int backgroundColor = context.getColor(R.color.idnow_jalvolia_background);
        int foregroundColor = context.getColor(R.color.idnow_white);

        jalvoLiaCustomization.getOverlayCustomization().backgroundColor = backgroundColor;
        jalvoLiaCustomization.getOverlayCustomization().showBrandingImage = false;
        jalvoLiaCustomization.getOverlayCustomization().brandingImage = 0;

        jalvoLiaCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().foregroundColor = foregroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextNormalColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON);
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextHighlightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_PRESSED);
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextDisabledColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBorderColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
        // Like the default builder, this one reads the corner radius from the customer config at
        // call time.
        jalvoLiaCustomization.getGuidanceCustomization().buttonCornerRadius = IDnowCustomerConfig.getInstance().getBorderButtonRadius();
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
        jalvoLiaCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
        jalvoLiaCustomization.getGuidanceCustomization().headerFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().subtextFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().buttonFont = boldFont;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenHeaderFont = mediumFont;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenSubtextFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenHeaderFont = boldFont;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenSubtextFont = regularFont;


        jalvoLiaCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
        // The animation foreground stays WHITE here, unlike the low-light builder, which switches
        // it to BLACK.
        jalvoLiaCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.SUCCESS_COLOR);
        jalvoLiaCustomization.getResultScreenCustomization().resultAnimationForegroundColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE);
        jalvoLiaCustomization.getResultScreenCustomization().showUploadProgressBar = true;
        jalvoLiaCustomization.getResultScreenCustomization().uploadProgressTrackColor = context.getColor(R.color.idnow_light_gray);
        jalvoLiaCustomization.getResultScreenCustomization().uploadProgressFillColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        jalvoLiaCustomization.getResultScreenCustomization().messageFont = regularFont;


        // The feedback background is the one value that sets this builder apart from
        // getCustomization: it uses idnow_semi_transparent, not idnow_jalvolia_semi_transparent.
        // Everything else is the same, so a change to shared styling has to be made in all three
        // builders.
        jalvoLiaCustomization.getFeedbackCustomization().backgroundColors = context.getColor(R.color.idnow_semi_transparent);
        // The text colour is foregroundColor, which is white in this variant, the same as in the
        // default builder.
        jalvoLiaCustomization.getFeedbackCustomization().textColor = foregroundColor;
        jalvoLiaCustomization.getFeedbackCustomization().cornerRadius = 5;
        jalvoLiaCustomization.getFeedbackCustomization().elevation = 10;
        jalvoLiaCustomization.getFeedbackCustomization().textFont = regularFont;

        // The frame settings match the other builders exactly: shared background, with border,
        // corner radius and elevation all set to zero.
        jalvoLiaCustomization.getFrameCustomization().backgroundColor = backgroundColor;
        jalvoLiaCustomization.getFrameCustomization().borderColor = 0;
        jalvoLiaCustomization.getFrameCustomization().borderWidth = 0;
        jalvoLiaCustomization.getFrameCustomization().cornerRadius = 0;
        jalvoLiaCustomization.getFrameCustomization().elevation = 0;

        jalvoLiaCustomization.getOvalCustomization().strokeColor = foregroundColor;
        jalvoLiaCustomization.getOvalCustomization().progressColor1 = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        jalvoLiaCustomization.getOvalCustomization().progressColor2 = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);

        // The cancel button uses the same drawable and the same 16 by 16 rectangle at 12,12 as the
        // other two builders.
        jalvoLiaCustomization.getCancelButtonCustomization().customImage = R.drawable.idnow_ic_close;
        jalvoLiaCustomization.getCancelButtonCustomization()
                .setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM);
        jalvoLiaCustomization.getCancelButtonCustomization()
                .setCustomLocation(new android.graphics.Rect(12, 12, 28, 28));

        // A fresh object is returned, separate from any object built by the other two methods.
        return jalvoLiaCustomization;
    }

    /**
     * Low-light variant. It keeps the JalvoLia background but switches the foreground to black. It
     * also uses the same feedback background resource as the dynamic dimming builder and black for
     * the result animation foreground.
     */
    public static JalvoLiaCustomization getLowLightCustomization(Context context) {
        JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();
        vocalGuidanceCustomization.mode = JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE;

        JalvoLiaCustomization jalvoLiaCustomization = new JalvoLiaCustomization();
        jalvoLiaCustomization.vocalGuidanceCustomization = vocalGuidanceCustomization;


        // The same three typeface names are loaded as in the other builders, so the fonts do not
        // change with lighting.
        Typeface regularFont = FontManager.loadTypeface(context, "regular");
        Typeface mediumFont = FontManager.loadTypeface(context, "medium");
        Typeface boldFont = FontManager.loadTypeface(context, "bold");

        int backgroundColor = context.getColor(R.color.idnow_jalvolia_background);
        // Only this builder reads idnow_black for the foreground. Every field assigned from
        // foregroundColor below therefore turns black, including the guidance text, ready screen
        // text background, retry oval stroke, result foreground, activity indicator and oval
        // stroke.
        int foregroundColor = context.getColor(R.color.idnow_black);

        jalvoLiaCustomization.getOverlayCustomization().backgroundColor = backgroundColor;
        jalvoLiaCustomization.getOverlayCustomization().showBrandingImage = false;
        jalvoLiaCustomization.getOverlayCustomization().brandingImage = 0;

        // Guidance background and foreground are set from the two locals, giving black on the
        // JalvoLia background in this variant.
        jalvoLiaCustomization.getGuidanceCustomization().backgroundColors = backgroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().foregroundColor = foregroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextNormalColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundNormalColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON);
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextHighlightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundHighlightColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_PRESSED);
        jalvoLiaCustomization.getGuidanceCustomization().buttonTextDisabledColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_BUTTON_TEXT);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBackgroundDisabledColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_DISABLED);
        jalvoLiaCustomization.getGuidanceCustomization().buttonBorderColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().buttonBorderWidth = 0;
        jalvoLiaCustomization.getGuidanceCustomization().buttonCornerRadius = IDnowCustomerConfig.getInstance().getBorderButtonRadius();
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenOvalFillColor = 0;
        // Because this follows foregroundColor, the ready screen text background is black here,
        // while the other builders use white.
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenTextBackgroundColor = foregroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageBorderColor = 0;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
        // The retry screen oval stroke is black here, following the low-light foreground.
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenOvalStrokeColor = foregroundColor;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
        jalvoLiaCustomization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;
        jalvoLiaCustomization.getGuidanceCustomization().headerFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().subtextFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().buttonFont = boldFont;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenHeaderFont = mediumFont;
        jalvoLiaCustomization.getGuidanceCustomization().readyScreenSubtextFont = regularFont;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenHeaderFont = boldFont;
        jalvoLiaCustomization.getGuidanceCustomization().retryScreenSubtextFont = regularFont;

        jalvoLiaCustomization.getResultScreenCustomization().backgroundColors = backgroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().foregroundColor = foregroundColor;
        // The activity indicator follows foregroundColor, so it spins in black in this variant.
        jalvoLiaCustomization.getResultScreenCustomization().activityIndicatorColor = foregroundColor;
        jalvoLiaCustomization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800;
        jalvoLiaCustomization.getResultScreenCustomization().resultAnimationBackgroundColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.SUCCESS_COLOR);
        // This is the one IDnowStyle colour that differs from the other builders. It uses BLACK to
        // match the black foreground.
        jalvoLiaCustomization.getResultScreenCustomization().resultAnimationForegroundColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.BLACK);
        jalvoLiaCustomization.getResultScreenCustomization().showUploadProgressBar = true;
        jalvoLiaCustomization.getResultScreenCustomization().uploadProgressTrackColor = context.getColor(R.color.idnow_light_gray);
        jalvoLiaCustomization.getResultScreenCustomization().uploadProgressFillColor = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        jalvoLiaCustomization.getResultScreenCustomization().messageFont = regularFont;


        // This uses idnow_semi_transparent, as getDynamicDimmingCustomization does. Only
        // getCustomization uses idnow_jalvolia_semi_transparent for the feedback background.
        jalvoLiaCustomization.getFeedbackCustomization().backgroundColors = context.getColor(R.color.idnow_semi_transparent);
        // Feedback text is read directly from idnow_white instead of foregroundColor. It therefore
        // stays white on the semi-transparent feedback background while the rest of the foreground
        // is black. If this were switched to foregroundColor, the text would turn black.
        jalvoLiaCustomization.getFeedbackCustomization().textColor = context.getColor(R.color.idnow_white);
        jalvoLiaCustomization.getFeedbackCustomization().cornerRadius = 5;
        jalvoLiaCustomization.getFeedbackCustomization().elevation = 10;
        jalvoLiaCustomization.getFeedbackCustomization().textFont = regularFont;

        // The frame keeps the shared JalvoLia background, so only foreground-driven elements
        // change between lighting variants.
        jalvoLiaCustomization.getFrameCustomization().backgroundColor = backgroundColor;
        jalvoLiaCustomization.getFrameCustomization().borderColor = 0;
        jalvoLiaCustomization.getFrameCustomization().borderWidth = 0;
        jalvoLiaCustomization.getFrameCustomization().cornerRadius = 0;
        jalvoLiaCustomization.getFrameCustomization().elevation = 0;

        // The oval stroke is black here, while both progress colours stay PRIMARY as in the other
        // builders.
        jalvoLiaCustomization.getOvalCustomization().strokeColor = foregroundColor;
        jalvoLiaCustomization.getOvalCustomization().progressColor1 = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);
        jalvoLiaCustomization.getOvalCustomization().progressColor2 = IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY);

        // The cancel button is configured the same way as in the other variants. The close
        // drawable's own colours are not changed for low light.
        jalvoLiaCustomization.getCancelButtonCustomization().customImage = R.drawable.idnow_ic_close;
        jalvoLiaCustomization.getCancelButtonCustomization()
                .setLocation(JalvoLiaCancelButtonCustomization.ButtonLocation.CUSTOM);
        jalvoLiaCustomization.getCancelButtonCustomization()
                .setCustomLocation(new android.graphics.Rect(12, 12, 28, 28));

        // The returned object is new on every call and shares no section objects with results from
        // earlier calls.
        return jalvoLiaCustomization;
    }

}
