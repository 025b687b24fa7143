/*
 * Supplies film category names to the shared hide-categories rows by reading each model's
 * category_name, and adds a listener type with the generic argument already fixed.
 */
package com.cz.BigStream.Adapter;

import android.content.Context;

import com.cz.BigStream.Model.MDFilmCategory;

import java.util.ArrayList;

public class AdapterHideFilmsCategory extends AdapterHideCategory<MDFilmCategory> {

    public AdapterHideFilmsCategory(Context context, ArrayList<MDFilmCategory> arrayList, ArrayList<String> hiddenList) {
        super(context, arrayList, hiddenList);
    }

    @Override
    String categoryName(MDFilmCategory model) {
        return model.category_name;
    }

    /**
     * Extends the generic listener, so an implementation can be passed straight to
     * setOnClickListener without writing the type argument.
     */
    public interface OnClickListener extends AdapterHideCategory.OnClickListener<MDFilmCategory> {
    }
}
