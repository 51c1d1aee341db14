/*
 * Holds typed references to the views of the converter screen layout and builds them in one pass.
 * inflate creates the view tree and hands its root to bind, which looks up each required child by
 * resource id in a fixed order. bind either returns a fully populated instance or throws, naming
 * the first id it could not find. Fields are final and set only through the private constructor,
 * so no instance exists with a missing view.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvetor.arith.AppResourceIds;

public final class ActivityConverterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSwap;

  @NonNull
  public final TextInputEditText inputValue;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final Spinner spinnerTo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textResultUnit;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityConverterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSwap,
      @NonNull TextInputEditText inputValue, @NonNull Spinner spinnerFrom,
      @NonNull Spinner spinnerTo, @NonNull TabLayout tabs, @NonNull TextView textResult,
      @NonNull TextView textResultUnit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSwap = btnSwap;
    this.inputValue = inputValue;
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
    this.tabs = tabs;
    this.textResult = textResult;
    this.textResultUnit = textResultUnit;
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
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without attaching; attaching here would make inflate return the parent instead of the
    // layout root.
    View root = inflater.inflate(AppResourceIds.layout.activity_converter, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConverterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any null check breaks straight to the throw below. For example, if btnSwap is found but
    // inputValue is not, id still holds inputValue's id and the message ends with a name of the
    // form package:id/inputValue.
    missingId: {
      id = AppResourceIds.id.btnSwap;
      MaterialButton btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = AppResourceIds.id.inputValue;
      TextInputEditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = AppResourceIds.id.spinnerFrom;
      Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = AppResourceIds.id.spinnerTo;
      Spinner spinnerTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTo == null) {
        break missingId;
      }

      id = AppResourceIds.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = AppResourceIds.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = AppResourceIds.id.textResultUnit;
      TextView textResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (textResultUnit == null) {
        break missingId;
      }

      id = AppResourceIds.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // even though every child was found.
      return new ActivityConverterBinding((LinearLayout) rootView, btnSwap, inputValue, spinnerFrom,
          spinnerTo, tabs, textResult, textResultUnit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
