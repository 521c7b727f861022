package com.ixvatia.dailycost;

/**
 * Binding variable ids of the app (fragment_new_home, fragment_statistics): _all is 0 and the rest
 * follow in alphabetical order, as in the other layers' BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int lastMonth = 1;
  public static final int lastWeek = 2;
  public static final int month = 3;
  public static final int otherday = 4;
  public static final int today = 5;
  public static final int week = 6;
  public static final int year = 7;
  public static final int yearMonth = 8;
  public static final int yearWeek = 9;
  public static final int yesterday = 10;
}
