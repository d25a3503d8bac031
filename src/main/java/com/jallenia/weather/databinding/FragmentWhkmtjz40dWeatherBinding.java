/*
 * Exposes thirteen views of the fragment_whkmtjz_40d_weather layout: the ad frame mustAdFl, the
 * LinearLayout mustDescAny, and eleven text views such as mustPressureTv, mustTemperatureTv and
 * mustWindTv. Static factories either inflate the layout or bind an existing tree, each time with
 * the default binding component. The subclass looks the views up and passes them to the protected
 * constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_whkmtjz_40d_weather, with the views the code reads. */
public abstract class FragmentWhkmtjz40dWeatherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustAdFl;

  /**
   * The only LinearLayout field; unlike the text views, it has no text to set.
   */
  @NonNull
  public final LinearLayout mustDescAny;

  /**
   * This and the other TextView fields are plain references, and the binding never writes text to
   * them, so callers fill every value themselves.
   */
  @NonNull
  public final TextView mustPressureTv;

  @NonNull
  public final TextView mustRainTrendTv;

  @NonNull
  public final TextView mustSunEndTv;

  @NonNull
  public final TextView mustSunStartTv;

  @NonNull
  public final TextView mustTemperatureBodyTv;

  @NonNull
  public final TextView mustTemperatureTrendTv;

  @NonNull
  public final TextView mustTemperatureTv;

  @NonNull
  public final TextView mustVisibilityTv;

  @NonNull
  public final TextView mustWetTv;

  @NonNull
  public final TextView mustWindLevelTv;

  @NonNull
  public final TextView mustWindTv;

  /**
   * Parameters follow the alphabetical order of the field names, which matches slots 1 to 13 of
   * the subclass's array; a new view has to go in at the same place in both lists.
   */
  protected FragmentWhkmtjz40dWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mustAdFl, LinearLayout mustDescAny, TextView mustPressureTv, TextView mustRainTrendTv, TextView mustSunEndTv, TextView mustSunStartTv, TextView mustTemperatureBodyTv, TextView mustTemperatureTrendTv, TextView mustTemperatureTv, TextView mustVisibilityTv, TextView mustWetTv, TextView mustWindLevelTv, TextView mustWindTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustAdFl = mustAdFl;
    this.mustDescAny = mustDescAny;
    this.mustPressureTv = mustPressureTv;
    this.mustRainTrendTv = mustRainTrendTv;
    this.mustSunEndTv = mustSunEndTv;
    this.mustSunStartTv = mustSunStartTv;
    this.mustTemperatureBodyTv = mustTemperatureBodyTv;
    this.mustTemperatureTrendTv = mustTemperatureTrendTv;
    this.mustTemperatureTv = mustTemperatureTv;
    this.mustVisibilityTv = mustVisibilityTv;
    this.mustWetTv = mustWetTv;
    this.mustWindLevelTv = mustWindLevelTv;
    this.mustWindTv = mustWindTv;
  }

  @NonNull
  public static FragmentWhkmtjz40dWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a tree that is not attached; the caller adds getRoot() to
    // its container.
    return ViewDataBinding.<FragmentWhkmtjz40dWeatherBinding>inflateInternal(inflater, R.layout.fragment_whkmtjz_40d_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWhkmtjz40dWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWhkmtjz40dWeatherBinding>inflateInternal(inflater, R.layout.fragment_whkmtjz_40d_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWhkmtjz40dWeatherBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, through the inherited
    // lookup with the default component, cast to this type.
    return (FragmentWhkmtjz40dWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_whkmtjz_40d_weather);
  }
}
