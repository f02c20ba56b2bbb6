/*
 * Wraps a non-cancelable AlertDialog that holds a search box and a result list for dishes. The
 * constructor inflates the layout, creates the dialog, binds the views and registers itself for
 * editor actions. An editor action runs searchDish, which queries the Dish table through DBFlow,
 * can keep only dishes whose UID is listed in selectDishUids, and shows them under one header in a
 * new Rlv_AllDishs_Adapters. Item events go to the OtherEvent_Listeners passed in. hide dismisses
 * the dialog and unbinds, so afterwards the view fields are null and no search may run.
 */
package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.bean.ExamCourseSection;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishs_Adapters;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Dialog_Search_View implements TextView.OnEditorActionListener {
    public final AlertDialog alertDialog;
    private Context context;
    /**
     * Returned by ButterKnife.bind; hide calls unbind on it, and a second unbind throws.
     */
    private Unbinder bind;
    private List<Dish> filterList;
    private List<Dish> dishList;
    private Rlv_AllDishs_Adapters rlv_allDish_adapters;
    private List<ExamCourseSection> examCourseSectionList;
    private OtherEvent_Listeners otherEvent_listeners;
    /**
     * Comma-separated UIDs that restrict the results; when it is null or empty, every match is
     * shown.
     */
    private String selectDishUids;

    @BindView(R.id.rlv_search_result)
    RecyclerView rlvSearchResult;
    @BindView(R.id.et_search_text)
    EditText etSearchText;
    @BindView(R.id.iv_clearSearch_text)
    ImageView ivClearSearchText;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;


    public Dialog_Search_View(Context context, List<Dish> dishList, OtherEvent_Listeners otherEvent_listeners, String selectDishUids) {
        this.context = context;
        this.dishList = dishList;
        this.selectDishUids = selectDishUids;
        this.otherEvent_listeners = otherEvent_listeners;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_search_view, null);
        // 先得到构造器
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false).setView(view);
        alertDialog = builder.create();
        // Binding uses the inflated view, not the dialog window, so the fields are usable before
        // the dialog is first shown.
        bind = ButterKnife.bind(this, view);
        rlvSearchResult.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        etSearchText.setOnEditorActionListener(this);
    }


    /**
     * Calls made while the dialog is already showing do nothing.
     */
    public void show() {
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Unbinds only while showing, so a second hide does not reach unbind again.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            bind.unbind();
        }
    }

    @OnClick({R.id.iv_clearSearch_text, R.id.iv_close_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clearSearch_text:
                etSearchText.setText("");
                break;
            case R.id.iv_close_search:
                hide();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // search on the IME search action or on a key press
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {

            searchDish();
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * With empty input, a toast is shown and the lists are reset, but the adapter is not replaced,
     * so earlier results stay on screen.
     */
    private void searchDish() {
        filterList = null;
        filterList = new ArrayList<>();
        examCourseSectionList = null;
        examCourseSectionList = new ArrayList<>();
        String etText = etSearchText.getText().toString();
        if (etText.isEmpty()) {
            CmmUtil.showToast(context, "请输入查询条件");
        } else {
            // Matches a name containing the text, or a QuickCode1 containing its upper-cased form,
            // and each branch carries the same SpecsDishUID test; typing "ab" finds names with
            // "ab" and quick codes with "AB".
            filterList = SQLite.select().from(Dish.class).where(Dish_Table.DishName.like("%" + etText + "%"))
                    .and(Dish_Table.SpecsDishUID.eq("")).or(Dish_Table.QuickCode1.like("%" + etText.toUpperCase() + "%"))
                    .and(Dish_Table.SpecsDishUID.eq("")).queryList();
            // 创建一个分类项--header项
            ExamCourseSection header = new ExamCourseSection(true, "查找");
            // The header goes in even when nothing matches, so the list always has at least that
            // row.
            examCourseSectionList.add(header);
            if (TextUtils.isEmpty(selectDishUids)) {
                for (int i = 0; i < filterList.size(); i++) {
                    ExamCourseSection section = new ExamCourseSection(filterList.get(i));
                    examCourseSectionList.add(section);
                }
            } else {
                // With a non-empty selectDishUids, a dish is kept only if its UID is one of the
                // comma-separated UIDs in that string.
                List<String> tierDishUids = Arrays.asList(selectDishUids.split(","));
                // tierDishUids comes from a plain split with no trimming, so "a, b" yields "a" and
                // " b".
                for (int i = 0; i < filterList.size(); i++) {
                    if (tierDishUids.contains(filterList.get(i).getUID())) {
                        ExamCourseSection section = new ExamCourseSection(filterList.get(i));
                        examCourseSectionList.add(section);
                    }
                }
            }

            Logger.w("filterList:" + filterList.toString());
            // adapter
            rlv_allDish_adapters = null;
            // A new adapter is built for each search, so the item listener has to be set again
            // each time.
            rlv_allDish_adapters = new Rlv_AllDishs_Adapters(R.layout.rlv_search_alldish_item, R.layout.item_rv_header, examCourseSectionList);

            rlv_allDish_adapters.setOnItemChangeListener(otherEvent_listeners);
            rlvSearchResult.setAdapter(rlv_allDish_adapters);
            // Clearing the box leaves the results visible and readies it for the next query.
            etSearchText.setText("");
        }
    }
}
