/*
 * Looks up each annotated view of Dialog_Select_Printer in the inflated layout and assigns it to
 * the dialog's fields. It also routes clicks on the save button, through a debouncing listener, to
 * onViewClicked. ButterKnife.bind in the dialog's constructor creates this object. unbind clears
 * those fields and the click listener; a second call throws IllegalStateException.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Select_Printer_ViewBinding implements Unbinder {
    private Dialog_Select_Printer target;

    /**
     * Keeps the save button so that unbind can remove its click listener.
     */
    private View view7f0a013e;

    public Dialog_Select_Printer_ViewBinding(final Dialog_Select_Printer target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, and the message names the field.
        target.rbNet = Utils.findRequiredViewAsType(source, R.id.rb_net, "field 'rbNet'", RadioButton.class);
        target.rbBlue = Utils.findRequiredViewAsType(source, R.id.rb_blue, "field 'rbBlue'", RadioButton.class);
        target.rgSelectPrinterType = Utils.findRequiredViewAsType(source, R.id.rg_select_printer_type, "field 'rgSelectPrinterType'", RadioGroup.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etNetIp = Utils.findRequiredViewAsType(source, R.id.et_net_ip, "field 'etNetIp'", EditText.class);
        target.acspSelectPrinter = Utils.findRequiredViewAsType(source, R.id.acsp_select_printer, "field 'acspSelectPrinter'", AppCompatSpinner.class);
        target.llPrinter = Utils.findRequiredViewAsType(source, R.id.ll_printer, "field 'llPrinter'", LinearLayout.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.btn_print_save, "field 'btnPrintSave' and method 'onViewClicked'");
        target.btnPrintSave = Utils.castView(view, R.id.btn_print_save, "field 'btnPrintSave'", Button.class);
        view7f0a013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null, which marks
        // the binding as used.
        Dialog_Select_Printer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbNet = null;
        target.rbBlue = null;
        target.rgSelectPrinterType = null;
        target.tvTitle = null;
        target.etNetIp = null;
        target.acspSelectPrinter = null;
        target.llPrinter = null;
        target.btnPrintSave = null;

        // Removing the listener stops further clicks from reaching the dialog after its fields are
        // null.
        view7f0a013e.setOnClickListener(null);
        view7f0a013e = null;
    }
}
