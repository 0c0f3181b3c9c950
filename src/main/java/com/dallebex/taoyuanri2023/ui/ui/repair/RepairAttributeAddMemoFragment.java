/*
 * Shows the repair work order named by the "serviceCode" argument and lets the user append a memo
 * to it. onViewCreated calls callRepairDevice, and two LoginViewModel streams answer:
 * getRepairChosen fills the code, state, location, repair details, photo, BIM URL and memo list,
 * while getRepairChosenResult shows a blocking error dialog when the order is not found.
 * btnSendMemo calls callRepairAddMemoDevice, and a true getAddRepairMemoResult pops back to the
 * previous screen. Before leaving through the error dialog, back button or a successful send, the
 * code removes observers and sets equAttribute to an empty object.
 */
package com.dallebex.taoyuanri2023.ui.ui.repair;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.DialogErrorBinding;
import com.dallebex.taoyuanri2023.databinding.FragmentRepairAddMemoBinding;
import com.dallebex.taoyuanri2023.ui.adapter.ServiceWorkMemoAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.dallebex.taoyuanri2023.utils.WebViewDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RepairAttributeAddMemoFragment extends Fragment {
    LoginViewModel viewModel;
    private FragmentRepairAddMemoBinding binding;
    private DialogErrorBinding dialogErrorBinding;
    private ServiceWorkMemoAdapter adapter;
    /**
     * The adapter receives this array at creation; later lists are handed over through updateData.
     */
    JsonArray memoArray = new JsonArray();
    /**
     * Stays null until a response carries a non-empty ModelURL, and is passed as-is to
     * WebViewDialog.
     */
    String bimUrl;
    /**
     * Starts from the navigation argument and is then replaced by the code in the response, which
     * btnSendMemo uses.
     */
    private String serviceCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRepairAddMemoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        adapter = new ServiceWorkMemoAdapter(memoArray);
        binding.rvMemo.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvMemo.setAdapter(adapter);


        dialogErrorBinding = DialogErrorBinding.inflate(getLayoutInflater());
        Dialog errorDialog = new Dialog(requireActivity());
        errorDialog.setContentView(dialogErrorBinding.getRoot());
        // With cancel disabled, btnConfirm is the only way to close the dialog, and it always
        // navigates to the record screen.
        errorDialog.setCancelable(false);
        dialogErrorBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                // getRepairAddMemoChosen observers are removed by the activity as owner, while the
                // other streams are removed by this view's owner.
                viewModel.getRepairAddMemoChosen().removeObservers(requireActivity());
                viewModel.getAddRepairMemoResult().removeObservers(getViewLifecycleOwner());
                viewModel.getRepairChosen().removeObservers(getViewLifecycleOwner());
                viewModel.getRepairChosenResult().removeObservers(getViewLifecycleOwner());

                JsonObject o = new JsonObject();
                viewModel.setEquAttribute(o);
                navController.navigate(R.id.action_navigation_repair_add_memo_to_navigation_record);//回紀錄頁
            }
        });


        if (getArguments() != null) {
            // Without the argument, serviceCode stays "" and is still sent to callRepairDevice.
            serviceCode = getArguments().getString("serviceCode","");
        }

        // The call can come before observe because LiveData hands its latest value to a new
        // observer, whichever happens first.
        viewModel.callRepairDevice(serviceCode);
        viewModel.getRepairChosen().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                // null is what the back button stores through setRepairChosen, so a stale order is
                // not shown on the next visit.
                if(object == null) return;

                if(object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode") != null && object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState") != null){
                    serviceCode = object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString();
                    String serviceState = object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString();
                    binding.textView22.setText(serviceCode);
                    binding.textView43.setText(serviceState);
                    // A JSON-null RepairInfo shows just the code and state.
                    if(object.get("RepairInfo").isJsonNull()) return;
                    JsonObject repairInfo = object.get("RepairInfo").getAsJsonObject();

                    //---維修工單
                    JsonElement zone = repairInfo.get("Zone");
                    // Zone, Location and Meter are joined with no separator, so "A", "B1" and "3"
                    // show as "AB13", and a JSON-null part is skipped.
                    JsonElement location = repairInfo.get("Location");
                    JsonElement meter = repairInfo.get("Meter");
                    String locationString = "";
                    if(!zone.isJsonNull()) locationString += zone.getAsString();
                    if(!location.isJsonNull()) locationString += location.getAsString();
                    if(!meter.isJsonNull()) locationString += meter.getAsString();
                    binding.textView55.setText(locationString);

                    JsonElement repairReason = repairInfo.get("RepairReason");
                    JsonElement equName = repairInfo.get("EquName");
                    JsonElement repairContent = repairInfo.get("RepairContent");
                    JsonElement repairWorker = repairInfo.get("RepairWorker");
                    JsonElement repairDate = repairInfo.get("RepairDate");

                    // Shown only when both are present, as "Pump(Leak)" for EquName "Pump" and
                    // RepairReason "Leak".
                    if(!repairReason.isJsonNull() && !equName.isJsonNull()){
                        binding.textView75.setText(equName.getAsString()+"("+repairReason.getAsString()+")");
                    }
                    if(!repairContent.isJsonNull()){
                        binding.textView74.setText(repairContent.getAsString());
                    }
                    if(!repairWorker.isJsonNull()){
                        binding.textView76.setText(repairWorker.getAsString());
                    }
                    if(!repairDate.isJsonNull()){
                        binding.textView77.setText(repairDate.getAsString());
                    }
                    // The photo is a Base64 string, decoded by Utils.decodeBase64ToBitmap, and an
                    // empty string leaves the image unchanged.
                    if(!repairInfo.get("RepairPhoto").isJsonNull() && !repairInfo.get("RepairPhoto").getAsString().isEmpty()){
                        binding.imageView5.setImageBitmap(Utils.decodeBase64ToBitmap(repairInfo.get("RepairPhoto").getAsString()));
                    }

                    //--BIM
                    if(!(repairInfo.get("ModelURL") == null) && !repairInfo.get("ModelURL").isJsonNull() && !repairInfo.get("ModelURL").getAsString().isEmpty()){
                        bimUrl = repairInfo.get("ModelURL").getAsString();
                    }

                    //----MemoList
                    if(!(object.get("MemoList") == null) && !object.get("MemoList").isJsonNull()){
                        // The field is replaced and the adapter is given the new array, so both
                        // refer to the same list.
                        memoArray = object.get("MemoList").getAsJsonArray();
                        adapter.updateData(memoArray);
                    }
                }
            }
        });

        viewModel.getRepairChosenResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // false shows the error dialog once, with a fixed message, and true dismisses it
                // if it is open.
                if(!aBoolean) {
                    if(!errorDialog.isShowing()){
                        dialogErrorBinding.tvErrorMessage.setText("維修工單不存在或非本人開設");
                        errorDialog.show();
                    }
                }else{
                    if(errorDialog.isShowing()){
                        errorDialog.dismiss();
                    }
                }
            }
        });

        viewModel.getAddRepairMemoResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // Skipping null ignores the reset value stored after a successful send.
                if (s == null) return;
                if (s) {
                    // The observer is removed before the result is set to null, so this observer
                    // never receives that reset value.
                    viewModel.getRepairAddMemoChosen().removeObservers(requireActivity());
                    viewModel.getAddRepairMemoResult().removeObservers(getViewLifecycleOwner());
                    viewModel.setAddRepairMemoResult(null);
                    JsonObject o = new JsonObject();
                    viewModel.setEquAttribute(o);
                    Toast.makeText(requireActivity(),"維修工單備註補充成功",Toast.LENGTH_SHORT).show();
                    navController.popBackStack();//回上張
                } else {
                    // On failure the screen and the typed memo stay, so the user can send again.
                    Toast.makeText(requireActivity(),"維修工單備註補充失敗",Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getRepairAddMemoChosen().removeObservers(requireActivity());
                viewModel.getAddRepairMemoResult().removeObservers(getViewLifecycleOwner());
                viewModel.getRepairChosen().removeObservers(getViewLifecycleOwner());
                viewModel.getRepairChosenResult().removeObservers(getViewLifecycleOwner());
                JsonObject o = new JsonObject();
                viewModel.setEquAttribute(o);
                viewModel.setRepairChosen(null);
                navController.popBackStack();
            }
        });
        binding.textView80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-argument callEquAttribute, fromQR false and the fromMemo flag let the
                // attribute screen tell it was opened from here instead of from a scan.
                viewModel.callEquAttribute();
                viewModel.setFromQR(false);
                Bundle b = new Bundle();
                b.putBoolean("fromMemo", true);
                navController.navigate(R.id.action_navigation_repair_add_memo_to_navigation_record_equ_attribute,b);//設備屬性頁
            }
        });

        binding.textView81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // bimUrl may still be null here if the response had no usable ModelURL.
                WebViewDialog dialog = new WebViewDialog(requireActivity(), bimUrl);
                dialog.show();
            }
        });
        binding.btnSendMemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a fully empty memo is rejected; whitespace alone passes to
                // callRepairAddMemoDevice.
                if(binding.etMemo.getText().toString().isEmpty()){
                    Toast.makeText(requireActivity(),"請填寫補充說明",Toast.LENGTH_SHORT).show();
                    return;
                }

                viewModel.callRepairAddMemoDevice(serviceCode, binding.etMemo.getText().toString());
            }
        });


    }
}
