/*
 * Binds the dish list screen's views into the fields of a Dish_ListActivity, wires its click
 * targets, and later undoes both. The constructor looks up each id under a root view, casts the
 * view to the type of the activity's field and stores it there. For every clickable id it also
 * keeps the view in a private field of this binder and installs a debouncing listener that
 * forwards the click to the activity's single onViewClicked method. unbind clears the activity's
 * fields, detaches each listener and drops the kept views, and it can succeed only once per
 * binder.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity plus one View reference per click target. Those references exist only
 * so unbind can remove the listeners again, including the ll_refresh view, which has no field on
 * the activity.
 */
public class Dish_ListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as proof that it
     * has already run.
     */
    private Dish_ListActivity target;
    private View viewb6e;
    private View viewb70;
    private View viewb72;
    private View viewb86;
    private View viewba2;
    private View viewba3;
    private View viewba4;
    private View viewba5;
    private View viewbd0;
    private View viewbee;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or every required lookup below fails.
     */
    public Dish_ListActivity_ViewBinding(Dish_ListActivity dish_ListActivity) {
        this(dish_ListActivity, dish_ListActivity.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws an exception carrying its description string when the id
     * is not under view, and castView throws when the found view is not of the requested class. A
     * layout missing any of these ids therefore stops binding partway through, leaving earlier
     * fields set and later ones null.
     */
    public Dish_ListActivity_ViewBinding(final Dish_ListActivity dish_ListActivity, View view) {
        this.target = dish_ListActivity;
        dish_ListActivity.rlvDishType = Utils.findRequiredViewAsType(view, R.id.rlv_dish_type, "field 'rlvDishType'", RecyclerView.class);
        dish_ListActivity.rlvDish = Utils.findRequiredViewAsType(view, R.id.rlv_dish, "field 'rlvDish'", RecyclerView.class);
        // A view that is both a field and a click target is looked up once and reused for the cast
        // and for the listener, so the activity field and viewb6e refer to the same object.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        dish_ListActivity.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewb6e = findRequiredView;
        // The listener only forwards the clicked view. Telling back, search, paging and the other
        // targets apart is left to onViewClicked, which must branch on the view's id. The
        // debouncing base class ignores a click that arrives too soon after the previous one was
        // accepted.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        // Display-only views are bound without a listener, so they get no binder field and unbind
        // only nulls them on the activity.
        dish_ListActivity.tvBindDeskName = Utils.findRequiredViewAsType(view, R.id.tv_bind_desk_name, "field 'tvBindDeskName'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_select_zt, "field 'llSelectZt' and method 'onViewClicked'");
        dish_ListActivity.llSelectZt = Utils.castView(findRequiredView2, R.id.ll_select_zt, "field 'llSelectZt'", LinearLayout.class);
        this.viewbee = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        dish_ListActivity.llSearch = Utils.castView(findRequiredView3, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        this.viewba2 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.rl_dish_order, "field 'rlDishOrder' and method 'onViewClicked'");
        dish_ListActivity.rlDishOrder = Utils.castView(findRequiredView4, R.id.rl_dish_order, "field 'rlDishOrder'", RelativeLayout.class);
        this.viewbd0 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        // The ordered-dish counter is display-only like the desk name above. Any number shown here
        // is set by the activity, not by this binder.
        dish_ListActivity.tvDishOrderedNumber = Utils.findRequiredViewAsType(view, R.id.tv_dishOrdered_number, "field 'tvDishOrderedNumber'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_user_switch, "field 'tvUserSwitch' and method 'onViewClicked'");
        dish_ListActivity.tvUserSwitch = Utils.castView(findRequiredView5, R.id.tv_user_switch, "field 'tvUserSwitch'", TextView.class);
        this.viewba3 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.ll_choose_mode, "field 'llChooseMode' and method 'onViewClicked'");
        dish_ListActivity.llChooseMode = Utils.castView(findRequiredView6, R.id.ll_choose_mode, "field 'llChooseMode'", LinearLayout.class);
        this.viewb72 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        // Page up and page down share onViewClicked with every other target, so the paging logic
        // must live in the activity's id switch.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_page_up, "field 'tvPageUp' and method 'onViewClicked'");
        dish_ListActivity.tvPageUp = Utils.castView(findRequiredView7, R.id.tv_page_up, "field 'tvPageUp'", TextView.class);
        this.viewba5 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_page_down, "field 'tvPageDown' and method 'onViewClicked'");
        dish_ListActivity.tvPageDown = Utils.castView(findRequiredView8, R.id.tv_page_down, "field 'tvPageDown'", TextView.class);
        this.viewba4 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        // The two views bound here carry no listener. tvZiZhuQieHuan, bound next, is the clickable
        // control in the same group.
        dish_ListActivity.llZiZhuInfo = Utils.findRequiredViewAsType(view, R.id.ll_zizhu_info, "field 'llZiZhuInfo'", LinearLayout.class);
        dish_ListActivity.tvSelectZiZhuName = Utils.findRequiredViewAsType(view, R.id.tv_select_zizhu_name, "field 'tvSelectZiZhuName'", TextView.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_zizhu_qiehuan, "field 'tvZiZhuQieHuan' and method 'onViewClicked'");
        dish_ListActivity.tvZiZhuQieHuan = Utils.castView(findRequiredView9, R.id.tv_zizhu_qiehuan, "field 'tvZiZhuQieHuan'", TextView.class);
        this.viewb86 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
        // ll_refresh is bound purely for its click: the description names only the method, no
        // activity field receives it, and viewb70 is the only reference unbind can use to detach
        // its listener.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.ll_refresh, "method 'onViewClicked'");
        this.viewb70 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_ListActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy lets target be cleared first, so a second unbind call finds null and
        // reaches the exception instead of touching views again.
        Dish_ListActivity dish_ListActivity = this.target;
        if (dish_ListActivity != null) {
            this.target = null;
            // Nulling the activity's fields drops its references to the view tree. The activity
            // must not read these fields after unbinding, or it gets a NullPointerException.
            dish_ListActivity.rlvDishType = null;
            dish_ListActivity.rlvDish = null;
            dish_ListActivity.ivBack = null;
            dish_ListActivity.tvBindDeskName = null;
            dish_ListActivity.llSelectZt = null;
            dish_ListActivity.llSearch = null;
            dish_ListActivity.rlDishOrder = null;
            dish_ListActivity.tvDishOrderedNumber = null;
            dish_ListActivity.tvUserSwitch = null;
            dish_ListActivity.llChooseMode = null;
            dish_ListActivity.tvPageUp = null;
            dish_ListActivity.tvPageDown = null;
            dish_ListActivity.llZiZhuInfo = null;
            dish_ListActivity.tvSelectZiZhuName = null;
            dish_ListActivity.tvZiZhuQieHuan = null;
            // Removing each listener releases the anonymous listener object, which captures the
            // activity, so the views stop referring to it. All ten kept views are non-null here
            // because the constructor assigns every one before it can return normally.
            this.viewb6e.setOnClickListener(null);
            this.viewb6e = null;
            this.viewbee.setOnClickListener(null);
            this.viewbee = null;
            this.viewba2.setOnClickListener(null);
            this.viewba2 = null;
            this.viewbd0.setOnClickListener(null);
            this.viewbd0 = null;
            this.viewba3.setOnClickListener(null);
            this.viewba3 = null;
            this.viewb72.setOnClickListener(null);
            this.viewb72 = null;
            this.viewba5.setOnClickListener(null);
            this.viewba5 = null;
            this.viewba4.setOnClickListener(null);
            this.viewba4 = null;
            this.viewb86.setOnClickListener(null);
            this.viewb86 = null;
            this.viewb70.setOnClickListener(null);
            this.viewb70 = null;
            return;
        }
        // Reached only when target is already null, meaning unbind ran earlier on this same
        // binder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
