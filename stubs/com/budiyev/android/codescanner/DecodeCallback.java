/*
 * Stand-in for the code-scanner library's DecodeCallback (com.budiyev.android.codescanner): told
 * each code that CodeScanner decodes.
 */
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
