/*
 * Gathers the SharedPrefs keys for stored JSON and the static category lists that the hide dialogs
 * show. The lists are shared across the process, so anything added to them stays for later
 * readers.
 */
package com.cz.BigStream.Utlis;

import com.cz.BigStream.Model.MDFilmCategory;
import com.cz.BigStream.Model.MDLiveCategory;

import java.util.ArrayList;

public class Constant {

    /** SharedPrefs key of the CustomBaseUrlResponse JSON. */
    public static final String STR_DynamicBaseUrl_RESPONSE = "DynamicBaseUrl_RESPONSE";
    /** SharedPrefs key of the ThemeResponse JSON. */
    public static final String STR_THEME_RESPONSE = "THEME_RESPONSE";

    // Filled by the app's loaders.
    public static ArrayList<MDLiveCategory> liveCategoryArrayList = new ArrayList<>();
    public static ArrayList<MDFilmCategory> filmCategoryArrayList = new ArrayList<>();
    /**
     * This list holds MDFilmCategory because series categories share the film category shape.
     */
    public static ArrayList<MDFilmCategory> seriesCategoryArrayList = new ArrayList<>();
}
