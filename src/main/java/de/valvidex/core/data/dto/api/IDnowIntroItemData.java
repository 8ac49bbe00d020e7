/*
 * One intro-screen entry with a title, an image, an animation name and a display order. It is
 * either read by Gson or built with the constructor.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

public class IDnowIntroItemData {
    @SerializedName ("title")
    private String title;

    @SerializedName ("image")
    private String image;

    @SerializedName ("lottieName")
    private String lottieName;

    @SerializedName ("displayOrder")
    private int displayOrder;

    /**
     * The first parameter is stored as the image, not the title, so keep this argument order when
     * calling.
     */
    public IDnowIntroItemData(String imageUrl, String title, String lottieName, int displayOrder) {
        this.image = imageUrl;
        this.title = title;
        this.lottieName = lottieName;
        this.displayOrder = displayOrder;
    }

    /**
     * Reads 0 when the JSON has no displayOrder, since the field is a primitive int.
     */
    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getImage() {
        return image;
    }

    public String getLottieName() {
        return lottieName;
    }

    public String getTitle() {
        return title;
    }
}
