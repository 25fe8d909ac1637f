/*
 * Integer ids of bindable properties; DataBinderMapperImpl maps them back to names.
 */
package com.valbeto.excelfileviewer;

public class BR {
  public static final int _all = 0;

  public static final int ViewModel = 1;
}
