/*
 * Robolectric tests for the carbon monoxide detector's form, plus static helpers that the CH4, O2,
 * TH and combined-form tests import. The helpers find views under the root Backend.shown gives and
 * read location entries from the list's spinner. They also walk from the list to a device's form,
 * passing the QR scan screen when it appears, and return to the order to read its sensor progress.
 * Others feed a coloured camera picture through the chooser intent and test an image view's centre
 * colour. Both tests here start from openList, which calls Backend.reset before logging in.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormSensorCOFragmentTest {
    static View view(MainActivity main, int id) {
        // Searches only from the root Backend.shown returns for main; findViewById gives null when
        // no view there has the id, which text and entry check.
        return Backend.shown(main).findViewById(id);
    }

    static String text(MainActivity main, int id) {
        TextView view = (TextView) view(main, id);
        // Null instead of an exception when the view is absent, so it can be polled inside waitFor
        // conditions before a screen has loaded.
        return view == null ? null : view.getText().toString();
    }

    /** Logs in and opens the equipment list of order W0002. */
    static MainActivity openList() {
        Backend.reset();
        MainActivity main = Backend.login();
        Backend.openOrder(main, "W0002");
        // The order screen's link opens its equipment list; the list counts as ready once its
        // spinner holds a WT01 entry.
        view(main, R.id.cl_to_equipment_list).performClick();
        Backend.waitFor(() -> entry(main, "WT01") != null);
        return main;
    }

    /** The list's location entry, such as "WT01 | 總數:6件、未完成:4件", or null. */
    static String entry(MainActivity main, String location) {
        Spinner spinner = (Spinner) view(main, R.id.spinner);
        // The spinner and adapter checks sit in the loop condition, so a missing spinner or one
        // with no adapter ends the loop and gives null rather than throwing.
        for (int i = 0; spinner != null && spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            // The trailing space stops a prefix match on a longer location: "WT0 " is not a prefix
            // of "WT01 | 總數:6件、未完成:4件".
            if (((String) spinner.getAdapter().getItem(i)).startsWith(location + " ")) return (String) spinner.getAdapter().getItem(i);
        }
        return null;
    }

    /** Taps the device on the list (checking an unscanned one by its QR code first) and waits for its form. */
    static void open(MainActivity main, String componentId, String equName, int form) {
        // Example: "A1-TN02-CO" splits into A1, TN02 and CO, giving TN02; an id without at least
        // two dash-separated parts throws here.
        String location = componentId.split("-")[1];
        EquipmentListFragmentTest.tap(EquipmentListFragmentTest.pick(main, location), equName);
        // Leaving the list is awaited first because the tap leads either to the QR scan screen for
        // an unscanned device or straight to its form.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() != R.id.navigation_equipment_list);
        if (Backend.nav(main).getCurrentDestination().getId() == R.id.navigation_scan_qrcode_equipment) {
            Backend.settle();
            // The scanned text is XXD_ followed by the full component id, e.g. XXD_A1-TN02-CO, the
            // same pattern the ventilation test scans.
            Backend.showCode("XXD_" + componentId);
            view(main, R.id.scanner_view).performClick();
            // button4 is tapped only once enabled, which happens after the scanner has read the
            // code.
            Backend.waitFor(() -> view(main, R.id.button4).isEnabled());
            view(main, R.id.button4).performClick();
        }
        // Both the destination and the location label must match, so a form still showing another
        // location is not taken as loaded.
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == form && location.equals(text(main, R.id.textView37)));
    }

    /** Goes from the equipment list back to the order and waits for its sensor progress. */
    static void sensorRate(MainActivity main, String rate) {
        view(main, R.id.iv_back).performClick();
        // iv_back on the list goes to the order screen, whose sensor progress is compared as text,
        // e.g. "2/8".
        Backend.waitFor(() -> rate.equals(text(main, R.id.tv_sensor_rate)));
        view(main, R.id.cl_to_equipment_list).performClick();
        // Ends back on the list with WT01 present, which is where open expects to start.
        Backend.waitFor(() -> entry(main, "WT01") != null);
    }

    /** Taps the photo button and lets the camera, chosen in the picker, take a picture of one colour. */
    static void photo(MainActivity main, View button, int colour) throws IOException {
        button.performClick();
        // The photo button starts a chooser for a result; its EXTRA_INITIAL_INTENTS array holds
        // the camera intent first.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Intent camera = (Intent) picker.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        // Writes a JPEG at quality 90 to the URI the camera intent carries in EXTRA_OUTPUT, as a
        // camera app would.
        try (OutputStream out = main.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered for the chooser intent with null data, so the form has to read
        // the picture from the output URI it gave.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, null);
        // Idling the main looper runs the result handling queued there before the caller's next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the image view shows a picture of about that colour. */
    static boolean shows(MainActivity main, int id, int colour) {
        ImageView view = (ImageView) view(main, id);
        // False rather than an exception while the view has no bitmap drawable, so it can be
        // polled in waitFor.
        if (!(view.getDrawable() instanceof BitmapDrawable) || ((BitmapDrawable) view.getDrawable()).getBitmap() == null) return false;
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is sampled, e.g. (200, 150) in a 400x300 bitmap.
        int shown = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Each channel may be off by under 40, allowing for JPEG loss: a shown (230, 10, 12) still
        // matches Color.RED (255, 0, 0).
        return Math.abs(Color.red(shown) - Color.red(colour)) < 40 && Math.abs(Color.green(shown) - Color.green(colour)) < 40
                && Math.abs(Color.blue(shown) - Color.blue(colour)) < 40;
    }

    static void type(MainActivity main, int id, String text) {
        ((EditText) view(main, id)).setText(text);
    }

    static void select(View spinner, int position) {
        ((Spinner) spinner).setSelection(position);
        // Idling lets the selection handling posted to the main looper run before the next step
        // reads or changes the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersWithTheirPhotosAreSavedAndTheDetectorCountsAsDone() throws IOException {
        MainActivity main = openList();
        open(main, "A1-TN02-CO", "一氧化碳偵測器", R.id.navigation_form_sensor_co);
        select(view(main, R.id.spinner_1), 1);
        type(main, R.id.et_note_1, "指示燈閃爍");
        photo(main, view(main, R.id.btn_photo_1), Color.RED);
        photo(main, view(main, R.id.btn_photo_3), Color.BLUE);
        type(main, R.id.et_q3_1, "12");
        view(main, R.id.btn_scan_equipment).performClick();

        // TN02 shows 5 of 6 pending once this detector is saved.
        Backend.waitFor(() -> "TN02 | 總數:6件、未完成:5件".equals(entry(main, "TN02")));
        sensorRate(main, "2/8");
        open(main, "A1-TN02-CO", "一氧化碳偵測器", R.id.navigation_form_sensor_co);
        // The saved reading is awaited as the sign the reload is done before the spinner, note and
        // photos are checked.
        Backend.waitFor(() -> "12".equals(text(main, R.id.et_q3_1)));
        assertEquals(1, ((Spinner) view(main, R.id.spinner_1)).getSelectedItemPosition());
        assertEquals("指示燈閃爍", text(main, R.id.et_note_1));
        assertTrue(shows(main, R.id.iv_photo_1, Color.RED));
        assertTrue(shows(main, R.id.iv_photo_3, Color.BLUE));
    }

    @Test
    public void picturesPickedFromTheGalleryAreShownAndAddNothingToTheMediaLibrary() throws IOException {
        MainActivity main = openList();
        open(main, "A1-TN02-CO", "一氧化碳偵測器", R.id.navigation_form_sensor_co);
        // Clears earlier toasts so the count below covers only the two gallery picks.
        ShadowToast.reset();
        Form.galleryPhoto(main, view(main, R.id.btn_photo_1), Color.GREEN);
        Form.galleryPhoto(main, view(main, R.id.btn_photo_3), Color.BLUE);
        Backend.waitFor(() -> shows(main, R.id.iv_photo_1, Color.GREEN) && shows(main, R.id.iv_photo_3, Color.BLUE));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
