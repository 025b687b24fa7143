/*
 * Gson fills these nested private fields from the stored JSON. The search dialog builds its
 * background from the base URL and an icon's bgImg, joined with a slash.
 */
package com.cz.BigStream.Model.response;

import java.util.List;

/**
 * The server's configuration, stored in SharedPrefs under Constant.STR_DynamicBaseUrl_RESPONSE.
 */
public class CustomBaseUrlResponse {

    private Userdetails userdetails;

    public Userdetails getUserdetails() {
        return userdetails;
    }

    public static class Userdetails {

        private List<HomepageIcon> homepageIcons;
        /**
         * This is the prefix for the relative image paths in homepageIcons.
         */
        private String baseUrlForIconsAndImgs;

        public List<HomepageIcon> getHomepageIcons() {
            return homepageIcons;
        }

        public String getBaseUrlForIconsAndImgs() {
            return baseUrlForIconsAndImgs;
        }
    }
}
