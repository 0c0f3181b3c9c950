/*
 * Shows one month of repair records in three tabs and lets the user re-sort them, change the
 * month, open the report and scan screens, or open the login screen. Every list request goes
 * through the activity-scoped LoginViewModel as a StartDate/EndDate JSON pair: onResume asks for
 * the current month, and the month dialog asks for the chosen one. Years are shown in the Republic
 * of China calendar (Gregorian minus 1911) but sent in Gregorian form. A status observer turns the
 * result of a record call into a toast and then resets the status.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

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
import com.dallebex.taoyuanri2023.databinding.FragmentRecordBinding;
import com.dallebex.taoyuanri2023.ui.adapter.CustomSpinnerAdapter;
import com.dallebex.taoyuanri2023.ui.adapter.RecordFragmentStateAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class RecordFragment extends Fragment {
    Context mContext;
    LoginViewModel viewModel;
    /**
     * Hold the Gregorian year and 1-based month once the dialog is confirmed; the picker listeners
     * briefly store the ROC year here while the user scrolls.
     */
    int selectedYear, selectedMonth ;

    List<String> option = Arrays.asList("排序:舊到新", "排序:新到舊");
    private final List<String> tabTitles =  Arrays.asList("全部", "未派工", "已派工");
    private FragmentRecordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        final Calendar cld = Calendar.getInstance();
        selectedYear = cld.get(Calendar.YEAR);
        selectedMonth = cld.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, hence the +1; the label uses ROC years, e.g. year 2024
        // with month index 4 gives "113年5月".
        binding.textView35.setText(selectedYear-1911+ "年" + selectedMonth + "月");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        NavController navController= Navigation.findNavController(view);
        mContext = requireActivity();
        CustomSpinnerAdapter adapterState = new CustomSpinnerAdapter(getActivity(), option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterState.setSelectedPosition(0);
        binding.spinner3.setAdapter(adapterState);
        binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        viewModel.setRecordList0();          //舊到新
                        break;
                    case 1:
                        viewModel.setRecordList1();      //新到舊
                        break;
                    default:
                        break;
                }
                // Keeps the adapter's marked position in step with the spinner's selection.
                adapterState.setSelectedPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        RecordFragmentStateAdapter adapter = new RecordFragmentStateAdapter(this);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Each scroll callback hands the adapter the NavController for the page at this
                // position.
                adapter.setNavController(position, navController);
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles are looked up by page position, so the pager must not show more pages
                // than tabTitles has entries.
                tab.setText(tabTitles.get(position));
            }
        }).attach();


        binding.constraintLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo LiveData is shared at activity scope, so clearing it first keeps an
                // earlier photo from appearing on the report screen.
                viewModel.setRecordPhoto("");
                navController.navigate(R.id.action_navigation_record_to_navigation_record_report);
            }
        });

        binding.constraintLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_record_to_navigation_record_scan_qr);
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
                Intent secondActivityIntent = new Intent(requireActivity(), LoginActivity.class);
                startActivityForResult(secondActivityIntent, 101);
            }
        });

        viewModel.getCallRecordAPIStatus().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String State) {
                switch (State) {
                    case "200":
                        Toast.makeText(mContext,"報修成功", Toast.LENGTH_LONG).show();
                        break;
                    case "failed":
                        Toast.makeText(mContext,"報修失敗", Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
                // Resetting to "0" keeps a replayed status from showing the toast again when the
                // view is recreated. The guard ends the loop: setting "0" calls onChanged once
                // more with "0", which matches no case and sets nothing.
                if (!State.equals("0")) viewModel.setCallRecordAPIStatus("0");
            }
        });
    }

    private void showNumberPickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.number_picker_dialog, null);
        builder.setView(dialogView);

        NumberPicker yearPicker = dialogView.findViewById(R.id.yearPicker);
        NumberPicker monthPicker = dialogView.findViewById(R.id.monthPicker);

        Calendar calendar = Calendar.getInstance();

        // 設定年份 NumberPicker 的範圍和初始值
        yearPicker.setMinValue(105);  // 設置最小年份
        // The range 105 to 120 in ROC years covers 2016 to 2031.
        yearPicker.setMaxValue(120);  // 設置最大年份
        yearPicker.setValue(calendar.get(Calendar.YEAR) - 1911); // 設置初始年份為當前年

        // 設定月份 NumberPicker 的範圍和初始值
        monthPicker.setMinValue(1);  // 最小月份
        monthPicker.setMaxValue(12); // 最大月份
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1); // 設置初始月份為當前月

        // 設定年份 NumberPicker 的監聽器
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> selectedYear = yearPicker.getValue());

        // 設定月份 NumberPicker 的監聽器
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> selectedMonth = monthPicker.getValue());

        // 設置對話框按鈕和標題
        builder.setTitle("選擇月份")
                .setPositiveButton("確定", (dialog, which) -> {

                    // Converts back to Gregorian for the request, e.g. 113 + 1911 = 2024. Dates
                    // are sent without zero padding, as in 2024/5/1.
                    selectedYear = yearPicker.getValue() + 1911;
                    selectedMonth = monthPicker.getValue();
                    JsonObject params = new JsonObject();
                    params.addProperty("StartDate", selectedYear + "/" + selectedMonth + "/1");

                    // 根据选定月份设置结束日期参数
                    switch (selectedMonth) {
                        case 1:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            params.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/31");
                            break;
                        // Leap years are judged on the Gregorian year, e.g. 2024 gives 2024/2/29
                        // and 2023 gives 2023/2/28.
                        case 2: // 考虑闰年
                            GregorianCalendar gc = new GregorianCalendar();
                            if (gc.isLeapYear(selectedYear)) {
                                params.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/29");
                            } else {
                                params.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/28");
                            }
                            break;
                        case 4:
                        case 6:
                        case 9:
                        case 11:
                            params.addProperty("EndDate", selectedYear + "/" + selectedMonth + "/30");
                            break;
                        // Not reached, since the month picker allows only 1 to 12.
                        default:
                            break;
                    }

                    viewModel.callRecordList(params);
                    // Converts the label back to ROC form.
                    binding.textView35.setText(selectedYear-1911+ "年" + selectedMonth + "月");
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // 不做任何操作
                });

        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        JsonObject Params = new JsonObject();
        Params.addProperty("StartDate", Utils.firstDay());
        Params.addProperty("EndDate", Utils.LastDay());
        viewModel.callRecordList(Params);
        // Each return to this screen reloads the current month and jumps back to the first tab,
        // replacing the data for any month chosen in the dialog.
        binding.viewpager.setCurrentItem(0);
    }
}
