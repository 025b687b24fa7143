/*
 * Holds the name of a film or series category, as used by the hide-categories rows.
 */
package com.cz.BigStream.Model;

/** A film or series category. */
public class MDFilmCategory {

    public String category_name;
}
