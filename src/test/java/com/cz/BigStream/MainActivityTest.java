/*
 * Drives MainActivity with Robolectric and checks each job end to end: the search dialog and its
 * answer, the three hide-categories dialogs and what they store, theme selection, and theme-row
 * focus painting. Helpers open a dialog by clicking its button and idling the main looper, then
 * check whether the container still holds a fragment. Dialog backgrounds are read from the Glide
 * request tagged on imgBg.
 */
package com.cz.BigStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.BigStream.Dailog.MyFragment;
import com.cz.BigStream.Model.MDFilmCategory;
import com.cz.BigStream.Model.MDLiveCategory;
import com.cz.BigStream.Utlis.Constant;
import com.cz.BigStream.Utlis.SharedPrefs;
import com.cz.BigStream.Utlis.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each job as a user runs it, from the start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Two themes; the tests pick between them by image URL, not by name.
     */
    private static final String THEMES = "{\"themes\":[{\"name\":\"Red\",\"image\":\"http://img/red.png\"},"
            + "{\"name\":\"Blue\",\"image\":\"http://img/blue.png\"}]}";

    private MainActivity start() {
        // setup runs the activity through create, start and resume, so its views and adapters
        // exist when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a control of the main screen and returns the dialog's view. */
    private View open(MainActivity activity, int controlId) {
        activity.findViewById(controlId).performClick();
        // The fragment transaction is committed asynchronously; idling the main looper runs it so
        // the dialog's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.dialogContainer).requireView();
    }

    private boolean dialogOpen(MainActivity activity) {
        // Idling first lets a pending popBackStack finish, so a closed dialog reads as absent.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.dialogContainer) != null;
    }

    /** The URL that the dialog asked the image loader for, read off the request on imgBg. */
    private String background(View dialog) {
        String request = dialog.findViewById(R.id.imgBg).getTag(R.id.glide_custom_view_target_tag).toString();
        // This cuts the model out of the request's text. 7 is the length of "[model=", so the
        // substring starts just after it and ends before ", transcodeClass".
        return request.substring(request.indexOf("[model=") + 7, request.indexOf(", transcodeClass"));
    }

    @Test
    public void searchSendsTypedTextAndCancelCloses() {
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), Constant.STR_DynamicBaseUrl_RESPONSE,
                "{\"userdetails\":{\"baseUrlForIconsAndImgs\":\"http://base\",\"homepageIcons\":[{\"bgImg\":\"bg.png\"}]}}");
        MainActivity activity = start();
        View dialog = open(activity, R.id.btnOpenSearch);
        assertEquals("http://base/bg.png", background(dialog));
        View layDialog = dialog.findViewById(R.id.lay_dialog);
        // The dialog panel is 80% of the screen width, truncated to an int; a 480 px screen would
        // give 384.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8), layDialog.getLayoutParams().width);

        EditText edtSearch = dialog.findViewById(R.id.edtSearch);
        // Robolectric reports the activity's focus only as a test sets it.
        shadowOf(activity).setCurrentFocus(edtSearch);
        // The Next action moves focus from the text field to the search button.
        edtSearch.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(dialog.findViewById(R.id.btnSearch).isFocused());

        // An empty search keeps the dialog open and leaves txtSearch empty.
        dialog.findViewById(R.id.btnSearch).performClick();
        assertTrue(dialogOpen(activity));
        assertEquals("", ((TextView) activity.findViewById(R.id.txtSearch)).getText().toString());

        // With text, search hands it to onClickYes, which fills txtSearch and pops the dialog.
        edtSearch.setText("news");
        dialog.findViewById(R.id.btnSearch).performClick();
        assertFalse(dialogOpen(activity));
        assertEquals("news", ((TextView) activity.findViewById(R.id.txtSearch)).getText().toString());

        dialog = open(activity, R.id.btnOpenSearch);
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialogOpen(activity));
    }

    @Test
    public void hideDialogsStoreToggledCategories() {
        MDLiveCategory live = new MDLiveCategory();
        live.category_name = "News";
        // The static lists in Constant are what the hide dialogs show, so they are filled before
        // the activity starts. The same film object also serves as the only series category.
        Constant.liveCategoryArrayList.add(live);
        MDFilmCategory film = new MDFilmCategory();
        film.category_name = "Drama";
        Constant.filmCategoryArrayList.add(film);
        Constant.seriesCategoryArrayList.add(film);
        MainActivity activity = start();
        TinyDB tinyDB = new TinyDB(activity);

        int[] controls = {R.id.btnHideLive, R.id.btnHideFilms, R.id.btnHideSeries};
        // The series dialog is opened with "seriesList", but its toggles are read back under
        // "seriesHideList". The other two dialogs use the same key for both.
        String[] keys = {"liveList", "filmsList", "seriesHideList"};
        String[] names = {"News", "Drama", "Drama"};
        for (int i = 0; i < 3; i++) {
            View dialog = open(activity, controls[i]);
            RecyclerView rvHideCategory = dialog.findViewById(R.id.rvHideCategory);
            CheckBox row = (CheckBox) rvHideCategory.getChildAt(0);
            assertEquals(names[i], row.getText().toString());
            assertFalse(row.isChecked());
            // The row is clicked three times: checking stores the name, unchecking stores an empty
            // list, and checking again leaves the name stored for the reopened dialog.
            row.performClick();
            assertEquals(names[i], String.join(",", tinyDB.getListString(keys[i])));
            row.performClick();
            assertTrue(tinyDB.getListString(keys[i]).isEmpty());
            row.performClick();
            dialog.findViewById(R.id.btnClose).performClick();
            assertFalse(dialogOpen(activity));

            // A new dialog reads the stored list back, so the row starts checked.
            dialog = open(activity, controls[i]);
            rvHideCategory = dialog.findViewById(R.id.rvHideCategory);
            assertTrue(((CheckBox) rvHideCategory.getChildAt(0)).isChecked());
            dialog.findViewById(R.id.btnClose).performClick();
            assertFalse(dialogOpen(activity));
        }
    }

    @Test
    public void themeClickBecomesCurrentThemeAndDialogBackground() {
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), Constant.STR_THEME_RESPONSE, THEMES);
        // With the second image stored as current, row 1 is marked on start.
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), "CURRENT_THEME", "http://img/blue.png");
        MainActivity activity = start();
        RecyclerView rvTheme = activity.findViewById(R.id.rvTheme);
        assertEquals("Red", ((TextView) rvTheme.getChildAt(0).findViewById(R.id.txtCategory)).getText().toString());
        // tvSelected is visible only on the selected row.
        assertEquals(View.GONE, rvTheme.getChildAt(0).findViewById(R.id.tvSelected).getVisibility());
        assertEquals(View.VISIBLE, rvTheme.getChildAt(1).findViewById(R.id.tvSelected).getVisibility());

        // Clicking row 0 stores red.png as current and moves the marker; the next dialog opened
        // uses red.png as its background.
        rvTheme.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://img/red.png", SharedPrefs.getString(activity, "CURRENT_THEME"));
        assertEquals(View.VISIBLE, rvTheme.getChildAt(0).findViewById(R.id.tvSelected).getVisibility());
        assertEquals(View.GONE, rvTheme.getChildAt(1).findViewById(R.id.tvSelected).getVisibility());
        assertEquals("http://img/red.png", background(open(activity, R.id.btnHideLive)));
    }

    @Test
    public void focusedThemeIsPaintedAndTheLastOneCleared() {
        SharedPrefs.putString(RuntimeEnvironment.getApplication(), Constant.STR_THEME_RESPONSE, THEMES);
        MainActivity activity = start();
        RecyclerView rvTheme = activity.findViewById(R.id.rvTheme);
        View red = rvTheme.getChildAt(0);
        View blue = rvTheme.getChildAt(1);
        red.requestFocus();
        // The focused row is painted 0xffe8004d. The row that lost focus has its background
        // cleared to null rather than set to another color.
        assertEquals(0xffe8004d, ((ColorDrawable) red.getBackground()).getColor());
        blue.requestFocus();
        assertNull(red.getBackground());
        assertEquals(0xffe8004d, ((ColorDrawable) blue.getBackground()).getColor());
    }

    @Test
    public void myFragmentHooksReportTrue() {
        MyFragment fragment = new MyFragment();
        // Both hooks return true for these inputs.
        assertTrue(fragment.setMyFirstFocus(true));
        assertTrue(fragment.myOnKeyDown(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
    }
}
