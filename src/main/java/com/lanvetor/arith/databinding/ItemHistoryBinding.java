/*
 * Binds the three text views of the item_history layout, whose root must be a LinearLayout.
 * inflate creates the layout and hands its root to bind, which looks up itemExpr, itemResult and
 * itemTime in that order. bind builds the instance only if all three exist, so its public fields
 * are never null.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvetor.arith.R;

public final class ItemHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemExpr;

  public final TextView itemResult;

  public final TextView itemTime;

  private ItemHistoryBinding(LinearLayout rootView, TextView itemExpr,
      TextView itemResult, TextView itemTime) {
    this.rootView = rootView;
    this.itemExpr = itemExpr;
    this.itemResult = itemResult;
    this.itemTime = itemTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // keeping the returned view the item root itself; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks to the throw: with itemResult absent, id still holds R.id.itemResult
    // and itemTime is not searched.
    missingId: {
      id = R.id.itemExpr;
      TextView itemExpr = ViewBindings.findChildViewById(rootView, id);
      if (itemExpr == null) {
        break missingId;
      }

      id = R.id.itemResult;
      TextView itemResult = ViewBindings.findChildViewById(rootView, id);
      if (itemResult == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, itemExpr, itemResult, itemTime);
    }
    // The message carries the package:type/entry resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
