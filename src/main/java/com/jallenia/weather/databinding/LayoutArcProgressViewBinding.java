/*
 * Exposes two image views of the layout_arc_progress_view layout, ivBg and ivIndicator. Static
 * factories inflate that layout, with or without a parent, or bind a tree already inflated from
 * it, each time using the default binding component. The subclass finds both views and passes them
 * to the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for layout_arc_progress_view, with the views the code reads. */
public abstract class LayoutArcProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * ivBg and ivIndicator come in that order, so the subclass has to supply its cast array slots in
   * the same sequence.
   */
  protected LayoutArcProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIndicator = ivIndicator;
  }

  @NonNull
  public static LayoutArcProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated tree is returned without being attached to any
    // container.
    return ViewDataBinding.<LayoutArcProgressViewBinding>inflateInternal(inflater, R.layout.layout_arc_progress_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArcProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutArcProgressViewBinding>inflateInternal(inflater, R.layout.layout_arc_progress_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutArcProgressViewBinding bind(@NonNull View view) {
    // Gives the binding for a view already inflated from layout_arc_progress_view, cast to this
    // type.
    return (LayoutArcProgressViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_arc_progress_view);
  }
}
