/*
 * Declares the binding for the table screen: the tableMain TableLayout, which the activity fills
 * with rows, and a TableShowVM field that setViewModel stores.
 */
package com.valbeto.excelfileviewer.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valbeto.excelfileviewer.viewmodels.TableShowVM;

public abstract class ActTableShowBinding extends ViewDataBinding {
  public final TableLayout tableMain;

  @Bindable
  protected TableShowVM mViewModel;

  protected ActTableShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tableMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableMain = tableMain;
  }

  public abstract void setViewModel(TableShowVM ViewModel);
}
