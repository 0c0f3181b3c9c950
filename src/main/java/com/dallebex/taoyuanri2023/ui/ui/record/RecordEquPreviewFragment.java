/*
 * Shows one service-work record as a read-only preview screen and offers the follow-up actions for
 * it. The record comes from the activity-scoped view model's chosen-record LiveData, and each
 * emission refills every section: service state, repair details, service info, review info and the
 * memo list. The same emission sets the fields that the click listeners read later: isEqu picks
 * where the scan button goes, and bimUrl feeds the model dialog. The listeners are attached after
 * the observer, so they act on whatever record arrived most recently.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRecordEquPreviewBinding;
import com.dallebex.taoyuanri2023.ui.adapter.ServiceWorkMemoAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.dallebex.taoyuanri2023.utils.WebViewDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Objects;

public class RecordEquPreviewFragment extends Fragment {
    private FragmentRecordEquPreviewBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance other screens
     * use; this is how the chosen record, user info and scan text pass between fragments.
     */
    LoginViewModel viewModel;
    /**
     * Starts empty so the adapter can be built before any record arrives; it is replaced by the
     * record's MemoList on each emission.
     */
    JsonArray memoArray = new JsonArray();
    private ServiceWorkMemoAdapter adapter;
    /**
     * Model URL of the current record; it stays null until a record with RepairInfo has been
     * processed.
     */
    String bimUrl;
    /**
     * Defaults to true, so the scan button navigates to the equipment report if it is somehow
     * clicked before any record sets this flag.
     */
    boolean isEqu = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoping to requireActivity() rather than this fragment is what lets the record chosen on
        // the list screen be read here.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordEquPreviewBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        // Resolved once here and captured by every click listener below.
        NavController navController = Navigation.findNavController(view);
        //memo
        adapter = new ServiceWorkMemoAdapter(memoArray);
        binding.rvMemo.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvMemo.setAdapter(adapter);


        // Observing with the view lifecycle owner stops updates when the view is destroyed; each
        // new record re-runs the whole fill below.
        viewModel.getRecordChosen().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                // A missing key makes get return null and the chained call throw, and a value of
                // the wrong type also throws. The catch then ends the fill early, and the views
                // already set keep their new values while the rest keep their old ones.
                try {
                    //ServiceWorkINfo
                    binding.textView22.setText(object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString());
                    binding.textView43.setText(object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString());
                    // The three parts are joined with no separator; for example, Zone "A",
                    // Location "B1" and Meter "3" display as "AB13".
                    binding.textView55.setText(object.get("RepairInfo").getAsJsonObject().get("Zone").getAsString() + object.get("RepairInfo").getAsJsonObject().get("Location").getAsString() + object.get("RepairInfo").getAsJsonObject().get("Meter").getAsString());
                    //修繕資訊
                    if ((Objects.equals(object.get("RepairInfo").getAsJsonObject().get("RepairWorker"), Objects.requireNonNull(viewModel.getUserInfo().getValue()).get("UserName")))) {
                        // Reached only when the record's RepairWorker equals the logged-in
                        // UserName (a JSON-null RepairWorker equals none); the scan button shows
                        // only for that worker while the state is 待派工, and every other case
                        // hides it.
                        if (object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString().equals("待派工")) {
                            // Enabled, restyled and recoloured on every show, so the button looks
                            // active whenever it is visible.
                            binding.btnScanEquipment.setVisibility(View.VISIBLE);
                            binding.btnScanEquipment.setEnabled(true);
                            binding.btnScanEquipment.setBackgroundResource(R.drawable.btn_orange_border);
                            binding.btnScanEquipment.setTextColor(Color.WHITE);
                        } else {
                            binding.btnScanEquipment.setVisibility(View.GONE);
                        }
                    } else {
                        binding.btnScanEquipment.setVisibility(View.GONE);

                    }

                    JsonObject repairObj  = object.get("RepairInfo").getAsJsonObject();
                    if (repairObj.isJsonNull()) {
                        return;
                    }
                    // A non-empty ComponentID marks an equipment record. isEqu then decides where
                    // the scan button navigates, the ComponentID goes into the shared view model
                    // for later screens, and the equipment rows 78–81 are shown.
                    if (repairObj.get("ComponentID").getAsString().length()>0){
                        isEqu=true;
                        // Stored in the shared view model so the report and attribute screens
                        // reached from here work on this component.
                        viewModel.setScanText(repairObj.get("ComponentID").getAsString());
                        binding.textView75.setText(repairObj.get("EquName").getAsString()+"("+repairObj.get("RepairReason").getAsString()+")");
                        binding.textView78.setVisibility(View.VISIBLE);
                        binding.textView79.setVisibility(View.VISIBLE);
                        binding.textView80.setVisibility(View.VISIBLE);
                        binding.textView81.setVisibility(View.VISIBLE);
                    }
                    else{
                        isEqu=false;
                        // Non-equipment records show RepairTitle, whereas equipment records show
                        // the equipment name with the reason in brackets.
                        binding.textView75.setText(repairObj.get("RepairTitle").getAsString());
                        binding.textView78.setVisibility(View.GONE);
                        binding.textView79.setVisibility(View.GONE);
                        binding.textView80.setVisibility(View.GONE);
                        binding.textView81.setVisibility(View.GONE);
                    }
                    // Read by the textView81 click listener; an equipment record with an empty
                    // ModelURL leaves that click doing nothing.
                    bimUrl = repairObj.get("ModelURL").getAsString();
                    JsonElement repairContent = repairObj.get("RepairContent");
                    JsonElement repairWorker = repairObj.get("RepairWorker");
                    JsonElement repairDate = repairObj.get("RepairDate");
                    // A JSON-null field is skipped rather than cleared, so the view keeps whatever
                    // text it already showed.
                    if (!repairContent.isJsonNull()) {
                        binding.textView74.setText(repairContent.getAsString());
                    }
                    if (!repairWorker.isJsonNull()) {
                        binding.textView76.setText(repairWorker.getAsString());
                    }
                    if (!repairDate.isJsonNull()) {
                        binding.textView77.setText(repairDate.getAsString());
                    }

                    // The photo is decoded only when the field is non-null and non-empty;
                    // otherwise imageView5 keeps its current image.
                    if (!object.get("RepairInfo").getAsJsonObject().get("RepairPhoto").isJsonNull()) {
                        if (object.get("RepairInfo").getAsJsonObject().get("RepairPhoto").getAsString().length()>0){
                            binding.imageView5.setImageBitmap(Utils.decodeBase64ToBitmap(object.get("RepairInfo").getAsJsonObject().get("RepairPhoto").getAsString()));
                        }
                    }

                    //ServiceINfo
                    if (object.get("ServiceInfo").getAsJsonObject().get("Manager").getAsString().isEmpty()) {
                        binding.constraintLayoutServiceInfo.setVisibility(View.GONE);
                    } else {
                        binding.constraintLayoutServiceInfo.setVisibility(View.VISIBLE);
                    }
                    binding.textView59.setText(object.get("ServiceInfo").getAsJsonObject().get("Manager").getAsString());
                    binding.textView60.setText(object.get("ServiceInfo").getAsJsonObject().get("ServiceDate").getAsString());
                    binding.textView61.setText(object.get("ServiceInfo").getAsJsonObject().get("AsignContent").getAsString());
                    binding.textView62.setText(object.get("ServiceInfo").getAsJsonObject().get("ServiceWorker").getAsString());
                    binding.textView63.setText(object.get("ServiceInfo").getAsJsonObject().get("ServiceUpdateDate").getAsString());
                    binding.textView64.setText(object.get("ServiceInfo").getAsJsonObject().get("ServiceContent").getAsString());
                    // Same non-null and non-empty guard as the repair photo, so an absent service
                    // photo leaves imageView9 unchanged.
                    if (!object.get("ServiceInfo").getAsJsonObject().get("ServicePhoto").isJsonNull()) {
                        if (object.get("ServiceInfo").getAsJsonObject().get("ServicePhoto").getAsString().length()>0){
                            binding.imageView9.setImageBitmap(Utils.decodeBase64ToBitmap(object.get("ServiceInfo").getAsJsonObject().get("ServicePhoto").getAsString()));
                        }
                    }

                //ReviewINfo
                    if (object.get("ReviewInfo").getAsJsonObject().get("Reviewer").getAsString().isEmpty()) {
                        binding.constraintLayout3.setVisibility(View.GONE);
                    } else {
                        binding.constraintLayout3.setVisibility(View.VISIBLE);
                    }
                    binding.textView69.setText(object.get("ReviewInfo").getAsJsonObject().get("Reviewer").getAsString());
                    binding.textView82.setText(object.get("ReviewInfo").getAsJsonObject().get("ReviewDate").getAsString());
                    binding.textView83.setText(object.get("ReviewInfo").getAsJsonObject().get("ReviewResult").getAsString());
                    binding.textView84.setText(object.get("ReviewInfo").getAsJsonObject().get("ReviewContent").getAsString());

                    //memo
                    if (object.get("MemoList").getAsJsonArray() != null) {

                        // The field is repointed to the record's own array, and the adapter
                        // receives it through updateData only when the list is non-empty.
                        memoArray = object.get("MemoList").getAsJsonArray();
                        // An empty list hides both the memo header and the RecyclerView, while a
                        // non-empty list shows both.
                        if (!memoArray.isEmpty()) {
                            binding.linearLayout20.setVisibility(View.VISIBLE);
                            binding.rvMemo.setVisibility(View.VISIBLE);
                            adapter.updateData(memoArray);
                        } else {
                            binding.linearLayout20.setVisibility(View.GONE);
                            binding.rvMemo.setVisibility(View.GONE);
                        }
                    }



                }catch (Exception e) {
                    // The failure is only logged; nothing on screen reports a partly filled
                    // record.
                    e.printStackTrace();
                }
            }
        });
        //作業狀態為待派工時會出現 填報按鈕
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEqu comes from the most recent record, so the same button opens either the
                // equipment report or the direct final step.
                if (isEqu){
                    navController.navigate(R.id.action_navigation_record_equ_preview_to_navigation_record_equ_report);
                }
                else{
                    navController.navigate(R.id.action_navigation_record_equ_preview_to_navigation_direct_final);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates by an explicit action to the record list rather than popping the back
                // stack.
                navController.navigate(R.id.action_navigation_record_equ_preview_to_navigation_record);
            }
        });
        binding.textView80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The attribute request is started before navigating, and the from-QR flag is set
                // to false so the attribute screen sees this entry as coming from a record rather
                // than a scan.
                viewModel.callEquAttribute();
                viewModel.setFromQR(false);
                navController.navigate(R.id.action_navigation_record_equ_preview_to_navigation_record_equ_attribute);
            }
        });
        binding.textView81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty model URL, or none yet, opens no dialog.
                if (bimUrl == null || bimUrl.length()<1){
                    return;
                }
                // A new dialog is built on each click from the URL held at that moment.
                WebViewDialog dialog = new WebViewDialog(requireActivity(),bimUrl);
                dialog.show();
            }
        });
    }
}
