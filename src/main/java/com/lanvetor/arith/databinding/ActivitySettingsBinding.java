/*
 * Holds typed references to the views of the settings screen layout: clickable rows, switches, a
 * radio group with its buttons, text views and a toolbar. inflate builds the view tree and passes
 * its root to bind. bind resolves each child by resource id in a fixed order and either returns a
 * complete instance or throws, naming the first id that was absent. Fields are final and set only
 * by the private constructor.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanvetor.arith.AppResourceIds;

public final class ActivitySettingsBinding {
  /**
   * Private; exposed as a LinearLayout by getRootLayout and as a View by getRoot, both returning
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowClearHistory;

  @NonNull
  public final LinearLayout rowClearMemory;

  @NonNull
  public final LinearLayout rowPrivacy;

  @NonNull
  public final MaterialSwitch switchGrouping;

  @NonNull
  public final MaterialSwitch switchHaptics;

  @NonNull
  public final MaterialSwitch switchScreenOn;

  @NonNull
  public final TextView textGroupingExample;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final MaterialRadioButton themeDark;

  /**
   * The group and its three radio buttons are separate fields, each looked up from the root by its
   * own id. A button missing from the group, or the group itself, is therefore reported
   * independently.
   */
  @NonNull
  public final RadioGroup themeGroup;

  @NonNull
  public final MaterialRadioButton themeLight;

  @NonNull
  public final MaterialRadioButton themeSystem;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowClearHistory, @NonNull LinearLayout rowClearMemory,
      @NonNull LinearLayout rowPrivacy, @NonNull MaterialSwitch switchGrouping,
      @NonNull MaterialSwitch switchHaptics, @NonNull MaterialSwitch switchScreenOn,
      @NonNull TextView textGroupingExample, @NonNull TextView textVersion,
      @NonNull MaterialRadioButton themeDark, @NonNull RadioGroup themeGroup,
      @NonNull MaterialRadioButton themeLight, @NonNull MaterialRadioButton themeSystem,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rowClearHistory = rowClearHistory;
    this.rowClearMemory = rowClearMemory;
    this.rowPrivacy = rowPrivacy;
    this.switchGrouping = switchGrouping;
    this.switchHaptics = switchHaptics;
    this.switchScreenOn = switchScreenOn;
    this.textGroupingExample = textGroupingExample;
    this.textVersion = textVersion;
    this.themeDark = themeDark;
    this.themeGroup = themeGroup;
    this.themeLight = themeLight;
    this.themeSystem = themeSystem;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attachToRoot stays false, so the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(AppResourceIds.layout.activity_settings, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block, skipping the constructor. id then still holds
    // the failing view's id. For example, if the three rows and switchGrouping are present but
    // switchHaptics is not, the message names switchHaptics.
    missingId: {
      // The order here decides which view is reported when several are missing; only the first
      // missing one is named.
      id = AppResourceIds.id.rowClearHistory;
      LinearLayout rowClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (rowClearHistory == null) {
        break missingId;
      }

      id = AppResourceIds.id.rowClearMemory;
      LinearLayout rowClearMemory = ViewBindings.findChildViewById(rootView, id);
      if (rowClearMemory == null) {
        break missingId;
      }

      id = AppResourceIds.id.rowPrivacy;
      LinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = AppResourceIds.id.switchGrouping;
      MaterialSwitch switchGrouping = ViewBindings.findChildViewById(rootView, id);
      if (switchGrouping == null) {
        break missingId;
      }

      id = AppResourceIds.id.switchHaptics;
      MaterialSwitch switchHaptics = ViewBindings.findChildViewById(rootView, id);
      if (switchHaptics == null) {
        break missingId;
      }

      id = AppResourceIds.id.switchScreenOn;
      MaterialSwitch switchScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (switchScreenOn == null) {
        break missingId;
      }

      id = AppResourceIds.id.textGroupingExample;
      TextView textGroupingExample = ViewBindings.findChildViewById(rootView, id);
      if (textGroupingExample == null) {
        break missingId;
      }

      id = AppResourceIds.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = AppResourceIds.id.themeDark;
      MaterialRadioButton themeDark = ViewBindings.findChildViewById(rootView, id);
      if (themeDark == null) {
        break missingId;
      }

      id = AppResourceIds.id.themeGroup;
      RadioGroup themeGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeGroup == null) {
        break missingId;
      }

      id = AppResourceIds.id.themeLight;
      MaterialRadioButton themeLight = ViewBindings.findChildViewById(rootView, id);
      if (themeLight == null) {
        break missingId;
      }

      id = AppResourceIds.id.themeSystem;
      MaterialRadioButton themeSystem = ViewBindings.findChildViewById(rootView, id);
      if (themeSystem == null) {
        break missingId;
      }

      id = AppResourceIds.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, rowClearHistory, rowClearMemory,
          rowPrivacy, switchGrouping, switchHaptics, switchScreenOn, textGroupingExample,
          textVersion, themeDark, themeGroup, themeLight, themeSystem, toolbar);
    }
    // getResourceName converts the numeric id into a package:type/entry string so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
