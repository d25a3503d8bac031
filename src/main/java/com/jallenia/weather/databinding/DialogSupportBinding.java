/*
 * Declares the binding type for the support dialog layout, with no view fields. Static methods
 * inflate dialog_support or bind a view already inflated from it, each through the default binding
 * component.
 */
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

/** Base binding for dialog_support, with the views the code reads. */
public abstract class DialogSupportBinding extends ViewDataBinding {
  protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSupportBinding bind(@NonNull View view) {
    // The cast assumes the view's layout is dialog_support, since that id picks the binding class
    // that gets built.
    return (DialogSupportBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_support);
  }
}
