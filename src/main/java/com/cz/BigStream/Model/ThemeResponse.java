/*
 * Gson fills these private fields by reflection from the stored JSON. MainActivity matches
 * Theme.getImage against CURRENT_THEME to decide which row is selected.
 */
package com.cz.BigStream.Model;

import java.util.List;

/**
 * The themes that can be picked as the app's background, as stored in SharedPrefs under
 * Constant.STR_THEME_RESPONSE.
 */
public class ThemeResponse {

    /**
     * This is null when the JSON has no themes array, and callers check for that.
     */
    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }

    public static class Theme {

        private String name;
        private String image;

        /**
         * This is the label shown on the theme's row.
         */
        public String getName() {
            return name;
        }

        /** The URL of the theme's background image. */
        public String getImage() {
            return image;
        }
    }
}
