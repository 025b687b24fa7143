/*
 * Full-screen search prompt where the user types a query and then submits or cancels; both
 * outcomes go to the host activity through DialogClickInteface. onCreate reads the arguments, and
 * onActivityCreated takes the host as the callback if it implements that interface. onViewCreated
 * loads the themed background, wires the buttons and keyboard handling, and sizes the dialog box.
 * Focus goes to the text field at the end of setup, and its focus listener then brings up the soft
 * keyboard.
 */
package com.cz.BigStream.Dailog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cz.BigStream.Adapter.AdapterHideFilmsCategory;
import com.cz.BigStream.Adapter.AdapterHideLiveTvCategory;
import com.cz.BigStream.Adapter.AdapterHideSeriesCategory;
import com.cz.BigStream.Model.response.CustomBaseUrlResponse;
import com.cz.BigStream.Model.response.HomepageIcon;
import com.cz.BigStream.R;
import com.cz.BigStream.Utlis.Constant;
import com.cz.BigStream.Utlis.DialogClickInteface;
import com.cz.BigStream.Utlis.SharedPrefs;
import com.cz.BigStream.Utlis.TinyDB;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SearchDialogsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set only when the host implements DialogClickInteface; the search and cancel handlers call
     * it directly.
     */
    public DialogClickInteface dialogClickInteface;
    private RecyclerView rvHideCategory;
    private TinyDB tinydb;
    private ArrayList<String> hiddenList;

    private AdapterHideLiveTvCategory adapterHideLiveTvCategory;
    private AdapterHideFilmsCategory adapterHideFilmsCategory;
    private AdapterHideSeriesCategory adapterSeriesCategory;


    public SearchDialogsFragment() {
        // Required empty public constructor
    }


    public static SearchDialogsFragment newInstance(String param1, String param2) {
        SearchDialogsFragment fragment = new SearchDialogsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.requestFocus();

        // The box is 80% of the screen width and height, truncated; a 1280x720 screen gives
        // 1024x576.
        int wdth = getResources().getDisplayMetrics().widthPixels;
        wdth = (int) (wdth * 0.8);

        int height = getResources().getDisplayMetrics().heightPixels;
        height = (int) (height * 0.8);

        // Default background: the stored response's image base URL plus '/' plus the first
        // homepage icon's bgImg. It stays empty when any link in that chain is missing.
        String customBaseUrlResponseSharedPref = SharedPrefs.getString(getActivity(), Constant.STR_DynamicBaseUrl_RESPONSE);
        String backgroundUrl = "";
        CustomBaseUrlResponse responseModelReceived = new Gson().fromJson(customBaseUrlResponseSharedPref
                , new TypeToken<CustomBaseUrlResponse>() {
                }.getType());

        ImageView imgBg = view.findViewById(R.id.imgBg);

        if (responseModelReceived != null && responseModelReceived.getUserdetails() != null
                && responseModelReceived.getUserdetails().getHomepageIcons() != null
                && responseModelReceived.getUserdetails().getHomepageIcons().size() != 0) {
            HomepageIcon homepageIcon = responseModelReceived.getUserdetails().getHomepageIcons().get(0);
            if (homepageIcon != null) {
                backgroundUrl = responseModelReceived.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + homepageIcon.getBgImg();
            }
        }


        // A background saved under CURRENT_THEME wins over that default; main_bg is shown while
        // loading and on failure.
        String currentBackgroundImage = SharedPrefs.getString(getContext(), "CURRENT_THEME", backgroundUrl);


        Glide.with(getActivity()).load(currentBackgroundImage).placeholder(R.drawable.main_bg).error(R.drawable.main_bg).into(imgBg);

        View layBG = view.findViewById(R.id.lay_bg);
        View layDialog = view.findViewById(R.id.lay_dialog);

        // Consuming every backdrop touch keeps taps from reaching views under the dialog.
        layBG.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        TextView btnCancel = view.findViewById(R.id.btnCancel);

        TextView btnSearch = view.findViewById(R.id.btnSearch);
        EditText edtSearch = view.findViewById(R.id.edtSearch);


        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty query is passed to the host; pressing search on an empty field
                // does nothing.
                if (!edtSearch.getText().toString().equalsIgnoreCase("") && !edtSearch.getText().toString().equalsIgnoreCase(null)) {
                    dialogClickInteface.onClickYes(edtSearch.getText().toString());
                }

            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling reports onClickNo with no text.
                dialogClickInteface.onClickNo();
            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i("TAG1", "onEditorAction: " + actionId);
                // On API 23 and up, Next or Previous from the keyboard hides the keyboard and
                // moves focus to the search button, and returning true stops the default focus
                // move. Other actions, or older API levels, return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_PREVIOUS || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // Hide the keyboard and move focus to the search button
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The token of the currently focused view identifies the window whose
                        // keyboard is hidden.
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The root view is made focusable, including in touch mode, before
                                // focus moves to the search button.
                                view.setFocusableInTouchMode(true);
                                view.setFocusable(true);

                                btnSearch.requestFocus();
                            }
                        });

                        return true;
                    }
                }
                return false;
            }
        });


        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Every focus gain on the field forces the soft keyboard open, including the first
                // request at the end of setup.
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(edtSearch, InputMethodManager.SHOW_FORCED);
                }
            }
        });


        // FrameLayout params with Gravity.CENTER centre the box in its container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wdth, height, Gravity.CENTER);


        // This request runs after the focus listener is attached, so the keyboard opens as the
        // dialog appears.
        edtSearch.requestFocus();
        layDialog.setLayoutParams(params);


    }


    /**
     * Builds the same argument bundle as the two-argument factory; the context is not kept.
     */
    public static SearchDialogsFragment newInstance(String param1, String param2, Context context) {
        SearchDialogsFragment fragment = new SearchDialogsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof DialogClickInteface) {
            dialogClickInteface = (DialogClickInteface) getActivity();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied into fields once, before the view is created.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates dialog_search_bar, which holds the search field, its two buttons, the background
     * image and the dialog box.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.dialog_search_bar, container, false);
    }
}
