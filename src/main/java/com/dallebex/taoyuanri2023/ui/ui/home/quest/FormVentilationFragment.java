/*
 * Shows a seven-question inspection form for one piece of equipment, fills it from the form data
 * held in the shared LoginViewModel, and sends the answers back through that view model. Each
 * question pairs a spinner state (qNState) with a photo state (pNState). Spinner listeners, photo
 * observers and text watchers all update these states and then call the matching checkQNDot to
 * colour that question's dot. Photos come from a chooser offering the gallery or the camera; the
 * result is turned into a string and stored in the view model, which in turn drives the photo
 * observers. The submit button checks every question in order before it builds and sends the
 * answer array.
 */
package com.dallebex.taoyuanri2023.ui.ui.home.quest;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormVentilationBinding;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every view reached through binding exists only between onCreateView and onDestroyView. Callbacks
 * registered against the activity are removed in onDestroyView for that reason, while the
 * isSuccess observer is tied to the view lifecycle instead.
 */
public class FormVentilationFragment extends Fragment {

    /**
     * Set in onCreateView; every view read or written below goes through it, including from
     * observers and launcher callbacks.
     */
    private FragmentHomeFormVentilationBinding binding;
    /**
     * Spinner labels for every question. A question's qNState is the chosen index: 0 is the
     * placeholder "請選擇" (please choose), 1 "正常" (normal), 2 "異常" (abnormal), 3 "無法檢測" (cannot be
     * tested). Stored Status values are the index minus one, so abnormal at index 2 is sent and
     * loaded as 1.
     */
    List<String> option = Arrays.asList("請選擇", "正常", "異常", "無法檢測");
    /**
     * Scoped to the activity in onCreateView, so photos, form data and results are shared with
     * other screens of that activity and outlive this fragment's view.
     */
    LoginViewModel viewModel;
    /**
     * Spinner index per question, 0 to 3, written only by the item listener from
     * getOnItemSelectedListener; 0 until the user or the loaded data picks an entry.
     */
    int q1State = 0,q2State = 0, q3State = 0, q4State = 0, q5State = 0, q6State = 0, q7State = 0;
    /**
     * Photo flag per question, only ever 0 (no photo) or 2 (photo present). The value 2 lets the
     * submit check add it to qNState and tell cases apart by the sum, e.g. normal (1) plus photo
     * (2) gives 3, which passes, while abnormal (2) with no photo gives 2, which fails.
     */
    int p1State = 0,p2State = 0, p3State = 0, p4State = 0, p5State = 0, p6State = 0, p7State = 0;
    JsonObject workDevFormMother = new JsonObject();
    /**
     * Absolute path of the file made by the latest createImageFile call. It is shared by all seven
     * questions, so only the most recent capture can be read back; it stays empty until the first
     * takePhoto.
     */
    String currentPhotoPath = "";
    /**
     * FileProvider content URI for the same file as currentPhotoPath, handed to the camera as its
     * output target and read back when the camera returns an intent without a URI.
     */
    Uri outsidePhotoUri;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Using the activity as the provider owner returns the same LoginViewModel instance that
        // other fragments of this activity get, which is how form data arrives here and results go
        // back.
        viewModel =new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeFormVentilationBinding.inflate(inflater, container, false);
        // The audit panel starts hidden; only the form observer can make it visible, and only for
        // a returned-for-review status.
        binding.constraintLayout12.setVisibility(View.GONE);
        // A screen recreated while the camera is open gets back the target of its request.
        if (savedInstanceState != null) {
            outsidePhotoUri = savedInstanceState.getParcelable("outsidePhotoUri");
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera runs in another activity, and this fragment may be recreated before it
        // returns. The result callbacks read both fields, so without saving them a recreated
        // fragment would have no file or URI to read the photo from.
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Captured by the back and submit listeners; both navigate to the same equipment list
        // destination.
        NavController navController = Navigation.findNavController(view);

        // The index passed to the listener decides which question state and dot this spinner
        // drives, so it must match the spinner's question number. The spinners get their adapters
        // before the form observer, which may apply the saved statuses at once.
        setupSpinner(binding.clSpinner1.spinner1, 1, getOnItemSelectedListener(binding.clSpinner1.spinner1, 1));
        setupSpinner(binding.clSpinner2.spinner1, 2, getOnItemSelectedListener(binding.clSpinner2.spinner1, 2));
        setupSpinner(binding.clSpinner3.spinner1, 3, getOnItemSelectedListener(binding.clSpinner3.spinner1, 3));
        setupSpinner(binding.clSpinner4.spinner1, 4, getOnItemSelectedListener(binding.clSpinner4.spinner1, 4));
        setupSpinner(binding.clSpinner5.spinner1, 5, getOnItemSelectedListener(binding.clSpinner5.spinner1, 5));
        setupSpinner(binding.clSpinner6.spinner1, 6, getOnItemSelectedListener(binding.clSpinner6.spinner1, 6));
        setupSpinner(binding.clSpinner7.spinner1, 7, getOnItemSelectedListener(binding.clSpinner7.spinner1, 7));

        // Registered with the activity as owner, so this observer stays active beyond the view;
        // onDestroyView, the back button and submit each remove it. The outer checks skip all
        // filling when data is absent, is not an array, is empty, or its first item is not an
        // object.
        viewModel.getWorkDevFormMother().observe(requireActivity(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                if (jsonObject != null) {
                    Log.d("JSONObject", jsonObject.toString());
                    JsonElement dataElement = jsonObject.get("data");

                    // 檢查 dataElement 是否存在且不是 null，並且是一個 JsonArray
                    if (dataElement != null && dataElement.isJsonArray()) {
                        JsonArray dataArray = dataElement.getAsJsonArray();

                        // 檢查 dataArray 是否不為空
                        if (dataArray.size() > 0) {
                            // Only the first entry of data is used; any further entries are
                            // ignored.
                            JsonElement firstDataElement = dataArray.get(0);

                            // 檢查 firstDataElement 是否存在且不是 null，並且是一個 JsonObject
                            if (firstDataElement != null && firstDataElement.isJsonObject()) {
                                JsonObject dataObject = firstDataElement.getAsJsonObject();
                                // WorkDevInfo fills the header and the audit panel; WorkDevForm
                                // below is handled separately, so a missing WorkDevInfo still lets
                                // the answers load.
                                JsonElement workDevInfoElement = dataObject.get("WorkDevInfo");

                                // 檢查 workDevInfoElement 是否存在且不是 null
                                if (workDevInfoElement != null && workDevInfoElement.isJsonObject()) {
                                    JsonObject workDevInfo = workDevInfoElement.getAsJsonObject();
                                    // Equipment name, location and location form go to title text
                                    // views 24, 37 and 39. These three keys are read directly as
                                    // strings, without the null checks used for DeviceWorkStatus
                                    // and AuditCon below.
                                    String Location =workDevInfo.get("Location").getAsString();
                                    String LocationForm =workDevInfo.get("LocationForm").getAsString();
                                    String Equipname =workDevInfo.get("EquName").getAsString();
                                    binding.clTitle.textView24.setText(Equipname);
                                    binding.clTitle.textView37.setText(Location);
                                    binding.clTitle.textView39.setText(LocationForm);
                                    JsonElement deviceWorkStatusElement = workDevInfo.get("DeviceWorkStatus");
                                    if (deviceWorkStatusElement != null && !deviceWorkStatusElement.isJsonNull()) {
                                        String deviceWorkStatus = deviceWorkStatusElement.getAsString();
                                        // Only the exact status "審核退回" reveals the panel hidden in
                                        // onCreateView. Any other status leaves visibility as it
                                        // was, so a panel already shown by an earlier delivery
                                        // stays shown.
                                        if ("審核退回".equals(deviceWorkStatus)) {
                                            binding.constraintLayout12.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // 提取AuditCon並檢查是否為null
                                    JsonElement auditConElement = workDevInfo.get("AuditCon");
                                    // AuditCon fills textView44 whenever it is present and not
                                    // JSON null, whether or not the status above revealed the
                                    // panel.
                                    if (auditConElement != null && !auditConElement.isJsonNull()) {
                                        String auditCon = auditConElement.getAsString();
                                        binding.textView44.setText(auditCon);
                                    }

                                }
                                // 檢查 WorkDevForm 是否存在且不是 null
                                JsonElement workDevFormElement = dataObject.get("WorkDevForm");
                                Log.d("workDevFormElement", String.valueOf(workDevFormElement));
                                // Read independently of WorkDevInfo; a form without WorkDevForm
                                // shows the header but leaves every answer at its default.
                                if (workDevFormElement != null && workDevFormElement.isJsonObject()) {
                                    JsonObject workDevForm = workDevFormElement.getAsJsonObject();

                                    // 檢查 Answers 是否存在且不是 null
                                    JsonElement answersElement = workDevForm.get("Answers");
                                    Log.d("answersElement", String.valueOf(answersElement));
                                    if (answersElement != null && answersElement.isJsonArray()) {
                                        JsonArray answersArray = answersElement.getAsJsonArray();

                                        // Entries are read by position: index 0 is question 1
                                        // through index 6 for question 7. Past this size check,
                                        // each of the seven is taken as an object with Status,
                                        // Answer and Photo keys, and a JSON null in any of them
                                        // leaves that field untouched.
                                        if (answersArray.size() > 0) {
                                            // 第一欄
                                            JsonObject answer1 = answersArray.get(0).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer1.get("Status").isJsonNull()) {
                                                // The stored Status is one below the spinner index,
                                                // so it is raised by one: Status 0 selects position
                                                // 1 "正常", Status 2 selects position 3 "無法檢測". The
                                                // selection change reaches the item listener, which
                                                // sets q1State and recolours dot 1.
                                                binding.clSpinner1.spinner1.setSelection(answer1.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer1.get("Answer").isJsonNull()) {
                                                binding.etNote1.setText(answer1.get("Answer").getAsString());
                                            }
                                            if (!answer1.get("Photo").isJsonNull()) {
                                                // Passing the string to setPhoto1 matters beyond
                                                // display: submit reads the photo from getPhoto1(),
                                                // not from the image view, so a loaded photo is sent
                                                // back unchanged unless replaced.
                                                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(answer1.get("Photo").getAsString()));
                                                viewModel.setPhoto1(answer1.get("Photo").getAsString());
                                            }

                                            // 第二欄
                                            JsonObject answer2 = answersArray.get(1).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer2.get("Status").isJsonNull()) {
                                                // Questions 2 and 3 follow the same three steps as
                                                // question 1: spinner from Status plus one, note
                                                // text from Answer, photo into both the image view
                                                // and the view model.
                                                binding.clSpinner2.spinner1.setSelection(answer2.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer2.get("Answer").isJsonNull()) {
                                                binding.etNote2.setText(answer2.get("Answer").getAsString());
                                            }
                                            if (!answer2.get("Photo").isJsonNull()) {
                                                binding.ivPhoto2.setImageBitmap(Utils.decodeBase64ToBitmap(answer2.get("Photo").getAsString()));
                                                viewModel.setPhoto2(answer2.get("Photo").getAsString());
                                            }

                                            // 第三欄
                                            JsonObject answer3 = answersArray.get(2).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer3.get("Status").isJsonNull()) {
                                                binding.clSpinner3.spinner1.setSelection(answer3.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer3.get("Answer").isJsonNull()) {
                                                binding.etNote3.setText(answer3.get("Answer").getAsString());
                                            }
                                            if (!answer3.get("Photo").isJsonNull()) {
                                                binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(answer3.get("Photo").getAsString()));
                                                viewModel.setPhoto3(answer3.get("Photo").getAsString());
                                            }

                                            // 第四欄
                                            JsonObject answer4 = answersArray.get(3).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer4.get("Status").isJsonNull()) {
                                                // Question 4 loads its Status, note and photo as
                                                // question 1 does; its extra sub-fields follow after
                                                // the photo.
                                                binding.clSpinner4.spinner1.setSelection(answer4.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer4.get("Answer").isJsonNull()) {
                                                binding.etNote4.setText(answer4.get("Answer").getAsString());
                                            }
                                            if (!answer4.get("Photo").isJsonNull()) {
                                                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(answer4.get("Photo").getAsString()));
                                                viewModel.setPhoto4(answer4.get("Photo").getAsString());
                                            }
                                            // 處理 Aquotes
                                            if (!answer4.get("Aquotes").getAsJsonArray().get(0).isJsonNull()) {
                                                // Question 4 also carries Aquotes, read as an array
                                                // with at least three entries, whose items fill
                                                // etQ41 to etQ43 in order. Setting the text fires
                                                // the text watchers added later in this method,
                                                // which call checkQ4Dot, so the dot reflects the
                                                // loaded sub-fields.
                                                binding.etQ41.setText(answer4.get("Aquotes").getAsJsonArray().get(0).getAsString());
                                            }
                                            if (!answer4.get("Aquotes").getAsJsonArray().get(1).isJsonNull()) {
                                                binding.etQ42.setText(answer4.get("Aquotes").getAsJsonArray().get(1).getAsString());
                                            }
                                            if (!answer4.get("Aquotes").getAsJsonArray().get(2).isJsonNull()) {
                                                binding.etQ43.setText(answer4.get("Aquotes").getAsJsonArray().get(2).getAsString());
                                            }

                                            // 第五欄
                                            JsonObject answer5 = answersArray.get(4).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer5.get("Status").isJsonNull()) {
                                                // Question 5 repeats question 4's layout, including
                                                // three Aquotes entries.
                                                binding.clSpinner5.spinner1.setSelection(answer5.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer5.get("Answer").isJsonNull()) {
                                                binding.etNote5.setText(answer5.get("Answer").getAsString());
                                            }
                                            if (!answer5.get("Photo").isJsonNull()) {
                                                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(answer5.get("Photo").getAsString()));
                                                viewModel.setPhoto5(answer5.get("Photo").getAsString());
                                            }
                                            // 處理 Aquotes
                                            if (!answer5.get("Aquotes").getAsJsonArray().get(0).isJsonNull()) {
                                                // Aquotes entries 0 to 2 fill etQ51 to etQ53, and
                                                // the question 5 text watchers recolour dot 5 as
                                                // each is set.
                                                binding.etQ51.setText(answer5.get("Aquotes").getAsJsonArray().get(0).getAsString());
                                            }
                                            if (!answer5.get("Aquotes").getAsJsonArray().get(1).isJsonNull()) {
                                                binding.etQ52.setText(answer5.get("Aquotes").getAsJsonArray().get(1).getAsString());
                                            }
                                            if (!answer5.get("Aquotes").getAsJsonArray().get(2).isJsonNull()) {
                                                binding.etQ53.setText(answer5.get("Aquotes").getAsJsonArray().get(2).getAsString());
                                            }

                                            // 第六欄
                                            JsonObject answer6 = answersArray.get(5).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer6.get("Status").isJsonNull()) {
                                                // Questions 6 and 7, like 1 to 3, carry no Aquotes
                                                // handling; only Status, Answer and Photo are
                                                // loaded.
                                                binding.clSpinner6.spinner1.setSelection(answer6.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer6.get("Answer").isJsonNull()) {
                                                binding.etNote6.setText(answer6.get("Answer").getAsString());
                                            }
                                            if (!answer6.get("Photo").isJsonNull()) {
                                                binding.ivPhoto6.setImageBitmap(Utils.decodeBase64ToBitmap(answer6.get("Photo").getAsString()));
                                                viewModel.setPhoto6(answer6.get("Photo").getAsString());
                                            }

                                            // 第七欄
                                            JsonObject answer7 = answersArray.get(6).getAsJsonObject();
                                            // 檢查並處理
                                            if (!answer7.get("Status").isJsonNull()) {
                                                binding.clSpinner7.spinner1.setSelection(answer7.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer7.get("Answer").isJsonNull()) {
                                                binding.etNote7.setText(answer7.get("Answer").getAsString());
                                            }
                                            if (!answer7.get("Photo").isJsonNull()) {
                                                binding.ivPhoto7.setImageBitmap(Utils.decodeBase64ToBitmap(answer7.get("Photo").getAsString()));
                                                viewModel.setPhoto7(answer7.get("Photo").getAsString());
                                            }

                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        });
        // Each photo observer marks its question as having a photo when the string is non-empty
        // (pNState 2) and clears the mark otherwise (0), then recolours the dot and shows the
        // decoded image. Registered with the activity as owner, like the form observer.
        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p1State=2;
                }
                else {
                    p1State=0;
                }
                // checkQ1Dot reads p1State, so the flag must be updated before the dot is
                // recoloured.
                checkQ1Dot();
                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        // The observers for photos 2 to 7 mirror the first one; each changes only its own pNState,
        // dot and image view.
        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p2State=2;
                }
                else {
                    p2State=0;
                }
                checkQ2Dot();
                binding.ivPhoto2.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto3().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p3State=2;
                }
                else {
                    p3State=0;
                }
                checkQ3Dot();
                binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        // Photo 4's dot also depends on the three question 4 sub-fields, which checkQ4Dot reads
        // directly from the text fields.
        viewModel.getPhoto4().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p4State=2;
                }
                else {
                    p4State=0;
                }
                checkQ4Dot();
                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto5().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p5State=2;
                }
                else {
                    p5State=0;
                }
                checkQ5Dot();
                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto6().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p6State=2;
                }
                else {
                    p6State=0;
                }
                checkQ6Dot();
                binding.ivPhoto6.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto7().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length()>0){
                    p7State=2;
                }
                else {
                    p7State=0;
                }
                checkQ7Dot();
                binding.ivPhoto7.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        // Leaving without saving. The form observer is removed before the shared form data is
        // reset, so the reset value never reaches onChanged on this screen; the equipment list is
        // then requested again and shown.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // removeObservers with the activity drops every observer that the activity owns on
                // this LiveData, not only the one added here.
                viewModel.getWorkDevFormMother().removeObservers(requireActivity());
                viewModel.resetWorkDevFormMother();
                viewModel.callWorkDevList();
                navController.navigate(R.id.action_navigation_form_ventilation_to_navigation_equipment_list);
            }
        });

        // The question 4 sub-fields recheck only dot 4 after each edit. The etNote fields have no
        // watcher, and no dot check reads them, so notes never change a dot.
        binding.etQ41.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ4Dot();
            }
        });
        binding.etQ42.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ4Dot();
            }
        });
        binding.etQ43.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ4Dot();
            }
        });

        // The question 5 sub-fields use the same pattern, rechecking dot 5 through checkQ5Dot.
        binding.etQ51.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ5Dot();
            }
        });
        binding.etQ52.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ5Dot();
            }
        });
        binding.etQ53.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ5Dot();
            }
        });

        // The seven photo buttons, one per included spinner layout and each named btnPhoto1 inside
        // its own layout; the position in this array decides the question number passed to
        // takePhoto.
        Button[] buttons = {
                binding.clSpinner1.btnPhoto1,
                binding.clSpinner2.btnPhoto1,
                binding.clSpinner3.btnPhoto1,
                binding.clSpinner4.btnPhoto1,
                binding.clSpinner5.btnPhoto1,
                binding.clSpinner6.btnPhoto1,
                binding.clSpinner7.btnPhoto1
        };

        for (int i = 0; i < buttons.length; i++) {
            // A fresh local per iteration is captured by the listener, because the loop variable i
            // changes and cannot be captured; buttons[0] gets question 1, buttons[6] question 7.
            int index = i + 1; // 編號從1開始
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhoto(index);
                }
            });
        }

        // Submit. Checks questions 1 to 7 in order and returns at the first one that fails,
        // leaving later dots unchanged and sending nothing. Only when all seven pass is the answer
        // array built and sent.
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sum q1State + p1State picks the case. 0 means nothing chosen and no photo; 1
                // means normal without photo; 2 means either abnormal without photo or a photo
                // with the placeholder still chosen; 3 means cannot-test without photo or normal
                // with photo; 4 means abnormal with photo; 5 means cannot-test with photo. Sums 3
                // to 5 pass.
                switch (q1State+p1State){
                    case 0:
                    case 1:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        // Sum 2 is split by p1State: 0 means q1State is 2 (abnormal, no photo), so
                        // a photo is asked for; 2 means a photo exists but the placeholder is
                        // still chosen, so the toast asks for a choice.
                        if (p1State!=2){
                            binding.ivDot1.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot1.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                    case 5:
                        // Passing turns the dot green and falls out of the switch to question 2.
                        // Cannot test passes even without a photo, because it alone reaches 3 with
                        // p1State 0.
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                }
                // Questions 2, 3, 6 and 7 use exactly the same table as question 1, differing only
                // in dot and toast text.
                switch (q2State+p2State){
                    case 0:
                    case 1:
                        binding.ivDot2.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p2State!=2){
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                    case 5:
                        binding.ivDot2.setImageResource(R.mipmap.light_green);
                }
                switch (q3State+p3State){
                    case 0:
                    case 1:
                        binding.ivDot3.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第三題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p3State!=2){
                            binding.ivDot3.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第三題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot3.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                    case 5:
                        binding.ivDot3.setImageResource(R.mipmap.light_green);
                }
                // Question 4 starts with the same table for sums 0 to 2; sums 3 and 4 add a
                // sub-field rule.
                switch (q4State+p4State){
                    case 0:
                    case 1:
                        binding.ivDot4.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第四題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p4State!=2){
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第四題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                        // With sums 3 or 4, any empty question 4 sub-field fails unless q4State is
                        // 3 (cannot test without a photo). For example, abnormal with a photo
                        // gives sum 4, and an empty etQ43 then shows the incomplete toast and
                        // stops the submit.
                        if (binding.etQ41.getText().toString().length()<1 ||
                                binding.etQ42.getText().toString().length()<1 ||
                                binding.etQ43.getText().toString().length()<1){
                            if(q4State!=3){
                                binding.ivDot4.setImageResource(R.mipmap.light_blue);
                                Toast.makeText(requireActivity(), "第四題未填寫完整", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // There is no break here, so execution continues into case 5, which sets
                        // the same green again. Case 5 on its own (cannot test with a photo) skips
                        // the sub-field check entirely.
                        binding.ivDot4.setImageResource(R.mipmap.light_green);
                    case 5:
                        binding.ivDot4.setImageResource(R.mipmap.light_green);
                }
                switch (q5State+p5State){
                    case 0:
                    case 1:
                        binding.ivDot5.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第五題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p5State!=2){
                            binding.ivDot5.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第五題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot5.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                        // The same sub-field rule for question 5, over etQ51 to etQ53, with
                        // q5State 3 exempt.
                        if (binding.etQ51.getText().toString().length()<1 ||
                                binding.etQ52.getText().toString().length()<1 ||
                                binding.etQ53.getText().toString().length()<1){
                            if(q5State!=3){
                                binding.ivDot5.setImageResource(R.mipmap.light_blue);
                                Toast.makeText(requireActivity(), "第五題未填寫完整", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                    case 5:
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                }
                switch (q6State+p6State){
                    case 0:
                    case 1:
                        binding.ivDot6.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第六題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p6State!=2){
                            binding.ivDot6.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第六題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot6.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                    case 5:
                        binding.ivDot6.setImageResource(R.mipmap.light_green);
                }
                switch (q7State+p7State){
                    case 0:
                    case 1:
                        binding.ivDot7.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第七題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p7State!=2){
                            binding.ivDot7.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第七題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        else {
                            binding.ivDot7.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 4:
                    case 5:
                        binding.ivDot7.setImageResource(R.mipmap.light_green);
                }


                // Reached only after all seven questions pass. Each answer object gets ANum as a
                // string, the note text, Status as the spinner index minus one, an Aquotes array,
                // and the current photo string from the view model.
                JsonArray answerSubArray5 = new JsonArray();
                JsonArray answerSubArray4 = new JsonArray();
                JsonArray answerArray = new JsonArray();
                JsonObject answer1 = new JsonObject();
                JsonObject answer2 = new JsonObject();
                JsonObject answer3 = new JsonObject();
                JsonObject answer4 = new JsonObject();
                JsonObject answer5 = new JsonObject();
                JsonObject answer6 = new JsonObject();
                JsonObject answer7 = new JsonObject();

                //answer1
                answer1.addProperty("ANum", "1");
                answer1.addProperty("Answer", binding.etNote1.getText().toString());  //備註, 自有欄位
                // Status is q1State minus one: normal 0, abnormal 1, cannot test 2. Every passing
                // sum above requires q1State of at least 1, so the placeholder's -1 cannot be
                // sent.
                answer1.addProperty("Status", (q1State-1));
                JsonArray subArray1 = new JsonArray();
                // Questions without sub-fields still send an Aquotes key, holding an empty array.
                answer1.add("Aquotes", subArray1);
                // The photo is whatever the latest setPhoto1 stored, which may be a loaded photo
                // rather than a new capture.
                answer1.addProperty("Photo", viewModel.getPhoto1().getValue());//照片base 64
                Log.d(" answer1", String.valueOf(answer1));
                //answer2
                answer2.addProperty("ANum", "2");
                answer2.addProperty("Answer", binding.etNote2.getText().toString());  //備註, 自有欄位
                answer2.addProperty("Status", (q2State-1));
                JsonArray subArray2 = new JsonArray();
                answer2.add("Aquotes", subArray2);
                answer2.addProperty("Photo", viewModel.getPhoto2().getValue());//照片base 64
                Log.d(" answer2", String.valueOf(answer2));
                //answer3
                answer3.addProperty("ANum", "3");
                answer3.addProperty("Answer", binding.etNote3.getText().toString());  //備註, 自有欄位
                answer3.addProperty("Status", (q3State-1));
                JsonArray subArray3 = new JsonArray();
                answer3.add("Aquotes", subArray3);
                answer3.addProperty("Photo", viewModel.getPhoto3().getValue());//照片base 64
                Log.d(" answer3", String.valueOf(answer3));
                //answer4
                answerSubArray4.add(binding.etQ41.getText().toString());
                answerSubArray4.add(binding.etQ42.getText().toString());
                answerSubArray4.add(binding.etQ43.getText().toString());
                answer4.addProperty("ANum", "4");
                answer4.addProperty("Answer", binding.etNote4.getText().toString());  //備註, 自有欄位
                answer4.addProperty("Status", (q4State-1));
                // The sub-field order in Aquotes, etQ41 to etQ43, matches the order the loader
                // reads Aquotes entries 0 to 2, so a saved form reloads into the same fields.
                answer4.add("Aquotes", answerSubArray4);
                answer4.addProperty("Photo", viewModel.getPhoto4().getValue());//照片base 64
                Log.d(" answer4", String.valueOf(answer4));
                //answer5
                answerSubArray5.add(binding.etQ51.getText().toString());
                answerSubArray5.add(binding.etQ52.getText().toString());
                answerSubArray5.add(binding.etQ53.getText().toString());
                answer5.addProperty("ANum", "5");
                answer5.addProperty("Answer", binding.etNote5.getText().toString());  //備註, 自有欄位
                answer5.addProperty("Status", (q5State-1));
                answer5.add("Aquotes", answerSubArray5);
                answer5.addProperty("Photo", viewModel.getPhoto5().getValue());//照片base 64
                Log.d(" answer5", String.valueOf(answer5));
                //answer6
                answer6.addProperty("ANum", "6");
                answer6.addProperty("Answer", binding.etNote6.getText().toString());  //備註, 自有欄位
                answer6.addProperty("Status", (q6State-1));
                JsonArray subArray6 = new JsonArray();
                answer6.add("Aquotes", subArray6);
                answer6.addProperty("Photo", viewModel.getPhoto6().getValue());//照片base 64
                Log.d(" answer6", String.valueOf(answer6));
                //answer7
                answer7.addProperty("ANum", "7");
                answer7.addProperty("Answer", binding.etNote7.getText().toString());  //備註, 自有欄位
                answer7.addProperty("Status", (q7State-1));
                JsonArray subArray7 = new JsonArray();
                answer7.add("Aquotes", subArray7);
                answer7.addProperty("Photo", viewModel.getPhoto7().getValue());//照片base 64
                Log.d(" answer7", String.valueOf(answer7));

                // The array order is the question order, the same order the loader reads by index
                // when the form is opened again.
                answerArray.add(answer1);
                answerArray.add(answer2);
                answerArray.add(answer3);
                answerArray.add(answer4);
                answerArray.add(answer5);
                answerArray.add(answer6);
                answerArray.add(answer7);

                // The outcome of this call is read afterwards through getIsSuccess below, not from
                // a return value.
                viewModel.callWorkDevFormEdit(answerArray,"D");

                Log.d("answer array", String.valueOf(answerArray));
                // As on the back button, the form observer is removed before the reset so
                // onChanged here does not receive the reset value. Both happen before the outcome
                // is known.
                viewModel.getWorkDevFormMother().removeObservers(requireActivity());
                viewModel.resetWorkDevFormMother();

                // Navigation waits until isSuccess reports true. The observer is removed on its
                // first result, so later changes to the shared value do not navigate again and a
                // later save is answered once. A false value keeps the user on the form with a
                // toast.
                viewModel.getIsSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Null is skipped without removing the observer, so it keeps waiting for a
                        // true or false outcome.
                        if (aBoolean == null) return;
                        viewModel.getIsSuccess().removeObservers(getViewLifecycleOwner());
                        if(aBoolean){
                            navController.navigate(R.id.action_navigation_form_ventilation_to_navigation_equipment_list);
                        }else {
                            Toast.makeText(requireContext(), "上轉錯誤", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }
    // 創建activityresultlauncher
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Each launcher is a field initializer, so it is registered while the fragment is
                // constructed; registerForActivityResult must be called before the fragment is
                // created. There is one launcher per question, because the callback alone decides
                // which photo slot receives the result.
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // Any other result code, including a cancel, leaves the stored photo and its
                    // dot unchanged.
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A non-null data URI comes from the gallery pick; its string is
                            // converted by Utils.transBase64 and stored as photo 1, which the
                            // photo 1 observer then shows. No media store copy is made for a
                            // picked image.
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                // An intent with no URI is treated as a camera result and read
                                // back through outsidePhotoUri, the FileProvider URI the camera
                                // wrote to.
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                // Runs for a camera result only, and works from currentPhotoPath,
                                // the file the camera wrote.
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                // A missing result intent is also a camera result. The file is
                                // found through currentPhotoPath, this time as a file URI rather
                                // than the content URI; an empty path sets no photo, but the media
                                // store step below still runs.
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Launchers 2 to 7 repeat the first one's three branches (picked URI, camera with intent,
     * camera without intent), differing only in which setPhotoN they call.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                // The camera branch stores photo 2 from outsidePhotoUri and then
                                // copies the capture, as launcher 1 does.
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Same flow as launcher 1, storing into photo 3.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher3 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto3(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                viewModel.setPhoto3(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto3(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Same flow as launcher 1, storing into photo 4; the photo 4 observer then rechecks dot 4
     * including its sub-fields.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher4 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto4(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                viewModel.setPhoto4(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto4(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Same flow as launcher 1, storing into photo 5; dot 5 also depends on its sub-fields.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher5 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto5(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                viewModel.setPhoto5(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto5(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Same flow as launcher 1, storing into photo 6.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher6 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto6(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                viewModel.setPhoto6(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto6(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Same flow as launcher 1, storing into photo 7.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher7 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            if (selectedImageUri != null) {
                                viewModel.setPhoto7(Utils.transBase64(requireActivity(),selectedImageUri.toString()));
                            } else {
                                viewModel.setPhoto7(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // 拍照成功，获取保存的图像文件路径
                            if(currentPhotoPath.length()>0){
                                File f = new File(currentPhotoPath);
                                Uri contentUri = Uri.fromFile(f);
                                viewModel.setPhoto7(Utils.transBase64(requireActivity(),contentUri.toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });

    /**
     * Prepares one temp file for the camera, then opens a chooser whose main choice is the gallery
     * pick and whose extra initial choice is the camera, and routes the result to the launcher for
     * questionNum. createImageFile also sets currentPhotoPath, so only the latest call's file is
     * remembered across all seven questions.
     */
    public void takePhoto(int questionNum) {
        // 调用拍照功能来拍照
        // 创建一个文件来保存拍摄的图像
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;

        // 使用FileProvider获取图像文件的Uri
        outsidePhotoUri = FileProvider.getUriForFile(
                requireActivity(),"com.dallebex.taoyuanri2023.provider", photoFile);

        // 创建相机拍摄意图
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image into the given URI and may return no
        // data intent, which is why the callbacks fall back to outsidePhotoUri or
        // currentPhotoPath.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);
        // 创建选择图片意图
        Intent pickPhotoIntent = new Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //通知系統媒體庫有新的圖片被建立，從而使新拍攝的圖片能被正常的顯示在媒體庫中
        android.content.Intent mediaScanIntent = new android.content.Intent(
                android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // 获取照片的Uri
        Uri picUrl = Uri.fromFile(photoFile);
        Log.d("picUrl","picUrl :" + picUrl);
        mediaScanIntent.setData(picUrl);
        requireActivity().sendBroadcast(mediaScanIntent);
        // 创建选择器Intent，包含两个选项
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        // EXTRA_INITIAL_INTENTS places the camera intent alongside the apps that match the pick
        // intent, so one chooser offers both sources.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

        // 启动选择器
        switch (questionNum){
            // A question number outside 1 to 7 launches nothing, although the temp file,
            // currentPhotoPath and outsidePhotoUri have already been set.
            case 1:activityResultLauncher.launch(chooserIntent);break;
            case 2:activityResultLauncher2.launch(chooserIntent);break;
            case 3:activityResultLauncher3.launch(chooserIntent);break;
            case 4:activityResultLauncher4.launch(chooserIntent);break;
            case 5:activityResultLauncher5.launch(chooserIntent);break;
            case 6:activityResultLauncher6.launch(chooserIntent);break;
            case 7:activityResultLauncher7.launch(chooserIntent);break;
        }

    }
    /**
     * Copies the file at sourceImagePath to Pictures/BIMPic/image.jpg in public external storage
     * and returns that path. The file name is fixed, so each call overwrites the previous copy.
     * The path is returned whether or not the copy succeeded; an IOException is only printed.
     */
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // 目標目錄（公共）
        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";

        // 檢查目標目錄是否存在，如果不存在則創建新目錄
        File destinationDirectory = new File(destinationDirectoryPath);
        if (!destinationDirectory.exists()) {
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // output stream throws and the catch below handles it.
            destinationDirectory.mkdirs();
        }

        // 目標圖片文件名
        String destinationImagePath = destinationDirectoryPath + "image.jpg";

        // Both streams are opened in try-with-resources, so they close even when a read or write
        // throws.
        try {
            // 讀取原始圖片文件
            File sourceFile = new File(sourceImagePath);
            // 創建目標圖片文件
            File destinationFile = new File(destinationImagePath);

            // 開始複製圖片文件
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                // Copies in 1024-byte chunks until read reports no more bytes at end of file.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return destinationImagePath;
    }

    /**
     * On Android 10 (Q) and later, inserts a pending entry into the shared image collection,
     * streams the file into it and then clears IS_PENDING. Earlier versions ask the media scanner
     * to index the file where it is. A failure while reading or writing is thrown to the caller as
     * IOException.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 创建MediaStore内容值对象
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
            // IS_PENDING keeps the new entry hidden from other apps while its bytes are still
            // being written.
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            // The display name uses the current time in milliseconds, so repeated inserts get
            // distinct names, unlike the fixed public copy name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // 插入到媒体库并获取Uri
            Uri uri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // 将图片文件复制到媒体库
            if (uri != null) {
                // openOutputStream may return null; in that case the loop throws AssertionError on
                // the first chunk, before anything is written.
                OutputStream out = requireActivity().getContentResolver().openOutputStream(uri);
                FileInputStream in = new FileInputStream(new File(imagePath));
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    if (out == null) {
                        throw new AssertionError();
                    }
                    out.write(buffer, 0, length);
                }
                in.close();
                if (out == null) {
                    throw new AssertionError();
                }
                out.close();

                // 更新媒体库中该图片的信息
                values.clear();
                // Clearing IS_PENDING publishes the entry. If an exception is thrown above, this
                // update does not run and the entry stays pending.
                values.put(MediaStore.Images.Media.IS_PENDING, false);
                requireActivity().getContentResolver().update(uri, values, null, null);
            }
        } else {
            // 低于Android Q，直接将图片文件添加到媒体库
            File file = new File(imagePath);
            // No MIME types and no completion callback are passed, so the scanner infers the type
            // and nothing is told when it finishes.
            MediaScannerConnection.scanFile(requireActivity(), new String[]{file.getAbsolutePath()}, null, null);
        }
    }

    /**
     * Runs after every successful camera capture, using the file from the latest takePhoto. On
     * Android 10 and later that file is inserted into MediaStore. Below that, the public copy is
     * scanned. The success toast shows whenever no IOException is thrown.
     */
    private void saveImageToMediaStore() {

        // 插入到系統的媒體庫並顯示Toast訊息
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Log.d("picUrl","picUrl :" + currentPhotoPath);
        // 將圖片複制到公共目錄

        String destinationImagePath = copyImageToPublicDirectory(currentPhotoPath);

        // The public copy is made first on every version, but only versions below Android 10 index
        // it through the scanner; on Android 10 and later the app-specific original at
        // currentPhotoPath is what goes into MediaStore.
        try {
            // 將圖片插入到MediaStore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                insertImageIntoMediaStore(currentPhotoPath);
            } else {

                // 如果Android版本低於Android Q，直接將圖片文件添加到媒體庫
                File file = new File(destinationImagePath);
                MediaScannerConnection.scanFile(requireActivity(), new String[]{file.getAbsolutePath()}, null, null);
            }

            // Shown after either branch unless insertImageIntoMediaStore throws; the scanner
            // branch below Android 10 does not throw IOException here.
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }

        // 將圖片添加到媒體庫
        mediaScanIntent.setData(Uri.fromFile(new File(destinationImagePath)));
        // The scan broadcast always runs, even after a failure above, and names the public copy
        // rather than the original.
        requireActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Makes a new empty .jpg in the app's external Pictures folder, named JPEG_ plus a time stamp
     * to the second; createTempFile adds a generated part, so two calls in the same second still
     * get distinct files. On success it records the path in currentPhotoPath; on IOException it
     * returns null and leaves currentPhotoPath unchanged.
     */
    private File createImageFile()  {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        // getExternalFilesDir may return null when storage is unavailable; createTempFile then
        // falls back to the system default temporary directory.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,/* prefix */
                    ".jpg",
                    /*suffix */ storageDir /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Recorded only after the file exists, so the callbacks and saveImageToMediaStore always
        // see a path that was actually created.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    /**
     * The form and photo observers were registered against the activity, so they outlive this
     * view. Removing them here stops them from touching a destroyed view and from piling up each
     * time the view is recreated. The isSuccess observer needs no removal here because it is tied
     * to the view lifecycle.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeObservers with the activity drops every observer the activity owns on each of
        // these LiveData objects, including any that other screens registered with the same owner.
        viewModel.getWorkDevFormMother().removeObservers(requireActivity());
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());
        viewModel.getPhoto3().removeObservers(requireActivity());
        viewModel.getPhoto4().removeObservers(requireActivity());
        viewModel.getPhoto5().removeObservers(requireActivity());
        viewModel.getPhoto6().removeObservers(requireActivity());
        viewModel.getPhoto7().removeObservers(requireActivity());
    }

    /**
     * Colours dot 1 from q1State and the photo flag. The placeholder (0) is blue, normal or
     * abnormal (1, 2) are green only with a photo, and cannot test (3) is green even without one.
     * This matches the submit pass rule, e.g. q1State 1 with p1State 0 is blue here and fails
     * there.
     */
    private void checkQ1Dot(){
        switch (q1State){
            case 0:
                binding.ivDot1.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p1State==2){
                    binding.ivDot1.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot1.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
                break;
        }
    }
    /**
     * The same rule as checkQ1Dot, applied to question 2.
     */
    private void checkQ2Dot(){
        switch (q2State){
            case 0:
                binding.ivDot2.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p2State==2){
                    binding.ivDot2.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot2.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot2.setImageResource(R.mipmap.light_green);
                break;
        }
    }
    /**
     * The same rule as checkQ1Dot, applied to question 3.
     */
    private void checkQ3Dot(){
        switch (q3State){
            case 0:
                binding.ivDot3.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p3State==2){
                    binding.ivDot3.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot3.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot3.setImageResource(R.mipmap.light_green);
                break;
        }
    }
    /**
     * Question 4 also needs all three sub-fields filled for normal or abnormal with a photo.
     * Cannot test (3) is green regardless of photo and sub-fields, as the submit check also
     * allows.
     */
    private void checkQ4Dot(){
        switch (q4State){
            case 0:
                binding.ivDot4.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p4State==2){
                    // Example: abnormal with a photo but etQ42 empty stays blue until etQ42 gets
                    // text, when its watcher calls this method again.
                    if(binding.etQ41.getText().length()>0&&
                            binding.etQ42.getText().length()>0&&
                            binding.etQ43.getText().length()>0){
                        binding.ivDot4.setImageResource(R.mipmap.light_green);
                    }else{
                        binding.ivDot4.setImageResource(R.mipmap.light_blue);
                    }
                }else {
                    binding.ivDot4.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot4.setImageResource(R.mipmap.light_green);
                break;
        }
    }
    /**
     * The same rule as checkQ4Dot, over etQ51 to etQ53 for question 5.
     */
    private void checkQ5Dot(){
        switch (q5State){
            case 0:
                binding.ivDot5.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p5State==2){
                    if(binding.etQ51.getText().length()>0&&
                            binding.etQ52.getText().length()>0&&
                            binding.etQ53.getText().length()>0){
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                    }else{
                        binding.ivDot5.setImageResource(R.mipmap.light_blue);
                    }
                }else {
                    binding.ivDot5.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot5.setImageResource(R.mipmap.light_green);
                break;
        }
    }
    /**
     * The same rule as checkQ1Dot, applied to question 6.
     */
    private void checkQ6Dot(){
        switch (q6State){
            case 0:
                binding.ivDot6.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p6State==2){
                    binding.ivDot6.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot6.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot6.setImageResource(R.mipmap.light_green);
                break;
        }
    }
    /**
     * The same rule as checkQ1Dot, applied to question 7.
     */
    private void checkQ7Dot(){
        switch (q7State){
            case 0:
                binding.ivDot7.setImageResource(R.mipmap.light_blue);
                break;
            case 1:
            case 2:
                if(p7State==2){
                    binding.ivDot7.setImageResource(R.mipmap.light_green);
                }else {
                    binding.ivDot7.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 3:
                binding.ivDot7.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    /**
     * Gives the spinner a fresh adapter over the shared option list, starts it on the placeholder
     * and attaches the listener. Spinners are set up before the form observer can select loaded
     * values.
     */
    private void setupSpinner(Spinner spinner, int spinnerIndex, AdapterView.OnItemSelectedListener listener) {
        // The spinner_item layout draws the closed spinner, and the platform dropdown layout draws
        // the open list.
        ArrayAdapter<String> adapterState = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterState);
        // Position 0 is the placeholder, which maps to qNState 0 and a blue dot until a real
        // choice is made.
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Builds a listener that writes the chosen position into qNState for the given index and
     * recolours that question's dot. spinner is captured only to reset it when nothing is
     * selected.
     */
    private AdapterView.OnItemSelectedListener getOnItemSelectedListener(Spinner spinner, int spinnerIndex) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // An index outside 1 to 7 matches no case and changes no state.
                switch (spinnerIndex) {
                    case 1: q1State = position; checkQ1Dot(); break;
                    case 2: q2State = position; checkQ2Dot(); break;
                    case 3: q3State = position; checkQ3Dot(); break;
                    case 4: q4State = position; checkQ4Dot(); break;
                    case 5: q5State = position; checkQ5Dot(); break;
                    case 6: q6State = position; checkQ6Dot(); break;
                    case 7: q7State = position; checkQ7Dot(); break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With no selection the spinner returns to the placeholder at position 0, which
                // then reaches onItemSelected and sets that question's state to 0.
                spinner.setSelection(0);
            }
        };
    }
}
