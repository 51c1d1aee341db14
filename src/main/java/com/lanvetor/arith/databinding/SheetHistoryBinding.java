/*
 * Binds the sheet_history layout's btnClearHistory button, historyEmpty text view and historyList
 * RecyclerView under a LinearLayout root. inflate creates the layout, and bind looks up the three
 * views in that order. bind constructs the instance only if all three exist, and otherwise throws
 * with the first missing view's resource name.
 */
package com.lanvetor.arith.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvetor.arith.R;

public final class SheetHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnClearHistory;

  public final TextView historyEmpty;

  /**
   * Like the other two view fields, non-null after construction; no adapter or layout manager is
   * set on it here, so that is left to the caller.
   */
  public final RecyclerView historyList;

  private SheetHistoryBinding(LinearLayout rootView,
      MaterialButton btnClearHistory, TextView historyEmpty,
      RecyclerView historyList) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.historyEmpty = historyEmpty;
    this.historyList = historyList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SheetHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SheetHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the sheet root; parent only supplies layout
    // params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.sheet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetHistoryBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If historyEmpty is absent, the block exits with id set to R.id.historyEmpty, and historyList
    // is never searched.
    missingId: {
      id = R.id.btnClearHistory;
      MaterialButton btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.historyEmpty;
      TextView historyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (historyEmpty == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      return new SheetHistoryBinding((LinearLayout) rootView, btnClearHistory, historyEmpty,
          historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
