/*
 * Declares the binding type for the web view screen, exposing its WebView and title TextView as
 * final fields. Static factories inflate the layout or bind an existing view with the default
 * component.
 */
package com.jallenia.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

/** Base binding for activity_webview, with the views the code reads. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order, web then tvTitle; the Impl supplies them from
   * binding slots 1 and 2.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView web, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Returns the binding built for a view inflated from activity_webview; the cast relies on that
    // layout id choosing this type.
    return (ActivityWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
