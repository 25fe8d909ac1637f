/*
 * Binds the privacy policy layout, whose only mapped view is its ScrollView root. Nothing is bound
 * to data, so executeBindings just clears the flags that invalidateAll set.
 */
package com.valbeto.excelfileviewer.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.valbeto.excelfileviewer.BR;
import com.valbeto.excelfileviewer.viewmodels.AppPrivacyPolicyVM;

public class AppPrivacyPolicyBindingImpl extends AppPrivacyPolicyBinding {
  private final ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AppPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot and no id map, so bindings holds only the root, at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private AppPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 keeps hasPendingBindings true until the executeBindings pass that requestRebind
      // schedules.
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
    if (BR.ViewModel == variableId) {
      setViewModel((AppPrivacyPolicyVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AppPrivacyPolicyVM ViewModel) {
    // Stores the view model only; no flag is set, so no rebind is scheduled.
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
