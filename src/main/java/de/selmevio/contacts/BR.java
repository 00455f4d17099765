/*
 * Integer ids for the data-binding variables of this module's layouts.
 */
package de.selmevio.contacts;

public class BR {
    public static final int _all = 0;

    public static final int vm = 1;
}
