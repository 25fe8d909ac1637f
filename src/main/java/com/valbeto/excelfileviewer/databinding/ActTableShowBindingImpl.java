/*
 * Binds the table layout, a ScrollView root that holds tableMain, and binds no values.
 * executeBindings only clears mDirtyFlags, and setViewModel only stores the view model, without
 * setting a flag or requesting a rebind.
 */
package com.valbeto.excelfileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;

import com.valbeto.excelfileviewer.BR;
import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.viewmodels.TableShowVM;

public class ActTableShowBindingImpl extends ActTableShowBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tableMain goes to slot 1 of the two-slot array; the ScrollView root is slot 0.
    sViewsWithIds.put(R.id.tableMain, 1);
  }

  private final ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActTableShowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActTableShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TableLayout) bindings[1]);
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the layout tag once the views are mapped; setRootTag then ties this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false. For BR.ViewModel, a value that is not a TableShowVM throws
    // ClassCastException.
    if (BR.ViewModel == variableId) {
      setViewModel((TableShowVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TableShowVM ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
