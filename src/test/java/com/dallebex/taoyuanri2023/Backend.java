package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.WorkListFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test helper: starts the backend stand-in once per test JVM on a free port and points OkHttpUtil's
 * setting at it; drives the main looper while the app waits on the stand-in.
 */
public final class Backend {
    public static final BackendServer server;

    static {
        try {
            server = new BackendServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Fresh seed state; call before the app's classes are first used. Each test has its own files
     * directory, so FileProvider's roots, which it keeps for the whole run, are dropped too.
     */
    public static void reset() {
        server.reset();
        System.clearProperty("codescanner.image");
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the view with the id on the activity's screen and lets the main looper run. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending replies arrive when there is nothing visible to wait for. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Types the account and password on the login screen and taps login. */
    public static void typeLogin(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in through the login screen and opens the main screen it starts. */
    public static MainActivity login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login).clearNextStartedActivities();
        typeLogin(login, account, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertNotNull(main);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        return activity;
    }

    public static MainActivity login() {
        return login("inspector", "123456");
    }

    /** Picks last month on the screen's month picker (ROC year, month) and confirms; returns its day. */
    public static LocalDate pickLastMonth(MainActivity main) {
        main.findViewById(R.id.cl_date_range).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LocalDate last = LocalDate.now().minusMonths(1);
        ((NumberPicker) dialog.findViewById(R.id.yearPicker)).setValue(last.getYear() - 1911);
        ((NumberPicker) dialog.findViewById(R.id.monthPicker)).setValue(last.getMonthValue());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return last;
    }

    /** The main screen's NavController. */
    public static NavController nav(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
    }

    /** Every row of the list, bound by its adapter as the list would bind it on screen. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The texts (or, where empty, the hints) of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) texts.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Puts a QR code of the text before the code scanner's camera (needs @GraphicsMode(NATIVE)). */
    public static void showCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) image.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
            File file = File.createTempFile("code", ".png");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.setProperty("codescanner.image", file.getPath());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the shown screen's photo button and picks a picture made for the run from the chooser it opens. */
    public static void pickPhoto(MainActivity main) {
        shown(main).findViewById(R.id.btn_photo).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File picked = new File(main.getExternalFilesDir(null), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> ((BitmapDrawable) ((ImageView) shown(main).findViewById(R.id.iv_photo)).getDrawable()).getBitmap() != null);
    }

    /**
     * Taps the shown screen's photo button and chooses the camera, which writes a green picture to
     * the Uri it is handed; meanwhile the system builds the main screen anew (as on turning the
     * phone). The camera's result reaches the rebuilt main screen, returned once it shows a photo.
     */
    public static MainActivity cameraPhotoOnRebuiltScreen(MainActivity main) {
        ShadowActivity.IntentForResult chooser;
        try {
            chooser = Form.cameraWrites(main, shown(main).findViewById(R.id.btn_photo), Color.GREEN);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MainActivity rebuilt = recreate(main);
        shadowOf(rebuilt).callOnActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent());
        waitFor(() -> ((BitmapDrawable) ((ImageView) shown(rebuilt).findViewById(R.id.iv_photo)).getDrawable()).getBitmap() != null);
        return rebuilt;
    }

    /** The screen the navigation graph shows now. */
    public static View shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main).requireView();
    }

    /** Every fragment the manager holds, with the fragments each of them holds, in order. */
    public static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            fragments.add(fragment);
            fragments.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return fragments;
    }

    /** Recreates the main screen, as turning the phone does, and returns the new one. */
    public static MainActivity recreate(MainActivity main) {
        main.recreate();
        MainActivity[] rebuilt = new MainActivity[1];
        waitFor(() -> {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (activity instanceof MainActivity && activity != main) rebuilt[0] = (MainActivity) activity;
            }
            return rebuilt[0] != null;
        });
        settle();
        return rebuilt[0];
    }

    /** The order's row on a page of the home tab (the latest page shown), or null. */
    public static View orderRow(MainActivity main, Class<? extends Fragment> page, String code) {
        View found = null;
        for (Fragment fragment : fragments(main.getSupportFragmentManager())) {
            if (!page.isInstance(fragment) || fragment.getView() == null) continue;
            for (View row : rows(fragment.getView().findViewById(R.id.recyclerView))) {
                if (((TextView) row.findViewById(R.id.tv_order_num)).getText().toString().endsWith(code)) found = row;
            }
        }
        return found;
    }

    /** Taps the pending order's row on the home tab and waits for its info screen. */
    public static void openOrder(MainActivity main, String code) {
        View[] row = new View[1];
        waitFor(() -> (row[0] = orderRow(main, WorkListFragment.class, code)) != null);
        row[0].findViewById(R.id.cl_order).performClick();
        waitFor(() -> shown(main).findViewById(R.id.tv_order_num) != null
                && ((TextView) shown(main).findViewById(R.id.tv_order_num)).getText().toString().equals(code));
    }
}
