package com.dallebex.taoyuanri2023.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.dallebex.taoyuanri2023.ui.ImageCompress.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils {
    /**
     * First day of the current month, as the lists' StartDate ("yyyy/MM/dd").
     */
    public static String firstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar);
    }

    /**
     * Last day of the current month, as the lists' EndDate ("yyyy/MM/dd").
     */
    public static String LastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.getTime());
    }

    /**
     * The photo at the content:// or file:// uri as compressed JPEG in Base64, or "" when it can't
     * be read.
     */
    public static String transBase64(FragmentActivity activity, String uri) {
        try {
            return ImageUtils.compressAndEncodeImageFromUri(activity, uri);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The picture in a Base64 string, or null for an empty or unreadable one.
     */
    public static Bitmap decodeBase64ToBitmap(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
