/*
 * Declares the binding for the popupwindow_home_model_change layout, holding its two TextViews as
 * final fields. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads then inflate
 * or bind against the same layout id. The overload with no parent inflates detached, and the other
 * lets the caller choose a parent and whether to attach.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public abstract class PopupwindowHomeModelChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnModel1;

  @NonNull
  public final TextView btnModel2;

  /**
   * Subclasses pass the views they found, already cast, plus their count of observed fields for
   * the superclass.
   */
  protected PopupwindowHomeModelChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnModel1, TextView btnModel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModel1 = btnModel1;
    this.btnModel2 = btnModel2;
  }

  @NonNull
  public static PopupwindowHomeModelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowHomeModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without a parent's layout
    // params and left unattached.
    return ViewDataBinding.<PopupwindowHomeModelChangeBinding>inflateInternal(inflater, R.layout.popupwindow_home_model_change, null, false, component);
  }

  @NonNull
  public static PopupwindowHomeModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupwindowHomeModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root is used
    // only to supply layout params.
    return ViewDataBinding.<PopupwindowHomeModelChangeBinding>inflateInternal(inflater, R.layout.popupwindow_home_model_change, root, attachToRoot, component);
  }

  public static PopupwindowHomeModelChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowHomeModelChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (PopupwindowHomeModelChangeBinding)bind(component, view, R.layout.popupwindow_home_model_change);
  }
}
