/*
 * Exposes four views of the edit city layout: two text views, a RecyclerView, and a plain View for
 * the add city entry. Callers get an instance through either inflate overload, which both use
 * activity_edit_city with the default component, or through bind on an already inflated view. The
 * subclass supplies the views to the protected constructor.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_edit_city, with the views the code reads. */
public abstract class ActivityEditCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclePlace;

  @NonNull
  public final View tvAddCity;

  /**
   * tvAddCity is typed only as View, so TextView methods need a cast before use.
   */
  protected ActivityEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRight, TextView tvTitle, RecyclerView recyclePlace, View tvAddCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.recyclePlace = recyclePlace;
    this.tvAddCity = tvAddCity;
  }

  @NonNull
  public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEditCityBinding>inflateInternal(inflater, R.layout.activity_edit_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEditCityBinding>inflateInternal(inflater, R.layout.activity_edit_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditCityBinding bind(@NonNull View view) {
    // Casts the result of the base bind, which is declared as ViewDataBinding.
    return (ActivityEditCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_city);
  }
}
