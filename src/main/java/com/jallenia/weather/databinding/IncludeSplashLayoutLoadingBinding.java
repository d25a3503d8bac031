/*
 * Wraps the include_splash_layout_loading layout and exposes its progress bar as pbLoading. Static
 * factories inflate the layout, with or without a parent, or bind an existing tree, each time
 * using the default binding component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for include_splash_layout_loading, with the views the code reads. */
public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * pbLoading comes from slot 1 of the subclass's binding array.
   */
  protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false mean the returned tree is not attached to any container.
    return ViewDataBinding.<IncludeSplashLayoutLoadingBinding>inflateInternal(inflater, R.layout.include_splash_layout_loading, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSplashLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<IncludeSplashLayoutLoadingBinding>inflateInternal(inflater, R.layout.include_splash_layout_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeSplashLayoutLoadingBinding bind(@NonNull View view) {
    // Gives the binding for a view already inflated from this layout, cast to this type.
    return (IncludeSplashLayoutLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_splash_layout_loading);
  }
}
