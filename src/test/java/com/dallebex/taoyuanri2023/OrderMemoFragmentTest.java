/*
 * Tests the memo screen of a work order, which opens when constraintLayout6 is clicked on the
 * order info screen. It holds an editable memo in et_broken and a photo in iv_photo; the memo and
 * photo helpers read both from the displayed fragment. The tests cover three ways a picture
 * arrives: the camera through the picker intent, a camera result reaching a rebuilt activity via
 * Backend.cameraPhotoOnRebuiltScreen, and a gallery pick via Backend.pickPhoto. They check what is
 * saved and shown again, and that no LiveData observers remain after the screens are left.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Native graphics mode gives Bitmaps real pixels, so compress, decode and getPixel return the
 * colours the tests assert on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderMemoFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        Backend.reset();
        main = Backend.login();
    }

    private EditText memo() {
        return Backend.shown(main).findViewById(R.id.et_broken);
    }

    private Bitmap photo() {
        ImageView photo = Backend.shown(main).findViewById(R.id.iv_photo);
        // Returns null when the memo screen is not shown or no picture is set yet, so the waits
        // can poll it before the photo arrives without a NullPointerException.
        return photo == null || photo.getDrawable() == null ? null : ((BitmapDrawable) photo.getDrawable()).getBitmap();
    }

    @Test
    public void memoAndPhotoAreSavedAndShownAgain() throws IOException {
        Backend.openOrder(main, "W0002");
        Backend.shown(main).findViewById(R.id.constraintLayout6).performClick();
        // The memo first shows the text already saved for W0002, which comes from the server;
        // waiting for it ensures the later edit is not overwritten by that load.
        Backend.waitFor(() -> memo() != null && memo().getText().toString().equals("TN02 隧道入口照明不足，已通報"));
        memo().setText("排水溝有積水");

        // The camera, chosen in the picker, writes a red picture to the Uri it is handed.
        Backend.shown(main).findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The picker is a chooser whose first initial intent is the camera intent; that intent's
        // EXTRA_OUTPUT carries the Uri where the screen expects the picture.
        Intent camera = (Intent) picker.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Writing the JPEG through the content resolver plays the camera's part; the result is
        // then delivered to the picker request with null data, as a camera given EXTRA_OUTPUT
        // returns it.
        try (OutputStream out = main.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> photo() != null);

        // On the memo screen btn_scan_equipment leaves for the order info screen, and the
        // destination check confirms it; the memo and photo must then survive the round trip.
        Backend.shown(main).findViewById(R.id.btn_scan_equipment).performClick();
        Backend.settle();
        assertEquals(R.id.navigation_order_info, Backend.nav(main).getCurrentDestination().getId());
        Backend.shown(main).findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> memo() != null && memo().getText().toString().equals("排水溝有積水"));
        Backend.waitFor(() -> photo() != null);
        // JPEG compression shifts colours slightly, so the centre pixel is checked against
        // thresholds rather than for exact red.
        int center = photo().getPixel(photo().getWidth() / 2, photo().getHeight() / 2);
        assertTrue(Color.red(center) > 200 && Color.green(center) < 60 && Color.blue(center) < 60);
    }

    /** A camera photo whose result reaches a memo screen built anew (as on turning the phone) is saved. */
    @Test
    public void cameraPhotoAfterTheScreenIsRebuiltIsSaved() {
        Backend.openOrder(main, "W0002");
        Backend.shown(main).findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> memo() != null && memo().getText().toString().equals("TN02 隧道入口照明不足，已通報"));
        // cameraPhotoOnRebuiltScreen returns the new activity, and main is reassigned so later
        // lookups use its views; the green centre checked at the end tells this photo apart from
        // the red one of the other test.
        main = Backend.cameraPhotoOnRebuiltScreen(main);
        memo().setText("排水溝有積水");
        Backend.shown(main).findViewById(R.id.btn_scan_equipment).performClick();
        Backend.settle();
        Backend.shown(main).findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> memo() != null && memo().getText().toString().equals("排水溝有積水"));
        Backend.waitFor(() -> photo() != null);
        assertTrue(Color.green(photo().getPixel(photo().getWidth() / 2, photo().getHeight() / 2)) > 200);
    }

    @Test
    public void aPickedPictureIsShownButNotFiledAndLeavingTheMemoLeavesNoObserver() {
        Backend.openOrder(main, "W0002");
        Backend.shown(main).findViewById(R.id.constraintLayout6).performClick();
        Backend.waitFor(() -> memo() != null && memo().getText().toString().equals("TN02 隧道入口照明不足，已通報"));
        Backend.pickPhoto(main);
        // The picked picture is blue; the toast and file checks that follow show a gallery pick is
        // not written to BIMPic/image.jpg under the public Pictures directory.
        Backend.waitFor(() -> Color.blue(photo().getPixel(photo().getWidth() / 2, photo().getHeight() / 2)) > 200);
        assertFalse(ShadowToast.showedToast("圖片已插入到媒體庫中"));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BIMPic/image.jpg").exists());

        // Back to the order, the memo once more, then the home tab.
        Backend.shown(main).findViewById(R.id.iv_back).performClick();
        Backend.settle();
        Backend.shown(main).findViewById(R.id.constraintLayout6).performClick();
        Backend.settle();
        // The memo is visited twice and then left through the bottom bar, so the checks below
        // catch an observer left by any of those visits.
        Backend.tap(main, R.id.navigation_home);
        Backend.settle();
        LoginViewModel viewModel = new ViewModelProvider(main).get(LoginViewModel.class);
        // Each of the three LiveData values the order screens watch must have no observer once the
        // home tab is shown.
        assertFalse(viewModel.getWorkInfo().hasObservers());
        assertFalse(viewModel.getWorkFinInfo().hasObservers());
        assertFalse(viewModel.getPhotoMemo().hasObservers());
    }
}
