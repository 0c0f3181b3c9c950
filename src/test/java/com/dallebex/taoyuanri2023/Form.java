package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dallebex.taoyuanri2023.utils.OkHttpUtil;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Test helper for the check-form screens: answers questions as a person does and reads them back. */
final class Form {
    /** The colours of the question dots (mipmap light_blue and light_green). */
    static final int BLUE = Color.rgb(30, 136, 229);
    static final int GREEN = Color.rgb(46, 158, 79);
    final MainActivity main;

    Form(MainActivity main) {
        this.main = main;
    }

    View view(int id) {
        return Backend.shown(main).findViewById(id);
    }

    private View view(String name) {
        return view(main.getResources().getIdentifier(name, "id", main.getPackageName()));
    }

    Spinner status(int n) {
        return view("linearLayout_" + n).findViewById(R.id.spinner_1);
    }

    EditText note(int n) {
        return (EditText) view("et_note_" + n);
    }

    /** The colour of question n's dot. */
    int dot(int n) {
        Bitmap dot = ((BitmapDrawable) ((ImageView) view("iv_dot_" + n)).getDrawable()).getBitmap();
        return dot.getPixel(dot.getWidth() / 2, dot.getHeight() / 2);
    }

    /** The photo question n shows, or null. */
    Bitmap photo(int n) {
        Drawable photo = ((ImageView) view("iv_photo_" + n)).getDrawable();
        return photo instanceof BitmapDrawable ? ((BitmapDrawable) photo).getBitmap() : null;
    }

    boolean isColour(Bitmap picture, int colour) {
        int p = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        return Math.abs(Color.red(p) - Color.red(colour)) < 60 && Math.abs(Color.green(p) - Color.green(colour)) < 60
                && Math.abs(Color.blue(p) - Color.blue(colour)) < 60;
    }

    /** Picks the status (1 正常, 2 異常, 3 無法檢測) and writes the note. */
    void answer(int n, int status, String note) {
        status(n).setSelection(status);
        note(n).setText(note);
        Backend.waitFor(() -> status(n).getSelectedItemPosition() == status);
    }

    /** Types each text into the field of the id before it. */
    void type(Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) view((int) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static void write(int colour, OutputStream out) throws IOException {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Question n's photo button. */
    View photoButton(int n) {
        return view("linearLayout_" + n).findViewById(R.id.btn_photo_1);
    }

    /**
     * Taps the photo button and lets the camera, chosen in the chooser, write a picture of the colour;
     * returns the chooser's request, not yet answered.
     */
    static ShadowActivity.IntentForResult cameraWrites(MainActivity main, View button, int colour) throws IOException {
        button.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        Intent camera = (Intent) picker.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        write(colour, main.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        return picker;
    }

    /** Question n's photo button, then the camera, which writes a picture of the colour. */
    void cameraPhoto(int n, int colour) throws IOException {
        ShadowActivity.IntentForResult picker = cameraWrites(main, photoButton(n), colour);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, null);
        Backend.waitFor(() -> photo(n) != null);
    }

    /** Taps the photo button and picks a picture of the colour from the gallery. */
    static void galleryPhoto(MainActivity main, View button, int colour) throws IOException {
        button.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        File file = File.createTempFile("gallery", ".jpg");
        file.deleteOnExit();
        write(colour, new FileOutputStream(file));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Question n's photo button, then a picture of the colour picked from the gallery. */
    void galleryPhoto(int n, int colour) throws IOException {
        galleryPhoto(main, photoButton(n), colour);
        Backend.waitFor(() -> photo(n) != null);
    }

    /**
     * Taps save with the network down, expecting to stay on the form at the destination; returns
     * the toasts it showed.
     */
    static int saveOffline(MainActivity main, int taps, int destination) {
        ShadowToast.reset();
        String online = OkHttpUtil.baseUrl;
        OkHttpUtil.baseUrl = "http://127.0.0.1:1/";
        try {
            for (int i = 1; i <= taps; i++) {
                int shown = i;
                Backend.shown(main).findViewById(R.id.btn_scan_equipment).performClick();
                Backend.waitFor(() -> ShadowToast.shownToastCount() >= shown);
            }
            Backend.settle();
        } finally {
            OkHttpUtil.baseUrl = online;
        }
        assertEquals("上轉錯誤", ShadowToast.getTextOfLatestToast());
        assertEquals(destination, Backend.nav(main).getCurrentDestination().getId());
        return ShadowToast.shownToastCount();
    }

    /** The equipment list's entry for the location. */
    String location(String location) {
        Spinner spinner = (Spinner) view(R.id.spinner);
        for (int i = 0; spinner != null && spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (((String) spinner.getAdapter().getItem(i)).startsWith(location + " ")) return (String) spinner.getAdapter().getItem(i);
        }
        return "";
    }

    /** On the equipment list, taps the device of that name at the location and waits for its form. */
    void openDevice(String location, String equName, int destination) {
        Backend.waitFor(() -> !location(location).isEmpty());
        EquipmentListFragmentTest.tap(EquipmentListFragmentTest.pick(main, location), equName);
        Backend.waitFor(() -> Backend.nav(main).getCurrentDestination().getId() == destination
                && ((TextView) view(R.id.textView24)).getText().toString().equals(equName));
    }
}
