package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for dialog_login_out, with the views the code reads. */
public abstract class DialogLoginOutBinding extends ViewDataBinding {
  protected DialogLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLoginOutBinding>inflateInternal(inflater, R.layout.dialog_login_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginOutBinding bind(@NonNull View view) {
    return (DialogLoginOutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_out);
  }
}
