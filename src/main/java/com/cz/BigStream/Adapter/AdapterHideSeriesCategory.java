/*
 * Reuses the film adapter unchanged, so series rows take their names from
 * MDFilmCategory.category_name and use the film listener type. Only the constructor is passed
 * through.
 */
package com.cz.BigStream.Adapter;

import android.content.Context;

import com.cz.BigStream.Model.MDFilmCategory;

import java.util.ArrayList;

/** Series categories have the same shape as film categories, and so the same rows. */
public class AdapterHideSeriesCategory extends AdapterHideFilmsCategory {

    public AdapterHideSeriesCategory(Context context, ArrayList<MDFilmCategory> arrayList, ArrayList<String> hiddenList) {
        super(context, arrayList, hiddenList);
    }
}
