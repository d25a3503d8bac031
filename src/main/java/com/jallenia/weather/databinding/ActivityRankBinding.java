/*
 * Exposes the single FrameLayout of activity_rank, with inflate and bind factories. These rely on
 * the data binding library and its default component to build the concrete subclass.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_rank, with the views the code reads. */
public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRank;

  /**
   * flRank is final and is set once from the concrete constructor.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRank = flRank;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    // The cast assumes activity_rank maps to this class in the library.
    return (ActivityRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rank);
  }
}
