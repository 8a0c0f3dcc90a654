package com.welvenex.featurestickerlistimpl;

/**
 * Ids of the data-binding variables declared in this module's layouts. The values match the names
 * in DataBinderMapperImpl.InnerBrLookup; 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int textWatcher = 1;

  public static final int selectedBitmap = 2;

  public static final int finishListener = 3;

  public static final int filePath = 4;

  public static final int title = 5;

  public static final int uri = 6;

  public static final int actionCancelListener = 7;

  public static final int url = 8;

  public static final int selectionCircleListener = 9;

  public static final int selectionMoveListener = 10;

  public static final int actionFinishListener = 11;

  public static final int isRemoveVisible = 12;

  public static final int name = 13;

  public static final int text = 14;

  public static final int clickListener = 15;

  public static final int selectionMode = 16;

  public static final int selectionDotsListener = 17;
}
