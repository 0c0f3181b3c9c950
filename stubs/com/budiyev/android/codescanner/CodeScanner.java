/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here
 * serves: its CodeScanner, with just the members the app calls. The camera is a device, so the frame
 * it would see is an image file named by the system property "codescanner.image". startPreview()
 * decodes that file with zxing and hands the Result to the DecodeCallback; with no such file, or no
 * code in it, nothing is decoded.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public final class CodeScanner {
    private DecodeCallback decodeCallback;

    /** The view would show the preview; a still frame has nothing to show there. */
    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    /** There is no lens to focus: the frame is a still image. */
    public void setAutoFocusInterval(long interval) {
    }

    public void setDecodeCallback(@Nullable DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** Looks at the current frame once and reports the code it holds, if any. */
    public void startPreview() {
        String frameFile = System.getProperty("codescanner.image");
        if (frameFile == null || decodeCallback == null) return;
        Bitmap frame = BitmapFactory.decodeFile(frameFile);
        if (frame == null) return;
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return;
        }
        decodeCallback.onDecoded(result);
    }

    /** Nothing is held open between frames. */
    public void releaseResources() {
    }
}
