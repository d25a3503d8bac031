/*
 * Exposes the one TextView of activity_noise_check, along with inflate and bind factories. These
 * let the data binding library, using its default component, build the concrete subclass.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_noise_check, with the views the code reads. */
public abstract class ActivityNoiseCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDb;

  /**
   * tvDb is final and is set once from the concrete constructor.
   */
  protected ActivityNoiseCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDb = tvDb;
  }

  @NonNull
  public static ActivityNoiseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view.
    return ViewDataBinding.<ActivityNoiseCheckBinding>inflateInternal(inflater, R.layout.activity_noise_check, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoiseCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root, if given, supplies layout params, and it becomes the parent when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNoiseCheckBinding>inflateInternal(inflater, R.layout.activity_noise_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoiseCheckBinding bind(@NonNull View view) {
    // The cast assumes the library returns this class for activity_noise_check.
    return (ActivityNoiseCheckBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_noise_check);
  }
}
