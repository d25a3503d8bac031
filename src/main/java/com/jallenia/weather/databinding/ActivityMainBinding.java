/*
 * Declares the typed view fields of the activity_main layout and the static factories that create
 * them. Both inflate overloads and bind go through the data binding library with its default
 * component. The library picks the concrete subclass, which fills these fields through the
 * protected constructor.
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

/** Base binding for activity_main, with the views the code reads. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabTool;

  @NonNull
  public final TextView tabMood;

  @NonNull
  public final TextView tabEarn;

  /**
   * The concrete binding calls this with views already found in the tree; the fields are final, so
   * they are set once here and never replaced.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tabHome, TextView tabTool, TextView tabMood, TextView tabEarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabHome = tabHome;
    this.tabTool = tabTool;
    this.tabMood = tabMood;
    this.tabEarn = tabEarn;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, and the XML root's layout params are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and when attachToRoot is true
    // the new view is also added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_main; the cast relies on the library
    // returning the binding class registered for that layout id.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
