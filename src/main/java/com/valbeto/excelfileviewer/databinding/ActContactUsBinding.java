/*
 * Declares the binding for the contact screen: the email TextView and a ContactUsVM field, which
 * the subclass sets in setViewModel and reads when email is clicked.
 */
package com.valbeto.excelfileviewer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valbeto.excelfileviewer.viewmodels.ContactUsVM;

public abstract class ActContactUsBinding extends ViewDataBinding {
  public final TextView email;

  @Bindable
  protected ContactUsVM mViewModel;

  protected ActContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
  }

  public abstract void setViewModel(ContactUsVM ViewModel);
}
