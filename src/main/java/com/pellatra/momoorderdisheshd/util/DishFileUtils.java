/*
 * Maps a product name to the base name of an image file in the app's picture folder. An exact
 * match is tried first, then a prefix match.
 */
package com.pellatra.momoorderdisheshd.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DishFileUtils {


    /**
     * @return 根据商品名在图片文件夹中查找文件名(不含后缀),如果存在则返回该文件名,如果不存在则会返回 ""
     */
    public static String selectPath(String ProdName, Context context) {
        List<String> fileNames = getFilesAllName(CmmUtil.getPic_FilePath(context).getPath());
        if (fileNames == null) {
            return "";
        }

        // An exact match wins over a prefix match. Among prefix matches, the first in listFiles
        // order is returned, and that order is unspecified: for product A with files AB and AC,
        // either may come back.
        if (fileNames.contains(ProdName)) {
            return ProdName;
        }
        for (String s : fileNames) {
            if (s.startsWith(ProdName)) {
                return s;
            }
        }
        return "";
    }


    /**
     * @return 返回文件夹中所有文件的文件名(不含后缀),目录不存在时返回 null
     */
    public static List<String> getFilesAllName(String path) {
        // files is null when path is not a readable directory; an existing empty folder gives an
        // empty list, not null.
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            String str = files[i].getAbsolutePath();
            int slashIndex = str.lastIndexOf("/");
            int dotIndex = str.lastIndexOf(".");
            // Only the last dot after the last slash counts, so a.b.jpg gives a.b. A name with no
            // extension adds an empty string, keeping one entry per file.
            if (slashIndex != -1 && dotIndex > slashIndex) {
                s.add(str.substring(slashIndex + 1, dotIndex));
            } else {
                s.add("");
            }
        }
        return s;
    }


}
