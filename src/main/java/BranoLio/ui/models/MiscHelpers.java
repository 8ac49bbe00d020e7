package BranoLio.ui.models;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * Shared steps of generated code: string building and formatting, and a few composition steps.
 */
public final class MiscHelpers {

    @NotNull
    public static StringBuilder newBuilderWith(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    @NotNull
    public static StringBuilder builderOf(String text) {
        return newBuilderWith(text);
    }

    /** String.format with the first count of args; message names the call for null checks. */
    @NotNull
    public static String formatArgs(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(message);
        }
        return result;
    }

    @NotNull
    public static String format(Object[] args, int count, String format, String message) {
        return formatArgs(args, count, format, message);
    }

    /** prefix + value + suffix, as in "Name(flag=true)". */
    @NotNull
    public static String concatWithBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    @NotNull
    public static String concatBoolean(String prefix, String suffix, boolean value) {
        return concatWithBoolean(prefix, suffix, value);
    }

    @NotNull
    public static String wrapBoolean(String prefix, String suffix, boolean value) {
        return concatWithBoolean(prefix, suffix, value);
    }

    @NotNull
    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return concatWithBoolean(prefix, suffix, value);
    }

    @NotNull
    public static String formatWithBoolean(String prefix, String suffix, boolean value) {
        return concatWithBoolean(prefix, suffix, value);
    }

    /** first + separator + second, as in "3/10". */
    @NotNull
    public static String concatIntString(int first, int second, String separator) {
        return first + separator + second;
    }

    /** Appends value and then c, and gives the text. */
    @NotNull
    public static String appendLongAndChar(StringBuilder builder, long value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /** Appends text, then label1 and number, then label2. */
    public static void appendIntFields(int number, String text, String label1, String label2, StringBuilder builder) {
        builder.append(text);
        builder.append(label1);
        builder.append(number);
        builder.append(label2);
    }

    /** A new interaction source, remembered in the composer's current slot. */
    @NotNull
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    @NotNull
    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return rememberInteractionSource(composer);
    }

    /** A spacer taking the given weight of the row or column it stands in. */
    public static void weightedSpacer(float weight, boolean fill, Composer composer) {
        SpacerKt.Spacer(new LayoutWeightElement(weight, fill), composer, 0);
    }

    public static void addPaddingModifier(float weight, boolean fill, Composer composer) {
        weightedSpacer(weight, fill, composer);
    }
}
