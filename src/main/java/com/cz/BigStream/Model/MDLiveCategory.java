/*
 * Holds the name of a live TV category, as used by the hide-categories rows.
 */
package com.cz.BigStream.Model;

public class MDLiveCategory {

    public String category_name;
}
