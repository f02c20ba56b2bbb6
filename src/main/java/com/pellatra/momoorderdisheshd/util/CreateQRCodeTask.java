/*
 * Generates a payment QR code image on an AsyncTask worker thread. It clears the qrcode folder,
 * picks a centre logo from the payment manner, and writes a 150 dp square image under a fresh
 * timestamped name. The callback is invoked with no arguments before the work starts, and with the
 * success flag and file name afterwards.
 */
package com.pellatra.momoorderdisheshd.util;

import android.content.Context;
import android.os.AsyncTask;

import com.pellatra.momoorderdisheshd.Interfaces.Callback;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.dilaogs.JieSuanOptionDlg;
import com.pellatra.momoorderdisheshd.zxing.QRCodeUtil;

public class CreateQRCodeTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private Callback callback;
    private String content;
    /**
     * Passed to the callback even when generation fails, so a non-empty name does not prove the
     * file exists.
     */
    private String bmpName = "";
    private JieSuanOptionDlg.E_PAY_MANNER payManner;

    public CreateQRCodeTask(Context context, String content, JieSuanOptionDlg.E_PAY_MANNER payManner, Callback callback) {
        this.context = context;
        this.callback = callback;
        this.content = content;
        this.payManner = payManner;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground; callback must be non-null here.
        callback.invoke();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // 清理旧二维码失败时仍继续生成
            try {
                CmmUtil.deleteFile(CmmUtil.getDefaultFileDir("qrcode"), false);
            } catch (Exception e) {
                ErrorLog.writeLog("CreateQRCodeTask doInBackground()", e);
                e.printStackTrace();
            }
            // This default logo is used for any manner other than 支付宝 and 微支付, including null.
            int logo = R.mipmap.logo_t;
            if (payManner == JieSuanOptionDlg.E_PAY_MANNER.支付宝) logo = R.mipmap.zhifubao;
            else if (payManner == JieSuanOptionDlg.E_PAY_MANNER.微支付) logo = R.mipmap.weixin2;
            bmpName = "qr_" + System.currentTimeMillis() + ".jpg";
            // dip2px converts 150 dp to pixels for this device, so the image's pixel size depends
            // on screen density.
            return QRCodeUtil.createQRImageWithLogo(content, CmmUtil.dip2px(context, 150), CmmUtil.dip2px(context, 150),
                    BitmapCache.getInstance().getRawBitmap(logo), CmmUtil.getDefaultFilePath("qrcode", bmpName));
        } catch (Exception e) {
            ErrorLog.writeLog("CreateQRCodeTask doInBackground()", e);
            e.printStackTrace();
        }
        // Reached only when something above throws, so the callback then receives false.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (callback != null) callback.invoke(aBoolean, bmpName);
    }
}
