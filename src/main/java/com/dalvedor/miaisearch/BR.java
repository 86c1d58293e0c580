/*
 * Holds the int ids by which data binding refers to layout variables. Bindings use them in
 * setVariable and in property-change notices.
 */
package com.dalvedor.miaisearch;

/** Ids of the variables that the app's layouts bind, in the order of DataBinderMapperImpl.InnerBrLookup. */
public class BR {
  /**
   * Id 0, _all, stands for every property at once in change notices.
   */
  public static final int _all = 0;
  /**
   * After _all the ids follow the names in alphabetical order, so they are positions rather than
   * stable keys.
   */
  public static final int checked = 1;
  public static final int descColor = 2;
  public static final int detail = 3;
  public static final int goneImage = 4;
  public static final int goneRight = 5;
  public static final int icon = 6;
  public static final int imgRs = 7;
  public static final int isGone = 8;
  public static final int lineColor = 9;
  public static final int listType = 10;
  public static final int loadMoreState = 11;
  public static final int onClickBack = 12;
  public static final int onClickCancel = 13;
  public static final int onClickClose = 14;
  public static final int onClickConfirm = 15;
  public static final int onClickJump = 16;
  public static final int onItemClickListener = 17;
  public static final int page = 18;
  public static final int position = 19;
  public static final int select = 20;
  public static final int title = 21;
  public static final int titleColor = 22;
  public static final int url = 23;
  public static final int viewModel = 24;
}
