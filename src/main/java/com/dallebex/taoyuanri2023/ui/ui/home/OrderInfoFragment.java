/*
 * Shows one work order taken from the activity-scoped LoginViewModel's work info: header fields,
 * worker names, three progress ratios, an optional review panel, and which rows and buttons are
 * enabled. All of this is driven by WorkState. Every new work-info value refills the views and
 * replaces each click listener, so the listeners always act on the latest order object. Navigation
 * leaves for home, the memo screen, the equipment list or the punch scan screen. Some of these
 * exits first start a view-model call.
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeCheckOrderBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class OrderInfoFragment extends Fragment {

    /**
     * Set in onCreateView and read later by the observer and the three set* helpers, so it must
     * exist before onViewCreated runs.
     */
    private FragmentHomeCheckOrderBinding binding;
    LoginViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Scoped to the activity, so this is the same instance every fragment of that activity
        // gets for LoginViewModel, and the work info shown here is shared with them.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);


        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeCheckOrderBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved from the created view. All the listeners below capture this one controller.
        NavController navController = Navigation.findNavController(view);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_order_info_to_navigation_home);
            }
        });
        // Tied to the view lifecycle, so updates stop when the view is destroyed. LiveData also
        // hands over its current value on start, which fills the screen at once if work info is
        // already set.
        viewModel.getWorkInfo().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {

                // A null value leaves every view and listener as the previous order set them.
                if (object == null) {
                    return;
                }

                // Gson's get returns null for a missing key, so each key read here must be present
                // or the getAsString call throws.
                binding.tvOrderNum.setText(object.get("WorkCode").getAsString());
                binding.tvCheckItemState.setText(object.get("WorkState").getAsString());
                binding.tvAreaContent.setText(object.get("Zone").getAsString());
                binding.tvRangeContent.setText(object.get("ZoneRoute").getAsString());
                binding.tvDateContent.setText(object.get("Date").getAsString());

                // Set inside the observer so the listener closes over this emission's object. The
                // next emission replaces it.
                binding.constraintLayout6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The finish-info request is started before leaving for the memo screen,
                        // which observes the work finish info.
                        viewModel.callWorkFinishInfo(object.get("WorkCode").getAsString());
                        navController.navigate(R.id.action_navigation_order_info_to_navigation_home_memo);
                    }
                });

                binding.clToEquipmentList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.callWorkDevList();
                        navController.navigate(R.id.action_navigation_order_info_to_navigation_equipment_list);
                    }
                });

                binding.btnStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        navController.navigate(R.id.action_navigation_order_info_to_navigation_punch_scan);
                    }
                });

                binding.btnEnd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A returned order (審核退回) sends an empty finish edit and goes home. Every
                        // other state sends the user to the punch scan screen.
                        if (object.get("WorkState").getAsString().equals("審核退回")) {
                            viewModel.callWorkFinishEdit("");
                            navController.navigate(R.id.action_navigation_order_info_to_navigation_home);
                        } else {
                            navController.navigate(R.id.action_navigation_order_info_to_navigation_punch_scan);
                        }

                    }
                });

                // Each name is appended as plain text, with a space between names, as in the home
                // lists.
                StringBuilder sf = new StringBuilder();
                // UserName must be a JSON array of strings. An empty array leaves the text empty.
                for (JsonElement name : object.get("UserName").getAsJsonArray()) {
                    if (sf.length() > 0) sf.append(" ");
                    sf.append(name.getAsString());
                }
                binding.tvWorkersContent.setText(sf.toString());

                // Entries 0, 1 and 2 feed the sensor, ventilation and drainage rates in that
                // order, so the array needs at least three entries. Each rate reads
                // Finish/(Undone+Finish); for example Finish 3 and Undone 2 give "3/5".
                JsonArray array = object.getAsJsonArray("WorkProcess");

                binding.tvSensorRate.setText(array.get(0).getAsJsonObject().get("Finish").getAsInt() + "/" +
                        (array.get(0).getAsJsonObject().get("Undone").getAsInt() + array.get(0).getAsJsonObject().get("Finish").getAsInt()));
                binding.tvVentilationRate.setText(array.get(1).getAsJsonObject().get("Finish").getAsInt() + "/" +
                        (array.get(1).getAsJsonObject().get("Undone").getAsInt() + array.get(1).getAsJsonObject().get("Finish").getAsInt()));
                binding.tvDrainageRate.setText(array.get(2).getAsJsonObject().get("Finish").getAsInt() + "/" +
                        (array.get(2).getAsJsonObject().get("Undone").getAsInt() + array.get(2).getAsJsonObject().get("Finish").getAsInt()));


                // The review panel is shown only for the two review outcomes. A JSON-null
                // ReviewResult or ReviewMemo leaves that text view's earlier content in place.
                if (object.get("WorkState").getAsString().equals("審核退回") || object.get("WorkState").getAsString().equals("審核通過")) {
                    binding.constraintLayout13.setVisibility(View.VISIBLE);
                    if (!object.get("Review").getAsJsonObject().get("ReviewResult").isJsonNull()) {
                        binding.textView101.setText(object.get("Review").getAsJsonObject().get("ReviewResult").getAsString());
                    }
                    if (!object.get("Review").getAsJsonObject().get("ReviewMemo").isJsonNull()) {
                        binding.textView102.setText(object.get("Review").getAsJsonObject().get("ReviewMemo").getAsString());
                    }
                } else {
                    binding.constraintLayout13.setVisibility(View.GONE);
                }


                // Cases without a break fall through. 尚未開始 and 審核中 end in the 審核通過 branch: green
                // text with every control disabled. 審核退回 (red text) and 執行中 run on into
                // 完工待審核, which enables the detail rows and the end button. 待執行, 執行中 and
                // 完工待審核 set no color, so the text keeps its earlier color. A state with no case
                // leaves colors and controls unchanged.
                switch (object.get("WorkState").getAsString()) {
                    case "尚未開始":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                    case "審核中":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                    case "審核通過":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                        binding.textView26.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green));
                        setDetailCl(false);
                        setStartBtn(false);
                        setEndBtn(false);
                        break;
                    case "待執行":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                        setDetailCl(false);
                        setStartBtn(true);
                        setEndBtn(false);
                        break;
                    case "審核退回":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                        binding.textView26.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
                    case "執行中":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                    case "完工待審核":
                        binding.textView26.setText(object.get("WorkState").getAsString());
                        setDetailCl(true);
                        setStartBtn(false);
                        setEndBtn(true);
                        break;
                }
            }
        });

    }

    /**
     * Enables or disables both detail rows together and swaps their text color and arrow icon to
     * match. tvCheckItemState also holds the WorkState text, so its color follows this flag.
     */
    private void setDetailCl(boolean enabled) {
        binding.clToEquipmentList.setEnabled(enabled);
        binding.constraintLayout6.setEnabled(enabled);
        if (enabled) {
            binding.tvCheckItemState.setTextColor(Color.parseColor("#F16D00"));
            binding.ivCheckItems.setImageResource(R.mipmap.next_page_orange);
            binding.tvCheckState.setTextColor(Color.parseColor("#F16D00"));
            binding.ivCheckNote.setImageResource(R.mipmap.next_page_orange);
        } else {
            binding.tvCheckItemState.setTextColor(Color.parseColor("#4E5969"));
            binding.ivCheckItems.setImageResource(R.mipmap.next_page_gray);
            binding.tvCheckState.setTextColor(Color.parseColor("#4E5969"));
            binding.ivCheckNote.setImageResource(R.mipmap.next_page_gray);
        }
    }

    /**
     * The start button's look follows its enabled flag: the orange-border background with white
     * text, or the white-border background with the other text color.
     */
    private void setStartBtn(boolean enabled) {
        binding.btnStart.setEnabled(enabled);
        if (enabled) {
            binding.btnStart.setBackgroundResource(R.drawable.btn_orange_border);
            binding.btnStart.setTextColor(Color.WHITE);
        } else {
            binding.btnStart.setBackgroundResource(R.drawable.btn_white_border);
            binding.btnStart.setTextColor(Color.parseColor("#8B949F"));
        }
    }

    /**
     * Same pattern as setStartBtn, applied to the end button.
     */
    private void setEndBtn(boolean enabled) {
        binding.btnEnd.setEnabled(enabled);
        if (enabled) {
            binding.btnEnd.setBackgroundResource(R.drawable.btn_orange_border);
            binding.btnEnd.setTextColor(Color.WHITE);
        } else {
            binding.btnEnd.setBackgroundResource(R.drawable.btn_white_border);
            binding.btnEnd.setTextColor(Color.parseColor("#8B949F"));
        }
    }
}
