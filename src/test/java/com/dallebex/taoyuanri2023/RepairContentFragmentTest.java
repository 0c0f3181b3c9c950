/*
 * Checks the repair order content screen opened from the repair list: the order's fields, photo,
 * service and review sections, memos and device links. It tests an order tied to a device and a
 * direct report without one. setUp opens the repair tab anew before each test, so every test
 * starts from the list. The last test cuts off the backend to show that a link on an order never
 * loaded opens nothing and that leaving drops the order's observer.
 */
package com.dallebex.taoyuanri2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.dallebex.taoyuanri2023.ui.ui.viewpager.RepairListFragment;
import com.dallebex.taoyuanri2023.utils.OkHttpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairContentFragmentTest {
    MainActivity main;

    @Before
    public void setUp() {
        main = RepairFragmentTest.openRepairTab();
    }

    private String text(int id) {
        return RepairFragmentTest.text(main, id);
    }

    private boolean shown(int id) {
        return main.findViewById(id).isShown();
    }

    /** The picture the image view shows, or null. */
    private Bitmap photo(int id) {
        return ((BitmapDrawable) ((ImageView) main.findViewById(id)).getDrawable()).getBitmap();
    }

    private List<String> memos() {
        List<String> memos = new ArrayList<>();
        for (View row : Backend.rows(main.findViewById(R.id.rv_memo))) {
            // Dates of the form yyyy/MM/dd become <date>, so the expected rows don't depend on
            // when the data was seeded.
            memos.add(String.join(" ", Backend.texts(row)).replaceAll("\\d{4}/\\d\\d/\\d\\d", "<date>"));
        }
        return memos;
    }

    @Test
    public void contentShowsTheOrderItsServiceAndMemos() {
        RepairFragmentTest.open(main, RepairListFragment.class, "S0001");
        Backend.waitFor(() -> text(R.id.textView22).equals("S0001"));
        assertEquals("維修中", text(R.id.textView43));
        assertEquals("高鐵桃園車站特定區WT01", text(R.id.textView55));
        assertEquals("排風機(故障)", text(R.id.textView75));
        assertEquals("排風機運轉時有異音", text(R.id.textView74));
        assertEquals("林志明", text(R.id.textView76));
        assertNotNull(photo(R.id.imageView5));
        // S0001 is under repair, so the service section shows while the review section,
        // constraintLayout3, stays hidden.
        assertEquals(true, shown(R.id.constraintLayoutServiceInfo));
        assertEquals("李經理", text(R.id.textView59));
        assertEquals("請檢查馬達軸承", text(R.id.textView61));
        assertEquals(false, shown(R.id.constraintLayout3));
        assertEquals(List.of("補充說明1 <date> 啟動時異音最明顯 林志明"), memos());
        // Device links show only for an order tied to a device; S0002 below is a direct report and
        // hides both.
        assertEquals(true, shown(R.id.textView80) && shown(R.id.textView81));
        assertEquals(true, main.findViewById(R.id.btn_scan_equipment).isEnabled());
    }

    @Test
    public void directReportShowsItsTitleAndNoDeviceLinks() {
        RepairFragmentTest.open(main, RepairListFragment.class, "S0002");
        Backend.waitFor(() -> text(R.id.textView22).equals("S0002"));
        assertEquals("航空城客運園區ETK2+150", text(R.id.textView55));
        assertEquals("隧道照明燈罩破裂", text(R.id.textView75));
        // A direct report without a picture leaves the image view with no bitmap.
        assertNull(photo(R.id.imageView5));
        assertEquals(false, shown(R.id.textView80) || shown(R.id.textView81));
        assertEquals(false, shown(R.id.rv_memo));
    }

    /** Each visit first gets the order seen before; the sections and links follow the new one. */
    @Test
    public void reviewAndDeviceLinksFollowTheOrderOpenedNext() {
        RepairFragmentTest.open(main, RepairListFragment.class, "S0002");
        Backend.waitFor(() -> text(R.id.textView22).equals("S0002"));
        main.findViewById(R.id.iv_back).performClick();
        // Waiting for the three-row list confirms that the content screen was left before the next
        // order opens.
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RepairListFragment.class).size() == 3);

        RepairFragmentTest.open(main, RepairListFragment.class, "S0003");
        Backend.waitFor(() -> text(R.id.textView22).equals("S0003"));
        // The sections hidden for S0002 must show again for S0003, which has a review and a
        // device.
        assertEquals(true, shown(R.id.constraintLayout3));
        assertEquals("張課長", text(R.id.textView69));
        assertEquals("退回", text(R.id.textView83));
        assertEquals("請補拍控制盤照片", text(R.id.textView84));
        assertEquals(true, shown(R.id.textView80) && shown(R.id.textView81));
        assertEquals(2, memos().size());
    }

    /**
     * With the backend out of reach the order never arrives: the model link opens nothing, and the
     * screen, once left, leaves no observer of the order behind.
     */
    @Test
    public void modelLinkOfAnOrderNotLoadedOpensNothingAndLeavingDropsTheObserver() {
        String online = OkHttpUtil.baseUrl;
        OkHttpUtil.baseUrl = "http://127.0.0.1:1/";
        try {
            RepairFragmentTest.open(main, RepairListFragment.class, "S0001");
            // Right after opening, the order field is empty because the request cannot succeed.
            assertEquals("", text(R.id.textView22));
            Dialog before = ShadowDialog.getLatestDialog();
            main.findViewById(R.id.textView81).performClick();
            Backend.settle();
            // The same latest dialog before and after the tap means the link opened none.
            assertSame(before, ShadowDialog.getLatestDialog());
        } finally {
            OkHttpUtil.baseUrl = online;
        }

        main.findViewById(R.id.iv_back).performClick();
        Backend.waitFor(() -> RepairFragmentTest.codes(main, RepairListFragment.class).size() == 3);
        // Back on the list, the content screen must have removed its observer of the chosen order.
        assertFalse(new ViewModelProvider(main).get(LoginViewModel.class).getRepairChosen().hasObservers());
    }
}
