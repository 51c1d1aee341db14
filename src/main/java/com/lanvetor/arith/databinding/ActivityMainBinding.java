/*
 * Holds typed references to every required view of the main screen layout, including a nested
 * binding for the sci panel. inflate builds the view tree and passes its root to bind. bind
 * fetches each child by resource id in a fixed order, then either constructs the instance or
 * throws, naming the first id it could not find. The sci child is the one lookup that goes
 * further: its view is handed to PanelScientificBinding.bind, so the panel's children are resolved
 * in the same call. Fields are final and assigned only through the private constructor.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.lanvetor.arith.AppResourceIds;

public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConverter;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final MaterialButton btnPaste;

  @NonNull
  public final MaterialButton btnSci;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnTip;

  /**
   * display, keypad and toolRow are container layouts bound alongside the buttons. Each is looked
   * up from the root by its own id rather than through its parent, so a container and its children
   * are checked independently.
   */
  @NonNull
  public final LinearLayout display;

  @NonNull
  public final MaterialButton key0;

  @NonNull
  public final MaterialButton key1;

  @NonNull
  public final MaterialButton key2;

  @NonNull
  public final MaterialButton key3;

  @NonNull
  public final MaterialButton key4;

  @NonNull
  public final MaterialButton key5;

  @NonNull
  public final MaterialButton key6;

  @NonNull
  public final MaterialButton key7;

  @NonNull
  public final MaterialButton key8;

  @NonNull
  public final MaterialButton key9;

  @NonNull
  public final MaterialButton keyAdd;

  @NonNull
  public final MaterialButton keyBackspace;

  @NonNull
  public final MaterialButton keyClear;

  @NonNull
  public final MaterialButton keyDiv;

  @NonNull
  public final MaterialButton keyDot;

  @NonNull
  public final MaterialButton keyEquals;

  @NonNull
  public final MaterialButton keyMul;

  @NonNull
  public final MaterialButton keyNeg;

  @NonNull
  public final MaterialButton keyParen;

  @NonNull
  public final MaterialButton keyPct;

  @NonNull
  public final MaterialButton keySub;

  @NonNull
  public final LinearLayout keypad;

  /**
   * Stores the binding built from the sci view, not the view itself.
   */
  @NonNull
  public final PanelScientificBinding sci;

  @NonNull
  public final HorizontalScrollView scrollExpr;

  @NonNull
  public final TextView textExpression;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final LinearLayout toolRow;

  /**
   * Arguments arrive in the order bind resolves them. The constructor only stores them, so every
   * null check has already been done by bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConverter,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnHistory,
      @NonNull MaterialButton btnPaste, @NonNull MaterialButton btnSci,
      @NonNull MaterialButton btnSettings, @NonNull MaterialButton btnTip,
      @NonNull LinearLayout display, @NonNull MaterialButton key0, @NonNull MaterialButton key1,
      @NonNull MaterialButton key2, @NonNull MaterialButton key3, @NonNull MaterialButton key4,
      @NonNull MaterialButton key5, @NonNull MaterialButton key6, @NonNull MaterialButton key7,
      @NonNull MaterialButton key8, @NonNull MaterialButton key9, @NonNull MaterialButton keyAdd,
      @NonNull MaterialButton keyBackspace, @NonNull MaterialButton keyClear,
      @NonNull MaterialButton keyDiv, @NonNull MaterialButton keyDot,
      @NonNull MaterialButton keyEquals, @NonNull MaterialButton keyMul,
      @NonNull MaterialButton keyNeg, @NonNull MaterialButton keyParen,
      @NonNull MaterialButton keyPct, @NonNull MaterialButton keySub, @NonNull LinearLayout keypad,
      @NonNull PanelScientificBinding sci, @NonNull HorizontalScrollView scrollExpr,
      @NonNull TextView textExpression, @NonNull TextView textMode, @NonNull TextView textPreview,
      @NonNull LinearLayout toolRow) {
    this.rootView = rootView;
    this.btnConverter = btnConverter;
    this.btnCopy = btnCopy;
    this.btnHistory = btnHistory;
    this.btnPaste = btnPaste;
    this.btnSci = btnSci;
    this.btnSettings = btnSettings;
    this.btnTip = btnTip;
    this.display = display;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyAdd = keyAdd;
    this.keyBackspace = keyBackspace;
    this.keyClear = keyClear;
    this.keyDiv = keyDiv;
    this.keyDot = keyDot;
    this.keyEquals = keyEquals;
    this.keyMul = keyMul;
    this.keyNeg = keyNeg;
    this.keyParen = keyParen;
    this.keyPct = keyPct;
    this.keySub = keySub;
    this.keypad = keypad;
    this.sci = sci;
    this.scrollExpr = scrollExpr;
    this.textExpression = textExpression;
    this.textMode = textMode;
    this.textPreview = textPreview;
    this.toolRow = toolRow;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false. If the inflater
    // attached the view here, it would return the parent instead of the layout root that bind
    // expects.
    View root = inflater.inflate(AppResourceIds.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block, skipping the constructor and landing at
    // the throw. The local id always holds the id of the lookup that just failed. For example,
    // with every view present except keyDot, id ends as keyDot's id and the message names it.
    missingId: {
      // Lookups run in the order shown, starting with btnConverter. When several views are
      // missing, only the first one in this sequence is reported.
      id = AppResourceIds.id.btnConverter;
      MaterialButton btnConverter = ViewBindings.findChildViewById(rootView, id);
      if (btnConverter == null) {
        break missingId;
      }

      id = AppResourceIds.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = AppResourceIds.id.btnHistory;
      MaterialButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = AppResourceIds.id.btnPaste;
      MaterialButton btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = AppResourceIds.id.btnSci;
      MaterialButton btnSci = ViewBindings.findChildViewById(rootView, id);
      if (btnSci == null) {
        break missingId;
      }

      id = AppResourceIds.id.btnSettings;
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = AppResourceIds.id.btnTip;
      MaterialButton btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = AppResourceIds.id.display;
      LinearLayout display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = AppResourceIds.id.key0;
      MaterialButton key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key1;
      MaterialButton key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key2;
      MaterialButton key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key3;
      MaterialButton key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key4;
      MaterialButton key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key5;
      MaterialButton key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key6;
      MaterialButton key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key7;
      MaterialButton key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key8;
      MaterialButton key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = AppResourceIds.id.key9;
      MaterialButton key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyAdd;
      MaterialButton keyAdd = ViewBindings.findChildViewById(rootView, id);
      if (keyAdd == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyBackspace;
      MaterialButton keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyClear;
      MaterialButton keyClear = ViewBindings.findChildViewById(rootView, id);
      if (keyClear == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyDiv;
      MaterialButton keyDiv = ViewBindings.findChildViewById(rootView, id);
      if (keyDiv == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyDot;
      MaterialButton keyDot = ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyEquals;
      MaterialButton keyEquals = ViewBindings.findChildViewById(rootView, id);
      if (keyEquals == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyMul;
      MaterialButton keyMul = ViewBindings.findChildViewById(rootView, id);
      if (keyMul == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyNeg;
      MaterialButton keyNeg = ViewBindings.findChildViewById(rootView, id);
      if (keyNeg == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyParen;
      MaterialButton keyParen = ViewBindings.findChildViewById(rootView, id);
      if (keyParen == null) {
        break missingId;
      }

      id = AppResourceIds.id.keyPct;
      MaterialButton keyPct = ViewBindings.findChildViewById(rootView, id);
      if (keyPct == null) {
        break missingId;
      }

      id = AppResourceIds.id.keySub;
      MaterialButton keySub = ViewBindings.findChildViewById(rootView, id);
      if (keySub == null) {
        break missingId;
      }

      id = AppResourceIds.id.keypad;
      LinearLayout keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      id = AppResourceIds.id.sci;
      // Fetched as a plain View because only the nested binding needs its concrete type; a null
      // still breaks out with sci's id.
      View sci = ViewBindings.findChildViewById(rootView, id);
      if (sci == null) {
        break missingId;
      }
      // Binding the panel at this point checks its required views before scrollExpr and the
      // remaining lookups. Any exception from this call propagates directly rather than through
      // the missing-id message below.
      PanelScientificBinding sciBinding = PanelScientificBinding.bind(sci);

      id = AppResourceIds.id.scrollExpr;
      HorizontalScrollView scrollExpr = ViewBindings.findChildViewById(rootView, id);
      if (scrollExpr == null) {
        break missingId;
      }

      id = AppResourceIds.id.textExpression;
      TextView textExpression = ViewBindings.findChildViewById(rootView, id);
      if (textExpression == null) {
        break missingId;
      }

      id = AppResourceIds.id.textMode;
      TextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = AppResourceIds.id.textPreview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      id = AppResourceIds.id.toolRow;
      LinearLayout toolRow = ViewBindings.findChildViewById(rootView, id);
      if (toolRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. sciBinding, not
      // the raw sci view, is what the constructor receives.
      return new ActivityMainBinding((LinearLayout) rootView, btnConverter, btnCopy, btnHistory,
          btnPaste, btnSci, btnSettings, btnTip, display, key0, key1, key2, key3, key4, key5, key6,
          key7, key8, key9, keyAdd, keyBackspace, keyClear, keyDiv, keyDot, keyEquals, keyMul,
          keyNeg, keyParen, keyPct, keySub, keypad, sciBinding, scrollExpr, textExpression,
          textMode, textPreview, toolRow);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
