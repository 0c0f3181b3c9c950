/*
 * Lists repair orders in two tabs, pending and completed, with a month filter, a sort choice, a
 * logout button and a toast for upload results. Changing the ViewPager2 page drives the loading.
 * The pending page asks the shared LoginViewModel for a fixed wide date range. The completed page
 * uses currentSelectDate, which starts as the current month and is replaced whenever the month
 * dialog is confirmed. The spinner switches between setRepairList0 and setRepairList1 on the same
 * view model. onResume returns the pager to the pending tab, and an observer turns the API status
 * into toasts.
 */
package com.dallebex.taoyuanri2023.ui.ui.repair;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.dallebex.taoyuanri2023.LoginActivity;
import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRepairBinding;
import com.dallebex.taoyuanri2023.ui.adapter.CustomSpinnerAdapter;
import com.dallebex.taoyuanri2023.ui.adapter.RepairFragmentStateAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class RepairFragment extends Fragment {
    private FragmentRepairBinding binding;
    /**
     * Indexed by page position in TabLayoutMediator, so the order must match the pages of
     * RepairFragmentStateAdapter.
     */
    private final List<String> tabTitles = Arrays.asList("待執行", "已完成");
    LoginViewModel viewModel;
    /**
     * Holds the Gregorian year after onCreateView and after the dialog is confirmed. While the
     * dialog is open, the picker listeners store the picker's ROC year here instead.
     */
    int selectedYear;
    int selectedMonth;
    /**
     * The date range sent when the completed tab is selected, as StartDate/EndDate strings.
     */
    JsonObject currentSelectDate;
    Context mContext;
    /**
     * Position 0 of this list maps to setRepairList0 and position 1 to setRepairList1 in the
     * spinner listener.
     */
    List<String> option = Arrays.asList("排序:舊到新","排序:新到舊");

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRepairBinding.inflate(inflater, container, false);
        // 取得目前日期時間
        Calendar calendar = Calendar.getInstance();
        // 取得目前年份
        selectedYear = calendar.get(Calendar.YEAR);
        // 注意 Calendar.MONTH 返回的月份從 0 開始，所以要加 1
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        // 現在是中華民國幾年幾月
        binding.textView35.setText((selectedYear - 1911) + "年" + selectedMonth + "月");

        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        mContext = requireActivity();
        // Set up before the pager callback is registered, so the completed tab always has a range
        // to send, even before the user opens the month dialog.
        currentSelectDate= new JsonObject();
        currentSelectDate.addProperty("StartDate",Utils.firstDay());
        currentSelectDate.addProperty("EndDate",Utils.LastDay());

        //設置Spinner的Adapter
        CustomSpinnerAdapter adapterState = new CustomSpinnerAdapter(getActivity(), option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterState.setSelectedPosition(0);
        binding.spinner3.setAdapter(adapterState);
        //設置Spinner的選擇事件
        binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the two listed positions reach the view model. Any other position just
                // updates the adapter's selected position.
                switch (position){
                    case 0:
                        viewModel.setRepairList0();
                        break;
                    case 1:
                        viewModel.setRepairList1();
                        break;
                    default:
                        break;
                }
                adapterState.setSelectedPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This method intentionally left blank
            }
        });
        RepairFragmentStateAdapter adapter = new RepairFragmentStateAdapter(this);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // set NavController when page scrolled
                adapter.setNavController(position, navController);
            }
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The pending tab ignores the month filter and uses a fixed span from 2000/01/01
                // to 2100/12/31, hiding the month control. The completed tab sends
                // currentSelectDate and shows the control.
                if (position == 0) {
                    JsonObject pendingData = new JsonObject();
                    pendingData.addProperty("StartDate", "2000/01/01");
                    pendingData.addProperty("EndDate", "2100/12/31");
                    viewModel.callRepairList(pendingData);
                    binding.clDateRange.setVisibility(View.GONE);
                } else {
                    viewModel.callRepairList(currentSelectDate);
                    binding.clDateRange.setVisibility(View.VISIBLE);
                }
            }
        });

        // Attached after the pager adapter is set, because the mediator reads the page count from
        // it to build one tab per page.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabTitles.get(position));
                    }
                }).attach();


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
                // Opens LoginActivity with request code 101. Nothing is cleared here before it
                // starts.
                startActivityForResult(intent, 101);
            }
        });

        viewModel.getCallRepairAPIStatus().observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Only "200" and "failed" show a toast. Resetting to "0" afterwards means
                        // the same result is not announced again. The "0" it triggers matches no
                        // case and is not reset again, which would repost it forever.
                        switch (s) {
                            case "200":
                                Toast.makeText(mContext, "工單上傳成功", Toast.LENGTH_LONG).show();
                                break;
                            case  "failed":
                                Toast.makeText(mContext, "工單上傳失敗", Toast.LENGTH_LONG).show();
                                break;
                        }
                        // Any value other than "200" or "failed" shows no toast but is still reset
                        // to "0".
                        if (!s.equals("0")) viewModel.setCallRepairAPIStatus("0");
                    }
                }
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the pager back on the pending tab every time the fragment resumes.
        binding.viewpager.setCurrentItem(0);
    }

    /**
     * Builds a year/month dialog. The year picker works in ROC years 105 to 120, and both pickers
     * start at the current month. Confirming turns the choice into a whole-month date range,
     * reloads the list and updates the label. Cancelling changes neither the range nor the label.
     */
    private void showNumberPickerDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.number_picker_dialog, null);
        builder.setView(dialogView);

        NumberPicker yearPicker = dialogView.findViewById(R.id.yearPicker);
        NumberPicker monthPicker = dialogView.findViewById(R.id.monthPicker);

        // 現在年月
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH返回從0開始，所以我們需要加1

        // 年份範圍擴展從105開始
        int minYear =  105;  // 105年=2016年
        int maxYear =  120;  // 120年=2031年

        // 初始化年份
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        // The current Gregorian year is converted to ROC, e.g. 2024 becomes 113.
        yearPicker.setValue(currentYear - 1911);
        // 初始化月份
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(currentMonth);

        // These listeners store the raw picker values, so selectedYear briefly holds an ROC year.
        // The positive button reads the pickers again and overwrites both fields.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> selectedYear = yearPicker.getValue());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> selectedMonth = monthPicker.getValue());

        builder.setTitle("選擇月份")
                .setPositiveButton("確定", (dialog, which) -> {
                    // 取得選擇年份與月份
                    selectedYear = yearPicker.getValue() + 1911;
                    selectedMonth = monthPicker.getValue();
                    JsonObject selectedDate = new JsonObject();
                    // Month and day are not zero-padded, e.g. May 2024 gives "2024/5/1".
                    selectedDate.addProperty("StartDate", selectedYear + "/" + selectedMonth + "/1");
                    // The last day depends on the month. February uses
                    // GregorianCalendar.isLeapYear, so 2024 ends on the 29th and 2025 on the 28th.
                    switch (selectedMonth) {
                        case 1:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            selectedDate.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/31");
                            break;
                        case 2:
                            if (new GregorianCalendar().isLeapYear(selectedYear)) {
                                selectedDate.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/29");
                            } else {
                                selectedDate.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/28");
                            }
                            break;
                        case 4:
                        case 6:
                        case 9:
                        case 11:
                            selectedDate.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/30");
                            break;
                    }
                    // Kept so that returning to the completed tab through onPageSelected asks for
                    // this same month again.
                    currentSelectDate = selectedDate;
                    // The list is reloaded straight away, without waiting for a page change, and
                    // the label shows the ROC year, e.g. "113年2月".
                    viewModel.callRepairList(selectedDate);
                    binding.textView35.setText((selectedYear - 1911) + "年" + selectedMonth + "月");
                })
                .setNegativeButton("取消", (dialog, which) -> {});

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
