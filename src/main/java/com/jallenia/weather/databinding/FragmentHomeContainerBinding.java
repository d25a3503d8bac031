/*
 * Holds seven views of fragment_home_container as final fields, filled once through the protected
 * constructor by FragmentHomeContainerBindingImpl. A binding comes either from the inflate
 * overloads, which build a fresh view tree, or from bind, which wraps a view tree that already
 * exists. Every path passes DataBindingUtil's default component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_home_container, with the views the code reads. */
public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homeContainerVp;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Two parameters are LinearLayouts and two are TextViews. Swapping llLocation with llPoint, or
   * tvLocationStatus with tvPosition, here or in the subclass casts would compile and run but put
   * the wrong view in each field. Order must match slots 1 to 7 of the subclass array.
   */
  protected FragmentHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 homeContainerVp, LinearLayout llLocation, TextView tvLocationStatus, LinearLayout llPoint, ImageView ivPosition, TextView tvPosition, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainerVp = homeContainerVp;
    this.llLocation = llLocation;
    this.tvLocationStatus = tvLocationStatus;
    this.llPoint = llPoint;
    this.ivPosition = ivPosition;
    this.tvPosition = tvPosition;
    this.rlTop = rlTop;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeContainerBinding bind(@NonNull View view) {
    // The cast presumes the view is the root of a fragment_home_container tree.
    return (FragmentHomeContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_container);
  }
}
