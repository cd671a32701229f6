package com.zenneza.emoji.sticker.mix.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Forwards media scan completion to the saveImageWithUri handler, passing uri before path.
 */
public final class SaveImageWithUriScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        StorageUtil$saveImageWithUri$1$def$1.onScanCompleted(uri, path);
    }
}
