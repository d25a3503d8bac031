/*
 * Holds the back image, the flashlight image and the open-light text view of the flashlight
 * layout. The two inflate overloads and bind all pass activity_flashlight and the default
 * component to the base class. The subclass finds the views and hands them to the protected
 * constructor in order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_flashlight, with the views the code reads. */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final TextView ivOpenLight;

  /**
   * ivOpenLight is typed TextView, so it offers text methods, not ImageView ones. The order is
   * back image, flashlight image, then that text view.
   */
  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView ivFlashLight, TextView ivOpenLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivFlashLight = ivFlashLight;
    this.ivOpenLight = ivOpenLight;
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFlashlightBinding bind(@NonNull View view) {
    return (ActivityFlashlightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_flashlight);
  }
}
