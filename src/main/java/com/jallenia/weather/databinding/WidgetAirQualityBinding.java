/*
 * Declares the six pollutant text views of the air-quality widget layout and the ways to get a
 * binding for it: the two inflate overloads inflate widget_air_quality through the default binding
 * component, and bind wraps a view already inflated from it. The view fields are final and are
 * filled once, by the constructor a subclass calls.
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

/** Base binding for widget_air_quality, with the views the code reads. */
public abstract class WidgetAirQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvO3;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; it is the number of observable fields
   * the subclass tracks.
   */
  protected WidgetAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPm25, TextView tvPm10, TextView tvSo2, TextView tvNo2, TextView tvCo, TextView tvO3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPm25 = tvPm25;
    this.tvPm10 = tvPm10;
    this.tvSo2 = tvSo2;
    this.tvNo2 = tvNo2;
    this.tvCo = tvCo;
    this.tvO3 = tvO3;
  }

  @NonNull
  public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML layout parameters of the root are
    // not applied.
    return ViewDataBinding.<WidgetAirQualityBinding>inflateInternal(inflater, R.layout.widget_air_quality, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetAirQualityBinding>inflateInternal(inflater, R.layout.widget_air_quality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAirQualityBinding bind(@NonNull View view) {
    return (WidgetAirQualityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_air_quality);
  }
}
