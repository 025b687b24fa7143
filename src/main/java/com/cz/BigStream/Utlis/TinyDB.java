/*
 * Stores string lists as JSON text in a private SharedPreferences file named TinyDB, which is kept
 * apart from SharedPrefs' file. Each list is saved whole under its key and parsed back with Gson.
 */
package com.cz.BigStream.Utlis;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Lists of strings kept in SharedPreferences as JSON. */
public class TinyDB {

    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = context.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    /** The stored list, or an empty one when nothing is stored. */
    public ArrayList<String> getListString(String key) {
        // A key that was never written reads as null and becomes a new empty list. A list that was
        // saved empty is stored as [] and also reads back empty.
        String json = preferences.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void putListString(String key, ArrayList<String> list) {
        // The whole list replaces the old value; for example, ["News"] is stored as that JSON
        // text.
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
