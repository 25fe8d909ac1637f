/*
 * Declares the binding for the home screen. It holds the drawer, the header TextView, the
 * navigation view and the toolbar, which Home wires into its action bar and drawer toggle, plus
 * the HomeVM field. Each view field is final and set once in the constructor.
 */
package com.valbeto.excelfileviewer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valbeto.excelfileviewer.viewmodels.HomeVM;

public abstract class HomeBinding extends ViewDataBinding {
  public final DrawerLayout drawer;

  public final TextView header;

  public final NavigationView navigationView;

  public final Toolbar toolbar;

  @Bindable
  protected HomeVM mViewModel;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, TextView header, NavigationView navigationView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.header = header;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(HomeVM ViewModel);
}
