/*
 * Base binding for activity_old_almanac with no view fields, only the root. The inflate and bind
 * factories pass the work to the data binding library with its default component, which returns
 * the concrete subclass.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_old_almanac, with the views the code reads. */
public abstract class ActivityOldAlmanacBinding extends ViewDataBinding {
  /**
   * Takes no views because none are exposed; the root stays reachable through the base class.
   */
  protected ActivityOldAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOldAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityOldAlmanacBinding>inflateInternal(inflater, R.layout.activity_old_almanac, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOldAlmanacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityOldAlmanacBinding>inflateInternal(inflater, R.layout.activity_old_almanac, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOldAlmanacBinding bind(@NonNull View view) {
    // The cast relies on the library's mapping of activity_old_almanac to this class.
    return (ActivityOldAlmanacBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_old_almanac);
  }
}
