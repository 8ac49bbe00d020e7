/*
 * Base type for asset states, with NoAsset as a single shared instance that holds no data.
 */
package common.helpers.assets;

import org.jetbrains.annotations.NotNull;

public abstract class AssetState {

    public static final class NoAsset extends AssetState {

        @NotNull
        public static final NoAsset INSTANCE = new NoAsset();
    }
}
