/*
 * Holds one icon entry of the server configuration; only its background image path is read.
 */
package com.cz.BigStream.Model.response;

public class HomepageIcon {

    private String bgImg;

    /** The icon's background image, relative to the base URL for icons and images. */
    public String getBgImg() {
        return bgImg;
    }
}
