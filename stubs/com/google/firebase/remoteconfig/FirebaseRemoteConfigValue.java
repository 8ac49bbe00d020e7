// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): one value and where it
// came from; asBoolean reads the SDK's boolean spellings and refuses other text.
package com.google.firebase.remoteconfig;

import java.util.Locale;

public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        String text = value.trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            case "": case "0": case "false": case "f": case "no": case "n": case "off":
                return false;
            default:
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
        }
    }

    public int getSource() {
        return source;
    }
}
