/*
 * Integer ids for data-binding variables; vm is 1 and _all is 0.
 */
package de.selmevio.core;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
