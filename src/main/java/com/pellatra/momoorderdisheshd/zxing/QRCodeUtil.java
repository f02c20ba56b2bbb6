package com.pellatra.momoorderdisheshd.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import java.io.FileOutputStream;

/**
 * 二维码生成工具
 */
public class QRCodeUtil {

    /**
     * 生成带logo的二维码，保存为JPEG文件. The code is drawn by QRCodeEncoder, as the pay dialog's is.
     *
     * @param content  二维码内容
     * @param widthPix 宽度
     * @param heightPix 高度
     * @param logoBm   中间的logo，可为null
     * @param filePath 保存路径
     * @return 是否成功
     */
    public static boolean createQRImageWithLogo(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        try {
            if (content == null || "".equals(content)) {
                return false;
            }
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, widthPix, Color.BLACK, logoBm);
            if (bitmap == null) {
                return false;
            }
            if (heightPix != widthPix) {
                bitmap = Bitmap.createScaledBitmap(bitmap, widthPix, heightPix, false);
            }
            FileOutputStream out = new FileOutputStream(filePath);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
