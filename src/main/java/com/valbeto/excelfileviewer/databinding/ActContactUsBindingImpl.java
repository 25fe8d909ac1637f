/*
 * Binds the contact layout: a LinearLayout root and the email TextView, whose click goes to
 * ContactUsVM.sendEmail. mDirtyFlags records pending work under the object's lock. setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears them. It
 * attaches the click listener only on the 0x2 pass, which the constructor starts.
 */
package com.valbeto.excelfileviewer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valbeto.excelfileviewer.BR;
import com.valbeto.excelfileviewer.R;
import com.valbeto.excelfileviewer.generated.callback.OnClickListener;
import com.valbeto.excelfileviewer.viewmodels.ContactUsVM;

public class ActContactUsBindingImpl extends ActContactUsBinding implements OnClickListener.Listener {
  /**
   * Maps R.id.email to slot 1 of the two-slot array that mapBindings fills; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.email, 1);
  }

  private final LinearLayout mboundView0;

  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind, in which executeBindings puts mCallback1 on email.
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
      setViewModel((ContactUsVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ContactUsVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed, but executeBindings acts only on 0x2, because the
      // click handler reads mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set while binding runs are kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.email.setOnClickListener(mCallback1);
    }
  }

  // The click on email: viewModel.sendEmail(), when a view model is set.
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read once so the null check and the call use the same view model; with none set, a click
    // does nothing.
    ContactUsVM viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.sendEmail();
    }
  }
}
