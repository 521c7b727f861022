/*
 * Holds eleven int constants numbered 0 through 10, assigned in alphabetical order of their names;
 * each field is a distinct compile-time value.
 */
package com.cyrenex.account;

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
