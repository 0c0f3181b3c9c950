/*
 * Shows a message as a short toast in the given context.
 */
package com.dallebex.taoyuanri2023.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
