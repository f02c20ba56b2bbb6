/*
 * Asks the user to choose one of two print document types with two radio buttons. When the confirm
 * button is pressed, it passes the choice, 0 or 1, to the listener given to the constructor.
 * Change listeners keep the type field in step with whichever button was last checked. Cancel
 * closes the dialog without calling the listener. showDialog shows it at 40% of the screen width.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.momoorderdisheshd.R;

public class ChoosePrintDialog extends Dialog {
    private Context mContext;
    private View v;
    @BindView(R.id.rb_keyongdan)
    RadioButton rbKeyongdan;
    @BindView(R.id.rb_duizhangdan)
    RadioButton rbDuizhangdan;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    public interface SureDanJuListener {
        void sureDanJu(int type);
    }

    /**
     * Starts at 0 to match rbKeyongdan, which is checked at start.
     */
    private int type = 0;

    /**
     * Must not be null, because the confirm click calls it directly.
     */
    private ChoosePrintDialog.SureDanJuListener sureDanJuListener;


    public ChoosePrintDialog(Context mContext, ChoosePrintDialog.SureDanJuListener sureDanJuListener) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.sureDanJuListener = sureDanJuListener;
        v = LayoutInflater.from(mContext).inflate(R.layout.dialog_chooseprint
                , null);
        ButterKnife.bind(this, v);
        initData();
    }

    private void initData() {
        // The check is made before the listener is attached, so it does not fire it. type is
        // already 0 anyway.
        rbKeyongdan.setChecked(true);
        rbKeyongdan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the newly checked button writes type. Uncheck events are ignored, so
                // switching buttons does not reset the value.
                if (b) {
                    type = 0;
                }
            }
        });
        rbDuizhangdan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    type = 1;
                }
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends 0 for rbKeyongdan or 1 for rbDuizhangdan, depending on which was checked
                // last.
                sureDanJuListener.sureDanJu(type);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public ChoosePrintDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = .6f;
        // A 1920-pixel-wide screen gives a 768-pixel dialog.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.4);
        window.setAttributes(lp);
        return this;
    }
}
