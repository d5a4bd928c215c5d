/*
 * Ids naming the data-binding variables; _all stands for every variable.
 */
package com.zalremex.mynotes;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int model = 2;
}
