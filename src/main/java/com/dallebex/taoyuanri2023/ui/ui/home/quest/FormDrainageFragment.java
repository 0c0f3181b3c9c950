/*
 * Drives a fourteen-item inspection form in which every item has a status spinner, a note field
 * and a photo, and items 3 and 4 carry extra text fields. A form object from the shared
 * LoginViewModel fills the header and any saved answers. Spinner positions go into qNState and
 * photo presence into pNState, and the checkQNDot methods colour each item's dot from that pair.
 * Photos come from a chooser offering the gallery or the camera, with one result launcher per
 * item, and are kept as Base64 strings in the view model, where observers turn them back into dot
 * state and previews. The submit button checks items 1 to 14 in order, stops at the first item
 * that fails, and otherwise builds a fourteen-entry answer array, sends it, and navigates once the
 * success flag reports true.
 */
package com.dallebex.taoyuanri2023.ui.ui.home.quest;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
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
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormDrainageBinding;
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
 * The fragment owns its binding and the photo-target fields, while the photos themselves live in
 * the activity-scoped LoginViewModel and so outlast this fragment's view. The int state fields are
 * written by spinner listeners and LiveData observers on the main thread, and are read by the
 * checkQNDot methods and the submit handler.
 */
public class FormDrainageFragment extends Fragment {
    /**
     * Generated view binding for the form layout, created in onCreateView and used by every
     * listener, observer and check method below.
     */
    private FragmentHomeFormDrainageBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares one LoginViewModel with
     * other screens of the same activity; it holds the form data, the fourteen photos and the save
     * result.
     */
    LoginViewModel viewModel;
    /**
     * Absolute path of the temp JPEG that createImageFile made for the latest takePhoto call. The
     * result callbacks read it when the camera returns no Intent, and saveImageToMediaStore copies
     * from it. It survives recreation through onSaveInstanceState.
     */
    String currentPhotoPath;
    /**
     * content Uri from FileProvider for the same file as currentPhotoPath. It is handed to the
     * camera as EXTRA_OUTPUT and read back when the camera returns an Intent without a data Uri.
     */
    Uri outsidePhotoUri;
    /**
     * Labels shared by all fourteen spinners. The selected position is stored directly as qNState,
     * so index 0 is the unselected prompt and indexes 1 to 3 are the three answers. On submit,
     * Status is sent as the position minus one; on load, the saved Status plus one picks the
     * position. The order of this list therefore has to stay fixed.
     */
    List<String> option = Arrays.asList("請選擇", "正常", "異常", "無法檢測");

    /**
     * Last non-empty form object delivered by the form observer; each such delivery replaces it.
     */
    JsonObject workDevFormMother = new JsonObject();

    /**
     * Selected spinner position for each item, 0 to 3 as in option. Each value stays 0 until the
     * spinner listener runs or a loaded Status moves the spinner. Item N's value is combined with
     * pNState in checkQNDot and in the submit checks.
     */
    int q1State = 0;
    int q2State = 0;
    int q3State = 0;
    int q4State = 0;
    int q5State = 0;
    int q6State = 0;

    int q7State = 0;
    int q8State = 0;
    int q9State = 0;
    int q10State = 0;

    int q11State = 0;
    int q12State = 0;
    int q13State = 0;
    int q14State = 0;

    /**
     * Photo presence for each item: the photo observers set 2 when the Base64 string is non-empty
     * and 0 otherwise. Using 2 lets the submit handler add it to qNState and branch on the sum.
     * For example, position 1 with a photo gives 3, and position 3 with a photo gives 5.
     */
    int p1State = 0;
    int p2State = 0;
    int p3State = 0;
    int p4State = 0;
    int p5State = 0;
    int p6State = 0;

    int p7State = 0;
    int p8State = 0;
    int p9State = 0;
    int p10State = 0;

    int p11State = 0;
    int p12State = 0;
    int p13State = 0;
    int p14State = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to the activity, so form data and photos set by other screens or by the result
        // launchers are visible here and remain after this view is destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = FragmentHomeFormDrainageBinding.inflate(inflater, container, false);
        // The audit panel starts hidden. Only the form observer reveals it, when the loaded
        // DeviceWorkStatus matches the status string it checks.
        binding.constraintLayout12.setVisibility(View.GONE);
        // A screen recreated while the camera is open gets back the target of its request.
        if (savedInstanceState != null) {
            outsidePhotoUri = savedInstanceState.getParcelable("outsidePhotoUri");
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved because a camera or gallery result may arrive in a recreated
        // fragment, and the launcher callbacks need the Uri and path that were chosen before the
        // chooser opened.
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * Wires the screen in a set order: back button, spinners, form observer, photo observers,
     * photo buttons, text watchers for items 3 and 4, then the submit button. The observers use
     * the activity as lifecycle owner, which is why onDestroyView removes them by hand.
     */
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Found from this fragment's own view and captured by the back and submit handlers; both
        // use the same action to reach the equipment list.
        NavController navController = Navigation.findNavController(view);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form observers are removed before the reset, so whatever
                // resetWorkDevFormMother puts into that LiveData is not handled by this screen's
                // observer on the way out.
                viewModel.getWorkDevFormMother().removeObservers(requireActivity());
                viewModel.resetWorkDevFormMother();
                // The list request is started before navigating, so it is already under way when
                // the equipment list screen appears.
                viewModel.callWorkDevList();
                navController.navigate(R.id.action_navigation_form_drainage_to_navigation_equipment_list);
            }
        });


        // Each call installs a fresh adapter and selects position 0, so this comes before the form
        // observer, which may apply the saved statuses at once. The number passed in picks which
        // qNState the listener writes.
        setupSpinner(binding.clSpinner1.spinner1, 1, getOnItemSelectedListener(binding.clSpinner1.spinner1, 1));
        setupSpinner(binding.clSpinner2.spinner1, 2, getOnItemSelectedListener(binding.clSpinner2.spinner1, 2));
        setupSpinner(binding.clSpinner3.spinner1, 3, getOnItemSelectedListener(binding.clSpinner3.spinner1, 3));
        setupSpinner(binding.clSpinner4.spinner1, 4, getOnItemSelectedListener(binding.clSpinner4.spinner1, 4));
        setupSpinner(binding.clSpinner5.spinner1, 5, getOnItemSelectedListener(binding.clSpinner5.spinner1, 5));
        setupSpinner(binding.clSpinner6.spinner1, 6, getOnItemSelectedListener(binding.clSpinner6.spinner1, 6));

        // Items 7 to 10 follow the same pattern. Each item's include names its spinner spinner1,
        // so only the clSpinnerN part of the path changes.
        setupSpinner(binding.clSpinner7.spinner1, 7, getOnItemSelectedListener(binding.clSpinner7.spinner1, 7));
        setupSpinner(binding.clSpinner8.spinner1, 8, getOnItemSelectedListener(binding.clSpinner8.spinner1, 8));
        setupSpinner(binding.clSpinner9.spinner1, 9, getOnItemSelectedListener(binding.clSpinner9.spinner1, 9));
        setupSpinner(binding.clSpinner10.spinner1, 10, getOnItemSelectedListener(binding.clSpinner10.spinner1, 10));

        // Items 11 to 14 complete the set. The number passed twice must match the include, or a
        // spinner would write another item's state.
        setupSpinner(binding.clSpinner11.spinner1, 11, getOnItemSelectedListener(binding.clSpinner11.spinner1, 11));
        setupSpinner(binding.clSpinner12.spinner1, 12, getOnItemSelectedListener(binding.clSpinner12.spinner1, 12));
        setupSpinner(binding.clSpinner13.spinner1, 13, getOnItemSelectedListener(binding.clSpinner13.spinner1, 13));
        setupSpinner(binding.clSpinner14.spinner1, 14, getOnItemSelectedListener(binding.clSpinner14.spinner1, 14));

        //點擊設備後取得FormMother列表
        viewModel.getWorkDevFormMother().observe(requireActivity(), new Observer<JsonObject>() {

            @Override
            public void onChanged(JsonObject object) {
                // An empty object ends the handler before any field is touched, leaving the form
                // as it was. Only a non-empty object is stored and parsed.
                if (object.size() < 1 ){
                    return;
                }
                // Stored before parsing, so workDevFormMother holds this object even when a later
                // step finds data, WorkDevInfo or WorkDevForm missing.
                workDevFormMother = object;
                Log.d("workDevFormMother1", String.valueOf(object));

                if (object != null) {
                    Log.d("JSONObject", object.toString());

                    // 獲取 "data" 陣列
                    JsonElement dataElement = object.get("data");
                    // Two paths are read: data[0].WorkDevInfo for the header and
                    // data[0].WorkDevForm.Answers for the answers. Each level that is missing or
                    // of the wrong type logs an error and skips the rest of its branch rather than
                    // throwing.
                    if (dataElement != null && dataElement.isJsonArray()) {
                        JsonArray dataArray = dataElement.getAsJsonArray();

                        // 確保陣列中至少有一個元素
                        if (dataArray.size() > 0) {
                            // Only the first element of data is read; any further elements are
                            // ignored.
                            JsonElement firstDataElement = dataArray.get(0);
                            if (firstDataElement != null && firstDataElement.isJsonObject()) {
                                JsonObject dataObject = firstDataElement.getAsJsonObject();

//--------------------------------------------------------------------------------------------------塞入資訊
                                // 獲取 "WorkDevInfo" 物件
                                JsonElement workDevInfoElement = dataObject.get("WorkDevInfo");
                                // Location, LocationForm and EquName are read with
                                // get(...).getAsString() and no presence check, so this branch
                                // expects all three keys to be present with string values.
                                if (workDevInfoElement != null && workDevInfoElement.isJsonObject()) {
                                    JsonObject workDevInfo = workDevInfoElement.getAsJsonObject();
                                    String Location = workDevInfo.get("Location").getAsString();
                                    String LocationForm = workDevInfo.get("LocationForm").getAsString();
                                    String Equipname = workDevInfo.get("EquName").getAsString();

                                    // The three title views receive the equipment name, the
                                    // location and the location form, in that order.
                                    binding.clTitle.textView24.setText(Equipname);
                                    binding.clTitle.textView37.setText(Location);
                                    binding.clTitle.textView39.setText(LocationForm);

                                    // DeviceWorkStatus and AuditCon are optional. A missing key or
                                    // a JSON null leaves the panel hidden and the audit text
                                    // unchanged.
                                    JsonElement deviceWorkStatusElement = workDevInfo.get("DeviceWorkStatus");
                                    if (deviceWorkStatusElement != null && !deviceWorkStatusElement.isJsonNull()) {
                                        String deviceWorkStatus = deviceWorkStatusElement.getAsString();
                                        // Only an exact match with this status string reveals
                                        // constraintLayout12, which onCreateView hid. Nothing in
                                        // this handler hides it again when a later object carries
                                        // another status.
                                        if ("審核退回".equals(deviceWorkStatus)) {
                                            binding.constraintLayout12.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // The AuditCon text is written into textView44 whether or not
                                    // the panel was revealed above.
                                    JsonElement auditConElement = workDevInfo.get("AuditCon");
                                    if (auditConElement != null && !auditConElement.isJsonNull()) {
                                        String auditCon = auditConElement.getAsString();
                                        binding.textView44.setText(auditCon);
                                    }
                                    Log.d("WorkDevInfo", workDevInfo.toString());
                                } else {
                                    Log.e("Error", "'WorkDevInfo' is missing or is not a JsonObject");
                                }

//-----------------------------------------------------------------------------------------------------------塞入答案
                                // 獲取 "WorkDevForm" 物件
                                JsonElement workDevFormElement = dataObject.get("WorkDevForm");
                                Log.d("workDevFormElement", String.valueOf(workDevFormElement));
                                // Answers are applied after the header, and only when WorkDevForm
                                // is an object whose Answers value is a non-empty array.
                                if (workDevFormElement != null && workDevFormElement.isJsonObject()) {
                                    JsonObject workDevForm = workDevFormElement.getAsJsonObject();

                                    // 獲取 "Answers" 陣列
                                    JsonElement answersElement = workDevForm.get("Answers");
                                    Log.d("answersElement", String.valueOf(answersElement));
                                    if (answersElement != null && answersElement.isJsonArray()) {
                                        JsonArray answersArray = answersElement.getAsJsonArray();
                                        // A non-empty array is taken as the full answer list.
                                        // Entry 0 is read with presence checks, but entries 1 to
                                        // 13 are read directly by index and key. They therefore
                                        // expect fourteen entries, each carrying Status, Answer
                                        // and Photo, plus an Aquotes array for items 3 and 4.
                                        if (answersArray.size() > 0) {
                                            //第一答
                                            JsonObject answer1 = answersArray.get(0).getAsJsonObject();
                                            if (answer1.has("Status") && !answer1.get("Status").isJsonNull()) {
                                                // The stored Status is the spinner position minus
                                                // one, so adding one restores it. A Status of 0
                                                // selects position 1, 2 selects position 3, and -1
                                                // (as sent for an untouched spinner) selects the
                                                // prompt at 0. The spinner then reports the position
                                                // to its listener, which updates q1State and the
                                                // dot.
                                                int status = answer1.get("Status").getAsInt()+1;
                                                binding.clSpinner1.spinner1.setSelection(status);
                                            }

                                            if (answer1.has("Answer") && !answer1.get("Answer").isJsonNull()) {
                                                String answer = answer1.get("Answer").getAsString();
                                                binding.etNote1.setText(answer);
                                            }

                                            if (answer1.has("Photo") && !answer1.get("Photo").isJsonNull()) {
                                                // A saved photo is shown at once and also handed to
                                                // setPhoto1. The getPhoto1 observer then marks
                                                // p1State as present, and the submit reads Photo
                                                // back through getPhoto1 unless a new photo replaces
                                                // it.
                                                String photoBase64 = answer1.get("Photo").getAsString();
                                                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(photoBase64));
                                                viewModel.setPhoto1(photoBase64);
                                            }

                                            //第二答
                                            JsonObject answer2 = answersArray.get(1).getAsJsonObject();
                                            // Items 2 onward use the same plus-one mapping as item
                                            // 1, but call isJsonNull directly on each key, which
                                            // relies on the key being present.
                                            if (!answer2.get("Status").isJsonNull()) {
                                                binding.clSpinner2.spinner1.setSelection(answer2.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer2.get("Answer").isJsonNull()) {
                                                binding.etNote2.setText(answer2.get("Answer").getAsString());
                                            }
                                            if (!answer2.get("Photo").isJsonNull()) {
                                                binding.ivPhoto2.setImageBitmap(Utils.decodeBase64ToBitmap(answer2.get("Photo").getAsString()));
                                                viewModel.setPhoto2(answer2.get("Photo").getAsString());
                                            }

                                            //第三答
                                            JsonObject answer3 = answersArray.get(2).getAsJsonObject();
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
                                            // Item 3's Aquotes holds four values that fill etQ21
                                            // to etQ24 by index. The submit writes the same four
                                            // fields back into answerSubArray3 in the same order,
                                            // so index 0 pairs with etQ21 in both directions. Each
                                            // setText also fires that field's watcher, which
                                            // reruns checkQ3Dot.
                                            if (!answer3.get("Aquotes").getAsJsonArray().get(0).isJsonNull()) {
                                                binding.etQ21.setText(answer3.get("Aquotes").getAsJsonArray().get(0).getAsString());
                                            }
                                            if (!answer3.get("Aquotes").getAsJsonArray().get(1).isJsonNull()) {
                                                binding.etQ22.setText(answer3.get("Aquotes").getAsJsonArray().get(1).getAsString());
                                            }
                                            if (!answer3.get("Aquotes").getAsJsonArray().get(2).isJsonNull()) {
                                                binding.etQ23.setText(answer3.get("Aquotes").getAsJsonArray().get(2).getAsString());
                                            }
                                            if (!answer3.get("Aquotes").getAsJsonArray().get(3).isJsonNull()) {
                                                binding.etQ24.setText(answer3.get("Aquotes").getAsJsonArray().get(3).getAsString());
                                            }

                                            //第四答
                                            JsonObject answer4 = answersArray.get(3).getAsJsonObject();
                                            if (!answer4.get("Status").isJsonNull()) {
                                                binding.clSpinner4.spinner1.setSelection(answer4.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer4.get("Answer").isJsonNull()) {
                                                binding.etNote4.setText(answer4.get("Answer").getAsString());
                                            }
                                            if (!answer4.get("Photo").isJsonNull()) {
                                                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(answer4.get("Photo").getAsString()));
                                                viewModel.setPhoto4(answer4.get("Photo").getAsString());
                                            }
                                            // Item 4's Aquotes holds three values for etQ31 to
                                            // etQ33, matching answerSubArray4 at submit. Each
                                            // setText reruns checkQ4Dot through that field's
                                            // watcher.
                                            if (!answer4.get("Aquotes").getAsJsonArray().get(0).isJsonNull()) {
                                                binding.etQ31.setText(answer4.get("Aquotes").getAsJsonArray().get(0).getAsString());
                                            }
                                            if (!answer4.get("Aquotes").getAsJsonArray().get(1).isJsonNull()) {
                                                binding.etQ32.setText(answer4.get("Aquotes").getAsJsonArray().get(1).getAsString());
                                            }
                                            if (!answer4.get("Aquotes").getAsJsonArray().get(2).isJsonNull()) {
                                                binding.etQ33.setText(answer4.get("Aquotes").getAsJsonArray().get(2).getAsString());
                                            }

                                            //第五答
                                            JsonObject answer5 = answersArray.get(4).getAsJsonObject();
                                            if (!answer5.get("Status").isJsonNull()) {
                                                binding.clSpinner5.spinner1.setSelection(answer5.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer5.get("Answer").isJsonNull()) {
                                                binding.etNote5.setText(answer5.get("Answer").getAsString());
                                            }
                                            if (!answer5.get("Photo").isJsonNull()) {
                                                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(answer5.get("Photo").getAsString()));
                                                viewModel.setPhoto5(answer5.get("Photo").getAsString());
                                            }

                                            //第六答
                                            JsonObject answer6 = answersArray.get(5).getAsJsonObject();
                                            if (!answer6.get("Status").isJsonNull()) {
                                                binding.clSpinner6.spinner1.setSelection(answer6.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer6.get("Answer").isJsonNull()) {
                                                binding.etNote6.setText(answer6.get("Answer").getAsString());
                                            }
                                            if (!answer6.get("Photo").isJsonNull()) {
                                                binding.ivPhoto6.setImageBitmap(Utils.decodeBase64ToBitmap(answer6.get("Photo").getAsString()));
                                                viewModel.setPhoto6(answer6.get("Photo").getAsString());
                                            }

                                            //第七答
                                            JsonObject answer7 = answersArray.get(6).getAsJsonObject();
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

                                            //第八答
                                            JsonObject answer8 = answersArray.get(7).getAsJsonObject();
                                            if (!answer8.get("Status").isJsonNull()) {
                                                binding.clSpinner8.spinner1.setSelection(answer8.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer8.get("Answer").isJsonNull()) {
                                                binding.etNote8.setText(answer8.get("Answer").getAsString());
                                            }
                                            if (!answer8.get("Photo").isJsonNull()) {
                                                binding.ivPhoto8.setImageBitmap(Utils.decodeBase64ToBitmap(answer8.get("Photo").getAsString()));
                                                viewModel.setPhoto8(answer8.get("Photo").getAsString());
                                            }

                                            //第九答
                                            JsonObject answer9 = answersArray.get(8).getAsJsonObject();
                                            if (!answer9.get("Status").isJsonNull()) {
                                                binding.clSpinner9.spinner1.setSelection(answer9.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer9.get("Answer").isJsonNull()) {
                                                binding.etNote9.setText(answer9.get("Answer").getAsString());
                                            }
                                            if (!answer9.get("Photo").isJsonNull()) {
                                                binding.ivPhoto9.setImageBitmap(Utils.decodeBase64ToBitmap(answer9.get("Photo").getAsString()));
                                                viewModel.setPhoto9(answer9.get("Photo").getAsString());
                                            }

                                            //第十答
                                            JsonObject answer10 = answersArray.get(9).getAsJsonObject();
                                            if (!answer10.get("Status").isJsonNull()) {
                                                binding.clSpinner10.spinner1.setSelection(answer10.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer10.get("Answer").isJsonNull()) {
                                                binding.etNote10.setText(answer10.get("Answer").getAsString());
                                            }
                                            if (!answer10.get("Photo").isJsonNull()) {
                                                binding.ivPhoto10.setImageBitmap(Utils.decodeBase64ToBitmap(answer10.get("Photo").getAsString()));
                                                viewModel.setPhoto10(answer10.get("Photo").getAsString());
                                            }

                                            //第十一答
                                            JsonObject answer11 = answersArray.get(10).getAsJsonObject();
                                            if (!answer11.get("Status").isJsonNull()) {
                                                binding.clSpinner11.spinner1.setSelection(answer11.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer11.get("Answer").isJsonNull()) {
                                                binding.etNote11.setText(answer11.get("Answer").getAsString());
                                            }
                                            if (!answer11.get("Photo").isJsonNull()) {
                                                binding.ivPhoto11.setImageBitmap(Utils.decodeBase64ToBitmap(answer11.get("Photo").getAsString()));
                                                viewModel.setPhoto11(answer11.get("Photo").getAsString());
                                            }

                                            //第十二答
                                            JsonObject answer12 = answersArray.get(11).getAsJsonObject();
                                            if (!answer12.get("Status").isJsonNull()) {
                                                binding.clSpinner12.spinner1.setSelection(answer12.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer12.get("Answer").isJsonNull()) {
                                                binding.etNote12.setText(answer12.get("Answer").getAsString());
                                            }
                                            if (!answer12.get("Photo").isJsonNull()) {
                                                binding.ivPhoto12.setImageBitmap(Utils.decodeBase64ToBitmap(answer12.get("Photo").getAsString()));
                                                viewModel.setPhoto12(answer12.get("Photo").getAsString());
                                            }

                                            //第十三答
                                            JsonObject answer13 = answersArray.get(12).getAsJsonObject();
                                            if (!answer13.get("Status").isJsonNull()) {
                                                binding.clSpinner13.spinner1.setSelection(answer13.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer13.get("Answer").isJsonNull()) {
                                                binding.etNote13.setText(answer13.get("Answer").getAsString());
                                            }
                                            if (!answer13.get("Photo").isJsonNull()) {
                                                binding.ivPhoto13.setImageBitmap(Utils.decodeBase64ToBitmap(answer13.get("Photo").getAsString()));
                                                viewModel.setPhoto13(answer13.get("Photo").getAsString());
                                            }

                                            //第十四答
                                            JsonObject answer14 = answersArray.get(13).getAsJsonObject();
                                            // Item 14 reads entry 13, the last one used; any
                                            // entries past it are ignored.
                                            if (!answer14.get("Status").isJsonNull()) {
                                                binding.clSpinner14.spinner1.setSelection(answer14.get("Status").getAsInt() + 1);
                                            }
                                            if (!answer14.get("Answer").isJsonNull()) {
                                                binding.etNote14.setText(answer14.get("Answer").getAsString());
                                            }
                                            if (!answer14.get("Photo").isJsonNull()) {
                                                binding.ivPhoto14.setImageBitmap(Utils.decodeBase64ToBitmap(answer14.get("Photo").getAsString()));
                                                viewModel.setPhoto14(answer14.get("Photo").getAsString());
                                            }

                                        } else {
                                            // These else branches only log. The header may already
                                            // be filled at this point, while the answers stay as
                                            // the form showed them before.
                                            Log.e("Error", "Answers array is empty");
                                        }
                                    } else {
                                        Log.e("Error", "Answers is not available or is not a JsonArray");
                                    }

                                } else {
                                    Log.e("Error", "WorkDevForm is not available or is not a JsonObject");
                                }
//-----------------------------------------------------------------------------------------------------------塞入答案結束
                            } else {
                                Log.e("Error", "First element in 'data' is not a JsonObject");
                            }
                        } else {
                            Log.e("Error", "'data' array is empty");
                        }
                    } else {
                        Log.e("Error", "'data' is missing or is not a JsonArray");
                    }
                } else {
                    Log.e("Error", "Object is null");
                    binding.clTitle.textView37.setText("Object is null");
                    binding.clTitle.textView39.setText("Object is null");

                }
            }

        });

        //依P1~P14判斷dot亮底色
        //第一題
        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // A non-empty Base64 string counts as a photo (p1State 2) and an empty one clears
                // it to 0. checkQ1Dot then recolours the dot from the new pair of states before
                // the preview is replaced.
                if (s.length() > 0) {
                    p1State = 2;
                } else {
                    p1State = 0;
                }
                checkQ1Dot();

                // The preview is redrawn from the same string on every change, including strings
                // set by the form observer, which already showed the image once.
                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第二題
        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Same steps for item 2: presence goes into p2State and item 2's dot check runs
                // before its preview is redrawn.
                if (s.length() > 0) {
                    p2State = 2;
                } else {
                    p2State = 0;
                }
                checkQ2Dot();

                binding.ivPhoto2.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第三題
        viewModel.getPhoto3().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // For item 3 the dot also depends on etQ21 to etQ24. A photo alone leaves the dot
                // blue until all four fields are filled, unless spinner 3 is at position 3.
                if (s.length() > 0) {
                    p3State = 2;
                } else {
                    p3State = 0;
                }
                checkQ3Dot();

                binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第四題
        viewModel.getPhoto4().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // For item 4 the dot likewise waits for etQ31 to etQ33 unless spinner 4 is at
                // position 3.
                if (s.length() > 0) {
                    p4State = 2;
                } else {
                    p4State = 0;
                }
                checkQ4Dot();

                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第五題
        viewModel.getPhoto5().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Items 5 to 14 follow item 1's pattern; only the photo field, check method and
                // image view change.
                if (s.length() > 0) {
                    p5State = 2;
                } else {
                    p5State = 0;
                }
                checkQ5Dot();

                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第六題
        viewModel.getPhoto6().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p6State = 2;
                } else {
                    p6State = 0;
                }
                checkQ6Dot();

                binding.ivPhoto6.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        //第七題
        viewModel.getPhoto7().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p7State = 2;
                } else {
                    p7State = 0;
                }
                checkQ7Dot();

                binding.ivPhoto7.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第八題
        viewModel.getPhoto8().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p8State = 2;
                } else {
                    p8State = 0;
                }
                checkQ8Dot();

                binding.ivPhoto8.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第九題
        viewModel.getPhoto9().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p9State = 2;
                } else {
                    p9State = 0;
                }
                checkQ9Dot();

                binding.ivPhoto9.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第十題
        viewModel.getPhoto10().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p10State = 2;
                } else {
                    p10State = 0;
                }
                checkQ10Dot();

                binding.ivPhoto10.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        //第十一題
        viewModel.getPhoto11().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p11State = 2;
                } else {
                    p11State = 0;
                }
                checkQ11Dot();

                binding.ivPhoto11.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第十二題
        viewModel.getPhoto12().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p12State = 2;
                } else {
                    p12State = 0;
                }
                checkQ12Dot();

                binding.ivPhoto12.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第十三題
        viewModel.getPhoto13().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p13State = 2;
                } else {
                    p13State = 0;
                }
                checkQ13Dot();

                binding.ivPhoto13.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        //第十四題
        viewModel.getPhoto14().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

                if (s.length() > 0) {
                    p14State = 2;
                } else {
                    p14State = 0;
                }
                checkQ14Dot();

                binding.ivPhoto14.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        // Each item layout reuses the id btnPhoto1 inside its own include, so the button is
        // reached through clSpinnerN. Array position i belongs to item i + 1.
        Button[] buttons = new Button[]{
                binding.clSpinner1.btnPhoto1,
                binding.clSpinner2.btnPhoto1,
                binding.clSpinner3.btnPhoto1,
                binding.clSpinner4.btnPhoto1,
                binding.clSpinner5.btnPhoto1,
                binding.clSpinner6.btnPhoto1,
                binding.clSpinner7.btnPhoto1,
                binding.clSpinner8.btnPhoto1,
                binding.clSpinner9.btnPhoto1,
                binding.clSpinner10.btnPhoto1,
                binding.clSpinner11.btnPhoto1,
                binding.clSpinner12.btnPhoto1,
                binding.clSpinner13.btnPhoto1,
                binding.clSpinner14.btnPhoto1
        };

        for (int i = 0; i < buttons.length; i++) {
            // index is a final copy made in each iteration, so every listener keeps its own item
            // number; the anonymous class cannot capture the changing loop variable i.
            final int index = i + 1; // 計算照片編號
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // takePhoto uses this number to pick the matching launcher, so the result
                    // lands in this item's photo slot.
                    takePhoto(index);
                }
            });
        }

        // The watchers on etQ21 to etQ24 rerun checkQ3Dot after every edit. Item 3's dot changes
        // as soon as the last of the four fields is filled or any one is cleared. setText from the
        // form observer triggers them as well.
        binding.etQ21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ3Dot();
            }
        });
        binding.etQ22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ3Dot();
            }
        });
        binding.etQ23.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ3Dot();
            }
        });
        binding.etQ24.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ3Dot();
            }
        });

        // Same wiring for item 4: etQ31 to etQ33 each rerun checkQ4Dot after every edit.
        binding.etQ31.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ4Dot();
            }
        });
        binding.etQ32.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ4Dot();
            }
        });
        binding.etQ33.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkQ4Dot();
            }
        });


        // Submit runs in two phases. First, items 1 to 14 are checked in order; the first failing
        // item sets its dot blue, shows a toast and returns, so nothing is sent. Second, the
        // payload is built and saved. Items that passed before a failure keep the green set in
        // this pass.
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //檢查題目是否皆已完成，未完成則中止送出

                //第一題點擊
                switch (q1State + p1State) {
                    // q1State is 0 to 3 and p1State is 0 or 2, so the sum selects a case: 0, 1 and
                    // 2 stop the submit, while 3 and 5 pass. For example, position 1 with a photo
                    // gives 3 and passes, position 3 without a photo also gives 3 and passes, and
                    // position 2 without a photo gives 2 and stops.
                    case 0:
                    case 1:
                    case 2:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();

                        // Both branches show the same photo message after the prompt toast above,
                        // so a stopped item 1 queues two toasts before returning.
                        if (p1State != 2) {
                            binding.ivDot1.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot1.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 5:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第二題點擊
                switch (q2State + p2State) {
                    // From item 2 on, sums 0 and 1 mean position 0 or 1 with no photo, and stop
                    // with the photo message. Sum 2 is split by p2State: 2 means a photo with the
                    // prompt still selected, and 0 means position 2 without a photo.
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
                    // Sum 3 covers position 1 with a photo and position 3 without one; sum 5 is
                    // position 3 with a photo. Both mark item 2 green and move on.
                    case 3:
                    case 5:
                        binding.ivDot2.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第三題點擊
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
                    // For item 3, sums 3 and 4 need all four etQ2x fields non-empty unless the
                    // spinner is at position 3. For example, position 2 with a photo gives 4 and
                    // stops here if etQ23 is empty, while position 3 without a photo gives 3 and
                    // passes whatever the fields hold.
                    case 3:
                    case 4:
                        // Lengths are read from the current text at click time, so item 3 passes
                        // or stops on the fields themselves, not on the colour checkQ3Dot gave the
                        // dot.
                        if ((binding.etQ21.getText().toString().length() >= 1
                                && binding.etQ22.getText().toString().length() >= 1 &&
                                binding.etQ23.getText().toString().length() >= 1
                                && binding.etQ24.getText().toString().length() >= 1)
                                || q3State == 3) {
                            binding.ivDot3.setImageResource(R.mipmap.light_green);
                        } else {
                            binding.ivDot3.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第三題未填寫完成", Toast.LENGTH_LONG).show();
                            return;
                        }
                        break;
                    // Sum 5 is position 3 with a photo, which passes without looking at the four
                    // fields.
                    case 5:
                        binding.ivDot3.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第四題點擊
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
                    // Item 4 uses the same rule as item 3, with the three etQ3x fields and
                    // position 3 as the exemption.
                    case 3:
                    case 4:

                        if ((binding.etQ31.getText().toString().length() >= 1 &&
                                binding.etQ32.getText().toString().length() >= 1 &&
                                binding.etQ33.getText().toString().length() >= 1)
                                || q4State == 3) {
                            binding.ivDot4.setImageResource(R.mipmap.light_green);
                        } else {
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第四題未填寫完成", Toast.LENGTH_LONG).show();
                            return;
                        }

                        break;
                    case 5:
                        binding.ivDot4.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第五題點擊
                switch (q5State + p5State) {
                    // Items 5 to 14 repeat item 2's sum rules and have no extra fields to check.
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
                    case 5:
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第六題點擊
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
                    // Cases 3 and 5 are written separately here but act the same: both set the dot
                    // green and continue.
                    case 3:
                        binding.ivDot6.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot6.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第七題點擊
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
                    case 5:
                        binding.ivDot7.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第八題點擊
                Log.d("q8+p8",String.valueOf(q8State + p8State));
                // Logs item 8's sum and its two parts under the tags q8+p8, q8 and p8 before the
                // check runs.
                Log.d("q8",String.valueOf(q8State ));
                Log.d("p8",String.valueOf(p8State));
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
                    // Case 3 has no statements and falls through to case 5, so both sums set dot 8
                    // green.
                    case 3:

                    case 5:
                        binding.ivDot8.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第九題點擊
                switch (q9State + p9State) {
                    case 0:
                    case 1:
                        binding.ivDot9.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第九題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p9State != 2) {
                            binding.ivDot9.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第九題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot9.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                        binding.ivDot9.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot9.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第十題點擊
                switch (q10State + p10State) {
                    case 0:
                    case 1:
                        binding.ivDot10.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第十題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p10State != 2) {
                            binding.ivDot10.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第十題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot10.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                        binding.ivDot10.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot10.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第十一題點擊
                switch (q11State + p11State) {
                    case 0:
                    case 1:
                        binding.ivDot11.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第十一題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p11State != 2) {
                            binding.ivDot11.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第十一題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot11.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                        binding.ivDot11.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot11.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第十二題點擊
                switch (q12State + p12State) {
                    case 0:
                    case 1:
                        binding.ivDot12.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第十二題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p12State != 2) {
                            binding.ivDot12.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第十二題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot12.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 5:
                        binding.ivDot12.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第十三題點擊
                switch (q13State + p13State) {
                    case 0:
                    case 1:
                        binding.ivDot13.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第十三題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p13State != 2) {
                            binding.ivDot13.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第十三題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot13.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                        binding.ivDot13.setImageResource(R.mipmap.light_green);
                        break;
                    case 5:
                        binding.ivDot13.setImageResource(R.mipmap.light_green);
                        break;
                }

                //第十四題點擊
                switch (q14State + p14State) {
                    // Item 14 is the last check; passing it moves on to building the payload.
                    case 0:
                    case 1:
                        binding.ivDot14.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第十四題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                        if (p14State != 2) {
                            binding.ivDot14.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第十四題需上傳照片", Toast.LENGTH_LONG).show();
                        } else {
                            binding.ivDot14.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                        }
                        return;
                    case 3:
                    case 5:
                        binding.ivDot14.setImageResource(R.mipmap.light_green);
                        break;
                }


//組合API格式
                //子陣列1
                JsonArray answerSubArray3 = new JsonArray();
                //子陣列2
                JsonArray answerSubArray4 = new JsonArray();
                //主陣列
                JsonArray answerArray = new JsonArray();

                //物件1答題
                JsonObject answer1 = new JsonObject();
                //物件2答題
                JsonObject answer2 = new JsonObject();
                //物件3答題
                JsonObject answer3 = new JsonObject();
                //物件4答題
                JsonObject answer4 = new JsonObject();
                //物件5答題
                JsonObject answer5 = new JsonObject();
                //物件6答題
                JsonObject answer6 = new JsonObject();

                //物件7答題
                JsonObject answer7 = new JsonObject();
                //物件8答題
                JsonObject answer8 = new JsonObject();
                //物件9答題
                JsonObject answer9 = new JsonObject();
                //物件10答題
                JsonObject answer10 = new JsonObject();

                //物件11答題
                JsonObject answer11 = new JsonObject();
                //物件12答題
                JsonObject answer12 = new JsonObject();
                //物件13答題
                JsonObject answer13 = new JsonObject();
                //物件14答題
                JsonObject answer14 = new JsonObject();

                // Every entry has the same shape: ANum as a string from 1 to 14, Answer from the
                // note field, Status as the spinner position minus one, Aquotes as an array, and
                // Photo as the view model's Base64 string.
                answer1.addProperty("ANum", "1");
                answer1.addProperty("Answer", binding.etNote1.getText().toString());
                // Position 1 becomes Status 0 and position 3 becomes Status 2. The form observer
                // adds one on load, so a saved form returns to the same positions.
                answer1.addProperty("Status", (q1State - 1));
                // Items without extra fields still send an empty Aquotes array, keeping all
                // fourteen entries the same shape.
                answer1.add("Aquotes", new JsonArray());
                // getValue reads the current photo without observing. If no photo was ever set,
                // Gson's addProperty with a null String writes JSON null for Photo.
                answer1.addProperty("Photo", viewModel.getPhoto1().getValue());

                answer2.addProperty("ANum", "2");
                answer2.addProperty("Answer", binding.etNote2.getText().toString());
                answer2.addProperty("Status", (q2State - 1));
                answer2.add("Aquotes", new JsonArray());
                answer2.addProperty("Photo", viewModel.getPhoto2().getValue());

                // The four etQ2x values go in field order and are sent even when empty, for
                // example when spinner 3 is at position 3 and the check skipped them.
                answerSubArray3.add(binding.etQ21.getText().toString());
                answerSubArray3.add(binding.etQ22.getText().toString());
                answerSubArray3.add(binding.etQ23.getText().toString());
                answerSubArray3.add(binding.etQ24.getText().toString());

                answer3.addProperty("ANum", "3");
                answer3.addProperty("Answer", binding.etNote3.getText().toString());
                answer3.addProperty("Status", (q3State - 1));

                // Item 3 is the entry that carries answerSubArray3; the form observer reads these
                // values back by index 0 to 3 into the same fields.
                answer3.add("Aquotes", answerSubArray3);
                answer3.addProperty("Photo", viewModel.getPhoto3().getValue());


                // Item 4's three values follow the same ordering rule and are read back by index 0
                // to 2.
                answerSubArray4.add(binding.etQ31.getText().toString());
                answerSubArray4.add(binding.etQ32.getText().toString());
                answerSubArray4.add(binding.etQ33.getText().toString());

                answer4.addProperty("ANum", "4");
                answer4.addProperty("Answer", binding.etNote4.getText().toString());
                // From item 4 on, Status is written without parentheses; the value is still the
                // position minus one.
                answer4.addProperty("Status", q4State - 1);
                answer4.add("Aquotes", answerSubArray4);
                answer4.addProperty("Photo", viewModel.getPhoto4().getValue());


                answer5.addProperty("ANum", "5");
                answer5.addProperty("Answer", binding.etNote5.getText().toString());
                answer5.addProperty("Status", q5State - 1);
                answer5.add("Aquotes", new JsonArray());
                answer5.addProperty("Photo", viewModel.getPhoto5().getValue());

                answer6.addProperty("ANum", "6");
                answer6.addProperty("Answer", binding.etNote6.getText().toString());
                answer6.addProperty("Status", q6State - 1);
                answer6.add("Aquotes", new JsonArray());
                answer6.addProperty("Photo", viewModel.getPhoto6().getValue());

                answer7.addProperty("ANum", "7");
                answer7.addProperty("Answer", binding.etNote7.getText().toString());
                answer7.addProperty("Status", q7State - 1);
                answer7.add("Aquotes", new JsonArray());
                answer7.addProperty("Photo", viewModel.getPhoto7().getValue());

                answer8.addProperty("ANum", "8");
                answer8.addProperty("Answer", binding.etNote8.getText().toString());
                answer8.addProperty("Status", q8State - 1);
                answer8.add("Aquotes", new JsonArray());
                answer8.addProperty("Photo", viewModel.getPhoto8().getValue());

                answer9.addProperty("ANum", "9");
                answer9.addProperty("Answer", binding.etNote9.getText().toString());
                answer9.addProperty("Status", q9State - 1);
                answer9.add("Aquotes", new JsonArray());
                answer9.addProperty("Photo", viewModel.getPhoto9().getValue());

                answer10.addProperty("ANum", "10");
                answer10.addProperty("Answer", binding.etNote10.getText().toString());
                answer10.addProperty("Status", q10State - 1);
                answer10.add("Aquotes", new JsonArray());
                answer10.addProperty("Photo", viewModel.getPhoto10().getValue());

                answer11.addProperty("ANum", "11");
                answer11.addProperty("Answer", binding.etNote11.getText().toString());
                answer11.addProperty("Status", q11State - 1);
                answer11.add("Aquotes", new JsonArray());
                answer11.addProperty("Photo", viewModel.getPhoto11().getValue());

                answer12.addProperty("ANum", "12");
                answer12.addProperty("Answer", binding.etNote12.getText().toString());
                answer12.addProperty("Status", q12State - 1);
                answer12.add("Aquotes", new JsonArray());
                answer12.addProperty("Photo", viewModel.getPhoto12().getValue());

                answer13.addProperty("ANum", "13");
                answer13.addProperty("Answer", binding.etNote13.getText().toString());
                answer13.addProperty("Status", q13State - 1);
                answer13.add("Aquotes", new JsonArray());
                answer13.addProperty("Photo", viewModel.getPhoto13().getValue());

                answer14.addProperty("ANum", "14");
                answer14.addProperty("Answer", binding.etNote14.getText().toString());
                answer14.addProperty("Status", q14State - 1);
                answer14.add("Aquotes", new JsonArray());
                answer14.addProperty("Photo", viewModel.getPhoto14().getValue());


                // The array order is the item order. The form observer reads Answers by index 0 to
                // 13 as items 1 to 14, so reordering these adds would load answers into the wrong
                // items.
                answerArray.add(answer1);
                answerArray.add(answer2);
                answerArray.add(answer3);
                answerArray.add(answer4);
                answerArray.add(answer5);
                answerArray.add(answer6);
                answerArray.add(answer7);

                answerArray.add(answer8);
                answerArray.add(answer9);
                answerArray.add(answer10);

                answerArray.add(answer11);
                answerArray.add(answer12);
                answerArray.add(answer13);
                answerArray.add(answer14);


//----------------------------------------------------------------------------------------------------組合API格式結束
                viewModel.callWorkDevFormEdit(answerArray, "D");

                // The form observers are removed and the form data reset as soon as the save call
                // is made, before the success flag answers, as the back button does before
                // leaving.
                viewModel.getWorkDevFormMother().removeObservers(requireActivity());
                viewModel.resetWorkDevFormMother();

                // Navigation waits for the ViewModel's success flag. The observer removes itself
                // on its first result, so each save is answered once. A false shows a toast and
                // keeps the user on the form.
                viewModel.getIsSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A null value returns without removing the observer, so the handler keeps
                        // waiting for a true or false.
                        if (aBoolean == null) return;
                        viewModel.getIsSuccess().removeObservers(getViewLifecycleOwner());
                        if (aBoolean) {
                            navController.navigate(R.id.action_navigation_form_drainage_to_navigation_equipment_list);

                        } else {
                            Toast.makeText(requireContext(), "上轉錯誤", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });

    }

    /**
     * Makes a new temp file, then builds a chooser whose main target is the gallery picker and
     * whose extra target is the camera writing into that file. The chooser is launched through the
     * launcher for questionNum. outsidePhotoUri and currentPhotoPath are overwritten on every
     * call, so only the latest request's file is remembered.
     */
    public void takePhoto(int questionNum) {

        // createImageFile also sets currentPhotoPath as a side effect; the callbacks and
        // saveImageToMediaStore read it later.
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // The camera writes through this content Uri. The authority string must match the
        // FileProvider declared in the app manifest, and getUriForFile throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the full image to the Uri, so its result may
        // carry no data Uri. The callbacks then read the file they already know.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        // 打开相册的Intent
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // This scan request is sent now, before the chooser opens, and names the file form of the
        // file just created.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri picUrl = Uri.fromFile(photoFile);
        Log.d("picUrl", "picUrl :" + picUrl);
        mediaScanIntent.setData(picUrl);
        // The broadcast goes out through the activity whether the user later picks from the
        // gallery or uses the camera.
        this.requireActivity().sendBroadcast(mediaScanIntent);
        // 创建选项器，让用户选择从哪里获取图片
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        // EXTRA_INITIAL_INTENTS places the camera intent beside the gallery targets, so one launch
        // covers both sources. The callback must tell the two apart from the returned Intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

        // Each item has its own launcher because a result callback cannot see which item asked. A
        // questionNum outside 1 to 14 matches no case, and nothing is launched.
        switch (questionNum) {
            case 1:
                activityResultLauncher.launch(chooserIntent);
                break;
            case 2:
                activityResultLauncher2.launch(chooserIntent);
                break;
            case 3:
                activityResultLauncher3.launch(chooserIntent);
                break;
            case 4:
                activityResultLauncher4.launch(chooserIntent);
                break;
            case 5:
                activityResultLauncher5.launch(chooserIntent);
                break;
            case 6:
                activityResultLauncher6.launch(chooserIntent);
                break;

            case 7:
                activityResultLauncher7.launch(chooserIntent);
                break;
            case 8:
                activityResultLauncher8.launch(chooserIntent);
                break;
            case 9:
                activityResultLauncher9.launch(chooserIntent);
                break;
            case 10:
                activityResultLauncher10.launch(chooserIntent);
                break;
            case 11:
                activityResultLauncher11.launch(chooserIntent);
                break;
            case 12:
                activityResultLauncher12.launch(chooserIntent);
                break;
            case 13:
                activityResultLauncher13.launch(chooserIntent);
                break;
            case 14:
                activityResultLauncher14.launch(chooserIntent);
                break;
        }


    }

    /**
     * Copies the file at sourceImagePath, byte by byte, into image.jpg under the public
     * Pictures/BIMPic directory, and returns that destination path. The name is fixed, so each
     * call overwrites the previous copy.
     */
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // 获取公共Pictures目录的路径
        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File destinationDirectory = new File(destinationDirectoryPath);
        // mkdirs also creates missing parent directories. Its result is not checked; a failure
        // surfaces as an IOException when the output stream opens.
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs();
        }

        String destinationImagePath = destinationDirectoryPath + "image.jpg"; // 新图片文件的完整路径

        // 复制文件
        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            // try-with-resources closes both streams even when a read or write throws, before the
            // outer catch runs.
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of file, which ends the loop. Each pass writes only the
                // bytes actually read, so the last, partial buffer is copied without stale bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            // An IOException is printed and swallowed. The method still returns the destination
            // path, which may then name an older copy or no file.
            e.printStackTrace();
        }

        return destinationImagePath; // 返回新文件的路径
    }


    /**
     * On Android 10 and later, creates a MediaStore image row in Pictures/BIMPic with a time-based
     * name and copies the file at imagePath into it. RELATIVE_PATH is a column from API 29, which
     * is why saveImageToMediaStore calls this only behind the Q check.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The millisecond timestamp gives each inserted row its own display name, unlike the fixed
        // image.jpg used by the file copy.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

        // insert returns the new row's Uri, or null when no row could be made. On null nothing is
        // written and no exception is thrown.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri != null) {
            // openOutputStream may return null, in which case the row stays empty.
            // try-with-resources closes os once the copy ends.
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                if (os != null) {
                    File imageFile = new File(imagePath);
                    // This input stream is closed by hand after the loop. An exception during the
                    // copy leaves before that close and propagates to the catch in
                    // saveImageToMediaStore.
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
     * Publishes the photo at currentPhotoPath in two ways: as a file copy in public
     * Pictures/BIMPic announced by a scan broadcast, and, on Android 10 and later, as a MediaStore
     * row. It relies on currentPhotoPath naming the latest camera file.
     */
    private void saveImageToMediaStore() {
        // 将图像复制到公共目录中
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Log.d("picUrl", "picUrl :" + currentPhotoPath);
        // The copy runs first, and the path it returns is the one the scan broadcast names at the
        // end.
        String sourceImagePath = copyImageToPublicDirectory(currentPhotoPath);

        try {
            // Below Android 10 no MediaStore row is inserted, yet the success toast still shows;
            // only the copied file and the scan broadcast remain.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertImageIntoMediaStore(currentPhotoPath);
            }
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }

        // The scan names the copied file, not the temp original, so the media index picks up the
        // public copy.
        mediaScanIntent.setData(Uri.fromFile(new File(sourceImagePath)));

        requireActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Creates an empty, uniquely named JPEG in the app's external Pictures directory and records
     * its absolute path in currentPhotoPath. Returns null when the file cannot be created, which
     * takePhoto treats as no photo request.
     */
    private File createImageFile() {
        // 创建图像文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The prefix carries the timestamp to the second. createTempFile adds its own random part
        // between prefix and suffix, so two calls in the same second still get different files.
        String imageFileName = "JPEG_" + timeStamp;
        // getExternalFilesDir is app-specific storage that needs no storage permission. If it
        // returns null, createTempFile falls back to the system temp directory.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // currentPhotoPath is set only on success, so after a failure it keeps the path from the
        // previous call.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Result handler for item 1, registered in a field initializer because
     * registerForActivityResult must be called before the fragment is started. A result other than
     * RESULT_OK, such as the user backing out, changes nothing.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Three outcomes are told apart. An Intent with a data Uri is a gallery
                        // pick, an Intent without one is a camera result read through
                        // outsidePhotoUri, and no Intent at all is a camera result read from
                        // currentPhotoPath.
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                // The picked content Uri goes to Utils.transBase64 as a string,
                                // and the returned Base64 is stored through setPhoto1. When
                                // getPhoto1 reports the new value, its observer updates p1State,
                                // the dot and the preview. Gallery picks are not copied to the
                                // public folder.
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                // This runs after a camera result only and copies currentPhotoPath,
                                // which always names the file made by the latest takePhoto call.
                                saveImageToMediaStore();

                            }
                        } else {
                            // With no Intent, the path from takePhoto becomes a file Uri for
                            // transBase64. An empty path skips the photo, but the public copy
                            // below still runs.
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });


    /**
     * Item 2's handler, identical in shape to item 1's but storing through setPhoto2. Its camera
     * branches also publish currentPhotoPath through saveImageToMediaStore.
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
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    /**
     * Item 3's handler. A stored photo sets p3State, but the dot turns green only once etQ21 to
     * etQ24 are also filled, or spinner 3 is at position 3.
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
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto3(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto3(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto3(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    /**
     * Item 4's handler. As with item 3, the photo alone does not turn the dot green; etQ31 to
     * etQ33 or position 3 decide the rest.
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
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto4(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto4(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto4(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    /**
     * Items 5 to 14 below differ from item 1's handler only in the setPhotoN they call; each is
     * reached only through the matching case in takePhoto.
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
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto5(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto5(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto5(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    private ActivityResultLauncher<Intent> activityResultLauncher6 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto6(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto6(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto6(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });

    /**
     * Item 7's handler, launched by case 7 in takePhoto; a camera result here also overwrites the
     * public image.jpg copy.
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
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto7(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto7(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto7(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    private ActivityResultLauncher<Intent> activityResultLauncher8 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto8(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto8(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto8(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    private ActivityResultLauncher<Intent> activityResultLauncher9 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto9(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto9(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto9(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    /**
     * Item 10's handler; like the others it reads outsidePhotoUri and currentPhotoPath, which are
     * restored from the saved state after recreation.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher10 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto10(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto10(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto10(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    private ActivityResultLauncher<Intent> activityResultLauncher11 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto11(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto11(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto11(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    private ActivityResultLauncher<Intent> activityResultLauncher12 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto12(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto12(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto12(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    private ActivityResultLauncher<Intent> activityResultLauncher13 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto13(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto13(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto13(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });
    /**
     * Item 14's handler, the last of the fourteen; takePhoto's case 14 launches it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher14 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // Image selected from gallery or album
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                // 处理选择的图片
                                viewModel.setPhoto14(Utils.transBase64(requireActivity(), selectedImageUri.toString()));

                            } else {
                                // Image captured from camera
                                // 拍照成功后的图片Uri
                                Uri capturedImageUri = outsidePhotoUri;
                                // 处理拍照图片
                                viewModel.setPhoto14(Utils.transBase64(requireActivity(), capturedImageUri.toString()));
                                saveImageToMediaStore();

                            }
                        } else {
                            if (currentPhotoPath.length() > 0) {
                                File input = new File(currentPhotoPath);
                                Uri picUri = Uri.fromFile(input);
                                viewModel.setPhoto14(Utils.transBase64(requireActivity(), picUri.toString()));
                            }
                            saveImageToMediaStore();
                        }


                    }
                }
            });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These observers were registered with the activity as owner, which outlives this view, so
        // they are removed here; otherwise a rebuilt view would add a second set. removeObservers
        // drops every observer tied to the activity on these LiveData, including any another
        // screen registered with that owner. The success observer uses the view lifecycle owner
        // and needs no removal here.
        viewModel.getWorkDevFormMother().removeObservers(requireActivity());
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());
        viewModel.getPhoto3().removeObservers(requireActivity());
        viewModel.getPhoto4().removeObservers(requireActivity());
        viewModel.getPhoto5().removeObservers(requireActivity());
        viewModel.getPhoto6().removeObservers(requireActivity());
        viewModel.getPhoto7().removeObservers(requireActivity());
        viewModel.getPhoto8().removeObservers(requireActivity());
        viewModel.getPhoto9().removeObservers(requireActivity());
        viewModel.getPhoto10().removeObservers(requireActivity());
        viewModel.getPhoto11().removeObservers(requireActivity());
        viewModel.getPhoto12().removeObservers(requireActivity());
        viewModel.getPhoto13().removeObservers(requireActivity());
        viewModel.getPhoto14().removeObservers(requireActivity());
    }

    /**
     * Colours item 1's dot from q1State and p1State. Positions 0 to 2 need a photo for green,
     * while position 3 is green with or without one. For example, position 2 with no photo gives
     * blue, and position 0 with a photo gives green.
     */
    private void checkQ1Dot() {
        switch (q1State) {
            case 0:
            case 1:
            case 2:
                if (p1State == 2) {
                    binding.ivDot1.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot1.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Item 2 uses the same rule as item 1 with its own state pair.
     */
    private void checkQ2Dot() {
        switch (q2State) {
            case 0:
            case 1:
            case 2:
                if (p2State == 2) {
                    binding.ivDot2.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot2.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot2.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Item 3 adds the four etQ2x fields. At positions 0 to 2, green needs a photo and all four
     * fields non-empty; position 3 is green regardless. This is called from the spinner listener,
     * the photo observer and the text watchers, so whichever changes last decides the colour.
     */
    private void checkQ3Dot() {
        switch (q3State) {
            case 0:
            case 1:
            case 2:
                if (p3State == 2 &&
                        binding.etQ21.getText().length() > 0 && binding.etQ22.getText().length() > 0 &&
                        binding.etQ23.getText().length() > 0 && binding.etQ24.getText().length() > 0) {
                    binding.ivDot3.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot3.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot3.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Item 4's rule matches item 3's, with the three etQ3x fields.
     */
    private void checkQ4Dot() {
        switch (q4State) {
            case 0:
            case 1:
            case 2:
                if (p4State == 2 &&
                        binding.etQ31.getText().length() > 0 && binding.etQ32.getText().length() > 0 &&
                        binding.etQ33.getText().length() > 0){
                    binding.ivDot4.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot4.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot4.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    /**
     * Items 5 to 14 use item 1's rule, each with its own state pair and dot.
     */
    private void checkQ5Dot() {
        switch (q5State) {
            case 0:
            case 1:
            case 2:
                if (p5State == 2) {
                    binding.ivDot5.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot5.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot5.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ6Dot() {
        switch (q6State) {
            case 0:
            case 1:
            case 2:
                if (p6State == 2) {
                    binding.ivDot6.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot6.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot6.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ7Dot() {
        switch (q7State) {
            case 0:
            case 1:
            case 2:
                if (p7State == 2) {
                    binding.ivDot7.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot7.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot7.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ8Dot() {
        switch (q8State) {
            case 0:
            case 1:
            case 2:
                if (p8State == 2) {
                    binding.ivDot8.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot8.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot8.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ9Dot() {
        switch (q9State) {
            case 0:
            case 1:
            case 2:
                if (p9State == 2) {
                    binding.ivDot9.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot9.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot9.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    private void checkQ10Dot() {
        switch (q10State) {
            case 0:
            case 1:
            case 2:
                if (p10State == 2) {
                    binding.ivDot10.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot10.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot10.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ11Dot() {
        switch (q11State) {
            case 0:
            case 1:
            case 2:
                if (p11State == 2) {
                    binding.ivDot11.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot11.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot11.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ12Dot() {
        switch (q12State) {
            case 0:
            case 1:
            case 2:
                if (p12State == 2) {
                    binding.ivDot12.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot12.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot12.setImageResource(R.mipmap.light_green);
                break;
        }
    }


    private void checkQ13Dot() {
        switch (q13State) {
            case 0:
            case 1:
            case 2:
                if (p13State == 2) {
                    binding.ivDot13.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot13.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot13.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    private void checkQ14Dot() {
        switch (q14State) {
            case 0:
            case 1:
            case 2:
                if (p14State == 2) {
                    binding.ivDot14.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot14.setImageResource(R.mipmap.light_blue);
                }

                break;
            case 3:
                binding.ivDot14.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Applies a submit-style check for one item from its two states, a dot and any extra fields,
     * and shows generic messages. Sums 0 and 1 ask for a photo, sum 2 asks for a choice, and sums
     * 3 and 5 check the fields. The method returns nothing, so a caller cannot tell a pass from a
     * fail.
     */
    private void handleQuestionState(int questionState, int photoState,
                                     ImageView dotView, EditText... editTexts) {
        switch (questionState + photoState) {
            case 0:
            case 1:
                dotView.setImageResource(R.mipmap.light_blue);
                Toast.makeText(requireActivity(), "需上傳照片", Toast.LENGTH_LONG).show();
                break;
            case 2:
                dotView.setImageResource(R.mipmap.light_blue);
                Toast.makeText(requireActivity(), "請選擇", Toast.LENGTH_LONG).show();
                break;
            case 3:
            case 5:
                for (EditText editText : editTexts) {
                    // An empty field turns the dot blue and returns unless questionState is 2.
                    // With no fields passed, the loop is skipped and the dot turns green; for
                    // example, position 1 with a photo gives 3 and then green.
                    if (editText.getText().toString().length() < 1 && questionState != 2) {
                        dotView.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "未填寫完整", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                dotView.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Gives a spinner a fresh adapter over option, selects the prompt, and attaches the listener.
     * A new adapter is made on each call, so the spinners never share adapter state.
     */
    private void setupSpinner(Spinner spinner, int spinnerIndex, AdapterView.OnItemSelectedListener listener) {
        // spinner_item styles the closed spinner, and the platform's simple_spinner_dropdown_item
        // styles the open list.
        ArrayAdapter<String> adapterState = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, this.option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterState);
        // Position 0 is selected before the listener is attached, so this call does not write the
        // item's state field itself.
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Builds one listener per spinner, capturing spinnerIndex so the shared switch writes the
     * matching qNState and reruns that item's dot check. The position is stored unchanged, so the
     * prompt is 0 and the three answers are 1 to 3.
     */
    private AdapterView.OnItemSelectedListener getOnItemSelectedListener(Spinner spinner, int spinnerIndex) {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (spinnerIndex) {
                    case 1:
                        // Writing the state before the dot check matters: checkQNDot reads the
                        // field, so the reverse order would colour the dot from the previous
                        // position.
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
                    case 9:
                        q9State = position;
                        checkQ9Dot();
                        break;
                    case 10:
                        q10State = position;
                        checkQ10Dot();
                        break;
                    case 11:
                        q11State = position;
                        checkQ11Dot();
                        break;
                    case 12:
                        q12State = position;
                        checkQ12Dot();
                        break;
                    case 13:
                        q13State = position;
                        checkQ13Dot();
                        break;
                    case 14:
                        q14State = position;
                        checkQ14Dot();
                        break;

                }

            }

            public void onNothingSelected(AdapterView<?> parent) {
                // When the spinner loses its selection, it is set back to the prompt at position
                // 0.
                spinner.setSelection(0);
            }
        };
    }




}
