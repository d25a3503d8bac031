/*
 * Exposes five views of fragment_magnifier as final fields, filled once through the protected
 * constructor by FragmentMagnifierBindingImpl. Callers either inflate a new tree through the two
 * inflate overloads or wrap an existing one with bind. All of these use DataBindingUtil's default
 * component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_magnifier, with the views the code reads. */
public abstract class FragmentMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Typed as TextView, so code reading this field gets TextView methods whatever its prefix. The
   * subclass casts slot 3 to TextView to match.
   */
  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView ivPlus;

  /**
   * The five views follow slots 1 to 5 of the subclass array. ivReduce and ivPlus are both
   * TextViews, so swapping them would compile and run with the fields crossed.
   */
  protected FragmentMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SurfaceView surfaceView, TextView ivReduce, SeekBar seekBar, TextView ivPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.surfaceView = surfaceView;
    this.ivReduce = ivReduce;
    this.seekBar = seekBar;
    this.ivPlus = ivPlus;
  }

  @NonNull
  public static FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root view must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentMagnifierBinding>inflateInternal(inflater, R.layout.fragment_magnifier, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMagnifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params. attachToRoot true also makes the inflated view its child.
    return ViewDataBinding.<FragmentMagnifierBinding>inflateInternal(inflater, R.layout.fragment_magnifier, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMagnifierBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from fragment_magnifier.
    return (FragmentMagnifierBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_magnifier);
  }
}
