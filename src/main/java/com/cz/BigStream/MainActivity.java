/*
 * Builds the start screen: it reads the theme list and current theme from SharedPrefs, shows the
 * themes in a vertical RecyclerView, and wires four buttons to open dialogs in a full-screen
 * container. Picking a theme only stores its image under CURRENT_THEME. The dialogs answer through
 * onClickYes and onClickNo, and each of these pops the back-stack entry that opening the dialog
 * pushed.
 */
package com.cz.BigStream;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.BigStream.Adapter.ThemeAdapter;
import com.cz.BigStream.Dailog.HidePlaylistDialogsFragment;
import com.cz.BigStream.Dailog.SearchDialogsFragment;
import com.cz.BigStream.Model.ThemeResponse;
import com.cz.BigStream.Utlis.Constant;
import com.cz.BigStream.Utlis.DialogClickInteface;
import com.cz.BigStream.Utlis.SharedPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: lists the stored themes and opens the search and hide-categories dialogs above its
 * own views. The dialogs answer through DialogClickInteface.
 */
public class MainActivity extends FragmentActivity implements DialogClickInteface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // With nothing stored, the JSON is null and Gson returns null. A stored object without a
        // themes array gives a null list. The checks below handle both cases by leaving themes
        // empty.
        ThemeResponse themeResponse = new Gson().fromJson(SharedPrefs.getString(this, Constant.STR_THEME_RESPONSE)
                , new TypeToken<ThemeResponse>() {
                }.getType());
        List<ThemeResponse.Theme> themes = new ArrayList<>();
        if (themeResponse != null && themeResponse.getThemes() != null) {
            themes = themeResponse.getThemes();
        }

        // The selected theme is the one whose image is the current background.
        String currentTheme = SharedPrefs.getString(this, "CURRENT_THEME");
        int selectedItem = -1;
        // With no match the value stays -1, so no row is marked; with duplicate images, the last
        // match wins. For example, a stored blue.png against the list [red, blue] gives 1.
        for (int i = 0; i < themes.size(); i++) {
            if (themes.get(i).getImage().equals(currentTheme)) {
                selectedItem = i;
            }
        }

        ThemeAdapter themeAdapter = new ThemeAdapter(this, themes, selectedItem);
        themeAdapter.setOnClickListener(new ThemeAdapter.OnClickListener() {
            @Override
            public void onClick(int position, ThemeResponse.Theme model, boolean bool) {
                // Only the choice is stored here; dialogs opened afterwards use it as their
                // background.
                SharedPrefs.putString(MainActivity.this, "CURRENT_THEME", model.getImage());
            }
        });
        RecyclerView rvTheme = findViewById(R.id.rvTheme);
        rvTheme.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTheme.setAdapter(themeAdapter);

        // Each string names the category list that its hide dialog edits; null opens the search
        // dialog instead.
        openOnClick(R.id.btnOpenSearch, null);
        openOnClick(R.id.btnHideLive, "liveList");
        openOnClick(R.id.btnHideFilms, "filmsList");
        openOnClick(R.id.btnHideSeries, "seriesList");
    }

    /**
     * A click on the control shows a new dialog in the full-screen container, on the back stack:
     * the search dialog when hideList is null, else the hide-categories dialog for that list.
     */
    private void openOnClick(int controlId, String hideList) {
        findViewById(controlId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment dialog = hideList == null ? SearchDialogsFragment.newInstance(null, null)
                        : HidePlaylistDialogsFragment.newInstance(hideList, null);
                // replace removes any dialog still in the container. addToBackStack lets
                // popBackStack undo the transaction and show the main views again.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.dialogContainer, dialog)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    public void onClickYes(String text) {
        // A null answer leaves txtSearch unchanged but still closes the dialog.
        if (text != null) {
            ((TextView) findViewById(R.id.txtSearch)).setText(text);
        }
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onClickNo() {
        // Cancelling only closes the dialog and changes no view.
        getSupportFragmentManager().popBackStack();
    }
}
