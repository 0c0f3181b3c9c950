/*
 * Turns a content URI into a Base64 JPEG string. The image is decoded from the URI, scaled so its
 * pixel count is close to 1024 × 600 with its aspect ratio kept, then compressed as JPEG at
 * quality 50 and Base64-encoded. compressAndEncodeImageFromUri runs the three steps in that order,
 * and each step is also public on its own.
 */
package com.dallebex.taoyuanri2023.ui.ImageCompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    public class Constants {
        public static final int ONE_MB_TO_KB = 1024;
        public static final int PREFERRED_IMAGE_SIZE = 600;
    }

    /**
     * Opening the URI can throw IOException. BitmapFactory returns null when the stream is not a
     * decodable image. The stream is closed once decoded.
     */
    public static Bitmap getBitmapFromUri(FragmentActivity fragmentActivity, String photoUri) throws IOException {
        Uri uri = Uri.parse(photoUri);
        try (InputStream inputStream = fragmentActivity.getContentResolver().openInputStream(uri)) {
            // The stream is read to its end here. It is closed when the try block exits, after the
            // bitmap has been built.
            return BitmapFactory.decodeStream(inputStream);
        }
    }

    public static String compressAndEncodeImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 50 is on a 0–100 scale. The size of the output depends on the image content, not
        // only on its pixel count.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // DEFAULT inserts line breaks into the encoded text.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static String compressAndEncodeImageFromUri(FragmentActivity fragmentActivity, String photoUri) throws IOException {
        Bitmap bitmap = getBitmapFromUri(fragmentActivity, photoUri);
        Bitmap bitmapresize = resizePhoto(bitmap);
        return compressAndEncodeImage(bitmapresize);
    }
    public static Bitmap resizePhoto(Bitmap originalBitmap) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        float aspectRatio = (float) originalWidth / originalHeight;

        // The pixel target 1024 × 600 = 614400 is split by the aspect ratio. For a 4000 × 3000
        // photo the ratio is 1.333, so the width is sqrt(614400 × 1.333) ≈ 905 and the height is
        // 905 / 1.333 ≈ 678, giving about 613590 pixels. Images smaller than the target are scaled
        // up to it in the same way.
        int newWidth = (int) Math.sqrt(Constants.ONE_MB_TO_KB * Constants.PREFERRED_IMAGE_SIZE * aspectRatio);
        int newHeight = (int) (newWidth / aspectRatio);

        // Passing false turns off bilinear filtering, so pixels are sampled without smoothing.
        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);
    }
}
