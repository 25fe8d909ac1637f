/*
 * Binds the home layout. Its DrawerLayout root is itself a named view, so it fills the drawer
 * field and no private root field is kept. No data is bound: executeBindings clears the flags, and
 * setViewModel only stores HomeVM.
 */
package com.valbeto.excelfileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valbeto.excelfileviewer.BR;
import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.viewmodels.HomeVM;

public class HomeBindingImpl extends HomeBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.navigationView, 2);
    // header, navigationView and toolbar take slots 1 to 3. Slot 0 is the drawer root, which makes
    // the four slots that mapBindings allocates.
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (TextView) bindings[1],
        (NavigationView) bindings[2], (Toolbar) bindings[3]);
    // The layout tag is cleared on drawer because that view is the root.
    this.drawer.setTag(null);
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
    // Only BR.ViewModel is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.ViewModel == variableId) {
      setViewModel((HomeVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(HomeVM ViewModel) {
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
