/*
 * Declares the binding type for the stub layout, which exposes no child views. Static factories
 * inflate that layout, or bind a view already inflated from it, through the default binding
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

/** Base binding for activity_stub, with the views the code reads. */
public abstract class ActivityStubBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 as the local field count because nothing is observed.
   */
  protected ActivityStubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root is detached and its
    // layout params are not taken from a container.
    return ViewDataBinding.<ActivityStubBinding>inflateInternal(inflater, R.layout.activity_stub, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityStubBinding>inflateInternal(inflater, R.layout.activity_stub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStubBinding bind(@NonNull View view) {
    return (ActivityStubBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_stub);
  }
}
