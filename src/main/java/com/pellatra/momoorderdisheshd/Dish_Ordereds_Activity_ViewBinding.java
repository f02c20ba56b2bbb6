/*
 * Binds the ordered-dishes screen's views into a Dish_Ordereds_Activity and sends every click
 * target to that activity's single onViewClicked method. The constructor resolves each id under
 * the given root and casts it to the type the activity field expects. For each clickable id it
 * also keeps the view in a private field and attaches a debouncing listener. unbind nulls the
 * twenty-two activity fields, removes the fourteen listeners through the kept views, and throws on
 * any later call.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Owns the bound activity and fourteen View references, one per click target, whether or not that
 * target also has an activity field.
 */
public class Dish_Ordereds_Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value marks the binder as
     * already unbound.
     */
    private Dish_Ordereds_Activity target;
    /**
     * Each of these views is kept only to detach its listener in unbind; nothing else in the
     * binder reads them.
     */
    private View viewb6e;
    private View viewbee;
    private View viewba3;
    private View viewbb5;
    private View viewbb6;
    private View viewbb8;
    private View viewbba;
    private View viewbbb;
    private View viewbd1;
    private View viewbbe;
    private View viewbb4;
    private View viewb9;
    private View viewc48;
    private View viewc46;

    /**
     * Searches the window's decor view, so the layout must already be inflated into the activity
     * before this constructor runs.
     */
    public Dish_Ordereds_Activity_ViewBinding(Dish_Ordereds_Activity dish_Ordereds_Activity) {
        this(dish_Ordereds_Activity, dish_Ordereds_Activity.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and the first missing or mistyped id throws, so a broken layout
     * leaves earlier fields assigned and later ones null. All listeners capture
     * dish_Ordereds_Activity, so they keep the activity reachable from its views until unbind
     * removes them.
     */
    public Dish_Ordereds_Activity_ViewBinding(final Dish_Ordereds_Activity dish_Ordereds_Activity, View view) {
        this.target = dish_Ordereds_Activity;
        dish_Ordereds_Activity.rlvDishOrderedList = Utils.findRequiredViewAsType(view, R.id.rlv_dishOrdered_list, "field 'rlvDishOrderedList'", RecyclerView.class);
        // One lookup serves both the cast into ivBack and the listener, so the field and viewb6e
        // are the same view.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        dish_Ordereds_Activity.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewb6e = findRequiredView;
        // Forwards the clicked view unchanged. The activity must distinguish this back click from
        // the other thirteen targets by the view's id.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // Here the desk name label is clickable, so unlike a display-only label it gets both an
        // activity field and a kept view for unbinding.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_bind_desk_name, "field 'tvBindDeskName' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvBindDeskName = Utils.castView(findRequiredView2, R.id.tv_bind_desk_name, "field 'tvBindDeskName'", TextView.class);
        this.viewbee = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // The user-switch control follows the same pattern: field, kept view, and forwarding
        // listener.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_user_switch, "field 'tvUserSwitch' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvUserSwitch = Utils.castView(findRequiredView3, R.id.tv_user_switch, "field 'tvUserSwitch'", TextView.class);
        this.viewba3 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // tvDishOutMethod and tvDishFlavor, bound next, are clickable labels. Whatever choices
        // they offer are handled in onViewClicked, not here.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_dishOut_method, "field 'tvDishOutMethod' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvDishOutMethod = Utils.castView(findRequiredView4, R.id.tv_dishOut_method, "field 'tvDishOutMethod'", TextView.class);
        this.viewbb5 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_dish_flavor, "field 'tvDishFlavor' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvDishFlavor = Utils.castView(findRequiredView5, R.id.tv_dish_flavor, "field 'tvDishFlavor'", TextView.class);
        this.viewbb6 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // These four count and money labels are display-only. They get no listener and no binder
        // field, so unbind only nulls them on the activity.
        dish_Ordereds_Activity.tvDishOrderedCount = Utils.findRequiredViewAsType(view, R.id.tv_dishOrdered_Count, "field 'tvDishOrderedCount'", TextView.class);
        dish_Ordereds_Activity.tvDishOrderedCountMoney = Utils.findRequiredViewAsType(view, R.id.tv_dishOrdered_CountMoney, "field 'tvDishOrderedCountMoney'", TextView.class);
        dish_Ordereds_Activity.tvDishNoOrderCount = Utils.findRequiredViewAsType(view, R.id.tv_dish_noOrder_Count, "field 'tvDishNoOrderCount'", TextView.class);
        dish_Ordereds_Activity.tvDishNoOrderCountMoney = Utils.findRequiredViewAsType(view, R.id.tv_dish_noOrder_CountMoney, "field 'tvDishNoOrderCountMoney'", TextView.class);
        // Clear, send and print are separate ids, but they all reach the same onViewClicked.
        // Adding a new action means adding a case to the activity's id switch, not changing these
        // listeners.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_dishOrdered_clear, "field 'tvDishOrderedClear' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvDishOrderedClear = Utils.castView(findRequiredView6, R.id.tv_dishOrdered_clear, "field 'tvDishOrderedClear'", TextView.class);
        this.viewbb8 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // Bound through its own lookup, so a missing tv_dishOrdered_send id fails here even if the
        // clear button bound successfully.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_dishOrdered_send, "field 'tvDishOrderedSend' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvDishOrderedSend = Utils.castView(findRequiredView7, R.id.tv_dishOrdered_send, "field 'tvDishOrderedSend'", TextView.class);
        this.viewbba = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // The print control is bound like send and clear. The debounce also applies, so a fast
        // double tap on it is filtered before it reaches the activity.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tv_dishOrdered_print, "field 'tvDishOrderedPrint' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvDishOrderedPrint = Utils.castView(findRequiredView8, R.id.tv_dishOrdered_print, "field 'tvDishOrderedPrint'", TextView.class);
        this.viewbbb = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // rlvRequirement and llRequirementView are bound without listeners. Any interaction with
        // their contents has to be set up by the activity itself.
        dish_Ordereds_Activity.rlvRequirement = Utils.findRequiredViewAsType(view, R.id.rlv_requirement, "field 'rlvRequirement'", RecyclerView.class);
        // tvPaiXu is clickable and kept as viewbd1 so its listener can be removed later.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_pai_xu, "field 'tvPaiXu' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvPaiXu = Utils.castView(findRequiredView9, R.id.tv_pai_xu, "field 'tvPaiXu'", TextView.class);
        this.viewbd1 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // The container and discount label bound here are display-only and are released only by
        // nulling the activity fields.
        dish_Ordereds_Activity.llRequirementView = Utils.findRequiredViewAsType(view, R.id.ll_requirement_view, "field 'llRequirementView'", LinearLayout.class);
        dish_Ordereds_Activity.tvDishOrderedDisCountMoney = Utils.findRequiredViewAsType(view, R.id.tv_dishOrdered_DisCountMoney, "field 'tvDishOrderedDisCountMoney'", TextView.class);
        // tvGetSave and tvSave are distinct ids with distinct kept views, viewbbe and viewbb4,
        // even though both forward to the same handler.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.tv_get_save, "field 'tvGetSave' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvGetSave = Utils.castView(findRequiredView10, R.id.tv_get_save, "field 'tvGetSave'", TextView.class);
        this.viewbbe = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        View findRequiredView11 = Utils.findRequiredView(view, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvSave = Utils.castView(findRequiredView11, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.viewbb4 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // The id tv_show_yidian is stored in the field tvShowYiDianCaiPin. The field name and id
        // differ, so search by both when tracing this view.
        View findRequiredView12 = Utils.findRequiredView(view, R.id.tv_show_yidian, "field 'tvShowYiDianCaiPin' and method 'onViewClicked'");
        dish_Ordereds_Activity.tvShowYiDianCaiPin = Utils.castView(findRequiredView12, R.id.tv_show_yidian, "field 'tvShowYiDianCaiPin'", TextView.class);
        this.viewb9 = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        // This is the only EditText in this binder. castView requires the layout's widget to be an
        // EditText or a subclass, so swapping it for a plain TextView in the layout breaks
        // binding.
        dish_Ordereds_Activity.tvCustomZhengZhuoKouWei = Utils.findRequiredViewAsType(view, R.id.tv_requirement_zidingyi, "field 'tvCustomZhengZhuoKouWei'", EditText.class);
        dish_Ordereds_Activity.tvZhengZhuoRemark = Utils.findRequiredViewAsType(view, R.id.tv_zhengzhuo_beizhu, "field 'tvZhengZhuoRemark'", TextView.class);
        // Cancel and ok are bound only for their clicks: no activity field receives them, and
        // viewc48 and viewc46 are their only references, which unbind needs to detach the
        // listeners.
        View findRequiredView13 = Utils.findRequiredView(view, R.id.tv_requirement_cancel, "method 'onViewClicked'");
        this.viewc48 = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
        View findRequiredView14 = Utils.findRequiredView(view, R.id.tv_requirement_ok, "method 'onViewClicked'");
        this.viewc46 = findRequiredView14;
        findRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                dish_Ordereds_Activity.onViewClicked(view2);
            }
        });
    }

    /**
     * Can succeed once. It clears the target, nulls every activity field, then detaches all
     * fourteen listeners.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        Dish_Ordereds_Activity dish_Ordereds_Activity = this.target;
        if (dish_Ordereds_Activity != null) {
            // Clearing target before any other work means a re-entrant or repeated call sees null
            // and throws instead of running the teardown twice.
            this.target = null;
            // After these assignments, any activity code that reads a bound field gets null, so
            // view access must stop before unbinding.
            dish_Ordereds_Activity.rlvDishOrderedList = null;
            dish_Ordereds_Activity.ivBack = null;
            dish_Ordereds_Activity.tvBindDeskName = null;
            dish_Ordereds_Activity.tvUserSwitch = null;
            dish_Ordereds_Activity.tvDishOutMethod = null;
            dish_Ordereds_Activity.tvDishFlavor = null;
            dish_Ordereds_Activity.tvDishOrderedCount = null;
            dish_Ordereds_Activity.tvDishOrderedCountMoney = null;
            dish_Ordereds_Activity.tvDishNoOrderCount = null;
            dish_Ordereds_Activity.tvDishNoOrderCountMoney = null;
            dish_Ordereds_Activity.tvDishOrderedClear = null;
            dish_Ordereds_Activity.tvDishOrderedSend = null;
            dish_Ordereds_Activity.tvDishOrderedPrint = null;
            dish_Ordereds_Activity.rlvRequirement = null;
            dish_Ordereds_Activity.tvPaiXu = null;
            dish_Ordereds_Activity.llRequirementView = null;
            dish_Ordereds_Activity.tvDishOrderedDisCountMoney = null;
            dish_Ordereds_Activity.tvGetSave = null;
            dish_Ordereds_Activity.tvSave = null;
            dish_Ordereds_Activity.tvShowYiDianCaiPin = null;
            dish_Ordereds_Activity.tvCustomZhengZhuoKouWei = null;
            dish_Ordereds_Activity.tvZhengZhuoRemark = null;
            // Each kept view is non-null here, because the constructor either assigned all
            // fourteen or threw before this binder could be used. Detaching each listener stops
            // the views from keeping the activity reachable.
            this.viewb6e.setOnClickListener(null);
            this.viewb6e = null;
            this.viewbee.setOnClickListener(null);
            this.viewbee = null;
            this.viewba3.setOnClickListener(null);
            this.viewba3 = null;
            this.viewbb5.setOnClickListener(null);
            this.viewbb5 = null;
            this.viewbb6.setOnClickListener(null);
            this.viewbb6 = null;
            this.viewbb8.setOnClickListener(null);
            this.viewbb8 = null;
            this.viewbba.setOnClickListener(null);
            this.viewbba = null;
            this.viewbbb.setOnClickListener(null);
            this.viewbbb = null;
            this.viewbd1.setOnClickListener(null);
            this.viewbd1 = null;
            this.viewbbe.setOnClickListener(null);
            this.viewbbe = null;
            this.viewbb4.setOnClickListener(null);
            this.viewbb4 = null;
            this.viewb9.setOnClickListener(null);
            this.viewb9 = null;
            this.viewc48.setOnClickListener(null);
            this.viewc48 = null;
            this.viewc46.setOnClickListener(null);
            this.viewc46 = null;
            return;
        }
        // Thrown when unbind runs on a binder whose target was already cleared by an earlier call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
