/*
 * Ids of bindable properties for this package: _all 0, vm 1.
 */
package de.selmevio.sevdeskgo;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
