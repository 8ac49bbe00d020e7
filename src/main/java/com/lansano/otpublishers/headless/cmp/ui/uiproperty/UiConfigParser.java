/*
 * Loads a stored JSON UI configuration from SharedPreferences once, at construction, and turns its
 * sections into theme objects. Each getter starts from the nested UIConfig object and returns null
 * when that object or its own section is absent. The static parse methods read flat JSON objects
 * into text, font, link, button and search bar properties, and set only the fields whose keys are
 * present. JSON errors are rethrown unchecked through sneakyThrow, so one mistyped value in a
 * section aborts the whole getter.
 */
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiConfigParser {

    /**
     * Holds the whole stored document; it stays an empty object when nothing is stored, and then
     * every getter returns null.
     */
    public JSONObject uiConfig;

    public UiConfigParser(@NonNull Context context) {
        uiConfig = new JSONObject();

        SharedPreferences otSDKAppSharedPref = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                Context.MODE_PRIVATE);
        String configParams = otSDKAppSharedPref.getString("OTT_UX_PARAMS_JSON", "");

        // Only a stored value that passes this check is parsed; otherwise uiConfig keeps the empty
        // object created above.
        if (!StringUtils2.isNullOrEmpty(configParams)) {
            try {
                uiConfig = new JSONObject(configParams);
            } catch (JSONException ex) {
                // Malformed stored JSON leaves the constructor as the original JSONException, even
                // though the constructor declares no checked exception.
                throw sneakyThrow(ex);
            }
        }
    }

    @Nullable
    public final JSONObject getUiConfig() throws JSONException {
        // Returns the UIConfig sub-object or null; getJSONObject throws JSONException when
        // UIConfig exists but is not an object.
        if (uiConfig.has("UIConfig")) {
            return uiConfig.getJSONObject("UIConfig");
        }
        return null;
    }

    @Nullable
    public GlobalUiProperty getGlobalTheme() {
        try {
            JSONObject globalThemeJson = null;
            JSONObject uiConfig = getUiConfig();
            if (uiConfig != null && uiConfig.has("globalTheme")) {
                globalThemeJson = uiConfig.getJSONObject("globalTheme");
            }
            // A UIConfig without globalTheme gives null rather than a default GlobalUiProperty, so
            // callers must handle null.
            if (globalThemeJson != null) {
                GlobalUiProperty globalUiProperty = new GlobalUiProperty();

                // Get URLLinkProperty::shouldShowLinkUnderline
                // Default it to true
                globalUiProperty.shouldShowLinkUnderline = true;
                // Underline defaults to true, and only an explicit value overrides it; keys are
                // case-sensitive, so only this exact spelling is read.
                if (globalThemeJson.has("shouldShowlinkUnderline")) {
                    globalUiProperty.shouldShowLinkUnderline
                            = globalThemeJson.getBoolean("shouldShowlinkUnderline");
                }

                // Get URLLinkProperty::linkColor
                if (globalThemeJson.has("linkColor")) {
                    // Left unset when linkColor is absent; the value is stored as given and is not
                    // checked as a color.
                    globalUiProperty.linkColor
                            = globalThemeJson.getString("linkColor");
                }

                return globalUiProperty;
            }
            return null;
        } catch (JSONException ex) {
            throw sneakyThrow(ex);
        }
    }

    //Fetching UI styling properties for Vendor Details page
    @Nullable
    public VendorDetailsTheme getVendorDetailsTheme() {
        try {
            JSONObject vendorDetailsThemeObj = null;
            JSONObject uiConfig = getUiConfig();
            // Returns null unless UIConfig has vendorDetailsTheme; a value under that key that is
            // not an object throws.
            if (uiConfig != null && uiConfig.has("vendorDetailsTheme")) {
                vendorDetailsThemeObj = uiConfig.getJSONObject("vendorDetailsTheme");
            }
            if (vendorDetailsThemeObj != null) {
                // Fields whose keys are absent keep the VendorDetailsTheme defaults, where the
                // text properties are already empty TextProperty objects, so a partial config
                // still gives non-null text styles.
                VendorDetailsTheme vendorDetailsTheme = new VendorDetailsTheme();

                //Vendor details Screen sub-properties

                //Settting up background color of page
                if (vendorDetailsThemeObj.has("backgroundColor")) {
                    // Colors are kept as raw strings; nothing parses them at this point.
                    vendorDetailsTheme.backgroundColor
                            = vendorDetailsThemeObj.getString("backgroundColor");
                }

                //Color for Enabled State of Toggle button
                if (vendorDetailsThemeObj.has("toggleThumbColorOn")) {
                    vendorDetailsTheme.toggleThumbColorOn =
                            vendorDetailsThemeObj.getString("toggleThumbColorOn");
                }

                //Color for Disabled State of Toggle button
                if (vendorDetailsThemeObj.has("toggleThumbColorOff")) {
                    vendorDetailsTheme.toggleThumbColorOff =
                            vendorDetailsThemeObj.getString("toggleThumbColorOff");
                }

                //Colour for toggle track
                if (vendorDetailsThemeObj.has("toggleTrackColor")) {
                    vendorDetailsTheme.toggleTrackColor =
                            vendorDetailsThemeObj.getString("toggleTrackColor");
                }

                //Color for Back-Button
                if (vendorDetailsThemeObj.has("backButtonColor")) {
                    vendorDetailsTheme.backButtonColor =
                            vendorDetailsThemeObj.getString("backButtonColor");
                }

                //Setting up Vendor-Details title properties
                if (vendorDetailsThemeObj.has("title")) {
                    vendorDetailsTheme.title
                            = parseTextProperty(vendorDetailsThemeObj.getJSONObject("title"));
                }

                //Setting up Details Summary properties from CMP-UI: title & description
                if (vendorDetailsThemeObj.has("detailsSummary")) {
                    // detailsSummary is a nested object whose title and description are each
                    // optional; getJSONObject throws when either is present but is not an object.
                    JSONObject detailsSummary
                            = vendorDetailsThemeObj.getJSONObject("detailsSummary");
                    if (detailsSummary.has("title")) {
                        vendorDetailsTheme.detailsSummaryTitle
                                = parseTextProperty(detailsSummary.getJSONObject("title"));
                    }
                    if (detailsSummary.has("description")) {
                        vendorDetailsTheme.detailsSummaryDescription
                                = parseTextProperty(detailsSummary.getJSONObject("description"));
                    }
                }

                //consent theme styling properties
                if (vendorDetailsThemeObj.has("consentTitle")) {
                    vendorDetailsTheme.consentTitle
                            = parseTextProperty(vendorDetailsThemeObj.getJSONObject("consentTitle"));
                }

                //Legitimate interest theme styling properties
                if (vendorDetailsThemeObj.has("legitInterestTitle")) {
                    vendorDetailsTheme.legitInterestTitle
                            = parseTextProperty(vendorDetailsThemeObj.getJSONObject("legitInterestTitle"));
                }

                //link property theme styling properties
                if (vendorDetailsThemeObj.has("links")) {
                    // Only privacyNotice is read from links; any other link keys are ignored.
                    JSONObject link = vendorDetailsThemeObj.getJSONObject("links");

                    if (link.has("privacyNotice")) {
                        vendorDetailsTheme.privacyNotice
                                = parsePrivacyNoticeProperty(link.getJSONObject("privacyNotice"));
                    }
                }

                return vendorDetailsTheme;
            }
            return null;
        } catch (JSONException ex) {
            throw sneakyThrow(ex);
        }
    }

    @NonNull
    public static LinkProperty parsePrivacyNoticeProperty(@NonNull JSONObject object)
            throws JSONException {
        // A privacy notice link is styled with the same keys as plain text, so its JSON reads like
        // a text property.
        LinkProperty linkProperty = new LinkProperty();
        linkProperty.textProperty = parseTextProperty(object);
        return linkProperty;
    }

    @NonNull
    public static TextProperty parseTextProperty(@NonNull JSONObject object)
            throws JSONException {
        // Font keys and text keys come from the same flat object, for example one object carrying
        // both fontSize and textColor. showText, text and visibility are never set here and keep
        // their defaults.
        TextProperty textProperty = new TextProperty();

        // Get font property of this text property
        textProperty.fontProperty = parseFontProperty(object);

        // Get text alignment property of this text property
        if (object.has("textAlignment")) {
            textProperty.textAlignment = object.getString("textAlignment");
        }

        // Get text color property of this text property
        if (object.has("textColor")) {
            textProperty.textColor = object.getString("textColor");
        }

        return textProperty;
    }

    @NonNull
    public static FontProperty parseFontProperty(@NonNull JSONObject object)
            throws JSONException {
        // Every key is optional, and an absent key leaves its field at the FontProperty default.
        FontProperty font = new FontProperty();

        // Get font name from the text property object
        if (object.has("fontName")) {
            font.fontName = object.getString("fontName");
        }

        // Get font size from the text property object
        if (object.has("fontSize")) {
            // getString turns a numeric size into text, so a fontSize of 14 becomes "14".
            font.fontSize = object.getString("fontSize");

        }

        // Get font style from the text property object
        if (object.has("fontTextStyle")) {
            // getInt accepts a number or a numeric string and throws JSONException otherwise,
            // which the getters rethrow unchecked.
            font.fontTextStyle = object.getInt("fontTextStyle");
        }

        if (object.has("typeFaceKey")) {
            font.typeFaceKey = object.getString("typeFaceKey");
        }
        return font;
    }

    @NonNull
    public static ButtonProperty parseButtonProperty(@NonNull JSONObject object)
            throws JSONException {
        // Font keys come from the same object as the button colors and borders; border width and
        // radius are kept as strings, so a width of 2 becomes "2".
        ButtonProperty button = new ButtonProperty();
        button.fontProperty = parseFontProperty(object);

        // Get backgroundColor property of this buttonProperty property
        if (object.has("backgroundColor")) {
            button.backgroundColor = object.getString("backgroundColor");
        }

        if (object.has("textColor")) {
            button.textColor = object.getString("textColor");
        }

        // Get border color property from the specified object
        if (object.has("borderColor")) {
            button.borderColor = object.getString("borderColor");
        }

        // Get border thickness
        if (object.has("borderWidth")) {
            button.borderWidth = object.getString("borderWidth");
        }

        // Get border radius
        if (object.has("borderRadius")) {
            button.borderRadius = object.getString("borderRadius");
        }

        return button;
    }

    @NonNull
    public static SearchBarProperty parseInputProperty(@NonNull JSONObject object)
            throws JSONException {

        // Unlike the button parser, this reads no full font property; only typeFaceKey is copied
        // into the nested text property.
        SearchBarProperty input = new SearchBarProperty();

        // Get backgroundColor property of this SearchEditProperty property
        if (object.has("backgroundColor")) {
            input.backgroundColor = object.getString("backgroundColor");
        }

        // Get textColor property of this SearchEditProperty property
        if (object.has("textColor")) {
            input.textColor = object.getString("textColor");
        }

        // Get placeholder Text Color property of this SearchEditProperty property
        if (object.has("placeholderTextColor")) {
            input.placeholderTextColor = object.getString("placeholderTextColor");
        }

        // Get iconColor property of this SearchEditProperty property
        if (object.has("iconColor")) {
            input.iconColor = object.getString("iconColor");
        }

        // Get clearButtonColor property of this SearchEditProperty property
        if (object.has("clearButtonColor")) {
            input.clearButtonColor = object.getString("clearButtonColor");
        }

        // Get borderColor property of this SearchEditProperty property
        if (object.has("borderColor")) {
            input.borderColor = object.getString("borderColor");
        }

        // Get borderWidth property of this SearchEditProperty property.
        if (object.has("borderWidth")) {
            input.borderWidth = object.getString("borderWidth");
        }

        if (object.has("borderRadius")) {
            input.borderRadius = object.getString("borderRadius");
        }
        if (object.has("typeFaceKey")) {
            // This write needs SearchBarProperty to create textProperty and its fontProperty as
            // non-null; otherwise a present typeFaceKey throws NullPointerException.
            input.textProperty.fontProperty.typeFaceKey
                    = object.getString("typeFaceKey");
        }
        return input;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(ex), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
