/*
 * Holds the five views of fragment_task_center that other code reads: four TextViews and a
 * RecyclerView. The static methods inflate that layout or bind a view already inflated from it,
 * each through the default binding component. The library builds the concrete subclass, which
 * finds the views and passes them to the protected constructor in parameter order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_task_center, with the views the code reads. */
public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDouble;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSupport;

  /**
   * The arguments come from the subclass's mapped slots 1 to 5, in the same order, and each is
   * stored as given.
   */
  protected FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSign, TextView tvSignDouble, RecyclerView rvTask, TextView tvService, TextView tvSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSign = tvSign;
    this.tvSignDouble = tvSignDouble;
    this.rvTask = rvTask;
    this.tvService = tvService;
    this.tvSupport = tvSupport;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the root in XML are ignored until the caller
    // adds the view to a parent.
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // attaches the view to it.
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_task_center. The cast assumes that layout id
    // resolves to this class.
    return (FragmentTaskCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task_center);
  }
}
