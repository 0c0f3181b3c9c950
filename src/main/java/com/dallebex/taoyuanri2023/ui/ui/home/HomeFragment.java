/*
 * Home screen listing work orders in two tabs, 待執行 and 已完成, inside a ViewPager2. It has a
 * year-month header, a month picker dialog, a sort spinner and a logout button. The work list is
 * requested through the activity-scoped LoginViewModel with a StartDate/EndDate JSON object. That
 * range comes from Utils on resume and on tab selection, and from the picked month when the dialog
 * is confirmed. The sort spinner switches the model's ordering, and its listener is reinstalled
 * each time the work-list LiveData emits. selectedYear and selectedMonth are shared between
 * onCreateView and the dialog.
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.dallebex.taoyuanri2023.LoginActivity;
import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeBinding;
import com.dallebex.taoyuanri2023.ui.adapter.CustomSpinnerAdapter;
import com.dallebex.taoyuanri2023.ui.adapter.WorkFragmentStateAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    /**
     * Position 0 calls setOrderZero and position 1 calls setOrderOne in the spinner listener
     * below.
     */
    List<String> option = Arrays.asList("排序:舊到新", "排序:新到舊");
    LoginViewModel viewModel;
    /**
     * TabLayoutMediator titles each tab by page position, so the order here must match the pager's
     * pages.
     */
    private final List<String> tabTitles = Arrays.asList("待執行", "已完成");
    /**
     * These hold a Gregorian year and a 1-based month, except while the dialog's year picker is
     * being scrolled.
     */
    int selectedYear, selectedMonth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // 获取当前年份和月份
        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January (0) becomes 1.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        // Shown in the ROC calendar (Gregorian year - 1911)
        binding.textView35.setText((selectedYear - 1911) + "年" + selectedMonth + "月");
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        final NavController navController = Navigation.findNavController(view);

        WorkFragmentStateAdapter adapter = new WorkFragmentStateAdapter(this);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // On every scroll callback the adapter receives the NavController together with
                // the current page position.
                adapter.setNavController(position, navController);
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting either tab reloads the range from Utils.firstDay to Utils.LastDay, and
                // the header names that month again. The date range control is visible only on
                // tab 1.
                int position = tab.getPosition();
                JsonObject object = new JsonObject();
                object.addProperty("StartDate", Utils.firstDay());
                object.addProperty("EndDate", Utils.LastDay());
                viewModel.callWorkList(object);
                Calendar calendar = Calendar.getInstance();
                binding.textView35.setText((calendar.get(Calendar.YEAR) - 1911) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月");

                if (position == 0) binding.clDateRange.setVisibility(View.GONE);
                else binding.clDateRange.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.clDateRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNumberPickerDialog();
            }
        });
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                // Logging out opens LoginActivity for a result with request code 101.
                startActivityForResult(intent, 101);
            }
        });

        CustomSpinnerAdapter adapterState = new CustomSpinnerAdapter(getActivity(), option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Marking entry 0 matches the spinner's initial selection, which is its first item.
        adapterState.setSelectedPosition(0);
        binding.spinner3.setAdapter(adapterState);

        viewModel.getWorkList().observe(getViewLifecycleOwner(), new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray array) {
                // The listener is replaced on every list emission, and the emitted array itself is
                // not read here.
                binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) viewModel.setOrderZero();
                        else viewModel.setOrderOne();
                        // The custom adapter is told which entry is now selected, so its display
                        // can follow the choice.
                        adapterState.setSelectedPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {                    }
                });
            }
        });
    }

    private void showNumberPickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // 伸展元件
        View dialogView = getLayoutInflater().inflate(R.layout.number_picker_dialog, null);
        builder.setView(dialogView);
        final NumberPicker yearPicker = dialogView.findViewById(R.id.yearPicker);
        final NumberPicker monthPicker = dialogView.findViewById(R.id.monthPicker);
        Calendar calendar = Calendar.getInstance();

        // Year picker works in ROC years
        yearPicker.setMinValue(105);
        yearPicker.setMaxValue(120);
        // The current Gregorian year is converted to the picker's scale by subtracting 1911.
        yearPicker.setValue(calendar.get(Calendar.YEAR) - 1911);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

        // While the wheels move, selectedYear holds the raw picker value (a year minus 1911). The
        // positive button below recomputes both fields from the pickers, so cancelling leaves the
        // year in that form.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                selectedYear = yearPicker.getValue());

        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                selectedMonth = monthPicker.getValue());

        builder.setTitle("選擇月份").setPositiveButton("確定", (dialog, which) -> {
            // Adding 1911 back gives the Gregorian year used in the request and the leap-year
            // test; the header subtracts it again for display.
            selectedYear = yearPicker.getValue() + 1911;
            selectedMonth = monthPicker.getValue();
            JsonObject object = new JsonObject();
            // The dates are built without zero padding; for example, month 4 gives StartDate
            // "year/4/1" and EndDate "year/4/30".
            object.addProperty("StartDate", selectedYear + "/" + selectedMonth + "/1");
            switch (selectedMonth) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    object.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/31");
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    object.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/30");
                    break;
                case 2:
                    // GregorianCalendar.isLeapYear applies the rule of divisible by 4, except
                    // centuries not divisible by 400, which picks between day 29 and day 28 for
                    // February.
                    boolean isLeapYear = new GregorianCalendar().isLeapYear(selectedYear);
                    if (isLeapYear) {
                        object.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/29");
                    } else {
                        object.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/28");
                    }
                    break;
            }
            // The request is sent first, and the header then shows the chosen month.
            viewModel.callWorkList(object);
            binding.textView35.setText((selectedYear - 1911) + "年" + selectedMonth + "月");
        }).setNegativeButton("取消", (dialog, which) -> {
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including a return from another screen or from LoginActivity, reloads the
        // Utils range and jumps back to the first tab. Any month picked in the dialog is replaced.
        JsonObject object = new JsonObject();
        object.addProperty("StartDate", Utils.firstDay());
        object.addProperty("EndDate", Utils.LastDay());
        viewModel.callWorkList(object);
        binding.viewpager.setCurrentItem(0);
    }
}
