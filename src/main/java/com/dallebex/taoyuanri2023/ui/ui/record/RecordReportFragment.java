/*
 * onCreateView puts the activity-scoped LoginViewModel into the inherited viewModel field and
 * inflates the layout. onViewCreated then wires the screen. The three spinners write the inherited
 * area, tunnel and reason fields, and the photo observer keeps the inherited photo field and the
 * preview in step. The send button reads those fields together with the text inputs into one JSON
 * body, asks the view model to create the record, requests the current month's list and returns to
 * the record screen.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRecordDirectReportBinding;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

/**
 * Form for a new direct repair report, one without equipment. It takes the pick-lists and the photo
 * chooser of RecordDirectReportFragment, but starts blank and creates the record instead of
 * editing one.
 */
public class RecordReportFragment extends RecordDirectReportFragment {
    /**
     * Set in onCreateView, which runs before onViewCreated, so the listeners below can rely on it.
     */
    private FragmentRecordDirectReportBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment shares the LoginViewModel instance, and its
        // record photo data, with the other fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordDirectReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final NavController navController = Navigation.findNavController(view);
        binding.ivBack.setOnClickListener(v -> navController.navigate(R.id.action_navigation_record_report_to_navigation_record));
        binding.btnPhoto.setOnClickListener(v -> takePhoto());
        // A spinner reports its initial selection as well, so area holds the first option even if
        // the user never touches it.
        setupSpinner(binding.spArea, area_option, s -> area = s);
        setupSpinner(binding.spTunnel, tunnel_option, s -> tunnel = s);
        setupSpinner(binding.spReason, reason_option, s -> reason = s);
        // RecordFragment cleared the photo before opening this screen.
        viewModel.getRecordPhoto().observe(getViewLifecycleOwner(), s -> {
            photo = s;
            // An empty or unreadable string decodes to null, which clears the preview.
            binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(s));
        });
        binding.btnScanEquipment.setOnClickListener(v -> {
            // The same three sections as an edit, without a ServiceCode: the server opens a new one.
            JsonObject object = new JsonObject();
            JsonObject deviceRepair = new JsonObject();
            JsonObject directRepair = new JsonObject();
            JsonObject repairInfo = new JsonObject();
            // Left empty because this report has no equipment.
            deviceRepair.addProperty("ComponentID", "");
            directRepair.addProperty("RepairTitle", binding.etMain.getText().toString());
            directRepair.addProperty("Zone", area);
            directRepair.addProperty("Location", tunnel);
            directRepair.addProperty("Meter", binding.editTextText.getText().toString());
            repairInfo.addProperty("RepairReason", reason);
            repairInfo.addProperty("RepairContent", binding.etBroken.getText().toString());
            repairInfo.addProperty("RepairPhoto", photo);
            object.add("DeviceRepair", deviceRepair);
            object.add("DirectRepair", directRepair);
            object.add("RepairInfo", repairInfo);
            viewModel.callRecordCreate(object);
            JsonObject o = new JsonObject();
            // The list spans the current month, from day 1 to its last day; in a 30-day month, for
            // example, EndDate ends in "/30".
            o.addProperty("StartDate", Utils.firstDay());
            o.addProperty("EndDate", Utils.LastDay());
            viewModel.callRecordList(o);
            navController.navigate(R.id.action_navigation_record_report_to_navigation_record);
        });
    }

    /**
     * The adapter is built on options itself, so a spinner position is always a valid index into
     * options.
     */
    private void setupSpinner(Spinner spinner, List<String> options, Consumer<String> onPick) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onPick.accept(options.get(position));
            }

            // Leaves the last picked value in place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
