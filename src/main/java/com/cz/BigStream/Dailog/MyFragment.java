/*
 * Fragment base whose focus-setup and key-handling hooks report true unless overridden.
 */
package com.cz.BigStream.Dailog;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public class MyFragment extends Fragment {

    public boolean setMyFirstFocus(boolean moveToRight) { return true; }
    public boolean myOnKeyDown(KeyEvent event) { return true; }
}
