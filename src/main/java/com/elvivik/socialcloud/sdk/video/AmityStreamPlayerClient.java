/*
 * Static Java entry point that hands the configuration's function to the StreamPlayerClient
 * companion setup.
 */
package com.elvivik.socialcloud.sdk.video;

import com.elvivik.socialcloud.sdk.streamapi.AmityClientConfiguration;

public class AmityStreamPlayerClient {
    public static void setup(AmityClientConfiguration clientConfiguration) {
        StreamPlayerClient.Companion.setup(clientConfiguration.getFunction());
    }
}
