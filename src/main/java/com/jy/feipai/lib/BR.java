/*
 * Integer ids that name data-binding variables; a binding's setVariable compares the id it is
 * given with these constants and reports whether it handled that id.
 */
package com.jy.feipai.lib;

/**
 * Variable ids for data binding. BaseTitleActivityBinding.setVariable matches obj against these,
 * so they must keep the same numbers as cn.jy.feipai.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int current = 2;

  public static final int dataNfr = 3;

  public static final int dataNfr2 = 4;

  public static final int dep = 5;

  public static final int filterData = 6;

  public static final int incomeData = 7;

  public static final int inprsn = 8;

  public static final int menu_filter = 9;

  public static final int nafragP = 10;

  public static final int name = 11;

  public static final int nanP = 12;

  public static final int ndata = 13;

  /**
   * BaseTitleActivityBinding.setVariable sends id 14 to setObj, and any other id it receives makes
   * it return false.
   */
  public static final int obj = 14;

  public static final int pfeed = 15;

  public static final int prein = 16;

  public static final int presenter = 17;

  public static final int pzn = 18;

  public static final int recP = 19;

  public static final int recordBean = 20;

  public static final int setp = 21;

  public static final int uacData = 22;
}
