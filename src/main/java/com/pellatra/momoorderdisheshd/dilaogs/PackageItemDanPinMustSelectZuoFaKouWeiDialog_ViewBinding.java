/*
 * Binds the dialog's fields to views in the layout and wires its click handlers, in the pattern
 * ButterKnife uses. The two-argument constructor finds each id in the source view, casts it to the
 * field's type and assigns the dialog's package-private fields; clickable views also get
 * debouncing listeners that call one of the dialog's two onViewClicked overloads.
 * ButterKnife.bind(this, v) in the dialog supplies its inflated layout as the source. unbind()
 * nulls every field and detaches the listeners, and it may run once.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.view.RoundedImageView;

public class PackageItemDanPinMustSelectZuoFaKouWeiDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind is detected.
     */
    private PackageItemDanPinMustSelectZuoFaKouWeiDialog target;

    /**
     * Views that got click listeners, kept so unbind() can remove them.
     */
    private View viewBtnBack;
    private View viewBtnOk;
    private View viewIvClose;
    private View viewLl1;
    private View viewIvSubDishRl;
    private View viewIvAddDishRl;

    public PackageItemDanPinMustSelectZuoFaKouWeiDialog_ViewBinding(PackageItemDanPinMustSelectZuoFaKouWeiDialog target) {
        // Uses the window's decor view as the source, so every view it looks up must already be in
        // that window.
        this(target, target.getWindow().getDecorView());
    }

    public PackageItemDanPinMustSelectZuoFaKouWeiDialog_ViewBinding(final PackageItemDanPinMustSelectZuoFaKouWeiDialog target, View source) {
        this.target = target;
        View view;

        // A required lookup fails with the quoted field description if the id is missing from the
        // source or the view has another type.
        target.ivDishPic = Utils.findRequiredViewAsType(source, R.id.iv_dish_Pic, "field 'ivDishPic'", RoundedImageView.class);
        target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
        target.tvDishTastePractice = Utils.findRequiredViewAsType(source, R.id.tv_dish_TastePractice, "field 'tvDishTastePractice'", TextView.class);
        target.tvDishPrice = Utils.findRequiredViewAsType(source, R.id.tv_dish_price, "field 'tvDishPrice'", TextView.class);
        target.rlvDishPractice = Utils.findRequiredViewAsType(source, R.id.rlv_dishPractice, "field 'rlvDishPractice'", RecyclerView.class);
        target.rlvDishFlavor = Utils.findRequiredViewAsType(source, R.id.rlv_dishFlavor, "field 'rlvDishFlavor'", RecyclerView.class);
        target.etOtherRequirement = Utils.findRequiredViewAsType(source, R.id.et_other_Requirement, "field 'etOtherRequirement'", AppCompatEditText.class);
        // Clickable views are found as plain Views, then cast, so the same View can get a listener
        // and be kept for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        viewBtnBack = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap on OK does not run
        // sure() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The close icon calls the no-argument overload, which hides the dialog; the other
                // clickable views call the overload that switches on the view id.
                target.onViewClicked();
            }
        });

        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        // ll1 is wired to the id-switching overload like the buttons.
        view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
        target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", LinearLayout.class);
        viewLl1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sub_dish_rl, "field 'ivSubDishRl' and method 'onViewClicked'");
        target.ivSubDishRl = Utils.castView(view, R.id.iv_sub_dish_rl, "field 'ivSubDishRl'", RelativeLayout.class);
        viewIvSubDishRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_dish_rl, "field 'ivAddDishRl' and method 'onViewClicked'");
        target.ivAddDishRl = Utils.castView(view, R.id.iv_add_dish_rl, "field 'ivAddDishRl'", RelativeLayout.class);
        viewIvAddDishRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        // The ll_jiajian id is bound to the field named ll5, the row the dialog hides in its
        // constructor.
        target.ll5 =Utils.findRequiredViewAsType( source,R.id.ll_jiajian,"field 'll5'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PackageItemDanPinMustSelectZuoFaKouWeiDialog target = this.target;
        // Reading and clearing target first makes any later unbind() throw instead of acting
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views.
        target.ivDishPic = null;
        target.tvDishName = null;
        target.tvDishTastePractice = null;
        target.tvDishPrice = null;
        target.rlvDishPractice = null;
        target.rlvDishFlavor = null;
        target.etOtherRequirement = null;
        target.btnBack = null;
        target.btnOk = null;
        target.ivClose = null;
        target.tvDiscountPrice = null;
        target.ll1 = null;
        target.ivSubDishRl = null;
        target.tvNumber = null;
        target.ivAddDishRl = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.ll5 = null;

        // Removing the listeners stops the views from holding the dialog through the anonymous
        // listeners that capture target.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewLl1.setOnClickListener(null);
        viewLl1 = null;
        viewIvSubDishRl.setOnClickListener(null);
        viewIvSubDishRl = null;
        viewIvAddDishRl.setOnClickListener(null);
        viewIvAddDishRl = null;
    }
}
