/*
 * Declares the binding for the privacy policy screen. It exposes no named views and holds only an
 * AppPrivacyPolicyVM, which setViewModel stores.
 */
package com.valbeto.excelfileviewer.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valbeto.excelfileviewer.viewmodels.AppPrivacyPolicyVM;

public abstract class AppPrivacyPolicyBinding extends ViewDataBinding {
  @Bindable
  protected AppPrivacyPolicyVM mViewModel;

  protected AppPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AppPrivacyPolicyVM ViewModel);
}
