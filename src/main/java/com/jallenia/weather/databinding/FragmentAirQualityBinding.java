/*
 * Holds typed references to the views of the fragment_air_quality layout, so callers reach the
 * title bar, the pollutant text views, the hourly RecyclerView and the card container without
 * looking them up by id. Each public final field is set once, through the constructor, by
 * FragmentAirQualityBindingImpl, which finds the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call the
 * ViewDataBinding helpers with R.layout.fragment_air_quality and cast the result to this type.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public abstract class FragmentAirQualityBinding extends ViewDataBinding {
  /**
   * The layout's root view, typed as LinearLayout even though the name starts with cl; the
   * subclass fills it from binding slot 0, which is always the root.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final CardView flAdContent;

  @NonNull
  public final ImageView ivAirView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeLinearLayout llHourSelect;

  @NonNull
  public final LinearLayout llMiddlEnd;

  @NonNull
  public final LinearLayout llMiddlStart;

  @NonNull
  public final LinearLayout llTopEnd;

  @NonNull
  public final LinearLayout llTopStart;

  @NonNull
  public final RecyclerView recycleHourWeather;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final TextView tvAirAqiSuggestDesc;

  @NonNull
  public final TextView tvAirDesc;

  @NonNull
  public final TextView tvAirNumber;

  @NonNull
  public final TextView tvAirUpdateTime;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as passed, in this parameter order, which the subclass must match.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRoot, ConstraintLayout clTitleBar, CardView flAdContent, ImageView ivAirView,
      ImageView ivBack, ImageView ivBanner, ImageView ivRight, ShapeLinearLayout llHourSelect,
      LinearLayout llMiddlEnd, LinearLayout llMiddlStart, LinearLayout llTopEnd,
      LinearLayout llTopStart, RecyclerView recycleHourWeather, RelativeLayout rlTopContent,
      TextView tvAirAqiSuggestDesc, TextView tvAirDesc, TextView tvAirNumber,
      TextView tvAirUpdateTime, TextView tvCo, TextView tvNo2, TextView tvO3, TextView tvPm10,
      TextView tvPm25, TextView tvSo2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitleBar = clTitleBar;
    this.flAdContent = flAdContent;
    this.ivAirView = ivAirView;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivRight = ivRight;
    this.llHourSelect = llHourSelect;
    this.llMiddlEnd = llMiddlEnd;
    this.llMiddlStart = llMiddlStart;
    this.llTopEnd = llTopEnd;
    this.llTopStart = llTopStart;
    this.recycleHourWeather = recycleHourWeather;
    this.rlTopContent = rlTopContent;
    this.tvAirAqiSuggestDesc = tvAirAqiSuggestDesc;
    this.tvAirDesc = tvAirDesc;
    this.tvAirNumber = tvAirNumber;
    this.tvAirUpdateTime = tvAirUpdateTime;
    this.tvCo = tvCo;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvSo2 = tvSo2;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from fragment_air_quality, using the process-wide default
   * component.
   */
  public static FragmentAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new view is added to root; otherwise root only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_air_quality.
   */
  @Deprecated
  public static FragmentAirQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAirQualityBinding)bind(component, view, R.layout.fragment_air_quality);
  }

  /**
   * This is the shared path for the inflate overloads that take a parent; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAirQualityBinding)inflateInternal(inflater, R.layout.fragment_air_quality, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view's XML layout_ attributes are not
   * applied until a parent adds it.
   */
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAirQualityBinding)inflateInternal(inflater, R.layout.fragment_air_quality, null, false, component);
  }
}
