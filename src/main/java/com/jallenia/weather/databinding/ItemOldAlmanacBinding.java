/*
 * Binding for the item_old_almanac layout with no view fields, so callers reach the tree only
 * through getRoot(). Static factories inflate the layout or bind an existing tree, always with the
 * default binding component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for item_old_almanac, with the views the code reads. */
public abstract class ItemOldAlmanacBinding extends ViewDataBinding {
  protected ItemOldAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOldAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached tree, which the caller then adds to a container.
    return ViewDataBinding.<ItemOldAlmanacBinding>inflateInternal(inflater, R.layout.item_old_almanac, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOldAlmanacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOldAlmanacBinding>inflateInternal(inflater, R.layout.item_old_almanac, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOldAlmanacBinding bind(@NonNull View view) {
    // Gives the binding for a view already inflated from item_old_almanac, cast to this type.
    return (ItemOldAlmanacBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_old_almanac);
  }
}
