/*
 * Holds typed references to the views of the activity_tip layout, found once so callers need no
 * repeated id lookups. Either inflate overload creates the layout and passes its root to bind.
 * bind searches for each of fourteen required child views in a fixed order and builds the instance
 * only when all are present. If any is absent, it throws naming the first missing id. The root
 * must be a LinearLayout, and an instance's fields never change after construction.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvetor.arith.R;

public final class ActivityTipBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view handed to bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null, because the only constructor call happens after each
   * lookup in bind has succeeded.
   */
  public final MaterialButton btnMinus;

  public final MaterialButton btnPlus;

  public final MaterialButton chip10;

  public final MaterialButton chip15;

  public final MaterialButton chip18;

  public final MaterialButton chip20;

  public final TextInputEditText inputBill;

  public final Slider sliderTip;

  public final TextView textPeople;

  public final TextView textPerPerson;

  public final TextView textTip;

  public final TextView textTipPct;

  public final TextView textTotal;

  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a found
   * view.
   */
  private ActivityTipBinding(LinearLayout rootView, MaterialButton btnMinus,
      MaterialButton btnPlus, MaterialButton chip10,
      MaterialButton chip15, MaterialButton chip18,
      MaterialButton chip20, TextInputEditText inputBill,
      Slider sliderTip, TextView textPeople, TextView textPerPerson,
      TextView textTip, TextView textTipPct, TextView textTotal,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.chip10 = chip10;
    this.chip15 = chip15;
    this.chip18 = chip18;
    this.chip20 = chip20;
    this.inputBill = inputBill;
    this.sliderTip = sliderTip;
    this.textPeople = textPeople;
    this.textPerPerson = textPerPerson;
    this.textTip = textTip;
    this.textTipPct = textTipPct;
    this.textTotal = textTotal;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  public static ActivityTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root rather than parent,
    // while passing parent still lets the root's layout params be built for it; attaching is done
    // by addView below instead.
    View root = inflater.inflate(R.layout.activity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTipBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the remaining
    // lookups; reaching the return means all fourteen views were found.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: if btnPlus is
      // absent, id is R.id.btnPlus when the block exits and chip10 onward are never searched.
      id = R.id.btnMinus;
      MaterialButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      MaterialButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.chip10;
      MaterialButton chip10 = ViewBindings.findChildViewById(rootView, id);
      if (chip10 == null) {
        break missingId;
      }

      id = R.id.chip15;
      MaterialButton chip15 = ViewBindings.findChildViewById(rootView, id);
      if (chip15 == null) {
        break missingId;
      }

      id = R.id.chip18;
      MaterialButton chip18 = ViewBindings.findChildViewById(rootView, id);
      if (chip18 == null) {
        break missingId;
      }

      id = R.id.chip20;
      MaterialButton chip20 = ViewBindings.findChildViewById(rootView, id);
      if (chip20 == null) {
        break missingId;
      }

      id = R.id.inputBill;
      TextInputEditText inputBill = ViewBindings.findChildViewById(rootView, id);
      if (inputBill == null) {
        break missingId;
      }

      id = R.id.sliderTip;
      Slider sliderTip = ViewBindings.findChildViewById(rootView, id);
      if (sliderTip == null) {
        break missingId;
      }

      id = R.id.textPeople;
      TextView textPeople = ViewBindings.findChildViewById(rootView, id);
      if (textPeople == null) {
        break missingId;
      }

      id = R.id.textPerPerson;
      TextView textPerPerson = ViewBindings.findChildViewById(rootView, id);
      if (textPerPerson == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.textTipPct;
      TextView textTipPct = ViewBindings.findChildViewById(rootView, id);
      if (textTipPct == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityTipBinding((LinearLayout) rootView, btnMinus, btnPlus, chip10, chip15,
          chip18, chip20, inputBill, sliderTip, textPeople, textPerPerson, textTip, textTipPct,
          textTotal, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
