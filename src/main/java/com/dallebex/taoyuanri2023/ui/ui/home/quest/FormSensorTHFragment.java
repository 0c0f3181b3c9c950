/*
 * Shows a two-question inspection form for one device, fills it from the form object held in the
 * shared LoginViewModel, and sends the answers back through that view model. Each question has a
 * status spinner, a note field and a photo, and question two also has two extra text fields.
 * Loaded answers, spinner picks, text edits and incoming photos all end in checkQ1Dot or
 * checkQ2Dot, which colour each question's dot from the shared q/p state fields. takePhoto records
 * a temp file in outsidePhotoUri and currentPhotoPath before opening a camera/gallery chooser. The
 * result callbacks read those fields, turn the image into a base64 string for setPhoto1 or
 * setPhoto2, and copy camera shots into public picture storage.
 */
package com.dallebex.taoyuanri2023.ui.ui.home.quest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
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
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormSensorThBinding;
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

public class FormSensorTHFragment extends Fragment {

    /**
     * View binding inflated in onCreateView; the dot checks and every observer write through it,
     * so they need the view to exist.
     */
    private FragmentHomeFormSensorThBinding binding;

    /**
     * Obtained from the activity's ViewModelProvider, so the form and photos it holds are shared
     * with any other screen of that activity that asks for LoginViewModel.
     */
    LoginViewModel viewModel;

    /**
     * Spinner entries meaning normal, abnormal and cannot be checked; the selected index 0, 1 or 2
     * is what goes into q1State/q2State and is sent as Status.
     */
    List<String> option = Arrays.asList("正常", "異常", "無法檢測");
    /**
     * Selected spinner index for each question, 0 to 2.
     */
    int q1State = 0;
    int q2State = 0;
    /**
     * Photo flags are only ever 0 (no photo) or 2 (photo present), so on submit q1State + p1State
     * tells every case apart: a sum of 0 or 1 can only mean a normal or abnormal status with no
     * photo.
     */
    int p1State = 0;
    int p2State = 0;

    /**
     * Last non-empty form object delivered by the view model, replaced on each delivery.
     */
    JsonObject workDevFormMother = new JsonObject();
    /**
     * Absolute path of the temp file from the latest createImageFile call; empty until one is
     * made.
     */
    String currentPhotoPath = "";
    /**
     * FileProvider URI of that same file, handed to the camera as its output target and read back
     * when the camera's result carries no image URI.
     */
    Uri outsidePhotoUri;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeFormSensorThBinding.inflate(inflater, container, false);
        // The audit panel stays hidden unless the loaded status marks the form as returned.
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
        // Captured once so the back and submit handlers can both navigate to the equipment list.
        NavController navController = Navigation.findNavController(view);

        // The form observer goes with this view, so it first runs once the view has started,
        // after the spinners below have their adapters.
        viewModel.getWorkDevFormMother().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // An object with no members means no form is loaded yet, so nothing on screen is
                // touched.
                if (jsonObject.size() < 1){
                    return;
                }else{
                    workDevFormMother = jsonObject;
                    // title
                    binding.clTitle.textView24.setText(jsonObject.get("WorkDevInfo").getAsJsonObject().get("EquName").getAsString());
                    binding.clTitle.textView37.setText(jsonObject.get("WorkDevInfo").getAsJsonObject().get("Location").getAsString());
                    binding.clTitle.textView39.setText(jsonObject.get("WorkDevInfo").getAsJsonObject().get("LocationForm").getAsString());

                    // load existing answer
                    JsonArray array = jsonObject.get("WorkDevForm").getAsJsonObject().get("Answers").getAsJsonArray();

                    if (!array.get(0).getAsJsonObject().get("Status").isJsonNull()) {
                        // Status is the spinner index; selecting it reaches the spinner listener,
                        // which sets q1State and redraws the dot.
                        binding.clSpinner1.spinner1.setSelection(array.get(0).getAsJsonObject().get("Status").getAsInt());
                    }
                    if (!array.get(0).getAsJsonObject().get("Answer").isJsonNull()) {
                        binding.etNote1.setText(array.get(0).getAsJsonObject().get("Answer").getAsString());
                    }

                    if (!array.get(0).getAsJsonObject().get("Photo").isJsonNull()) {
                        ImageView imageView = binding.ivPhoto1;
                        String base64String = array.get(0).getAsJsonObject().get("Photo").getAsString();
                        Bitmap decodedBitmap = Utils.decodeBase64ToBitmap(base64String);
                        imageView.setImageBitmap(decodedBitmap);
                        // Feeding the loaded photo into the view model also fires the photo
                        // observer, which sets p1State to 2, so a saved photo counts on submit
                        // without being retaken.
                        viewModel.setPhoto1(array.get(0).getAsJsonObject().get("Photo").getAsString());
                    }





                    if (!array.get(1).getAsJsonObject().get("Status").isJsonNull()) {
                        binding.clSpinner2.spinner1.setSelection(array.get(1).getAsJsonObject().get("Status").getAsInt());
                    }
                    if (!array.get(1).getAsJsonObject().get("Answer").isJsonNull()) {
                        binding.etNote2.setText(array.get(1).getAsJsonObject().get("Answer").getAsString());
                    }
                    if (!array.get(1).getAsJsonObject().get("Photo").isJsonNull()) {
                        // Same as question one: the photo observer then sets p2State to 2.
                        viewModel.setPhoto2(array.get(1).getAsJsonObject().get("Photo").getAsString());

                        ImageView imageView = binding.ivPhoto2;
                        String base64String = array.get(1).getAsJsonObject().get("Photo").getAsString();
                        Bitmap decodedBitmap = Utils.decodeBase64ToBitmap(base64String);
                        imageView.setImageBitmap(decodedBitmap);
                    }
                    // Aquotes holds question two's two extra values in the order etQ21, etQ22;
                    // setting either field fires its text watcher and so checkQ2Dot.
                    if (!array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).isJsonNull()) {
                        binding.etQ21.setText(array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).getAsString());
                    }
                    if (!array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(1).isJsonNull()) {
                        binding.etQ22.setText(array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(1).getAsString());
                    }

                    // The null check comes first because getAsString on a JSON null throws; only
                    // this exact status string (returned after audit) shows the audit panel.
                    if(!jsonObject.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").isJsonNull() && jsonObject.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("審核退回")){
                        binding.constraintLayout12.setVisibility(View.VISIBLE);
                    }

                    if(!jsonObject.get("WorkDevInfo").getAsJsonObject().get("AuditCon").isJsonNull()){
                        // The audit note is filled in whenever present, even when the panel stays
                        // hidden.
                        binding.textView44.setText(jsonObject.get("WorkDevInfo").getAsJsonObject().get("AuditCon").getAsString());
                    }
                }
            }
        });

        // Observed with the activity as owner, and LiveData hands an already set value to a newly
        // active observer, so a photo chosen before this view was rebuilt is drawn again. A
        // non-empty string sets p1State to 2, and an empty one clears it.
        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length() > 0){
                    p1State = 2;
                }else{
                    p1State = 0;
                }
                checkQ1Dot();
                ImageView imageView = binding.ivPhoto1;
                Bitmap decodedBitmap = Utils.decodeBase64ToBitmap(s);
                imageView.setImageBitmap(decodedBitmap);
            }
        });

        // Mirror of the question-one observer, updating p2State, the question-two dot and
        // ivPhoto2.
        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length() > 0){
                    p2State = 2;
                }else{
                    p2State = 0;
                }
                checkQ2Dot();
                ImageView imageView = binding.ivPhoto2;
                Bitmap decodedBitmap = Utils.decodeBase64ToBitmap(s);
                imageView.setImageBitmap(decodedBitmap);
            }
        });

        //set top bar
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Observers are removed before the reset so the reset form is not delivered to
                // this screen; unlike submit, this path also calls callWorkDevList before leaving.
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                viewModel.callWorkDevList();
                navController.navigate(R.id.action_navigation_form_sensor_th_to_navigation_equipment_list);
            }
        });


        // Each edit to either question-two field rechecks its dot, since both must be non-empty
        // when the status is normal or abnormal.
        binding.etQ21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ2Dot();
                // 在文本更改之後執行的操作
            }
        });
        binding.etQ22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkQ2Dot();
                // 在文本更改之後執行的操作
            }
        });

        // One adapter serves both spinners; a position in it equals the Status code sent on
        // submit.
        ArrayAdapter<String> adapterState = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.clSpinner1.spinner1.setAdapter(adapterState);
        binding.clSpinner1.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is stored as is, so q1State matches the index in the option list.
                q1State = i;

                checkQ1Dot();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });


        // Reuses the same adapter; each spinner still keeps its own selection and listener.
        binding.clSpinner2.spinner1.setAdapter(adapterState);
        binding.clSpinner2.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                q2State = i;
                checkQ2Dot();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        binding.clSpinner1.btnPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 and 2 choose which result launcher, and so which photo slot, receives the
                // image.
                takePhoto(1);
            }
        });

        binding.clSpinner2.btnPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(2);
            }
        });

        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first failing question, leaving its dot blue with a
                // toast saying question one needs a photo. Worked sums: status 0 or 1 with no
                // photo gives 0 or 1 and blocks; status 2 without a photo gives 2, status 0 with a
                // photo 2, status 1 with a photo 3, status 2 with a photo 4, all accepted.
                switch (q1State + p1State){
                    case 0:
                    case 1:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                    return;
                    case 2:
                    case 3:
                    case 4:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                    }

                    // Question two passes the photo test the same way, then also needs both etQ21
                    // and etQ22 filled unless its status is 2 (cannot be checked), in which case
                    // the two fields may stay empty.
                    switch (q2State + p2State){
                    case 0:
                    case 1:
                        binding.ivDot2.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                    case 3:
                    case 4:
                        if(!(binding.etQ21.getText().toString().length() < 1 || binding.etQ22.getText().toString().length() < 1) || q2State == 2 ){
                            binding.ivDot2.setImageResource(R.mipmap.light_green);
                        }else{
                            binding.ivDot2.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        }

                }

                // Answers are rebuilt in the shape the form observer reads: ANum as a string,
                // Status as the spinner index, Aquotes empty for question one and holding the two
                // field values for question two, and Photo as an empty string.
                JsonArray answerSubArray = new JsonArray();
                JsonArray answerArray = new JsonArray();
                JsonObject answer1 = new JsonObject();
                JsonObject answer2 = new JsonObject();

                answer1.addProperty("ANum", "1");
                answer1.addProperty("Answer", binding.etNote1.getText().toString());
                answer1.addProperty("Status", q1State);
                answer1.add("Aquotes", new JsonArray());
                answer1.addProperty("Photo", "");

                answerSubArray.add(binding.etQ21.getText().toString());
                answerSubArray.add(binding.etQ22.getText().toString());
                answer2.addProperty("ANum", "2");
                answer2.addProperty("Answer", binding.etNote2.getText().toString());
                answer2.addProperty("Status", q2State);
                answer2.add("Aquotes", answerSubArray);
                answer2.addProperty("Photo", "");

                answerArray.add(answer1);
                answerArray.add(answer2);
                // The answers go out with the "TH" tag; the observer is then removed before the
                // reset so the cleared form is not drawn here, and the screen returns to the
                // equipment list.
                viewModel.callWorkDevFormEdit(answerArray, "TH");
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                navController.navigate(R.id.action_navigation_form_sensor_th_to_navigation_equipment_list);
            }
        });
    }

    /**
     * Prepares a fresh temp file, points both the camera intent and outsidePhotoUri at it, and
     * opens a chooser whose main target is the gallery picker, with the camera added as an extra
     * option. The result goes to the launcher picked by questionNum; any value other than 1 or 2
     * launches nothing.
     */
    public void takePhoto(int questionNum){
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // getUriForFile throws if no FileProvider with this authority covers the file's folder.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri picUrl = Uri.fromFile(photoFile);

        Log.d("picUrl", "picUrl :"+ picUrl);

        mediaScanIntent.setData(picUrl);
        requireActivity().sendBroadcast(mediaScanIntent);

        Intent chooserIntent = Intent.createChooser(photoPickerIntent, "選擇圖片來源");

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {takePictureIntent});

        switch (questionNum){
            case 1:
                activityResultLauncher.launch(chooserIntent);
                break;
            case 2:
                activityResultLauncher2.launch(chooserIntent);
        }

    }
    /**
     * Copies the file at sourceImagePath into Pictures/BIMPic in public external storage under the
     * fixed name image.jpg, so each call replaces the previous copy. An IOException is only
     * printed, and the destination path is returned either way; saveImageToMediaStore uses it for
     * its scan broadcast.
     */
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // 指定目錄的路徑
        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";

        // 創建目錄（如果目錄不存在的話）
        File destinationDirectory = new File(destinationDirectoryPath);
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs();
        }

        // 構建目標圖像的路徑
        String destinationImagePath = destinationDirectoryPath + "image.jpg";

        try {
            // 原始File對象以及要複製的目標File對象
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            // 從源File中讀取圖片數據，然後寫入目標File
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the bytes actually read.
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
     * Adds a new entry to the shared image collection under Pictures/BIMPic with a
     * millisecond-stamped name, then streams the file at imagePath into it. A null URI from insert
     * or a null stream means nothing is written and no exception is raised; read or write failures
     * propagate as IOException to the caller's toast.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android Q (API 29), and the only caller checks for that
        // version before calling.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri != null) {
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                if (os != null) {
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
     * Runs after a camera result: copies the shot to the public folder, on API 29 and later also
     * inserts it into MediaStore, shows the success toast unless that insert threw IOException,
     * and finally broadcasts a scan of the copy. It reads currentPhotoPath, so it depends on
     * takePhoto having set it for this request.
     */
    private void saveImageToMediaStore() {
        // 建立一個意圖，通知 MediaScanner 去掃描並更新多媒體元數據。
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Log.d("picUrl", "picUrl :"+ currentPhotoPath);


        // The copy's path is kept for the scan broadcast at the end, which runs whether or not the
        // insert succeeds.
        String srcPath = copyImageToPublicDirectory(currentPhotoPath);

        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertImageIntoMediaStore(currentPhotoPath);
            }

            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }


        // 讓 MediaScanner 知道圖像文件的路徑和其他一些必要的資料。
        mediaScanIntent.setData(Uri.fromFile(new File(srcPath)));

        // 發送廣播，MediaScanner 會收到這個廣播並進行相關的處理。
        this.requireActivity().sendBroadcast(mediaScanIntent);
    }

    // 以目前日期時間（年月日_時分秒）做為圖片暫存檔名
    private File createImageFile() {
        // A seconds-resolution stamp in the device's default locale; createTempFile adds random
        // digits between prefix and suffix, so two calls within one second still get distinct
        // files.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        // App-specific external pictures folder; the camera writes the shot into the temp file
        // made here through the FileProvider URI.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // 创建文件
        File image = null;

        try {
            image = File.createTempFile(
                    imageFileName, /* 前缀 */
                    ".jpg", /* 后缀 */
                    storageDir /* 目录 */
            );
        } catch (IOException e) {
            e.printStackTrace();
            // Null tells takePhoto to stop without opening the chooser; currentPhotoPath keeps its
            // previous value.
            return null;
        }

        // 保存文件路径
        currentPhotoPath = image.getAbsolutePath();

        return image;
    }

    // 拍照返回結果
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Handles three RESULT_OK shapes: an image URI in the data (gallery pick), an
                // intent with no URI (camera that returned an intent), or no intent at all (camera
                // that returned none). Any other result code, such as cancel, leaves photo one
                // unchanged.
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A URI in the data means the picker answered; that image is encoded
                            // directly and not copied anywhere.
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                String base64 = Utils.transBase64(requireActivity(), selectedImageUri.toString());
                                viewModel.setPhoto1(base64);

                            } else {
                                // No URI but an intent: the camera wrote into outsidePhotoUri, so
                                // that file is encoded.
                                Uri selectedImageUri = outsidePhotoUri;
                                String base64 = Utils.transBase64(requireActivity(), selectedImageUri.toString());
                                viewModel.setPhoto1(base64);
                                // Only a camera result copies the file at currentPhotoPath, which
                                // the camera wrote; a picked image is left where it is.
                                saveImageToMediaStore();

                            }

                        }else {

                            // With no intent at all the file is found through currentPhotoPath
                            // instead; an empty path skips the encoding, but the copy below still
                            // runs.
                            if (currentPhotoPath.length() > 0) {
                                File photoFile = new File(currentPhotoPath);
                                Uri photoUri = Uri.fromFile(photoFile);
                                String pathStr = photoUri.toString();
                                String base64 = Utils.transBase64(requireActivity(), pathStr);
                                viewModel.setPhoto1(base64);

                            }
                            saveImageToMediaStore();
                        }

                    }
                }
            });

    // 拍照返回結果
    private ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Same three cases as the question-one launcher, writing into setPhoto2 instead;
                // both camera branches also copy the shot into public storage.
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getData() != null) {
                                Uri selectedImageUri = data.getData();
                                String base64 = Utils.transBase64(requireActivity(), selectedImageUri.toString());
                                viewModel.setPhoto2(base64);

                            } else {
                                Uri selectedImageUri = outsidePhotoUri;
                                String base64 = Utils.transBase64(requireActivity(), selectedImageUri.toString());
                                viewModel.setPhoto2(base64);
                                saveImageToMediaStore();
                            }
                        }else {

                            if (currentPhotoPath.length() > 0) {
                                File photoFile = new File(currentPhotoPath);
                                Uri photoUri = Uri.fromFile(photoFile);
                                String pathStr = photoUri.toString();
                                String base64 = Utils.transBase64(requireActivity(), pathStr);
                                viewModel.setPhoto2(base64);
                            }
                            saveImageToMediaStore();
                        }

                    }
                }
            });


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The photo observers are tied to the activity's lifecycle, not the view's, so they would
        // keep firing against this fragment's binding after the view is gone unless removed here.
        viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());
    }

    /**
     * Dot for question one: green when the status is 2 (cannot be checked), or when the status is
     * 0 or 1 and a photo is present; blue otherwise. The submit check applies the same rule
     * through q1State + p1State.
     */
    private void checkQ1Dot(){
        switch (q1State){
            case 0:
            case 1:
                if(p1State == 2){
                    binding.ivDot1.setImageResource(R.mipmap.light_green);
                }else{
                    binding.ivDot1.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 2:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
        }
    }

    /**
     * Question two's dot adds the two text fields: for status 0 or 1 it needs a photo and both
     * etQ21 and etQ22 non-empty, while status 2 is green regardless. Example: status 1 with a
     * photo but etQ22 empty gives blue.
     */
    private void checkQ2Dot(){
        switch (q2State){
            case 0:
            case 1:
                if(p2State == 2 && binding.etQ21.getText().length() > 0 && binding.etQ22.getText().length() > 0){
                    binding.ivDot2.setImageResource(R.mipmap.light_green);
                }else{
                    binding.ivDot2.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 2:
                binding.ivDot2.setImageResource(R.mipmap.light_green);
        }
    }
}
