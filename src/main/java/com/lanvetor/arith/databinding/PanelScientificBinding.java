/*
 * Binds the twenty buttons of the panel_scientific layout and its LinearLayout root. inflate
 * builds the layout and passes the root to bind, which finds each button by id in a fixed order.
 * bind stops at the first absent button and throws naming it; otherwise it constructs the
 * instance. The root is exposed twice, as the private rootView returned by getRoot and as the
 * public sciRoot, both referring to the same object.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvetor.arith.R;

public final class PanelScientificBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as sciRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each button field is non-null once constructed, since bind calls the constructor only after
   * all twenty lookups succeed.
   */
  public final MaterialButton keyAbs;

  public final MaterialButton keyAns;

  public final MaterialButton keyCos;

  public final MaterialButton keyE;

  public final MaterialButton keyFact;

  public final MaterialButton keyInv;

  public final MaterialButton keyLn;

  public final MaterialButton keyLog;

  public final MaterialButton keyMc;

  public final MaterialButton keyMminus;

  public final MaterialButton keyMplus;

  public final MaterialButton keyMr;

  public final MaterialButton keyPi;

  public final MaterialButton keyPow;

  public final MaterialButton keyRadDeg;

  public final MaterialButton keyRecip;

  public final MaterialButton keySin;

  public final MaterialButton keySqrt;

  public final MaterialButton keySquare;

  public final MaterialButton keyTan;

  /**
   * The panel root itself, not a child; bind fills it by casting rootView rather than by id
   * lookup.
   */
  public final LinearLayout sciRoot;

  /**
   * Private, so bind is the only way to create an instance; the argument order matches the field
   * order, keyAbs through keyTan, then sciRoot.
   */
  private PanelScientificBinding(LinearLayout rootView, MaterialButton keyAbs,
      MaterialButton keyAns, MaterialButton keyCos, MaterialButton keyE,
      MaterialButton keyFact, MaterialButton keyInv, MaterialButton keyLn,
      MaterialButton keyLog, MaterialButton keyMc,
      MaterialButton keyMminus, MaterialButton keyMplus,
      MaterialButton keyMr, MaterialButton keyPi, MaterialButton keyPow,
      MaterialButton keyRadDeg, MaterialButton keyRecip,
      MaterialButton keySin, MaterialButton keySqrt,
      MaterialButton keySquare, MaterialButton keyTan,
      LinearLayout sciRoot) {
    this.rootView = rootView;
    this.keyAbs = keyAbs;
    this.keyAns = keyAns;
    this.keyCos = keyCos;
    this.keyE = keyE;
    this.keyFact = keyFact;
    this.keyInv = keyInv;
    this.keyLn = keyLn;
    this.keyLog = keyLog;
    this.keyMc = keyMc;
    this.keyMminus = keyMminus;
    this.keyMplus = keyMplus;
    this.keyMr = keyMr;
    this.keyPi = keyPi;
    this.keyPow = keyPow;
    this.keyRadDeg = keyRadDeg;
    this.keyRecip = keyRecip;
    this.keySin = keySin;
    this.keySqrt = keySqrt;
    this.keySquare = keySquare;
    this.keyTan = keyTan;
    this.sciRoot = sciRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and leaves the root detached.
   */
  public static PanelScientificBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanelScientificBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the panel root itself instead of the parent; when
    // attachToParent is set, addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.panel_scientific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PanelScientificBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw, so later buttons are not searched;
    // the final return is reached only when all twenty are found.
    missingId: {
      // The lookup order fixes which view gets reported: with both keyLn and keyTan missing, the
      // block exits at keyLn and the message names only keyLn.
      id = R.id.keyAbs;
      MaterialButton keyAbs = ViewBindings.findChildViewById(rootView, id);
      if (keyAbs == null) {
        break missingId;
      }

      id = R.id.keyAns;
      MaterialButton keyAns = ViewBindings.findChildViewById(rootView, id);
      if (keyAns == null) {
        break missingId;
      }

      id = R.id.keyCos;
      MaterialButton keyCos = ViewBindings.findChildViewById(rootView, id);
      if (keyCos == null) {
        break missingId;
      }

      id = R.id.keyE;
      MaterialButton keyE = ViewBindings.findChildViewById(rootView, id);
      if (keyE == null) {
        break missingId;
      }

      id = R.id.keyFact;
      MaterialButton keyFact = ViewBindings.findChildViewById(rootView, id);
      if (keyFact == null) {
        break missingId;
      }

      id = R.id.keyInv;
      MaterialButton keyInv = ViewBindings.findChildViewById(rootView, id);
      if (keyInv == null) {
        break missingId;
      }

      id = R.id.keyLn;
      MaterialButton keyLn = ViewBindings.findChildViewById(rootView, id);
      if (keyLn == null) {
        break missingId;
      }

      id = R.id.keyLog;
      MaterialButton keyLog = ViewBindings.findChildViewById(rootView, id);
      if (keyLog == null) {
        break missingId;
      }

      id = R.id.keyMc;
      MaterialButton keyMc = ViewBindings.findChildViewById(rootView, id);
      if (keyMc == null) {
        break missingId;
      }

      id = R.id.keyMminus;
      MaterialButton keyMminus = ViewBindings.findChildViewById(rootView, id);
      if (keyMminus == null) {
        break missingId;
      }

      id = R.id.keyMplus;
      MaterialButton keyMplus = ViewBindings.findChildViewById(rootView, id);
      if (keyMplus == null) {
        break missingId;
      }

      id = R.id.keyMr;
      MaterialButton keyMr = ViewBindings.findChildViewById(rootView, id);
      if (keyMr == null) {
        break missingId;
      }

      id = R.id.keyPi;
      MaterialButton keyPi = ViewBindings.findChildViewById(rootView, id);
      if (keyPi == null) {
        break missingId;
      }

      id = R.id.keyPow;
      MaterialButton keyPow = ViewBindings.findChildViewById(rootView, id);
      if (keyPow == null) {
        break missingId;
      }

      id = R.id.keyRadDeg;
      MaterialButton keyRadDeg = ViewBindings.findChildViewById(rootView, id);
      if (keyRadDeg == null) {
        break missingId;
      }

      id = R.id.keyRecip;
      MaterialButton keyRecip = ViewBindings.findChildViewById(rootView, id);
      if (keyRecip == null) {
        break missingId;
      }

      id = R.id.keySin;
      MaterialButton keySin = ViewBindings.findChildViewById(rootView, id);
      if (keySin == null) {
        break missingId;
      }

      id = R.id.keySqrt;
      MaterialButton keySqrt = ViewBindings.findChildViewById(rootView, id);
      if (keySqrt == null) {
        break missingId;
      }

      id = R.id.keySquare;
      MaterialButton keySquare = ViewBindings.findChildViewById(rootView, id);
      if (keySquare == null) {
        break missingId;
      }

      id = R.id.keyTan;
      MaterialButton keyTan = ViewBindings.findChildViewById(rootView, id);
      if (keyTan == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup because it is the panel view itself; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout sciRoot = (LinearLayout) rootView;

      return new PanelScientificBinding((LinearLayout) rootView, keyAbs, keyAns, keyCos, keyE,
          keyFact, keyInv, keyLn, keyLog, keyMc, keyMminus, keyMplus, keyMr, keyPi, keyPow,
          keyRadDeg, keyRecip, keySin, keySqrt, keySquare, keyTan, sciRoot);
    }
    // Reached only via a break; id is the first missing button's id, converted to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
