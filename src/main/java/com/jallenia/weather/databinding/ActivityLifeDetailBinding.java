/*
 * Exposes nineteen views of activity_life_detail: ten TextViews, three ImageViews, a RecyclerView,
 * a FrameLayout and four plain Views. Both inflate overloads and bind pass that layout and the
 * default component to the base class. The subclass finds the views and hands them to the
 * protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_life_detail, with the views the code reads. */
public abstract class ActivityLifeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTemDes;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDesDes;

  @NonNull
  public final TextView tvTem;

  @NonNull
  public final TextView tvYWeatherDes;

  @NonNull
  public final TextView tvYWeather;

  @NonNull
  public final TextView tvTWeatherDes;

  @NonNull
  public final TextView tvTWeather;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * llYtWeather, llRoot, ivShare and ivBack are typed only as View, so layout or image methods
   * need a cast before use.
   */
  @NonNull
  public final View llYtWeather;

  @NonNull
  public final View llRoot;

  @NonNull
  public final ImageView ivYDes;

  @NonNull
  public final ImageView ivTDes;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * llAdContent is a FrameLayout, so child views can be added to it at run time.
   */
  @NonNull
  public final FrameLayout llAdContent;

  @NonNull
  public final View ivShare;

  @NonNull
  public final View ivBack;

  /**
   * The nineteen views must arrive in this parameter order. First come the ten TextViews, then
   * llYtWeather and llRoot, the three ImageViews, the RecyclerView, the FrameLayout, and finally
   * ivShare and ivBack.
   */
  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTemDes, TextView tvDetail, TextView tvDesDes, TextView tvTem, TextView tvYWeatherDes, TextView tvYWeather, TextView tvTWeatherDes, TextView tvTWeather, TextView tvDesTitle, TextView tvTitle, View llYtWeather, View llRoot, ImageView ivYDes, ImageView ivTDes, ImageView ivDes, RecyclerView recyclerView, FrameLayout llAdContent, View ivShare, View ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTemDes = tvTemDes;
    this.tvDetail = tvDetail;
    this.tvDesDes = tvDesDes;
    this.tvTem = tvTem;
    this.tvYWeatherDes = tvYWeatherDes;
    this.tvYWeather = tvYWeather;
    this.tvTWeatherDes = tvTWeatherDes;
    this.tvTWeather = tvTWeather;
    this.tvDesTitle = tvDesTitle;
    this.tvTitle = tvTitle;
    this.llYtWeather = llYtWeather;
    this.llRoot = llRoot;
    this.ivYDes = ivYDes;
    this.ivTDes = ivTDes;
    this.ivDes = ivDes;
    this.recyclerView = recyclerView;
    this.llAdContent = llAdContent;
    this.ivShare = ivShare;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLifeDetailBinding>inflateInternal(inflater, R.layout.activity_life_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLifeDetailBinding bind(@NonNull View view) {
    // Casts the base result, declared as ViewDataBinding, to this type.
    return (ActivityLifeDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_life_detail);
  }
}
