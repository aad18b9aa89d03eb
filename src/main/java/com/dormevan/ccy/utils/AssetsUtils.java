/*
 * Reads a text file from the app's assets into a String.
 */
package com.dormevan.ccy.utils;

import android.content.Context;

import java.io.InputStream;

/**
 * desc:assets目录下的静态资源获取
 */
public class AssetsUtils {
    /**
     * 获取assets目录下的文本内容
     */
    public static String getFromAssets(Context context, String fileName) {
        String json = "";
        try (InputStream is = context.getResources().getAssets().open(fileName)) {
//            获取文件的字节数
            int lenght = is.available();
//            创建byte数组
            byte[] buffer = new byte[lenght];
//            将文件中的数据读到byte数组中
            is.read(buffer);
            // Decodes with the platform default charset and takes available() as the whole file
            // size; any exception is printed and leaves the empty-string result.
            json = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

}
