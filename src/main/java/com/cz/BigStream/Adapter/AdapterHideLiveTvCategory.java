/*
 * Supplies live TV category names to the shared hide-categories rows by reading each model's
 * category_name, and adds a listener type with the generic argument already fixed.
 */
package com.cz.BigStream.Adapter;

import android.content.Context;

import com.cz.BigStream.Model.MDLiveCategory;

import java.util.ArrayList;

public class AdapterHideLiveTvCategory extends AdapterHideCategory<MDLiveCategory> {

    public AdapterHideLiveTvCategory(Context context, ArrayList<MDLiveCategory> arrayList, ArrayList<String> hiddenList) {
        super(context, arrayList, hiddenList);
    }

    @Override
    String categoryName(MDLiveCategory model) {
        return model.category_name;
    }

    /**
     * Extends the generic listener, so an implementation can be passed straight to
     * setOnClickListener without writing the type argument.
     */
    public interface OnClickListener extends AdapterHideCategory.OnClickListener<MDLiveCategory> {
    }
}
