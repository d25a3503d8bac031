/*
 * Exposes the eight views of fragment_temperature_reminder that other code reads: five TextViews,
 * two FrameLayouts and a ViewPager2. The FrameLayouts and TextViews come in two pairs whose names
 * pair an H view with a Day view. The static methods inflate the layout or bind a view already
 * inflated from it, each with the default binding component. The library builds the concrete
 * subclass, which finds the views and passes them to the protected constructor in parameter order.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for fragment_temperature_reminder, with the views the code reads. */
public abstract class FragmentTemperatureReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureBody;

  /**
   * This FrameLayout and flReminderDay are distinct fields even though they share a type, so their
   * argument order in the constructor matters.
   */
  @NonNull
  public final FrameLayout flReminderH;

  @NonNull
  public final TextView tvReminderH;

  @NonNull
  public final FrameLayout flReminderDay;

  @NonNull
  public final TextView tvReminderDay;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * The arguments arrive from the subclass's mapped slots 1 to 8, in this order, and each is
   * stored as given. Swapping two arguments of the same type would compile but bind the wrong
   * view.
   */
  protected FragmentTemperatureReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLocation, TextView tvTemperature, TextView tvTemperatureBody, FrameLayout flReminderH, TextView tvReminderH, FrameLayout flReminderDay, TextView tvReminderDay, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureBody = tvTemperatureBody;
    this.flReminderH = flReminderH;
    this.tvReminderH = tvReminderH;
    this.flReminderDay = flReminderDay;
    this.tvReminderDay = tvReminderDay;
    this.vpView = vpView;
  }

  @NonNull
  public static FragmentTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root in XML are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentTemperatureReminderBinding>inflateInternal(inflater, R.layout.fragment_temperature_reminder, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTemperatureReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it as a child.
    return ViewDataBinding.<FragmentTemperatureReminderBinding>inflateInternal(inflater, R.layout.fragment_temperature_reminder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTemperatureReminderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_temperature_reminder. The cast relies on that
    // layout id resolving to this class.
    return (FragmentTemperatureReminderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_temperature_reminder);
  }
}
