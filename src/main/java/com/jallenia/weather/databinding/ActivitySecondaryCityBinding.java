/*
 * Exposes the TextView and RecyclerView of activity_secondary_city, with inflate and bind
 * factories. Through the data binding library's default component, these produce the concrete
 * subclass, which passes the two views to the protected constructor.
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

/** Base binding for activity_secondary_city, with the views the code reads. */
public abstract class ActivitySecondaryCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclePlace;

  /**
   * Both fields are final and are set once, in the order tvTitle then recyclePlace.
   */
  protected ActivitySecondaryCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView recyclePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclePlace = recyclePlace;
  }

  @NonNull
  public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondaryCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySecondaryCityBinding>inflateInternal(inflater, R.layout.activity_secondary_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySecondaryCityBinding bind(@NonNull View view) {
    // The cast relies on the library mapping activity_secondary_city to this class.
    return (ActivitySecondaryCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_secondary_city);
  }
}
