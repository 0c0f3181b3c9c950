/*
 * Shows a two-question device form, fills it from the form JSON held in the activity-scoped
 * LoginViewModel, and sends the edited answers back through that view model with the type code
 * "CO". Spinner choices, the note field of the second question and the photos feed the q and p
 * state fields, which set the two status dots and the checks run before submitting. Photos come
 * from a chooser that offers gallery or camera. Each question has its own result launcher, and the
 * result is turned into Base64 and stored as photo1 or photo2 in the view model, whose observers
 * update the preview and the state. Camera captures go to a file made first by createImageFile,
 * whose path and Uri survive recreation through the saved state, and are then copied to the shared
 * Pictures/BIMPic folder.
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
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormSensorCoBinding;
import com.dallebex.taoyuanri2023.utils.Utils;
import com.google.gson.JsonArray;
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

public class FormSensorCOFragment extends Fragment {
    /**
     * View binding for the inflated layout; it is set in onCreateView and used by every listener
     * and observer below.
     */
    private FragmentHomeFormSensorCoBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so its form and photo values are shared with
     * other screens of the same activity and outlive this fragment.
     */
    LoginViewModel viewModel ;
    /**
     * Spinner entries; an entry's index is the integer written as Status and read back from it, so
     * index 2, the third entry, is the choice that needs no photo.
     */
    List<String> option = Arrays.asList("正常", "異常", "無法檢測");
    /**
     * q1State and q2State hold the selected spinner index (0 to 2); p1State and p2State are only
     * ever 0 (no photo) or 2 (photo present), so q plus p ranges from 0 to 4, and a sum of 2 or
     * more means a photo exists or the third option is chosen.
     */
    int q1State = 0; int q2State = 0; int p1State = 0;int p2State = 0;
    /**
     * Replaced by each non-empty form the observer receives.
     */
    JsonObject workDevFormMother = new JsonObject();
    /**
     * Content Uri of the file the camera is asked to write into; set in takePhoto and read when a
     * capture result comes back without its own Uri.
     */
    Uri outsidePhotoUri;
    /**
     * Absolute path of that same file, set as a side effect of createImageFile.
     */
    String currentPhotoPath = "";
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeFormSensorCoBinding.inflate(inflater, container, false);
        // The audit panel starts hidden; the form observer shows it only for the one device status
        // it checks.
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
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        // The form observer goes with this view, so it first runs once the view has started,
        // after the spinners below have their adapters. The photo observers are tied to the
        // activity, not the view, so they outlive this view. They are removed explicitly in
        // onDestroyView, and the form observer also before each navigation away.
        viewModel.getWorkDevFormMother().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject object) {
                // An empty object holds no form, so the views keep their current content.
                if (object.size() < 1 ){
                    return;
                }
                else {
                    workDevFormMother = object;
                    binding.textView37.setText(object.get("WorkDevInfo").getAsJsonObject().get("Location").getAsString());
                    binding.textView39.setText(object.get("WorkDevInfo").getAsJsonObject().get("LocationForm").getAsString());
                    // Answers index 0 belongs to the first question (spinner1, etNote1, ivPhoto1)
                    // and index 1 to the second (spinner3, etNote3, ivPhoto3, with Aquotes[0] in
                    // etQ31); each field is copied only when it is not JSON null.
                    JsonArray array = object.get("WorkDevForm").getAsJsonObject().get("Answers").getAsJsonArray();
                    if(!array.get(0).getAsJsonObject().get("Status").isJsonNull()){
                        // Setting the selection fires the spinner's listener, which updates
                        // q1State and redraws the first dot.
                        binding.spinner1.setSelection(array.get(0).getAsJsonObject().get("Status").getAsInt());
                    }
                    if(!array.get(0).getAsJsonObject().get("Answer").isJsonNull()){
                        binding.etNote1.setText(array.get(0).getAsJsonObject().get("Answer").getAsString());
                    }
                    if(!array.get(0).getAsJsonObject().get("Photo").isJsonNull()){
                        binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(array.get(0).getAsJsonObject().get("Photo").getAsString()));
                        // Storing the photo in the view model also fires the photo observer below,
                        // which sets p1State and redraws the dot, so the loaded photo counts
                        // toward the submit check.
                        viewModel.setPhoto1(array.get(0).getAsJsonObject().get("Photo").getAsString());
                    }
                    if(!array.get(1).getAsJsonObject().get("Status").isJsonNull()){
                        binding.spinner3.setSelection(array.get(1).getAsJsonObject().get("Status").getAsInt());
                    }
                    if(!array.get(1).getAsJsonObject().get("Answer").isJsonNull()){
                        binding.etNote3.setText(array.get(1).getAsJsonObject().get("Answer").getAsString());
                    }
                    if(!array.get(1).getAsJsonObject().get("Photo").isJsonNull()){
                        binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(array.get(1).getAsJsonObject().get("Photo").getAsString()));
                        viewModel.setPhoto2(array.get(1).getAsJsonObject().get("Photo").getAsString());
                    }
                    if(!array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).isJsonNull()){
                        // Setting this text fires the TextWatcher, so the second dot is rechecked
                        // with the loaded value.
                        binding.etQ31.setText(array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).getAsString());
                    }
                    // getAsString is only called after the null check, and the panel is shown only
                    // when the status string equals the one compared here.
                    if(!object.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").isJsonNull() && object.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("審核退回")){
                        binding.constraintLayout12.setVisibility(View.VISIBLE);
                    }
                    if(!object.get("WorkDevInfo").getAsJsonObject().get("AuditCon").isJsonNull()){
                        binding.textView44.setText(object.get("WorkDevInfo").getAsJsonObject().get("AuditCon").getAsString());
                    }
                }
            }
        });
        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty string means no photo; for example, setting photo1 to "" puts p1State
                // back to 0 and turns the first dot blue unless the third option is selected.
                if(s.length() > 0){
                    p1State = 2;
                }
                else {
                    p1State = 0;
                }
                checkQ1Dot();
                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length() > 0){
                    p2State = 2;
                }
                else {
                    p2State = 0;
                }
                checkQ2Dot();
                binding.ivPhoto3.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The observer is removed before the reset so the reset value is not delivered to
                // this screen's views while it is being left.
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                // Requests a fresh device list before navigating back to that list.
                viewModel.callWorkDevList();
                navController.navigate(R.id.action_navigation_form_sensor_co_to_navigation_equipment_list);
            }
        });
        binding.etQ31.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second question's dot depends on this text, so every edit rechecks it.
                checkQ2Dot();
            }
        });
        // One adapter serves both spinners, so both show the same three options with the same
        // indexes.
        ArrayAdapter<String> adapterState = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1.setAdapter(adapterState);
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position is 0 to 2 and is stored as q1State, which the submit check later adds
                // to p1State.
                q1State = position;
                checkQ1Dot();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinner3.setAdapter(adapterState);
        binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                q2State = position;
                checkQ2Dot();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.btnPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(1);
            }
        });
        binding.btnPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(2);
            }
        });

        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: q1State 1 with no photo gives 1 + 0 = 1, which blocks submitting;
                // q1State 2 with no photo gives 2 and passes; any choice with a photo gives at
                // least 2 and passes. With the values this class sets, the sum stays between 0 and
                // 4.
                switch (q1State + p1State) {
                    case 0: case 1:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();

                        return;
                    case 2: case 3: case 4:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                // Same rule as the first question, plus a text check: unless the third option (2)
                // is chosen, etQ31 must be filled. For example, q2State 0 with a photo but an
                // empty etQ31 gives a sum of 2 and still blocks.
                switch (q2State + p2State) {
                    case 0: case 1:
                        binding.ivDot3.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();

                        return;
                    case 2: case 3: case 4:
                        if(binding.etQ31.getText().toString().length() < 1 && q2State != 2){
                            binding.ivDot3.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        }
                        binding.ivDot3.setImageResource(R.mipmap.light_green);
                        break;
                    default:
                        break;
                }
                // Becomes the second answer's Aquotes; its only element is the etQ31 text.
                JsonArray answerSubArray = new JsonArray();

                JsonArray answerArray = new JsonArray();
                JsonObject answer1 = new JsonObject();
                JsonObject answer2 = new JsonObject();
                // ANum is a string while Status is the numeric spinner index; Photo is written as
                // an empty string in both answers.
                answer1.addProperty("ANum", "1");
                answer1.addProperty("Answer", binding.etNote1.getText().toString());
                answer1.addProperty("Status", q1State);
                answer1.add("Aquotes", new JsonArray());
                answer1.addProperty("Photo", "");


                answerSubArray.add(binding.etQ31.getText().toString());
                answer2.addProperty("ANum", "2");
                answer2.addProperty("Answer", binding.etNote3.getText().toString());
                answer2.addProperty("Status", q2State);
                answer2.add("Aquotes", answerSubArray);
                answer2.addProperty("Photo", "");

                answerArray.add(answer1);
                answerArray.add(answer2);

                // After sending the two answers, the observer is removed and the form reset before
                // navigating, in the same order as the back button.
                viewModel.callWorkDevFormEdit(answerArray,"CO");
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                navController.navigate(R.id.action_navigation_form_sensor_co_to_navigation_equipment_list);

            }
        });
    }
    public void takePhoto(int quesType){
        // createImageFile also sets currentPhotoPath, which the result callbacks read later.
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // The authority string must match a FileProvider declared for the app, otherwise
        // getUriForFile throws IllegalArgumentException.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image into this file instead of returning it in
        // the result Intent, which is why the callbacks fall back to this Uri or path when no data
        // Uri arrives.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Asks the media scanner to index the new file's path right after it is created, before
        // any image is written to it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photoFile);
        Log.d("picUrl","picUrl :"  + contentUri);
        mediaScanIntent.setData(contentUri);
        requireActivity().sendBroadcast(mediaScanIntent);
        // The gallery pick is the chooser's main Intent and the camera capture is added as an
        // extra initial choice, so both sources appear in one list.
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
        // The question number picks the launcher, and so which view-model photo the result fills;
        // any value other than 1 or 2 launches nothing, although the file has already been made.
        switch (quesType) {
            case 1:
                activityResultLauncher.launch(chooserIntent);
                break;
            case 2:
                activityResultLauncher2.launch(chooserIntent);
                break;
            default:
                break;
        }
    }
    /**
     * Registered at field initialisation because registerForActivityResult must be called before
     * the fragment is started; handles results for question 1 and writes photo1.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // A canceled or failed result leaves photo1 as it is.
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A gallery pick returns the chosen image's Uri in getData; a camera
                            // capture with EXTRA_OUTPUT usually returns no Uri, so the prepared
                            // file is read instead and then copied to public storage.
                            if(data.getData() != null){
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(),data.getData().toString()));
                            }
                            else{
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }

                        } else {

                            // When no Intent comes back at all, the file at currentPhotoPath is
                            // used, and that read is skipped when the path is empty.
                            if(currentPhotoPath.length() > 0){
                                File file = new File(currentPhotoPath);
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(),Uri.fromFile(file).toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            }
    );
    /**
     * Handles results the same way as the first launcher, but fills photo2 for the second
     * question.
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
                            if(data.getData() != null){
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(),data.getData().toString()));
                            }
                            else{
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(),outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {

                            if(currentPhotoPath.length() > 0){
                                File file = new File(currentPhotoPath);
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(),Uri.fromFile(file).toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            }
    );
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // Copies go to the shared Pictures/BIMPic folder, which is created along with any missing
        // parent folders.
        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File destinationDirectory = new File(destinationDirectoryPath);
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs();
        }
        String destinationImagePath = destinationDirectoryPath + "image.jpg"; // 假設圖片格式為 JPEG

        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            // Copies in 1 KB chunks; read returns -1 at end of file, which ends the loop, and
            // try-with-resources closes both streams.
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }

        } catch (IOException e) {
            // On an I/O failure the trace is printed and the destination path is still returned,
            // so the caller goes on to scan it.
            e.printStackTrace();
        }
        // Every call writes the same image.jpg name, so each copy replaces the previous one.
        return destinationImagePath;
    }
    private void insertImageIntoMediaStore(String sourceImagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The millisecond timestamp gives each entry its own display name.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a column only from Android 10 on, which matches the caller invoking
        // this method only on Q and above.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");
        // insert returns null when the entry can't be created; then nothing is written and no
        // exception is raised.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri != null) {
            // try-with-resources closes the output stream; the input stream is closed after the
            // copy loop.
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                if (os != null) {
                    File sourceFilePath = new File(sourceImagePath);
                    FileInputStream inputStream = new FileInputStream(sourceFilePath);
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
     * Called after a camera result: it copies currentPhotoPath to the public folder, also adds the
     * file through MediaStore on Android 10 and above, and finally asks the scanner to index the
     * copy.
     */
    private void saveImageToMediaStore() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Log.d("picUrl","picUrl :"  + currentPhotoPath);
        String sourceImagePath = copyImageToPublicDirectory(currentPhotoPath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及更高版本，使用新的 API
                insertImageIntoMediaStore(currentPhotoPath);
            }
            // Below Android 10 only the copy and the scan happen, and this toast still shows.
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }
        // The scan targets the copy in Pictures/BIMPic, not the private original.
        mediaScanIntent.setData(Uri.fromFile(new File(sourceImagePath)));
        requireActivity().sendBroadcast(mediaScanIntent);
    }

    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // createTempFile adds random characters between the prefix and ".jpg", so two calls
            // within the same second still get distinct files.
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null makes takePhoto stop without launching anything; in that case
            // currentPhotoPath keeps its previous value.
            return null;
        }
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The photo observers are tied to the activity, so if they were not removed here they
        // would keep using the destroyed view's binding, and a recreated view would add a second
        // pair.
        viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());
    }
    /**
     * Mirrors the first submit check: green when a photo is present (p1State 2) or the third
     * option is selected, blue otherwise.
     */
    private void checkQ1Dot(){
        switch (q1State) {
            case 0: case 1:
                if(p1State == 2){
                    binding.ivDot1.setImageResource(R.mipmap.light_green);
                }
                else{
                    binding.ivDot1.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 2:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
    /**
     * Works like checkQ1Dot, except that options 0 and 1 need both a photo and text in etQ31,
     * while option 2 alone turns the dot green.
     */
    private void checkQ2Dot(){
        switch (q2State) {
            case 0: case 1:
                if(p2State == 2 && binding.etQ31.getText().length() > 0){
                    binding.ivDot3.setImageResource(R.mipmap.light_green);
                }
                else{
                    binding.ivDot3.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 2:
                binding.ivDot3.setImageResource(R.mipmap.light_green);
                break;
            default:
                break;
        }
    }
}
