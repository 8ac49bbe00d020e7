package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import androidx.annotation.NonNull;

/**
 * Members the parser does not set keep their defaults: null strings and a visibility of zero.
 */
public final class TextProperty {

    // Font properties of the Text
    public FontProperty fontProperty;

    // Text alignment
    public String textAlignment;

    // Text color
    public String textColor;

    // Text to be shown.
    public String showText;

    //Showing Text to TV customer UI
    public String text;

    //Visibility of Text Property.
    public int visibility;

    public TextProperty() {
        // The font is created up front, so callers can read fontProperty even before it is parsed.
        fontProperty = new FontProperty();
    }

    @NonNull
    @Override
    public String toString() {
        // Visibility is printed in quotes even though it is an int.
        return "TextProperty{" +
                "fontProperty=" + fontProperty +
                ", textAlignment='" + textAlignment + '\'' +
                ", textColor='" + textColor + '\'' +
                ", showText='" + showText + '\'' +
                ", text='" + text + '\'' +
                ", visibility='" + visibility + '\'' +
                '}';
    }
}
