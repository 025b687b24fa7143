/*
 * Lets a dialog hand its result back to the activity that opened it.
 */
package com.cz.BigStream.Utlis;

/** Implemented by the activity that hosts the dialogs. */
public interface DialogClickInteface {

    /** The dialog's answer: the search text, or null when there is none. */
    void onClickYes(String text);

    /**
     * The dialog was dismissed without an answer.
     */
    void onClickNo();
}
