/*
 * Gives typed access to the fourteen views of the fragment_app_settings layout: row containers,
 * text views, a profile CardView and the root container. It also supplies static factories that
 * inflate that layout or bind a view already inflated from it. All inflate and bind overloads
 * route through ViewDataBinding helpers keyed by R.layout.fragment_app_settings, so the same
 * binding type comes back whichever entry point a caller uses. Screen code is expected to read and
 * write these views only through the fields, which stay fixed for the binding's life.
 */
package com.selretor.currentaffairs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selretor.currentaffairs.R;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackSettings;

  @NonNull
  public final LinearLayout logoutSettings;

  /**
   * A LinearLayout container, distinct from the privacyPolicy TextView that follows it.
   */
  @NonNull
  public final LinearLayout privacyContainer;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * The only CardView among the fields; every other field is a LinearLayout or a TextView.
   */
  @NonNull
  public final CardView profilePictureContainerCv;

  @NonNull
  public final LinearLayout rateusSettings;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final LinearLayout shareSettings;

  @NonNull
  public final LinearLayout shareTbSettings;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserAlphabet;

  @NonNull
  public final TextView versionText;

  /**
   * This field holds the layout's root view itself, not a child of it.
   */
  @NonNull
  public final LinearLayout viewpagerContainer;

  /**
   * Parameters come in alphabetical field order, not in the order the views appear in the layout,
   * so a caller must pass them exactly in this sequence.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedbackSettings, LinearLayout logoutSettings, LinearLayout privacyContainer,
      TextView privacyPolicy, CardView profilePictureContainerCv, LinearLayout rateusSettings,
      LinearLayout settingsContainer, LinearLayout shareSettings, LinearLayout shareTbSettings,
      TextView tvEmailAddress, TextView tvPhoneNumber, TextView tvUserAlphabet,
      TextView versionText, LinearLayout viewpagerContainer) {
    // The base class must be set up before the fields are assigned, because it keeps the root view
    // and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackSettings = feedbackSettings;
    this.logoutSettings = logoutSettings;
    this.privacyContainer = privacyContainer;
    this.privacyPolicy = privacyPolicy;
    this.profilePictureContainerCv = profilePictureContainerCv;
    this.rateusSettings = rateusSettings;
    this.settingsContainer = settingsContainer;
    this.shareSettings = shareSettings;
    this.shareTbSettings = shareTbSettings;
    this.tvEmailAddress = tvEmailAddress;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserAlphabet = tvUserAlphabet;
    this.versionText = versionText;
    this.viewpagerContainer = viewpagerContainer;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_app_settings through the data binding library, so the returned object
    // already holds all fourteen views.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes until the view is
    // attached elsewhere.
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    // Default-component shortcut for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library builds this type for R.layout.fragment_app_settings.
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
