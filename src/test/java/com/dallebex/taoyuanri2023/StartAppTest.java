/*
 * Starts LoginActivity with the backend reset, checks the texts the login screen shows and writes
 * a PNG of it.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The start command (README): the backend stand-in and the launcher under Robolectric. Prints what
 * the login screen shows and draws it to target/login-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void startOpensTheLoginScreen() throws IOException {
        Backend.reset();
        // setup() runs the activity's lifecycle up to visible, so the decor view has been laid out
        // and has a size to draw.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        List<String> texts = Backend.texts(screen);
        System.out.println("Backend stand-in: http://127.0.0.1:" + Backend.server.port() + "/");
        System.out.println("Login screen shows: " + texts);
        assertEquals(List.of("桃園捷運隧道巡檢", "帳號", "密碼", "登入"), texts);

        // createBitmap throws on a zero width or height, so this relies on that layout.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; without a target folder the stream cannot
        // open.
        try (FileOutputStream out = new FileOutputStream("target/login-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
