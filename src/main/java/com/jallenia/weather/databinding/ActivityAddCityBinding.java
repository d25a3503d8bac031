/*
 * Gives typed access to eleven views of activity_add_city, among them three RecyclerViews and an
 * EditText. It also holds the binding of an included loading layout. Several fields are plain
 * View, so callers get only View methods from them unless they cast. loading is itself a binding,
 * so its inner views are reached through it. inflate and bind go through ViewDataBinding with the
 * default binding component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_add_city, with the views the code reads. */
public abstract class ActivityAddCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final RecyclerView recycleHotPlace;

  @NonNull
  public final RecyclerView recycleSearchPlace;

  @NonNull
  public final RecyclerView recyclePlace;

  @NonNull
  public final View flReqLocation;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final View tvCity;

  @NonNull
  public final View tvHotCity;

  @NonNull
  public final View tvSearch;

  @NonNull
  public final View splashAdContainer;

  @NonNull
  public final View llAddCity;

  /**
   * The constructor receives this nested binding ready-made; it is not inflated here.
   */
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loading;

  /**
   * Fields are assigned in parameter order and are final, so the parameter list, these assignments
   * and the subclass's casts must change together.
   */
  protected ActivityAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation, RecyclerView recycleHotPlace, RecyclerView recycleSearchPlace, RecyclerView recyclePlace, View flReqLocation, EditText etPlace, View tvCity, View tvHotCity, View tvSearch, View splashAdContainer, View llAddCity, IncludeSplashLayoutLoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.recycleHotPlace = recycleHotPlace;
    this.recycleSearchPlace = recycleSearchPlace;
    this.recyclePlace = recyclePlace;
    this.flReqLocation = flReqLocation;
    this.etPlace = etPlace;
    this.tvCity = tvCity;
    this.tvHotCity = tvHotCity;
    this.tvSearch = tvSearch;
    this.splashAdContainer = splashAdContainer;
    this.llAddCity = llAddCity;
    this.loading = loading;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout parameters are not applied.
    return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddCityBinding>inflateInternal(inflater, R.layout.activity_add_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_add_city; the result is cast to this type.
   */
  public static ActivityAddCityBinding bind(@NonNull View view) {
    return (ActivityAddCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_city);
  }
}
