/*
 * Builds a non-cancelable dialog in which the user picks either a network printer, typed in as an
 * IPv4 address, or a paired Bluetooth printer chosen from a spinner, and then stores that choice
 * with Printer.savePrint. The constructor inflates the layout, binds the views and creates the
 * AlertDialog. It then calls initData, which loads the saved printer, fills the spinner from the
 * paired devices and restores the earlier choice. The radio-group and spinner callbacks keep
 * printer_type, name and address current. The save button checks those values, stores the printer,
 * dismisses the dialog and notifies the listener.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Printer;
import com.pellatra.momoorderdisheshd.util.BluetoothUtil;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.Set;

/**
 * Extends the builder rather than the dialog, so it keeps the AlertDialog it creates and forwards
 * show and dismiss to it; it also acts as listener for the radio group and the spinner.
 */
public class Dialog_Select_Printer extends AlertDialog.Builder implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    private String[] printer_Name;
    private String[] printer_Address;
    /**
     * Starts as network type, so with no saved printer and no radio change, save checks the IP
     * field.
     */
    private int printer_type = Printer.Type.Net.ordinal();
    private OtherEvent_Listeners otherEvent_listeners;
    private Unbinder unbinder;
    private AlertDialog alertDialog;
    //打开蓝牙
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Request code used when asking the host activity to prompt the user to turn Bluetooth on.
     */
    private final int requestCode = 233;
    /**
     * Spinner position of the paired device whose address equals the saved printer's; stays 0 when
     * no device matches.
     */
    private int Blue_index = 0;
    /**
     * Set by onItemSelected from the chosen device; in network mode save replaces it with the
     * typed IP.
     */
    private String address;
    private String name;
    private Printer save_printer;
    public Dialog_Select_Printer(Activity activity, OtherEvent_Listeners otherEvent_listeners) {
        super(activity);
        this.otherEvent_listeners = otherEvent_listeners;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_printer, null);
        setView(view);
        setCancelable(false);
        // Views must be bound before initData runs, because initData sets listeners and text on
        // them.
        unbinder = ButterKnife.bind(this, view);
        alertDialog = create();
        initData(activity);
    }

    private void initData(Activity activity) {
        // Loaded before the device scan so that the scan can find the saved device's spinner
        // index.
        save_printer = Printer.getPrint(this.getContext());
        getBlue_Printer(activity);
        rgSelectPrinterType.setOnCheckedChangeListener(this);
        acspSelectPrinter.setOnItemSelectedListener(this);
        acspSelectPrinter.setSelection(0);
        // Checking a radio button fires onCheckedChanged, which swaps the visible input and sets
        // printer_type to match the saved printer.
        if (save_printer != null) {
            if (save_printer.getPrintType() == Printer.Type.Blue.ordinal()) {
                rbBlue.setChecked(true);
                acspSelectPrinter.setSelection(Blue_index);
            } else {
                rbNet.setChecked(true);
                etNetIp.setText(save_printer.getAddress());
            }
        }
    }

    private void getBlue_Printer(Activity activity) {
        bluetoothAdapter = BluetoothUtil.getBTAdapter();
        // Three outcomes: no adapter gives a toast, Bluetooth off starts the enable prompt, and
        // Bluetooth on lists the paired devices; only the last gives the spinner an adapter.
        if (bluetoothAdapter == null) {
            CmmUtil.showToast(this.getContext(), "该设备不支持蓝牙");
        } else if (!bluetoothAdapter.isEnabled()) {
            //弹出对话框提示用户是否打开
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enabler, requestCode);
        } else {
            Set<BluetoothDevice> devices = BluetoothUtil.getBluetoothDevices(bluetoothAdapter);
            // With no paired devices, both arrays stay null and the spinner gets no adapter.
            if (devices.size() == 0) {
                CmmUtil.showToast(this.getContext(), "未找到配对的设备，若使用请先去配对");
                return;
            }
            // Parallel arrays: index k holds the name and the address of the same device, in the
            // set's iteration order.
            printer_Name = new String[devices.size()];
            printer_Address = new String[devices.size()];
            int temp = 0;
            for (BluetoothDevice device : devices) {
                printer_Name[temp] = device.getName();
                printer_Address[temp] = device.getAddress();
                // For example, if the saved address matches the third device in the loop,
                // Blue_index becomes 2 and initData selects that spinner row.
                if (save_printer != null && device.getAddress().equals(save_printer.getAddress())) {
                    Blue_index = temp;
                }
                temp++;
            }
            ArrayAdapter printer_adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, printer_Name);
            acspSelectPrinter.setAdapter(printer_adapter);
        }
    }

    @BindView(R.id.rb_net)
    RadioButton rbNet;
    @BindView(R.id.rb_blue)
    RadioButton rbBlue;
    @BindView(R.id.rg_select_printer_type)
    RadioGroup rgSelectPrinterType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_net_ip)
    EditText etNetIp;
    @BindView(R.id.acsp_select_printer)
    AppCompatSpinner acspSelectPrinter;
    @BindView(R.id.ll_printer)
    LinearLayout llPrinter;
    @BindView(R.id.btn_print_save)
    Button btnPrintSave;


    @OnClick(R.id.btn_print_save)
    public void onViewClicked() {
        save();
    }

    private void save() {
        Printer printer = null;
        if (printer_type == Printer.Type.Blue.ordinal()) {
            if (address == null || name == null) {
                CmmUtil.showToast(getContext(), "获取蓝牙打印机信息失败，请先进行与打印机配对");
                return;
            }
            printer = new Printer(Printer.Type.Blue.ordinal(), address, name);
        } else if (printer_type == Printer.Type.Net.ordinal()) {
            address = etNetIp.getText().toString().trim();
            if (address.isEmpty()) {
                etNetIp.setError("请输入ip地址");
                return;
            }
            if (!CmmUtil.isIpv4(address)) {
                etNetIp.setError("ip地址输入有误");
                return;
            }
            printer = new Printer(Printer.Type.Net.ordinal(), address, name);
        }
        // Saves before dismissing and notifying, so the listener's callback already sees the new
        // printer.
        Printer.savePrint(getContext(), printer);
        this.hide();
        otherEvent_listeners.OtherEventNotification();
    }

    public void dialog_show() {
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }


    /**
     * Unbinds the views after dismissing, and does so only if the dialog was showing.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            unbinder.unbind();
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked id selects which input is visible and which printer type save will build.
        switch (i) {
            case R.id.rb_net: {
                tvTitle.setText("请输入IP");
                acspSelectPrinter.setVisibility(View.GONE);
                etNetIp.setVisibility(View.VISIBLE);
                printer_type = Printer.Type.Net.ordinal();
                break;
            }
            case R.id.rb_blue: {
                tvTitle.setText("选择打印机");
                acspSelectPrinter.setVisibility(View.VISIBLE);
                etNetIp.setVisibility(View.GONE);
                printer_type = Printer.Type.Blue.ordinal();
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner position indexes both parallel arrays, so name and address always come from
        // the same device.
        name = printer_Name[i];
        address = printer_Address[i];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
