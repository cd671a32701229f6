/*
 * Handles the app's file work: it builds a folder path under external storage named after the app,
 * deletes one file or a list of files, and saves bitmaps as PNG files in the cache directory. No
 * state is kept between calls. getDirectoryPath only builds the string, and createDirectory is
 * what makes the folder exist.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.zenneza.emoji.sticker.mix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class FileManager {

    public final String getDirectoryPath(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append(File.separator);
        sb.append(context.getString(R.string.app_name));
        return sb.toString();
    }

    /**
     * Returns true whenever the file existed before delete() was called, and false when it was
     * absent; the boolean from delete() is not read.
     */
    public final boolean deleteFile(String filePath) {
        boolean deleted = false;
        File fdelete = new File(filePath);
        try {
            if (fdelete.exists()) {
                fdelete.delete();
                deleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleted;
    }

    /**
     * Stops at the first path that does not exist and returns false, and any files deleted earlier
     * in the list stay deleted; an empty list returns true.
     */
    public final boolean deleteFile(ArrayList<String> filePaths) {
        for (String path : filePaths) {
            File fdelete = new File(path);
            try {
                if (fdelete.exists()) {
                    fdelete.delete();
                } else {
                    return false;
                }
            } catch (Exception e) {
                Log.e("Dunno", "Delete file: " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    public final String saveStickerToCacheDir(Context context, Bitmap bitmapImage, String nameFile) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getCacheDir();
        // For nameFile "sticker1" the target is <cache dir>/sticker1.png; if that file already
        // exists, its path is returned at once and the bitmap is not written.
        File mypath = new File(directory, nameFile + ".png");
        FileOutputStream fos = null;
        if (mypath.exists()) {
            return mypath.getAbsolutePath();
        }

        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            // Null tells the caller that the PNG could not be opened or written.
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mypath.getAbsolutePath();
    }

    public final void createDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
