/*
 * Full-screen fragment that lets the user pick which categories of one content kind to hide,
 * chosen by the first argument: liveList, filmsList or seriesList. onCreate reads the arguments,
 * and onActivityCreated takes the host activity as the click callback if it implements
 * DialogClickInteface. onViewCreated loads the background, sizes the dialog box and wires the
 * matching adapter. Each adapter toggle updates an in-memory list of hidden category names and
 * writes the whole list back to TinyDB at once, so the saved state follows every click. The close
 * button hands control back to the host through onClickYes.
 */
package com.cz.BigStream.Dailog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cz.BigStream.Adapter.AdapterHideFilmsCategory;
import com.cz.BigStream.Adapter.AdapterHideLiveTvCategory;
import com.cz.BigStream.Adapter.AdapterHideSeriesCategory;
import com.cz.BigStream.Model.MDFilmCategory;
import com.cz.BigStream.Model.MDLiveCategory;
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

public class HidePlaylistDialogsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public DialogClickInteface dialogClickInteface;
    private RecyclerView rvHideCategory;
    private TinyDB tinydb;
    /**
     * Category names hidden for the active kind; the setup method loads it from TinyDB and
     * rewrites it after every toggle.
     */
    private ArrayList<String> hiddenList;

    private AdapterHideLiveTvCategory adapterHideLiveTvCategory;
    private AdapterHideFilmsCategory adapterHideFilmsCategory;
    private AdapterHideSeriesCategory adapterSeriesCategory;


    public HidePlaylistDialogsFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments travel in a Bundle so the framework can recreate the fragment with its mode
     * intact; param1 selects the content kind.
     */
    public static HidePlaylistDialogsFragment newInstance(String param1, String param2) {
        HidePlaylistDialogsFragment fragment = new HidePlaylistDialogsFragment();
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

        // The dialog box takes 80% of each screen dimension, truncated to whole pixels; on
        // 1920x1080 that is 1536x864.
        int wdth = getResources().getDisplayMetrics().widthPixels;
        wdth = (int) (wdth * 0.8);

        int height = getResources().getDisplayMetrics().heightPixels;
        height = (int) (height * 0.8);

        View lay_Bg = view.findViewById(R.id.lay_bg);
        View layDialog = view.findViewById(R.id.lay_dialog);


        rvHideCategory = view.findViewById(R.id.rvHideCategory);

        tinydb = new TinyDB(getActivity());

        ImageView imgBg = view.findViewById(R.id.imgBg);

        ImageView btnClose = view.findViewById(R.id.btnClose);

        // The stored JSON response supplies the default background: the icon base URL, a slash,
        // then the first homepage icon's bgImg. If any link in that chain is missing, the default
        // stays empty.
        String customBaseUrlResponseSharedPref = SharedPrefs.getString(getActivity(), Constant.STR_DynamicBaseUrl_RESPONSE);
        String backgroundUrl = "";
        CustomBaseUrlResponse responseModelReceived = new Gson().fromJson(customBaseUrlResponseSharedPref
                , new TypeToken<CustomBaseUrlResponse>() {
                }.getType());

        if (responseModelReceived != null && responseModelReceived.getUserdetails() != null
                && responseModelReceived.getUserdetails().getHomepageIcons() != null
                && responseModelReceived.getUserdetails().getHomepageIcons().size() != 0) {
            HomepageIcon homepageIcon = responseModelReceived.getUserdetails().getHomepageIcons().get(0);
            if (homepageIcon != null) {
                backgroundUrl = responseModelReceived.getUserdetails().getBaseUrlForIconsAndImgs() + "/" + homepageIcon.getBgImg();
            }
        }


        // A background saved under CURRENT_THEME overrides the response default; Glide shows
        // main_bg while loading and if the load fails.
        String currentBackgroundImage = SharedPrefs.getString(getContext(), "CURRENT_THEME", backgroundUrl);

        Glide.with(getActivity()).load(currentBackgroundImage).placeholder(R.drawable.main_bg).error(R.drawable.main_bg).into(imgBg);


        // Returning true consumes every touch on the backdrop, so none pass through to views
        // behind the dialog.
        lay_Bg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });








        // Any value other than these three leaves the list with no adapter.
        if (mParam1.equals("liveList")) {

            setupLiveUI();


        } else if (mParam1.equals("filmsList")) {


            setupFilmsUI();

        } else if (mParam1.equals("seriesList")) {


            setupSeriesUI();

        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClickInteface != null) {
                    // A null answer tells the host the dialog closed with no value; without a host
                    // callback the button does nothing.
                    dialogClickInteface.onClickYes(null);
                }
            }
        });


        // RelativeLayout params with CENTER_IN_PARENT centre the 80% box in its container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wdth, height);

        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        layDialog.setLayoutParams(params);

        // Focus moves to the list last, so key navigation starts among the categories and
        // overrides the root view's request above.
        rvHideCategory.requestFocus();


    }


    /**
     * Builds the same argument bundle as the two-argument factory; the context is not kept.
     */
    public static HidePlaylistDialogsFragment newInstance(String param1, String param2, Context context) {
        HidePlaylistDialogsFragment fragment = new HidePlaylistDialogsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupFilmsUI() {

        // Films read and save under the key filmsList, and the adapter shows the shared film
        // category list against the hidden names.
        hiddenList = tinydb.getListString("filmsList");

        adapterHideFilmsCategory = new AdapterHideFilmsCategory(getActivity(), Constant.filmCategoryArrayList, hiddenList);
        rvHideCategory.setAdapter(adapterHideFilmsCategory);
        rvHideCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));



        adapterHideFilmsCategory.setOnClickListener(new AdapterHideFilmsCategory.OnClickListener() {
            @Override
            public void onClick(int position, MDFilmCategory model, boolean isChecked) {
                // Unchecking removes the first entry equal to the category name; checking appends
                // it. The full list is then saved, so hiding Action and then Drama stores [Action,
                // Drama].
                if (!isChecked) {
                    hiddenList.remove(model.category_name);
                } else {
                    hiddenList.add(model.category_name);
                }
                tinydb.putListString("filmsList", hiddenList);
            }
        });


    }

    private void setupLiveUI() {

        // Live categories read and save under liveList.
        hiddenList = tinydb.getListString("liveList");

        adapterHideLiveTvCategory = new AdapterHideLiveTvCategory(getActivity(), Constant.liveCategoryArrayList, hiddenList);
        rvHideCategory.setAdapter(adapterHideLiveTvCategory);
        rvHideCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


        adapterHideLiveTvCategory.setOnClickListener(new AdapterHideLiveTvCategory.OnClickListener() {
            @Override
            public void onClick(int position, MDLiveCategory model, boolean isChecked) {
                if (!isChecked) {
                    hiddenList.remove(model.category_name);
                } else {
                    hiddenList.add(model.category_name);
                }
                tinydb.putListString("liveList", hiddenList);

            }
        });


    }
    private void setupSeriesUI() {

        // Series hidden names are stored under seriesHideList, not under the seriesList argument
        // value, and the series adapter uses the film category model.
        hiddenList = tinydb.getListString("seriesHideList");

        adapterSeriesCategory = new AdapterHideSeriesCategory(getActivity(), Constant.seriesCategoryArrayList, hiddenList);
        rvHideCategory.setAdapter(adapterSeriesCategory);
        rvHideCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


        adapterSeriesCategory.setOnClickListener(new AdapterHideSeriesCategory.OnClickListener() {
            @Override
            public void onClick(int position, MDFilmCategory model, boolean isChecked) {
                if (!isChecked) {
                    hiddenList.remove(model.category_name);
                } else {
                    hiddenList.add(model.category_name);
                }
                tinydb.putListString("seriesHideList", hiddenList);
                Log.e("array", "" + hiddenList.size());
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host receives dialog clicks only if it implements DialogClickInteface; otherwise the
        // field stays null.
        if (getActivity() instanceof DialogClickInteface) {
            dialogClickInteface = (DialogClickInteface) getActivity();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates dialog_search, which holds the background, dialog box, close button and category
     * list used above.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.dialog_search, container, false);
    }
}
