/*
 * Builds black-on-white QR bitmaps with ZXing and turns bitmaps into Base64 PNG text. It also
 * places a code onto a background image using the share page's overlay routine.
 */
package com.dormevan.ccy.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.dormevan.ccy.ui.usercenter.activity.ShareActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * 生成二维码（黑码白底），withMargin为false时不留白边；内容为空或无法编码时返回null
     */
    public static Bitmap createQRCodeBitmap(boolean withMargin, String content, int size) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level M error correction. The UTF-8 charset lets Chinese content encode.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, withMargin ? 2 : 0);
        BitMatrix matrix;
        try {
            // The matrix can be larger than size when the content needs more room, so width and
            // height are read back below rather than assumed.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (Exception e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row-major: (x, y) sits at index y * width + x. In a 100-wide
                // image, x 3 of row 2 is index 203.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    //PNG的Base64（不换行）
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps the whole string on one line with no line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 把二维码画到背景图上，同邀请页：水平居中，从背景75%高度处开始
     */
    public static Bitmap toConformBitmap(Bitmap background, Bitmap qr) {
        return ShareActivity.overlayBitmap(background, qr, true);
    }
}
