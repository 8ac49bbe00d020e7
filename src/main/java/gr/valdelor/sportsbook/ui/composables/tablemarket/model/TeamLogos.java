package gr.valdelor.sportsbook.ui.composables.tablemarket.model;

import com.selrinix.sportsbook.network.model.TeamAssets;
import com.selrinix.ui.image.ImageSource;

import common.helpers.assets.AssetsRepo;

/**
 * Logo sizes and logo image resolution for table market team assets.
 */
public final class TeamLogos {

    public static final float LOGO_SIZE_SMALL;
    public static final float LOGO_SIZE_LARGE;

    static {
        LOGO_SIZE_SMALL = 48;
        LOGO_SIZE_LARGE = 68;
    }

    /**
     * Resolves the first team's logo URL from its path template.
     * Returns null when either team's logo URL can't be resolved, so both logos are shown or neither.
     */
    public static final ImageSource.Url buildTeamLogoImage(TeamAssets logoAssetKeys, TeamAssets otherLogoAssetKeys) {
        AssetsRepo.AssetUrls assetUrls = AssetsRepo.assetUrls;
        // Dereferences the first team's assets directly, so a null first argument throws rather
        // than returning null.
        String left = AssetsRepo.AssetUrls.buildDefaultImageUrl(assetUrls, logoAssetKeys.getTeamLogoImagePathTemplate());
        // The second team's URL is built only to check it resolves; a null second asset set counts
        // as unresolved and yields null.
        if (left == null || AssetsRepo.AssetUrls.buildDefaultImageUrl(assetUrls,
                otherLogoAssetKeys != null ? otherLogoAssetKeys.getTeamLogoImagePathTemplate() : null) == null) {
            return null;
        }
        return new ImageSource.Url(left);
    }
}
