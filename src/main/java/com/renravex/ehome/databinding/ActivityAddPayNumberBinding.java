package com.renravex.ehome.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to three views of one layout (a Button, a Spinner and an EditText) for
 * callers to use directly. ActivityAddPayNumberBindingImpl locates them and passes them to the
 * protected constructor. The fields are final, so each binding keeps the same views for its
 * lifetime.
 */
public abstract class ActivityAddPayNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccountManagement;

  @NonNull
  public final Spinner etSubAccount;

  @NonNull
  public final EditText etUserName;

  protected ActivityAddPayNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccountManagement, Spinner etSubAccount, EditText etUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountManagement = btnAccountManagement;
    this.etSubAccount = etSubAccount;
    this.etUserName = etUserName;
  }
}
