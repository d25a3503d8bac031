/*
 * Holds the five views of the compass layout and offers the ways to obtain them. Both inflate
 * overloads go through inflateInternal with activity_compass2 and the default component, and bind
 * attaches to a view that is already inflated. The concrete subclass finds the views and passes
 * them to the protected constructor.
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

/** Base binding for activity_compass2, with the views the code reads. */
public abstract class ActivityCompass2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvAngle;

  /**
   * The views arrive in a fixed order: back image, place text, compass image, direction text,
   * angle text. The subclass must pass them in that same order.
   */
  protected ActivityCompass2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView tvLocal, ImageView ivCompass, TextView tvDirection, TextView tvAngle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvLocal = tvLocal;
    this.ivCompass = ivCompass;
    this.tvDirection = tvDirection;
    this.tvAngle = tvAngle;
  }

  @NonNull
  public static ActivityCompass2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated and left unattached.
    return ViewDataBinding.<ActivityCompass2Binding>inflateInternal(inflater, R.layout.activity_compass2, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompass2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCompass2Binding>inflateInternal(inflater, R.layout.activity_compass2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompass2Binding bind(@NonNull View view) {
    // The base bind is declared to return ViewDataBinding, so the result is cast to this type.
    return (ActivityCompass2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_compass2);
  }
}
