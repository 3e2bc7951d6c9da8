/*
 * Turns a picked image Uri into a file path. It handles file Uris directly and asks the content
 * resolver for others.
 */
package com.norvelio.energy.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtil {
    //选择图片返回的Uri对应的文件路径
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Queries the MediaStore DATA column. If that column is absent from the result,
        // getColumnIndexOrThrow throws.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty result gives null. The finally block closes the cursor on every path,
            // including a throw.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) : null;
        } finally {
            cursor.close();
        }
    }
}
