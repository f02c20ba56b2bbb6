/*
 * Checks two list adapters by binding them to a RecyclerView inside a Robolectric activity, laying
 * it out at a fixed size and then reading the bound rows. PayDoneStateAdapter gets orders built by
 * paid(). Its child-click listener records which button was clicked and in which row.
 * TaoCanDishItemAdapter gets grouped sections built from choice() and reports adds and removes
 * through its listener. After each click that changes a count, layOut() must run again so the rows
 * are rebound before their texts are read.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.adapter.TaoCanDishItemAdapter;
import com.pellatra.momoorderdisheshd.bean.TaoCanCourseSection;
import com.pellatra.momoorderdisheshd.data.PayDoneStateAdapter;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's list adapters on a RecyclerView. */
public class ListsTest extends AppTest {

    /** Finished payments: each row shows its order, method and money; its buttons report row and button. */
    @Test
    public void paidOrderRowsBindAndRouteTheirButtons() {
        // The RecyclerView needs a set-up activity as its context so the adapters can inflate
        // their row layouts.
        RecyclerView rv = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // Pay types "1", "0" and "9" cover the three money texts asserted below: 微信, 支付宝 and empty
        // parentheses.
        PayDoneStateAdapter adapter = new PayDoneStateAdapter(new ArrayList<>(Arrays.asList(
                paid("O1", "1", 38), paid("O2", "0", 12.5), paid("O3", "9", 5))));
        List<String> clicks = new ArrayList<>();
        // Records the resource entry name and the position, e.g. "btn_up@2", so the click order
        // can be compared as plain strings.
        adapter.setOnItemChildClickListener((a, view, position) ->
                clicks.add(rv.getResources().getResourceEntryName(view.getId()) + "@" + position));
        rv.setAdapter(adapter);
        // Rows exist only after a layout pass; without it getChildCount() would be 0 and row()
        // would find nothing.
        layOut(rv);

        // The 4000 px height fits all three rows, so each position has a view.
        assertEquals(3, rv.getChildCount());
        assertEquals("订单号：O2", text(rv, 1, R.id.tv_order_id));
        assertEquals("时间：2024-01-01 12:00", text(rv, 1, R.id.tv_time));
        CharSequence wechat = ((TextView) row(rv, 0).findViewById(R.id.tv_money)).getText();
        assertEquals("状态：已用(微信)支付:¥38元", wechat.toString());
        // Only the first ForegroundColorSpan is checked. The next assertions require it to start
        // at the "¥", so just "¥38元" is red and the label before it is not.
        ForegroundColorSpan red = ((Spanned) wechat).getSpans(0, wechat.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals("¥38元", wechat.subSequence(((Spanned) wechat).getSpanStart(red), wechat.length()).toString());
        assertEquals("状态：已用(支付宝)支付:¥12.5元", text(rv, 1, R.id.tv_money));
        assertEquals("状态：已用()支付:¥5元", text(rv, 2, R.id.tv_money));

        // The buttons are clicked out of row order, so the recorded list shows that each click
        // carries its own row's position.
        row(rv, 2).findViewById(R.id.btn_up).performClick();
        row(rv, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals(Arrays.asList("btn_up@2", "btn_delete@0"), clicks);
    }

    /**
     * A set meal's choices as ChooseTaoCanItemDishActivity lays them out: a header row across the
     * grid per group, the group's dishes under it; "+" adds up to the group's limit, fixed dishes
     * do not change.
     */
    @Test
    public void setMealGroupsHaveFullWidthHeadersAndLimits() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        // The cast below requires this manager to be a GridLayoutManager: headers take all 3 spans
        // and each dish takes one.
        rv.setLayoutManager(new CustomLinearLayoutManager(host, 3));
        List<TaoCanCourseSection> sections = new ArrayList<>();
        // Header sections take (true, header text, group id) and dish sections take the dish with
        // the same header text and group id, so group S1 holds one dish and S2 holds two.
        sections.add(new TaoCanCourseSection(true, "单品", "S1"));
        // Amount 1 starts 米饭 as already chosen; the clicks below show its count cannot change.
        sections.add(new TaoCanCourseSection(choice("F103", "米饭", "S1", 1), "单品", "S1"));
        sections.add(new TaoCanCourseSection(true, "2选1", "S2"));
        sections.add(new TaoCanCourseSection(choice("F202", "酸梅汤", "S2", 0), "2选1", "S2"));
        sections.add(new TaoCanCourseSection(choice("F203", "柠檬茶", "S2", 0), "2选1", "S2"));
        List<String> added = new ArrayList<>();
        TaoCanDishItemAdapter adapter = new TaoCanDishItemAdapter(sections, host, new TaoCanDishItemAdapter.NotifyAddOrRemoveListener() {
            @Override
            public void addDish(ReplaceDishBean dish) {
                added.add(dish.getDishName());
            }

            @Override
            public void removeDish(ReplaceDishBean dish) {
                added.remove(dish.getDishName());
            }

            // Count updates are not checked through this callback; only adds and removes are
            // recorded.
            @Override
            public void updateDish(ReplaceDishBean dish, boolean isComeAdd) {
            }
        });
        rv.setAdapter(adapter);
        layOut(rv);

        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) rv.getLayoutManager()).getSpanSizeLookup();
        // Positions 0 and 2 are headers and span the whole row; positions 1, 3 and 4 are single
        // dish cells.
        assertEquals(Arrays.asList(3, 1, 3, 1, 1), Arrays.asList(spans.getSpanSize(0), spans.getSpanSize(1),
                spans.getSpanSize(2), spans.getSpanSize(3), spans.getSpanSize(4)));
        assertEquals("2选1", text(rv, 2, R.id.text_header));
        assertEquals("酸梅汤", text(rv, 3, R.id.tv_dish_name));
        assertEquals("1", text(rv, 1, R.id.tv_dishOrder_number));
        assertEquals("0", text(rv, 3, R.id.tv_dishOrder_number));

        row(rv, 1).findViewById(R.id.iv_add_dish_rl).performClick(); // fixed dish
        row(rv, 3).findViewById(R.id.iv_add_dish_rl).performClick();
        // Re-laying out after the click rebinds the rows, so their count texts show the adapter's
        // new state.
        layOut(rv);
        row(rv, 4).findViewById(R.id.iv_add_dish_rl).performClick(); // the group is full
        layOut(rv);
        // Only 酸梅汤 reached the listener: the fixed dish was refused, and so was the second pick in
        // the one-choice group.
        assertEquals(Arrays.asList("酸梅汤"), added);
        assertEquals("1", text(rv, 1, R.id.tv_dishOrder_number));
        assertEquals("1", text(rv, 3, R.id.tv_dishOrder_number));
        assertEquals("0", text(rv, 4, R.id.tv_dishOrder_number));

        // Removing 酸梅汤 calls removeDish, which drops its name from the list and frees the group's
        // single slot for 柠檬茶.
        row(rv, 3).findViewById(R.id.iv_sub_dish_rl).performClick();
        layOut(rv);
        row(rv, 4).findViewById(R.id.iv_add_dish_rl).performClick();
        layOut(rv);
        assertEquals(Arrays.asList("柠檬茶"), added);
        assertEquals("0", text(rv, 3, R.id.tv_dishOrder_number));
        assertEquals("1", text(rv, 4, R.id.tv_dishOrder_number));
    }

    private static Done_Pay_Order paid(String orderId, String payType, double money) {
        Done_Pay_Order order = new Done_Pay_Order();
        order.setOrderID(orderId);
        order.setBackPayType(payType);
        order.setShiShouMoney(money);
        order.setDateTime("2024-01-01 12:00");
        return order;
    }

    /**
     * The set-meal and package-meal group fields both take the section's group id, and the price
     * is fixed at "0".
     */
    private static ReplaceDishBean choice(String dishId, String name, String group, int amount) {
        ReplaceDishBean dish = new ReplaceDishBean();
        dish.setDishID(dishId);
        dish.setDishName(name);
        dish.setSetMealDishID(group);
        dish.setPackageMealDishID(group);
        dish.setPrice("0");
        dish.setAmount(amount);
        return dish;
    }

    /**
     * Only positions that are laid out have a view; for any other position this returns null.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /**
     * Runs posted main-looper work first, then measures and lays out at exactly 1200 by 4000 px,
     * so adapter changes reach the row views.
     */
    private static void layOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1200, 4000);
    }
}
