/*
 * Binds the search box, result list and two icons of Dialog_Search_View under the given root, and
 * sends clicks on both icons to onViewClicked through debouncing listeners; unbind nulls those
 * fields, detaches the listeners and throws if run twice.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Search_View_ViewBinding implements Unbinder {
  private Dialog_Search_View target;

  /**
   * Kept only so unbind can remove the two icons' click listeners.
   */
  private View ivCloseSearchView;
  private View ivClearSearchTextView;

  public Dialog_Search_View_ViewBinding(final Dialog_Search_View target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_search, "field 'ivCloseSearch' and method 'onViewClicked'");
    target.ivCloseSearch = Utils.castView(view, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    ivCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field and the list take no clicks, so they are only found and cast.
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clearSearch_text, "field 'ivClearSearchText' and method 'onViewClicked'");
    target.ivClearSearchText = Utils.castView(view, R.id.iv_clearSearch_text, "field 'ivClearSearchText'", ImageView.class);
    ivClearSearchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvSearchResult = Utils.findRequiredViewAsType(source, R.id.rlv_search_result, "field 'rlvSearchResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target through a local copy makes a second unbind fail the null check.
    Dialog_Search_View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseSearch = null;
    target.etSearchText = null;
    target.ivClearSearchText = null;
    target.rlvSearchResult = null;

    ivCloseSearchView.setOnClickListener(null);
    ivCloseSearchView = null;
    ivClearSearchTextView.setOnClickListener(null);
    ivClearSearchTextView = null;
  }
}
