/*
 * Shows the details of one repair order picked elsewhere and lets the user move on from it. The
 * LoginViewModel comes from the activity scope, so it is shared with the other repair screens, and
 * the chosen order arrives as a JsonObject through getRepairChosen. The observer copies the
 * order's status, location, repair, service, review and memo sections into the views. It also
 * writes the component ID, service photo and model URL into the view model or into bimUrl. The
 * click handlers later read that state to open the report, list or attribute screen, or a web view
 * of the model.
 */
package com.dallebex.taoyuanri2023.ui.ui.repair;

import android.graphics.Bitmap;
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
import com.dallebex.taoyuanri2023.databinding.FragmentRepairContentBinding;
import com.dallebex.taoyuanri2023.ui.adapter.ServiceWorkMemoAdapter;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.dallebex.taoyuanri2023.utils.WebViewDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RepairContentFragment extends Fragment {

    private FragmentRepairContentBinding binding;
    private ServiceWorkMemoAdapter adapter;
    /**
     * Starts empty so the adapter built in onViewCreated has a list before the first order
     * arrives. The observer later points this field at the order's MemoList and hands that array
     * to adapter.updateData.
     */
    JsonArray memoArray = new JsonArray();
    /**
     * Activity-scoped, so it is the same instance the list screen wrote the chosen order into.
     */
    LoginViewModel viewModel;
    /**
     * Filled from RepairInfo.ModelURL by the observer and read by the model link's click handler.
     * It is null until the first order has been shown.
     */
    String bimUrl;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRepairContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);

        // The adapter must exist before the observer is registered, because the observer calls
        // adapter.updateData and LiveData may deliver a value as soon as it is observed.
        adapter = new ServiceWorkMemoAdapter(memoArray);
        binding.rvMemo.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvMemo.setAdapter(adapter);
        // Bound to the view lifecycle, so values are only delivered while this view is live. The
        // latest value is redelivered each time the view is recreated, which refills the screen on
        // return.
        viewModel.getRepairChosen().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject o) {
                // A missing key makes get return null, and a JSON null or wrong type makes the
                // getAs calls throw. The catch then stops the fill at that point, so views after
                // the failing field keep whatever they showed before.
                try {
                    binding.textView22.setText(o.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString());
                    binding.textView43.setText(o.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString());
                    // The three parts are joined with no separator, e.g. Zone "A", Location "2F",
                    // Meter "M01" give "A2FM01".
                    binding.textView55.setText(o.get("RepairInfo").getAsJsonObject().get("Zone").getAsString() + o.get("RepairInfo").getAsJsonObject().get("Location").getAsString() + o.get("RepairInfo").getAsJsonObject().get("Meter").getAsString());
                    // Only the exact state 審核通過 disables and greys the scan button. Every other
                    // state, including an empty one, enables it in blue with white text.
                    if (!o.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString().equals("審核通過")) {
                        binding.btnScanEquipment.setEnabled(true);
                        binding.btnScanEquipment.setBackgroundResource(R.drawable.btn_blue_border);
                        binding.btnScanEquipment.setTextColor(Color.WHITE);

                    } else {
                        binding.btnScanEquipment.setEnabled(false);
                        binding.btnScanEquipment.setBackgroundResource(R.drawable.btn_white_border);
                        binding.btnScanEquipment.setTextColor(Color.BLACK);
                    }
                    JsonObject repairInfo = o.get("RepairInfo").getAsJsonObject();
                    if (repairInfo.isJsonNull()) {
                        return;
                    } else {
                        // A non-empty ComponentID means the repair is linked to equipment. The ID
                        // becomes the scan text, the name is shown with the reason in brackets,
                        // and textView78 to textView81, the attribute and model links, are shown.
                        // Otherwise only the title is shown, and those four are hidden.
                        if (o.get("RepairInfo").getAsJsonObject().get("ComponentID").getAsString().length() > 0) {
                            // Storing the component ID in the shared view model ties the attribute
                            // screen, opened from textView80, to this equipment.
                            viewModel.setScanText(o.get("RepairInfo").getAsJsonObject().get("ComponentID").getAsString());
                            binding.textView75.setText(o.get("RepairInfo").getAsJsonObject().get("EquName").getAsString() + "(" + o.get("RepairInfo").getAsJsonObject().get("RepairReason").getAsString() + ")");
                            binding.textView78.setVisibility(View.VISIBLE);
                            binding.textView79.setVisibility(View.VISIBLE);
                            binding.textView80.setVisibility(View.VISIBLE);
                            binding.textView81.setVisibility(View.VISIBLE);
                        } else {
                            binding.textView75.setText(o.get("RepairInfo").getAsJsonObject().get("RepairTitle").getAsString());
                            binding.textView78.setVisibility(View.GONE);
                            binding.textView79.setVisibility(View.GONE);
                            binding.textView80.setVisibility(View.GONE);
                            binding.textView81.setVisibility(View.GONE);
                        }

                        // These three fields may be JSON null and are checked before use. When one
                        // is null its view is left untouched rather than cleared, so it can still
                        // show the previous order's value.
                        JsonElement repairContent = repairInfo.get("RepairContent");
                        JsonElement repairWorker = repairInfo.get("RepairWorker");
                        JsonElement repairDate = repairInfo.get("RepairDate");
                        // Unlike the three fields above, ModelURL is read with no null check. A
                        // JSON null here throws, and everything below is then skipped.
                        bimUrl = o.get("RepairInfo").getAsJsonObject().get("ModelURL").getAsString();

                        if (!repairContent.isJsonNull()) {
                            binding.textView74.setText(repairContent.getAsString());
                        }

                        if (!repairWorker.isJsonNull()) {
                            binding.textView76.setText(repairWorker.getAsString());
                        }

                        if (!repairDate.isJsonNull()) {
                            binding.textView77.setText(repairDate.getAsString());
                        }

                        if (!o.get("RepairInfo").getAsJsonObject().get("RepairPhoto").isJsonNull()) {
                            String base64Photo = o.get("RepairInfo").getAsJsonObject().get("RepairPhoto").getAsString();
                            // A photo is set only when RepairPhoto is non-null. Otherwise
                            // imageView5 keeps its earlier bitmap.
                            Bitmap bitmap = Utils.decodeBase64ToBitmap(base64Photo);
                            binding.imageView5.setImageBitmap(bitmap);
                        }

                        // The section is hidden when Manager is empty, but its texts are still
                        // filled below, so they are ready if a later order shows it.
                        if (o.get("ServiceInfo").getAsJsonObject().get("Manager").getAsString().isEmpty()) {
                            binding.constraintLayoutServiceInfo.setVisibility(View.GONE);
                        } else {
                            binding.constraintLayoutServiceInfo.setVisibility(View.VISIBLE);
                        }

                        binding.textView59.setText(o.get("ServiceInfo").getAsJsonObject().get("Manager").getAsString());
                        binding.textView60.setText(o.get("ServiceInfo").getAsJsonObject().get("ServiceDate").getAsString());
                        binding.textView61.setText(o.get("ServiceInfo").getAsJsonObject().get("AsignContent").getAsString());
                        binding.textView62.setText(o.get("ServiceInfo").getAsJsonObject().get("ServiceWorker").getAsString());
                        binding.textView63.setText(o.get("ServiceInfo").getAsJsonObject().get("ServiceUpdateDate").getAsString());
                        binding.textView64.setText(o.get("ServiceInfo").getAsJsonObject().get("ServiceContent").getAsString());

                        if (!o.get("ServiceInfo").getAsJsonObject().get("ServicePhoto").isJsonNull()) {
                            // The raw base64 string is kept in the shared view model as well as
                            // being decoded here for display.
                            viewModel.setRepairPhoto(o.get("ServiceInfo").getAsJsonObject().get("ServicePhoto").getAsString());
                            Bitmap bitmap2 = Utils.decodeBase64ToBitmap(o.get("ServiceInfo").getAsJsonObject().get("ServicePhoto").getAsString());
                            binding.imageView9.setImageBitmap(bitmap2);
                        }


                        // An empty Reviewer hides the review section; a reviewed order shows it.
                        if (o.get("ReviewInfo").getAsJsonObject().get("Reviewer").getAsString().isEmpty()) {
                            binding.constraintLayout3.setVisibility(View.GONE);
                        } else {
                            binding.constraintLayout3.setVisibility(View.VISIBLE);
                        }

                        binding.textView69.setText(o.get("ReviewInfo").getAsJsonObject().get("Reviewer").getAsString());
                        binding.textView82.setText(o.get("ReviewInfo").getAsJsonObject().get("ReviewDate").getAsString());
                        binding.textView83.setText(o.get("ReviewInfo").getAsJsonObject().get("ReviewResult").getAsString());
                        binding.textView84.setText(o.get("ReviewInfo").getAsJsonObject().get("ReviewContent").getAsString());

                        if (o.get("MemoList").getAsJsonArray() != null) {
                            // The field is rebound to the order's own array rather than copied
                            // into the array given to the adapter at construction. This is why
                            // updateData must be called.
                            memoArray = o.get("MemoList").getAsJsonArray();
                            if (!memoArray.isEmpty()) {
                                binding.linearLayout20.setVisibility(View.VISIBLE);
                                binding.rvMemo.setVisibility(View.VISIBLE);
                                adapter.updateData(memoArray);
                            } else {
                                // An empty list only hides the header and the list. The adapter
                                // keeps its previous data.
                                binding.linearLayout20.setVisibility(View.GONE);
                                binding.rvMemo.setVisibility(View.GONE);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only while the button is enabled, that is, while the state is not
                // 審核通過.
                navController.navigate(R.id.action_navigation_repair_content_to_navigation_repair_report);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back through an explicit navigation action to the repair list.
                navController.navigate(R.id.action_navigation_repair_content_to_navigation_repair);
            }
        });

        binding.textView80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attribute call is made before navigating, with the FromQR flag cleared.
                // textView80 is visible only when the order has a non-empty ComponentID, which the
                // observer has already stored as the scan text.
                viewModel.callEquAttribute();
                viewModel.setFromQR(false);
                navController.navigate(R.id.action_navigation_repair_content_to_navigation_repair_attribute);
            }
        });


        binding.textView81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No model URL yet (the order has not loaded) or an empty one opens no dialog.
                if(bimUrl == null || bimUrl.length() < 1) return;
                // Opens the model URL kept from the last order the observer processed.
                WebViewDialog dialog = new WebViewDialog(requireActivity(), bimUrl);
                dialog.show();
            }
        });


    }
}
