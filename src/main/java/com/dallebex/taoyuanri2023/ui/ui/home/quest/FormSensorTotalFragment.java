/*
 * Shows and submits an inspection form for up to four devices, two questions each, laid out as
 * eight question blocks. Each block has a status spinner, a note, a photo, and for every second
 * question one or two extra text fields. Form data comes from the activity-scoped LoginViewModel's
 * WorkDevFormMother LiveData; its observer fills titles, spinners, notes and photos and records
 * each device's ComponentID. Photos chosen from the gallery or camera are compressed to Base64
 * into the view model's eight photo slots, whose observers set the pNState fields. Those flags and
 * the qNState spinner positions drive each question's green or blue dot and the submit checks,
 * after which one JSON array of four device objects is sent.
 */
package com.dallebex.taoyuanri2023.ui.ui.home.quest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormSensorTotalBinding;
import com.dallebex.taoyuanri2023.ui.ImageCompress.ImageUtils;
import com.dallebex.taoyuanri2023.ui.ui.question.Question;
import com.dallebex.taoyuanri2023.utils.ToastUtils;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The q/p state fields, ComponentIds and currentPhotoPath live on the fragment instance and are
 * shared by the LiveData observers, the spinner and text listeners, the photo result path and the
 * submit handler. Only the camera target URI, the temp file path and the pending photo slot are
 * carried across recreation, through the saved instance state; everything else is rebuilt from the
 * view model when the view is created again.
 */
public class FormSensorTotalFragment extends Fragment {

    /**
     * Inflated in onCreateView; every view read or written by the observers, listeners and dot
     * checks goes through this binding.
     */
    private FragmentHomeFormSensorTotalBinding binding;
    /**
     * Responses keyed by the EquName inside WorkDevInfo, written by processAndStore and read by
     * getJsonObjectByEquName; a second response with the same name replaces the first one in the
     * map.
     */
    private  Map<String, JsonObject> categorizedResponses;
    LoginViewModel viewModel;
    /**
     * Spinner entries in position order. Position 0 is the prompt, so a qState of 0 means no
     * status was chosen. The status sent on submit is the position minus one, so position 1 sends
     * "0" and position 3 sends "2".
     */
    List<String> option = Arrays.asList("請選擇", "正常", "異常", "無法檢測");
    /**
     * Selected spinner position, 0 to 3, for each of the eight questions; written by the spinner
     * listeners and read by the checkQnDot methods and by the submit checks.
     */
    int q1State = 0, q2State = 0, q3State = 0, q4State = 0, q5State = 0, q6State = 0, q7State = 0, q8State = 0;
    /**
     * Photo flag per question: 2 when that question's view-model photo string is non-empty, else
     * 0. Using 2 lets submit switch on qState + pState. For example, position 1 with a photo sums
     * to 3 and passes, while position 0 with a photo sums to 2 and asks for a status.
     */
    int p1State = 0, p2State = 0, p3State = 0, p4State = 0, p5State = 0, p6State = 0, p7State = 0, p8State = 0;
    /**
     * Filled while loading the latest form data, one entry per device in data order, null for a
     * device without a ComponentID.
     */
    List<String> ComponentIds = new ArrayList<>();
    /**
     * FileProvider URI of the temp file handed to the camera as EXTRA_OUTPUT. It is read back when
     * a result carries an intent without a data URI, and it is saved across recreation so that
     * case still works.
     */
    Uri outsidePhotoUri;
    private int currentRequestCode;
    /**
     * Absolute path of the latest temp file made by createImageFile. The camera writes into this
     * file through outsidePhotoUri, and the media copy steps read from it. The path is empty until
     * the first takePhoto call.
     */
    String currentPhotoPath = "";

    List<Question> questions = new ArrayList<>();

    /**
     * currentRequestCode is read when the result arrives, not when this launcher is created, so
     * takePhoto must set it before launch. Its value picks which of the eight photo slots receives
     * the image. An IOException while processing the image, such as an unreadable gallery item,
     * shows an error toast and stores nothing.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {

                    try {
                        // The slot number is passed in at result time, so a value restored in
                        // onCreateView after recreation is the one used.
                        handleActivityResult(currentRequestCode, result);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(requireActivity(), "讀取圖片時出現錯誤", Toast.LENGTH_SHORT).show();
                    }

                }
            });

    /**
     * Handles a chooser result the way handleActivityResult does, but always fills photo slot 2
     * and encodes through Utils.transBase64 instead of the ImageUtils compress step. Only
     * RESULT_OK results are acted on.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();

                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            // 如果data不為null，那麼選擇了圖庫中的照片
                            if (data.getData() != null) {
                                // A data URI means a gallery pick; no copy is made to the media
                                // library for it.
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), data.getData().toString()));
                            } else {
                                // An intent with no URI is taken as camera output, which was
                                // written to the file behind outsidePhotoUri, so that file is
                                // encoded and then copied to the media library.
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 使用預先設置的URI來存取相機照片
                            if (currentPhotoPath.length() > 0) {
                                // With no intent at all, the camera file is read back from its
                                // path. An empty path skips the encoding, but the media copy below
                                // still runs.
                                File f = new File(currentPhotoPath);
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), Uri.fromFile(f).toString()));
                            }

                            saveImageToMediaStore();
                        }
                    }
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the form data, the photo slots and the save result are the
        // same LiveData instances that other screens of this activity reach through the view
        // model.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeFormSensorTotalBinding.inflate(inflater, container, false);
        // The block for devices whose DeviceWorkStatus is 審核退回 starts hidden; only the form
        // observer shows it.
        binding.constraintLayout12.setVisibility(View.GONE);
        // A screen recreated while the camera is open gets back the target and slot of its request.
        if (savedInstanceState != null) {
            outsidePhotoUri = savedInstanceState.getParcelable("outsidePhotoUri");
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
            currentRequestCode = savedInstanceState.getInt("currentRequestCode");
        }
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera target, its file path and the photo slot. The result handling
        // needs all three if the fragment is recreated while the chooser or camera is open.
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
        outState.putInt("currentRequestCode", currentRequestCode);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Captured by the back button, the submit handler and the save-result observer for
        // navigation.
        NavController navController = Navigation.findNavController(v);
        Log.d("inhear", "hear");

        // 為每個Spinner設置OnItemSelectedListener
        // (before the form observer, which may apply the saved statuses at once)
        setupSpinner(binding.spinner1, 1, getOnItemSelectedListener(binding.spinner1, 1));
        setupSpinner(binding.spinner2, 2, getOnItemSelectedListener(binding.spinner2, 2));
        setupSpinner(binding.spinner3, 3, getOnItemSelectedListener(binding.spinner3, 3));
        setupSpinner(binding.spinner4, 4, getOnItemSelectedListener(binding.spinner4, 4));
        setupSpinner(binding.spinner5, 5, getOnItemSelectedListener(binding.spinner5, 5));
        setupSpinner(binding.spinner6, 6, getOnItemSelectedListener(binding.spinner6, 6));
        setupSpinner(binding.spinner7, 7, getOnItemSelectedListener(binding.spinner7, 7));
        setupSpinner(binding.spinner8, 8, getOnItemSelectedListener(binding.spinner8, 8));

        // Owned by the activity rather than the view, so this observer stays registered until
        // onDestroyView, the back button or submit removes it. LiveData also delivers its current
        // value when the observer becomes active, which fills the form at once if data is already
        // loaded.
        viewModel.getWorkDevFormMother().observe(requireActivity(), new Observer<JsonObject>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(JsonObject object) {
                Log.d("mother object", String.valueOf(object));
                Log.d("inhear1", "hear1");

                //在重新賦值前，先把整個表單隱藏
                ConstraintLayout clQ1Outside = binding.clQ1Outside;
                ConstraintLayout clQ2Outside = binding.clQ2Outside;
                ConstraintLayout clQ3Outside = binding.clQ3Outside;
                ConstraintLayout clQ4Outside = binding.clQ4Outside;
                ConstraintLayout clQ5Outside = binding.clQ5Outside;
                ConstraintLayout clQ6Outside = binding.clQ6Outside;
                ConstraintLayout clQ7Outside = binding.clQ7Outside;
                ConstraintLayout clQ8Outside = binding.clQ8Outside;
                // Index n holds question n+1's block, so device i owns indexes 2i and 2i+1.
                ConstraintLayout[] constraintLayouts = new ConstraintLayout[8];
                constraintLayouts[0] = clQ1Outside;
                constraintLayouts[1] = clQ2Outside;
                constraintLayouts[2] = clQ3Outside;
                constraintLayouts[3] = clQ4Outside;
                constraintLayouts[4] = clQ5Outside;
                constraintLayouts[5] = clQ6Outside;
                constraintLayouts[6] = clQ7Outside;
                constraintLayouts[7] = clQ8Outside;
                // 現在 constraintLayouts 應該填入了 8 個 ConstraintLayout 物件
                for(ConstraintLayout layout : constraintLayouts){
                    // Every block is hidden first, so a device missing from new data leaves its
                    // two questions hidden with states still at 0.
                    layout.setVisibility(View.GONE);
                }
                // Collects one line per device that has an AuditCon value. For example, devices A
                // and B with texts x and y give "A: x\nB: y" once trimmed.
                StringBuilder auditConBuilder = new StringBuilder();
                // A null value leaves all eight blocks hidden and changes nothing else on the
                // screen.
                if(object!=null) {
                    Log.d("JSONObject", object.toString());
                    // 取得 'data' 陣列
                    JsonElement dataElement = object.get("data");
                    // Data that is missing or not an array leaves ComponentIds and the audit text
                    // as they were.
                    if (dataElement != null && dataElement.isJsonArray()) {

                        JsonArray dataArray = dataElement.getAsJsonArray();
                        // Cleared only here, so each array delivery rebuilds the list that the
                        // submit handler reads by index.
                        ComponentIds.clear();
                        if (dataArray.size() > 0) {

                            // 遍歷 'data' 陣列
                            for (int i = 0; i < dataArray.size() && i < 4; i++) { // 最多處理4個設備
                                //把 i 對應的 constraintlayout set visible
                                constraintLayouts[i*2].setVisibility(View.VISIBLE);
                                // Device i shows questions 2i+1 and 2i+2; for example, i = 1 shows
                                // questions 3 and 4. Devices past the fourth are ignored.
                                constraintLayouts[i*2+1].setVisibility(View.VISIBLE);
                                JsonElement dataElement2 = dataArray.get(i);
                                if (dataElement2 != null && dataElement2.isJsonObject()) {
                                    JsonObject dataObject = dataElement2.getAsJsonObject();
                                    // 取得 WorkDevInfo 物件
                                    JsonElement workDevInfoElement = dataObject.get("WorkDevInfo");
                                    // Without a WorkDevInfo object, no location texts, audit line
                                    // or ComponentIds entry come from this device.
                                    if (workDevInfoElement != null && workDevInfoElement.isJsonObject()) {
                                        JsonObject workDevInfo = workDevInfoElement.getAsJsonObject();

                                        // 提取 "Location", "LocationForm", "EquipName"
                                        String location = workDevInfo.has("Location") && !workDevInfo.get("Location").isJsonNull() ? workDevInfo.get("Location").getAsString() : "";
                                        // A field that is missing or JSON null becomes an empty
                                        // string; LocationForm and EquName follow the same rule as
                                        // Location.
                                        String locationForm = workDevInfo.has("LocationForm") && !workDevInfo.get("LocationForm").isJsonNull() ? workDevInfo.get("LocationForm").getAsString() : "";
                                        String EquipName = workDevInfo.has("EquName") && !workDevInfo.get("EquName").isJsonNull() ? workDevInfo.get("EquName").getAsString() : "";

                                        // 並設定
                                        binding.textView37.setText(location);
                                        // Each device overwrites these two texts, so the last
                                        // device with WorkDevInfo among the first four is the one
                                        // shown.
                                        binding.textView39.setText(locationForm);

                                        JsonElement deviceWorkStatusElement = workDevInfo.get("DeviceWorkStatus");
                                        if(deviceWorkStatusElement != null && !deviceWorkStatusElement.isJsonNull()) {
                                            String deviceWorkStatus = deviceWorkStatusElement.getAsString();
                                            // Any single device in this status reveals the block;
                                            // nothing in this observer hides it again.
                                            if("審核退回".equals(deviceWorkStatus)){
                                                binding.constraintLayout12.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        JsonElement auditConElement = workDevInfo.get("AuditCon");
                                        if(auditConElement != null && !auditConElement.isJsonNull()) {
                                            String auditCon = auditConElement.getAsString();
                                            // An absent EquName is an empty string here, giving a
                                            // line such as ": text".
                                            auditConBuilder.append(EquipName).append(": ").append(auditCon).append("\n");
                                        }
                                        JsonElement ComponentIdElement = workDevInfo.get("ComponentID");
                                        if(ComponentIdElement != null && !ComponentIdElement.isJsonNull()) {
                                            String ComponentId = ComponentIdElement.getAsString();
                                            ComponentIds.add(ComponentId);
                                        } else {
                                            // A null placeholder keeps ComponentIds index i
                                            // aligned with device i for the submit handler.
                                            ComponentIds.add(null);
                                        }
                                    }

                                    // 提取 WorkDevForm 物件
                                    JsonElement workDevFormElement = dataObject.get("WorkDevForm");
                                    if (workDevFormElement != null && workDevFormElement.isJsonObject()) {
                                        JsonObject workDevForm = workDevFormElement.getAsJsonObject();

                                        // 提取 'Questions' 陣列的問題文字(QTitle)
                                        JsonElement questionsElement = workDevForm.get("Questions");
                                        if (questionsElement != null && questionsElement.isJsonArray()) {
                                            JsonArray questionsArray = questionsElement.getAsJsonArray();

                                            // 遍歷 Questions 陣列
                                            for (int j = 0; j < questionsArray.size() && j < 2; j++) {
                                                // Only the first two questions of each device are
                                                // read; each entry must be a JSON object that has a
                                                // QTitle key.
                                                JsonObject question = questionsArray.get(j).getAsJsonObject();

                                                // 檢查 'QTitle' 是否為 null
                                                if(!question.get("QTitle").isJsonNull()) {
                                                    // Device i and question j fill title 2i+j+1,
                                                    // prefixed with that number. For example, i = 2 and
                                                    // j = 1 give "6. " followed by the title.
                                                    switch (i) {
                                                        case 0:
                                                            if(j==0) binding.tvQuestionTitle1.setText("1. "+question.get("QTitle").getAsString());
                                                            if(j==1) binding.tvQuestionTitle2.setText("2. "+question.get("QTitle").getAsString());
                                                            break;
                                                        case 1:
                                                            if(j==0) binding.tvQuestionTitle3.setText("3. "+question.get("QTitle").getAsString());
                                                            if(j==1) binding.tvQuestionTitle4.setText("4. "+question.get("QTitle").getAsString());
                                                            break;
                                                        case 2:
                                                            if(j==0) binding.tvQuestionTitle5.setText("5. "+question.get("QTitle").getAsString());
                                                            if(j==1) binding.tvQuestionTitle6.setText("6. "+question.get("QTitle").getAsString());
                                                            break;
                                                        case 3:
                                                            if(j==0) binding.tvQuestionTitle7.setText("7. "+question.get("QTitle").getAsString());
                                                            if(j==1) binding.tvQuestionTitle8.setText("8. "+question.get("QTitle").getAsString());
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                        // 提取 'Answers' 陣列
                                        JsonElement answersElement = workDevForm.get("Answers");
                                        if (answersElement != null && answersElement.isJsonArray()) {
                                            JsonArray answersArray = answersElement.getAsJsonArray();

                                            // 遍歷 'Answers' 陣列
                                            for (int k = 0; k < answersArray.size() && k < 2; k++) {
                                                // Like the titles, answer k of device i fills
                                                // question 2i+k+1's spinner, note, photo and extra
                                                // fields; only the first two answers of each device
                                                // count.
                                                JsonObject answer = answersArray.get(k).getAsJsonObject();

                                                switch (i) {
                                                    case 0:
                                                        if(k==0) {
                                                            // The stored Status is the position minus one, so
                                                            // adding one restores the spinner: Status 0 selects
                                                            // position 1. When the position changes, the
                                                            // selection fires the item listener, which updates
                                                            // q1State and redraws the dot.
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner1.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote1.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                // Handing the photo to the view model runs the slot
                                                                // 1 observer, which sets p1State, rechecks the dot
                                                                // and decodes the image again.
                                                                viewModel.setPhoto1(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }
                                                        } else if (k == 1) {
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner2.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote2.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto2.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto2(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }
                                                            // Only question 2 clears its extra field on a
                                                            // JSON-null Aquotes; the other questions keep any
                                                            // earlier text.
                                                            if(answer.get("Aquotes").isJsonNull()) binding.etQ21.setText("");
                                                            // 提取 Aquotes 陣列並設置至 EditText
                                                            if (answer.has("Aquotes") && answer.get("Aquotes").isJsonArray()) {
                                                                JsonArray aquotesArray = answer.get("Aquotes").getAsJsonArray();
                                                                // Only the first quote is used for questions 2, 4
                                                                // and 6.
                                                                if(!aquotesArray.isEmpty() && !aquotesArray.get(0).isJsonNull()) {
                                                                    binding.etQ21.setText(aquotesArray.get(0).getAsString());
                                                                }

                                                            }
                                                        }
                                                        break;
                                                    case 1:
                                                        if(k==0) {
                                                            // Device 1 fills questions 3 and 4 in the same way,
                                                            // with spinner3 and spinner4 and slots 3 and 4.
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner3.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote3.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto3(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }

                                                        } else if (k == 1) {
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner4.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote4.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto4(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }
                                                            // 提取 Aquotes 陣列並設置至 EditText
                                                            if (answer.has("Aquotes") && answer.get("Aquotes").isJsonArray()) {
                                                                JsonArray aquotesArray = answer.get("Aquotes").getAsJsonArray();
                                                                if(!aquotesArray.isEmpty() && !aquotesArray.get(0).isJsonNull()) {
                                                                    binding.etQ41.setText(aquotesArray.get(0).getAsString());
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    case 2:
                                                        if(k==0) {
                                                            // Device 2 uses questions 5 and 6, and device 3
                                                            // below uses questions 7 and 8.
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner5.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote5.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto5(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }

                                                        } else if (k == 1) {
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner6.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote6.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto6.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto6(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }
                                                            // 提取 Aquotes 陣列並設置至 EditText
                                                            if (answer.has("Aquotes") && answer.get("Aquotes").isJsonArray()) {
                                                                JsonArray aquotesArray = answer.get("Aquotes").getAsJsonArray();
                                                                if(!aquotesArray.isEmpty() && !aquotesArray.get(0).isJsonNull()) {
                                                                    binding.etQ61.setText(aquotesArray.get(0).getAsString());
                                                                }
                                                            }
                                                        }
                                                        break;
                                                    case 3:
                                                        if(k==0) {
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner7.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote7.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto7.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto7(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }

                                                        } else if (k == 1) {
                                                            if(!answer.get("Status").isJsonNull()) binding.spinner8.setSelection(answer.get("Status").getAsInt() + 1);
                                                            if(!answer.get("Answer").isJsonNull()) binding.etNote8.setText(answer.get("Answer").getAsString());
                                                            if(!answer.get("Photo").isJsonNull()) {
                                                                binding.ivPhoto8.setImageBitmap(Utils.decodeBase64ToBitmap(answer.get("Photo").getAsString()));
                                                                viewModel.setPhoto8(answer.get("Photo").getAsString()); // 設置照片pic
                                                            }
                                                            // 提取 Aquotes 陣列並設置至 EditText
                                                            if (answer.has("Aquotes") && answer.get("Aquotes").isJsonArray()) {
                                                                JsonArray aquotesArray = answer.get("Aquotes").getAsJsonArray();
                                                                if(!aquotesArray.isEmpty() && !aquotesArray.get(0).isJsonNull()) {
                                                                    binding.etQ81.setText(aquotesArray.get(0).getAsString());
                                                                }
                                                                // Question 8 has two extra fields, which take the
                                                                // first two quotes in order.
                                                                if(aquotesArray.size() > 1 && !aquotesArray.get(1).isJsonNull()) {
                                                                    binding.etQ82.setText(aquotesArray.get(1).getAsString());
                                                                }
                                                            }
                                                        }
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached for an empty array. The audit text below is still set, to an
                            // empty string.
                            Log.e("Error", "'data' array is empty or null");
                        }
                        // Set only when the data is an array, replacing the text from any earlier
                        // delivery.
                        binding.textView44.setText(auditConBuilder.toString().trim());
                    }
                }
            }
        });
        // Each photo slot observer turns the Base64 string into pNState (2 if non-empty, else 0),
        // then rechecks that question's dot and shows the decoded image. The photo flag is set
        // before the dot check, because the check reads it.
        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p1State = 2;
                }else{
                    p1State = 0;
                }
                checkQ1Dot();
                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        // Slots 2 to 8 follow the slot 1 pattern, each feeding its own pState and checkQnDot.
        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p2State = 2;
                }else{
                    p2State = 0;
                }
                checkQ2Dot();
                binding.ivPhoto2.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto3().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p3State = 2;
                }else{
                    p3State = 0;
                }
                checkQ3Dot();
                binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto4().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p4State = 2;
                }else{
                    p4State = 0;
                }
                checkQ4Dot();
                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto5().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p5State = 2;
                }else{
                    p5State = 0;
                }
                checkQ5Dot();
                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto6().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p6State = 2;
                }else{
                    p6State = 0;
                }
                checkQ6Dot();

                binding.ivPhoto6.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto7().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p7State = 2;
                }else{
                    p7State = 0;
                }
                checkQ7Dot();

                binding.ivPhoto7.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto8().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0) {
                    p8State = 2;
                }else{
                    p8State = 0;
                }
                checkQ8Dot();

                binding.ivPhoto8.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The form observer is removed before the reset, so whatever the reset publishes
                // is not delivered to this screen. callWorkDevList is requested before navigating
                // to the equipment list.
                viewModel.getWorkDevFormMother().removeObservers(requireActivity());
                viewModel.resetWorkDevFormMother();
                viewModel.callWorkDevList(); //重新拿資料
                navController.navigate(R.id.action_navigation_form_sensor_total_to_navigation_equipment_list);
            }
        });

        // Typing in an extra field rechecks its question's dot, since questions 2, 4, 6 and 8 need
        // these fields filled before position 1 or 2 turns green.
        binding.etQ21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // EditText內容改變之前執行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditText內容正在改變
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText內容改變後執行
                checkQ2Dot();
            }
        });

        binding.etQ61.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // EditText內容改變之前執行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditText內容正在改變
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText內容改變後執行
                checkQ6Dot();
            }
        });

        binding.etQ41.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // EditText內容改變之前執行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditText內容正在改變
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText內容改變後執行
                checkQ4Dot();
            }
        });

        binding.etQ81.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // EditText內容改變之前執行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditText內容正在改變
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText內容改變後執行
                checkQ8Dot();
            }
        });
        // Question 8 needs both of its extra fields, so a change in either one triggers its check.
        binding.etQ82.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // EditText內容改變之前執行
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditText內容正在改變
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText內容改變後執行
                checkQ8Dot();
            }
        });
        // 按鈕
        Button[] photoButtons = {
                binding.btnPhoto1,
                binding.btnPhoto2,
                binding.btnPhoto3,
                binding.btnPhoto4,
                binding.btnPhoto5,
                binding.btnPhoto6,
                binding.btnPhoto7,
                binding.btnPhoto8
        };

        // The buttons map to slots 1 to 8. index is a fresh variable in each iteration, so every
        // listener keeps its own slot number.
        for (int i = 0; i < photoButtons.length; i++) {
            int index = i + 1; // 因為陣列從0開始，但是問題從1開始
            photoButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto(index);
                }
            });
        }
        // Questions are checked in order, 1 to 8, on qState + pState. The first failure recolors
        // its dot, shows a toast and returns, so later dots keep their old color and nothing is
        // sent. Sum 0 or 1 has no photo; 2 is position 2 without a photo or a photo without a
        // status; 3 is position 3 without a photo or position 1 with one; 4 is position 2 with a
        // photo; 5 is position 3 with a photo.
        binding.btnScanEquipment .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 逐題檢查，有未完成的題目即停止上傳
                switch (q1State + p1State) {
                    case 0:
                    case 1:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        // Sum 2 splits on the photo: with pState 2 the photo is there and qState
                        // is 0, so a status is asked for instead.
                        if (p1State != 2) {
                            binding.ivDot1.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot1.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    // Position 3 passes even without a photo, and so does position 1 with one.
                    case 3:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                    case 4:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                switch (q2State + p2State) {
                    case 0:
                    case 1:
                        binding.ivDot2.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p2State != 2) {
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        // Sum 3 with qState 3 is position 3 without a photo and needs no extra
                        // text. Otherwise sum 3 is position 1 with a photo, and etQ21 must hold
                        // text.
                        if ((binding.etQ21.getText().toString().length() < 1) && q2State != 3) {
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot2.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 4:
                        // Sum 4 only arises from position 2 with a photo, so qState is never 3
                        // here and etQ21 is always required.
                        if ((binding.etQ21.getText().toString().length() < 1) && q2State != 3) {
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot2.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    // Sum 5, position 3 with a photo, falls through here, so question 2 passes
                    // without recoloring its dot.
                    default:
                        break;
                }
                Log.d("q3State+p3State",q3State + p3State+"");
                switch (q3State + p3State) {
                    case 0:
                    case 1:
                        binding.ivDot3.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第三題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p3State != 2) {
                            binding.ivDot3.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第三題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot3.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        binding.ivDot3.setImageResource(R.mipmap.light_green);
                        break;
                    case 4:
                        binding.ivDot3.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot3.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                // Questions 4 and 6 follow the question 2 rules with etQ41 and etQ61, but they
                // also set green on sum 5.
                switch (q4State + p4State) {
                    case 0:
                    case 1:
                        binding.ivDot4.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第四題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p4State != 2) {
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第四題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        if ((binding.etQ41.getText().toString().length() < 1) && q4State != 3) {
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第四題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot4.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 4:
                        if ((binding.etQ41.getText().toString().length() < 1) && q4State != 3) {
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第四題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot4.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 5:
                        binding.ivDot4.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                // Questions 3, 5 and 7 follow the question 1 rules and need no extra text.
                switch (q5State + p5State) {
                    case 0:
                    case 1:
                        binding.ivDot5.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第五題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p5State != 2) {
                            binding.ivDot5.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第五題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot5.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                        break;
                    case 4:
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                switch (q6State + p6State) {
                    case 0:
                    case 1:
                        binding.ivDot6.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第六題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p6State != 2) {
                            binding.ivDot6.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第六題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot6.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        if ((binding.etQ61.getText().toString().length() < 1) && q6State != 3) {
                            binding.ivDot6.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第六題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot6.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 4:
                        if ((binding.etQ61.getText().toString().length() < 1) && q6State != 3) {
                            binding.ivDot6.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第六題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot6.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 5:
                        binding.ivDot6.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                switch (q7State + p7State) {
                    case 0:
                    case 1:
                        binding.ivDot7.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第七題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p7State != 2) {
                            binding.ivDot7.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第七題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot7.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        binding.ivDot7.setImageResource(R.mipmap.light_green);
                        break;
                    case 4:
                        binding.ivDot7.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot7.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                switch (q8State + p8State) {
                    case 0:
                    case 1:
                        binding.ivDot8.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第八題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p8State != 2) {
                            binding.ivDot8.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第八題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot8.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        }
                        return;
                    case 3:
                        // Question 8 needs both etQ81 and etQ82 filled unless its position is 3.
                        if ((binding.etQ81.getText().toString().length() < 1
                                || binding.etQ82.getText().toString().length() < 1) && q8State != 3) {
                            binding.ivDot8.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第八題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot8.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 4:
                        if ((binding.etQ81.getText().toString().length() < 1
                                || binding.etQ82.getText().toString().length() < 1) && q8State != 3) {
                            binding.ivDot8.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第八題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            binding.ivDot8.setImageResource(R.mipmap.light_green);
                        }
                        break;
                    case 5:
                        binding.ivDot8.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }

                // Past the checks, every question has a position of at least 1, so answers are now
                // built in question order.
                JsonArray answerArray = new JsonArray();
                // One quote array per device. It is filled only while handling that device's
                // second question and is shared by both of its answers.
                JsonArray[] aquotesArray = { new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray() };
                JsonObject[] answers = new JsonObject[8];
                String[] answerTexts = {
                        binding.etNote1.getText().toString(),
                        binding.etNote2.getText().toString(),
                        binding.etNote3.getText().toString(),
                        binding.etNote4.getText().toString(),
                        binding.etNote5.getText().toString(),
                        binding.etNote6.getText().toString(),
                        binding.etNote7.getText().toString(),
                        binding.etNote8.getText().toString()
                };
                // ANum is the answer's place within its device's form, 1 or 2.
                int[] answerNums = { 1, 2, 1, 2, 1, 2, 1, 2 };
                // Position minus one. The prompt position 0 never passes the checks, so the values
                // sent here are "0" to "2".
                String[] statuses = {
                        String.valueOf(q1State -1),
                        String.valueOf(q2State -1),
                        String.valueOf(q3State -1),
                        String.valueOf(q4State -1),
                        String.valueOf(q5State -1),
                        String.valueOf(q6State -1),
                        String.valueOf(q7State -1),
                        String.valueOf(q8State -1)
                };
                // Read straight from the view model, so a photo loaded with the form and not
                // retaken is sent back as it was loaded.
                String[] photos = {
                        viewModel.getPhoto1().getValue(),
                        viewModel.getPhoto2().getValue(),
                        viewModel.getPhoto3().getValue(),
                        viewModel.getPhoto4().getValue(),
                        viewModel.getPhoto5().getValue(),
                        viewModel.getPhoto6().getValue(),
                        viewModel.getPhoto7().getValue(),
                        viewModel.getPhoto8().getValue()
                };

                // 迴圈處理每個答案
                for (int i = 0; i < answers.length; i++) {
                    // 檢查是否需要添加到aquotes
                    if ((i % 2) == 1) {
                        // Answer i belongs to device i / 2, and an odd i is that device's second
                        // question. For example, i = 7 puts etQ81 and then etQ82 into array 3.
                        if (i == 1){ aquotesArray[i / 2].add(binding.etQ21.getText().toString());}
                        if (i == 3){ aquotesArray[i / 2].add(binding.etQ41.getText().toString());}
                        if (i == 5){ aquotesArray[i / 2].add(binding.etQ61.getText().toString());}
                        if (i == 7){ aquotesArray[i / 2].add(binding.etQ81.getText().toString());
                            aquotesArray[i / 2].add(binding.etQ82.getText().toString());}
                    }

                    // 創建答案JSON對象
                    answers[i] = createAnswerObject(
                            answerNums[i],
                            answerTexts[i],
                            statuses[i],
                            aquotesArray[i / 2],
                            photos[i]
                    );

                    // 將答案添加到answerArray
                    answerArray.add(answers[i]);
                }
                // 創建workCodeCompId、workDevForm、answerGroup的JSON物件
                JsonObject[] workCodeCompIds = new JsonObject[4];
                JsonObject[] workDevForms = new JsonObject[4];
                // Only the first group is filled and sent. It ends up holding the four device
                // objects in device order.
                JsonArray[] answerGroups = { new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray() };

                // 初始化workCodeCompIds，workDevForms，answerGroups
                String currentWorkCode = viewModel.getCurrentWorkCode().getValue();
                // ComponentIds holds one entry per shown device of the latest form data, null for
                // a device without a ComponentID, so index i lines up with device i and with
                // answers 2i and 2i+1. The loop below reads indexes 0 to 3; a form has all four
                // devices shown here, as the hidden questions of a missing one stop the checks
                // above.
                String[] componentIdArray = ComponentIds.toArray(new String[0]);

                // Each device gets its own WorkCode/ComponentID object whose WorkDevForm holds
                // answers 2i and 2i+1. For example, device 2 carries answers 4 and 5, which are
                // questions 5 and 6. All four go into one request body.
                for (int i = 0; i < 4; i++) {
                    // componentIdArray[i] is null for a device without a ComponentID; Gson then
                    // writes a JSON null under ComponentID.
                    workCodeCompIds[i] = createWorkCodeCompId(currentWorkCode, componentIdArray[i]);
                    // The Answers array starts empty and is filled just below through the form
                    // object, which is already attached to the device object.
                    workDevForms[i] = createWorkDevForm(new JsonArray());
                    workCodeCompIds[i].add("WorkDevForm", workDevForms[i]);
                    // The device object goes into the group before its answers are added. The
                    // answers then show up in it because the same form object is filled
                    // afterwards.
                    answerGroups[0].add(workCodeCompIds[i]);

                    // 合併相應的2個答案到當前iteration的workDevForm
                    workDevForms[i].get("Answers").getAsJsonArray().add(answers[i * 2]);
                    workDevForms[i].get("Answers").getAsJsonArray().add(answers[i * 2 + 1]);
                }
                // One call with "V" for all four devices, so its one result tells whether every
                // device was saved.
                viewModel.callWorkDevFormEdit(answerGroups[0],"V");

                // Same detach-before-reset as the back button, done after the edit call.
                viewModel.getWorkDevFormMother().removeObservers(requireActivity());
                viewModel.resetWorkDevFormMother();
                // 監聽結果
                // The call cleared the previous save's result, so this waits for its own. The
                // observer goes with its first result and with this screen's view; a false keeps
                // the user on the form with a toast.
                viewModel.getIsSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A null value is skipped, so the observer keeps waiting for the outcome
                        // of this save.
                        if (aBoolean == null) return;
                        viewModel.getIsSuccess().removeObservers(getViewLifecycleOwner());
                        if(aBoolean) {
                            // 返回清單頁
                            navController.navigate(R.id.action_navigation_form_sensor_total_to_navigation_equipment_list);
                        }else{
                            // A false outcome keeps the form and every entered value in place, so
                            // the user can submit again.
                            Toast.makeText(requireContext(), "上轉錯誤", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

    }
    /**
     * Dispatches a chooser result to processPhoto for the given slot, based on how the result came
     * back. A data URI is a gallery pick; an intent without one is read from outsidePhotoUri; no
     * intent is read from currentPhotoPath. Only the two camera cases copy the file to the public
     * media library. Results other than RESULT_OK change nothing.
     */
    private void handleActivityResult(int currentRequestCode, ActivityResult result) throws IOException {
        int resultCode = result.getResultCode();

        if (resultCode == Activity.RESULT_OK) {
            Intent data = result.getData();

            if (data != null) {
                // 如果data不為null，那麼選擇了圖庫中的照片
                if (data.getData() != null) {
                    processPhoto(currentRequestCode ,data.getData().toString());
                } else {
                    // A camera app may return an intent that carries no URI; the image is then in
                    // the file behind outsidePhotoUri.
                    processPhoto(currentRequestCode, outsidePhotoUri.toString());
                    // 放置圖片到公開目錄
                    saveImageToMediaStore();
                }
            } else {
                // 使用預先設置的URI來存取相機照片
                if (currentPhotoPath != null && currentPhotoPath.length() > 0) {
                    // A camera given EXTRA_OUTPUT may return no intent at all, so the file is read
                    // back from its path. A null or empty path skips the slot, but the media copy
                    // still runs.
                    File f = new File(currentPhotoPath);
                    processPhoto(currentRequestCode, Uri.fromFile(f).toString());
                }

                // Update MediaStore and media library
                saveImageToMediaStore();
            }
        }
    }
    private void processPhoto(int requestCode, String uri) throws IOException {
        // The compress and encode step can throw IOException; it is passed on to the launcher
        // callback, which shows an error toast, and no slot is set.
        String base64Image = ImageUtils.compressAndEncodeImageFromUri(requireActivity(), uri);

        // Stores the image in the view-model slot for the request code, and that slot's observer
        // then sets pNState, the dot and the image view. A code outside 1 to 8 stores nothing.
        switch (requestCode) {
            case 1:
                viewModel.setPhoto1(base64Image);
                break;
            case 2:
                viewModel.setPhoto2(base64Image);
                break;
            case 3:
                viewModel.setPhoto3(base64Image);
                break;
            case 4:
                viewModel.setPhoto4(base64Image);
                break;
            case 5:
                viewModel.setPhoto5(base64Image);
                break;
            case 6:
                viewModel.setPhoto6(base64Image);
                break;
            case 7:
                viewModel.setPhoto7(base64Image);
                break;
            case 8:
                viewModel.setPhoto8(base64Image);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a chooser whose main choice is a gallery pick and whose extra choice is the camera
     * writing into a new temp file. Each call creates that file and sets currentPhotoPath and
     * outsidePhotoUri before launching, even if the user then picks from the gallery. A later
     * camera result therefore always refers to the file from the latest call.
     */
    public void takePhoto(int questionNum) {

        // 讓使用者從圖庫或相機選擇照片

        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //Capture picture
        File photoFile = null;

        try {
            photoFile = createImageFile();
        } catch (IOException e) {
            // A file that cannot be created ends the call with an unchecked exception, so no
            // chooser opens.
            throw new RuntimeException(e);
        }
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(),
                "com.dallebex.taoyuanri2023.provider",
                photoFile);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri picUri = Uri.fromFile(photoFile);
        Log.d("picUrl","picUrl :"+picUri.toString());
        scanIntent.setData(picUri);
        // Announces the new, still empty file to the media scanner before any picture is taken.
        requireActivity().sendBroadcast(scanIntent);

        Intent chooserIntent = Intent.createChooser(pickPhoto, "選擇圖片來源");
        // EXTRA_INITIAL_INTENTS adds the camera alongside the apps that handle the pick intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});

        // The slot is set before launch because the callback reads currentRequestCode only when
        // the result arrives. A number outside 1 to 8 keeps the previous slot.
        switch (questionNum) {
            case 1:
                currentRequestCode = 1; // 由于是第一題，使用請求碼 1
                break;
            case 2:
                currentRequestCode = 2; // 第二題，使用請求碼 2
                break;
            case 3:
                currentRequestCode = 3; // 第三題，使用請求碼 3
                break;
            case 4:
                currentRequestCode = 4; // 第四題，使用請求碼 4
                break;
            case 5:
                currentRequestCode = 5; // 第五題，使用請求碼 5
                break;
            case 6:
                currentRequestCode = 6; // 第六題，使用請求碼 6
                break;
            case 7:
                currentRequestCode = 7; // 第七題，使用請求碼 7
                break;
            case 8:
                currentRequestCode = 8; // 第八題，使用請求碼 8
                break;

            default:
                break;
        }

        // Only one chooser result is pending at a time; opening another before the first returns
        // moves currentRequestCode to the new slot.
        activityResultLauncher.launch(chooserIntent);
    }

    // 將圖片複製到公開目錄的方法
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // Copies into Pictures/BIMPic on public external storage, always under the name image.jpg,
        // so each copy replaces the one before.
        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File destinationDirectory = new File(destinationDirectoryPath);

        if (!destinationDirectory.exists()) {
            // The return value is not checked; if the folder cannot be made, the copy below fails
            // when it opens its output.
            destinationDirectory.mkdirs(); // 創建公開目錄
        }

        String destinationImagePath = destinationDirectoryPath + "image.jpg";

        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read reports no more bytes. Both streams are closed
                // by the try-with-resources block, even on failure.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The destination path is returned even when the copy failed and only the stack trace was
        // printed.
        return destinationImagePath;
    }


    // 將圖片插入到媒體庫
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        // Adds a new Images entry with a time-stamped name under Pictures/BIMPic and writes the
        // file's bytes into it. RELATIVE_PATH needs Android 10, which the caller checks. A null
        // insert URI or output stream writes nothing and raises no error; a read or write failure
        // throws to the caller.
        ContentResolver resolver = requireActivity().getContentResolver();

        // 创建一个ContentValues对象，设置图片的元数据
        ContentValues contentValues = new ContentValues();
        // The millisecond time keeps display names distinct between calls.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

        // 插入文件到MediaStore
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        if (imageUri != null) {
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                if (os != null) {
                    // 读取本地文件的内容并写入到输出流
                    File imageFile = new File(imagePath);
                    FileInputStream inputStream = new FileInputStream(imageFile);

                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }

                    inputStream.close();
                }
            }
        }
    }

    /**
     * Copies the current camera file to the public folder, inserts it into MediaStore on Android
     * 10 and later, then asks the media scanner to index the public copy. outsidePhotoUri points
     * at the same file through FileProvider, so reading currentPhotoPath reads the camera output.
     * The success toast appears whenever no IOException was thrown, including on older versions
     * where no insert runs.
     */
    private void saveImageToMediaStore() {
        // 创建Intent
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Log.d("picUrl","picUrl :"+currentPhotoPath);
        // 将图片复制到公开目录
        String destinationPath = copyImageToPublicDirectory(currentPhotoPath);

        // 将图片插入到媒体库
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The insert reads the private camera file, not the public copy made above.
                insertImageIntoMediaStore(currentPhotoPath);
            }
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }

        // Set the data for the intent to the public copy's file
        scanIntent.setData(Uri.fromFile(new File(destinationPath)));

        // Send a broadcast to update the media library
        requireActivity().sendBroadcast(scanIntent);
    }

    /**
     * Creates an empty .jpg in the app's external Pictures folder, named JPEG_ plus the date and
     * time to the second. createTempFile adds a random part before the suffix, so two calls in the
     * same second still get different files. It sets currentPhotoPath as a side effect, which the
     * result handling and the media copy depend on.
     */
    private File createImageFile() throws IOException {
        // 创建一个唯一的文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;

        // 获取存储路径（私有目录）
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // 创建一个空的拍照文件
        File photoFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // 获取文件的绝对路径并将其保存到成员变量 currentPhotoPath 中
        currentPhotoPath = photoFile.getAbsolutePath();

        return photoFile;
    }

    /**
     * Keys the response by EquName inside WorkDevInfo. A response without WorkDevInfo or EquName
     * throws, and a repeated name replaces the entry already stored.
     */
    private void processAndStore(JsonObject jsonObject, Map<String, JsonObject> categorizedResponses) {
        String equName = jsonObject.getAsJsonObject("WorkDevInfo").get("EquName").getAsString();
        categorizedResponses.put(equName, jsonObject);
    }

    /**
     * Returns null for a name that was never stored.
     */
    private JsonObject getJsonObjectByEquName(String equName) {
        return categorizedResponses.get(equName);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeObservers drops every observer these LiveData hold for the activity as owner,
        // including the ones added in onViewCreated. The save-result observer is tied to the
        // view's lifecycle and goes away with it.
        viewModel.getWorkDevFormMother().removeObservers(requireActivity());
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());
        viewModel.getPhoto3().removeObservers(requireActivity());
        viewModel.getPhoto4().removeObservers(requireActivity());
        viewModel.getPhoto5().removeObservers(requireActivity());
        viewModel.getPhoto6().removeObservers(requireActivity());
        viewModel.getPhoto7().removeObservers(requireActivity());
        viewModel.getPhoto8().removeObservers(requireActivity());
    }
    /**
     * Question 1's dot is blue with no status. For position 1 or 2 it is green only with a photo,
     * and for position 3 it is green without one. It is called from both the spinner listener and
     * the photo observer, so either change redraws it; questions 3, 5 and 7 use the same rule.
     */
    private void checkQ1Dot() {
        switch (q1State) {
            case 0:
                binding.ivDot1.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p1State==2){
                   binding.ivDot1.setImageResource(R.mipmap.light_green);
                }else{
                    binding.ivDot1.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    /**
     * Like checkQ1Dot, except that position 1 or 2 also needs etQ21 to be non-empty, which is why
     * its text watcher calls this. Questions 4 and 6 follow this rule with etQ41 and etQ61.
     */
    private void checkQ2Dot() {
        switch (q2State) {
            case 0:
                binding.ivDot2.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p2State==2 && binding.etQ21.getText().length()>0){
                   binding.ivDot2.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot2.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot2.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    private void checkQ3Dot() {
        switch (q3State) {
            case 0:
                binding.ivDot3.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p3State==2){
                    binding.ivDot3.setImageResource(R.mipmap.light_green);
                }else{
                    binding.ivDot3.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot3.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    private void checkQ4Dot() {
        switch (q4State) {
            case 0:
                binding.ivDot4.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p4State==2 && binding.etQ41.getText().length()>0){
                    binding.ivDot4.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot4.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot4.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    private void checkQ5Dot() {
        switch (q5State) {
            case 0:
                binding.ivDot5.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p5State==2){
                    binding.ivDot5.setImageResource(R.mipmap.light_green);
                }else{
                    binding.ivDot5.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot5.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    private void checkQ6Dot() {
        switch (q6State) {
            case 0:
                binding.ivDot6.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p6State==2 && binding.etQ61.getText().length()>0){
                    binding.ivDot6.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot6.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot6.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    private void checkQ7Dot() {
        switch (q7State) {
            case 0:
                binding.ivDot7.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p7State==2){
                    binding.ivDot7.setImageResource(R.mipmap.light_green);
                }else{
                    binding.ivDot7.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot7.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    /**
     * For position 1 or 2, question 8 needs a photo and both etQ81 and etQ82 filled to turn green.
     */
    private void checkQ8Dot() {
        switch (q8State) {
            case 0:
                binding.ivDot8.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p8State==2 && binding.etQ81.getText().length()>0 && binding.etQ82.getText().length()>0){
                    binding.ivDot8.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot8.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot8.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    // 將handleSwitchCase中每個case需要做的事情提取成helper function
    private void handleSwitch(int qState, int pState, ImageView ivDot, String qNumMsg) {

        // Colors a dot from qState + pState and shows a toast. A sum of 0 or 1 is blue with
        // qNumMsg. A sum of 2 is blue with qNumMsg plus 未填寫完整 when the message contains 第 and
        // qState is not 2, as with qState 0 and a photo. Any other sum from 2 to 4 is green, and
        // sums above 4 change nothing.
        int stateSum = qState + pState;


        // 處理 stateSum 為 0 或 1 的情況
        if (stateSum == 0 || stateSum == 1) {
            ivDot.setImageResource(R.mipmap.light_blue);
            Toast.makeText(requireActivity(), qNumMsg, Toast.LENGTH_LONG).show();
        }
        // 處理 stateSum 為 2 到 4 的情況
        else if (stateSum >= 2 && stateSum <= 4) {
            int special = 2;
            // 只針對 qNumMsg 包含 "第" 的情況做處理
            if (stateSum == special && qNumMsg.contains("第") && qState != special) {
                ivDot.setImageResource(R.mipmap.light_blue);
                Toast.makeText(requireActivity(), qNumMsg + "未填寫完整", Toast.LENGTH_LONG).show();
            } else {
                ivDot.setImageResource(R.mipmap.light_green);
            }
        }
    }

    /**
     * Groups sums the same way as handleSwitch but uses ToastUtils for 0 or 1. Sums 2 to 4 are
     * passed to handleSwitch, and any other sum leaves the dot unchanged.
     */
    private void handleSwitchCase(int qState, int pState, ImageView ivDot, String qNumMsg) {
        Log.d("AndroidR", "qState = " + qState + " , pState = " + pState);
        switch (qState + pState) {
            case 0:
            case 1:
                // qState + pState 為 0 或 1
                ivDot.setImageResource(R.mipmap.light_blue);
                ToastUtils.showToast(requireActivity(), qNumMsg);
                break;
            case 2:
                // qState + pState 為 2
            case 3:
                // qState + pState 為 3
            case 4:
                // qState + pState 為 4
                handleSwitch(qState, pState, ivDot, qNumMsg);
                break;
            default:
                // 其他情況的處理
                break;
        }
    }

    /**
     * Builds one answer entry with ANum and Status as strings, for example ANum "2" and Status
     * "1". aquotes is the device's quote array, and a null photo is written as JSON null.
     */
    private JsonObject createAnswerObject(int ANum, String answerText, String status, JsonArray aquotes, String photo) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ANum", String.valueOf(ANum));
        answer.addProperty("Answer", answerText);
        answer.addProperty("Status", status);
        answer.add("Aquotes", aquotes);
        answer.addProperty("Photo", photo);
        return answer;
    }

    /**
     * A null componentId becomes a JSON null under ComponentID.
     */
    private JsonObject createWorkCodeCompId(String workCode, String componentId) {
        JsonObject workCodeCompId = new JsonObject();
        workCodeCompId.addProperty("WorkCode", workCode);
        workCodeCompId.addProperty("ComponentID", componentId);
        return workCodeCompId;
    }

    /**
     * Wraps the given array as Answers. The submit handler passes an empty array and fills it
     * after the form is attached to its device object.
     */
    private JsonObject createWorkDevForm(JsonArray answers) {
        JsonObject workDevForm = new JsonObject();
        workDevForm.add("Answers", answers);
        return workDevForm;
    }
    /**
     * Returns whether a question passes and colors its dot. A sum of 0 or 1 needs a photo, 2 asks
     * for a status, and 3 or 5 pass. A sum of 4 passes only if every non-null field has non-blank
     * trimmed text, unless pState is 3. For example, qState 2 and pState 2 with one blank field
     * return false with a toast.
     */
    private boolean handleQuestionState(int qState, int pState, ImageView ivDot, EditText... editTexts) {
        switch (qState + pState) {
            case 0:
            case 1:
                // qState + pState 為 0 或 1
                ivDot.setImageResource(R.mipmap.light_blue);
                Toast.makeText(requireActivity(), "需上傳照片", Toast.LENGTH_LONG).show();
                return false;

            case 2:
                // qState + pState為2
                ivDot.setImageResource(R.mipmap.light_blue);
                Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                return false;

            case 3:
            case 5:
                ivDot.setImageResource(R.mipmap.light_green);
                return true;

            case 4:
                // 檢查每一個EditText是否都未填寫完整
                for (EditText editText : editTexts) {
                    if (editText != null && editText.getText().toString().trim().isEmpty() && pState != 3) {
                        ivDot.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "未填寫完成", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
                ivDot.setImageResource(R.mipmap.light_green);
                return true;

            default:
                ivDot.setImageResource(R.mipmap.light_blue);
                return false;
        }
    }
    /**
     * Gives a spinner the four option entries with the app's item layout and the platform
     * drop-down layout, selects the prompt, and only then attaches the listener.
     */
    private void setupSpinner(Spinner spinner, int spinnerIndex, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter<String> adapterState = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterState);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(listener);
    }
    /**
     * Returns a listener that writes the chosen position into the given question's qState and
     * redraws its dot; an index outside 1 to 8 does nothing. When the selection is lost, the
     * spinner is reset to the prompt, position 0.
     */
    private AdapterView.OnItemSelectedListener getOnItemSelectedListener(Spinner spinner, int spinnerIndex) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (spinnerIndex) {
                    case 1:
                        q1State = position;
                        checkQ1Dot();
                        break;
                    case 2:
                        q2State = position;
                        checkQ2Dot();
                        break;
                    case 3:
                        q3State = position;
                        checkQ3Dot();
                        break;
                    case 4:
                        q4State = position;
                        checkQ4Dot();
                        break;
                    case 5:
                        q5State = position;
                        checkQ5Dot();
                        break;
                    case 6:
                        q6State = position;
                        checkQ6Dot();
                        break;
                    case 7:
                        q7State = position;
                        checkQ7Dot();
                        break;
                    case 8:
                        q8State = position;
                        checkQ8Dot();
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spinner.setSelection(0);
            }
        };
    }
    // To create an image URI
    public static Uri createImageUri(Context context) {
        // Inserts an empty Images entry named photo_ plus the time in milliseconds under
        // Pictures/BIMPic and returns its URI, or null if the insert fails. RELATIVE_PATH takes
        // effect from Android 10 on.
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/BIMPic");
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    // To save a photo to the media library
    public static void savePhotoToMediaStore(Context context, Uri photoUri) {
        // Opens an output stream on the URI and closes it again without writing anything. If
        // opening throws, the entry at that URI is deleted.
        ContentResolver resolver = context.getContentResolver();
        OutputStream outputStream = null;
        try {
            outputStream = resolver.openOutputStream(photoUri);
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(photoUri, null, null);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
