/*
 * Lets a worker report on a repair order. The screen is filled from the repair record held in the
 * activity-scoped LoginViewModel, a state is taken from a three-option spinner, a photo can be
 * attached, and the report is sent. takePhoto opens a chooser between the gallery and a camera
 * that writes to a temp file made by createImageFile. The result callback turns the picked or
 * captured image into Base64 through Utils.transBase64 and stores it in the view model, whose
 * observer copies it into photo and shows the preview. A camera photo is also copied to
 * Pictures/BIMPic and, from Android 10, added to the media store; outsidePhotoUri and
 * currentPhotoPath survive recreation through the saved state.
 */
package com.dallebex.taoyuanri2023.ui.ui.repair;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRepairReportBinding;
import com.dallebex.taoyuanri2023.utils.Utils;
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

public class RepairReportFragment extends Fragment {
    private FragmentRepairReportBinding binding;
    LoginViewModel viewModel;
    /**
     * Holds the spinner position plus one, so 1 to 3 once a selection is reported; it stays 0
     * until then and is sent as State.
     */
    int state = 0;
    /**
     * Base64 text of the attached photo, written only by the getRepairPhoto observer; the empty
     * string means no photo and blocks submitting in state 3.
     */
    String photo = "";
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; the chooser from takePhoto is launched through it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            // A non-null data URI means a gallery pick. An intent with no URI
                            // means the camera wrote to outsidePhotoUri. A null intent falls back
                            // to the file path recorded by createImageFile. Only a camera photo
                            // is copied to the public folder and the media store.
                            if (data.getData() != null) {
                                // Gallery pick: the content URI string is converted to Base64, and
                                // setting it in the view model triggers the observer that fills
                                // photo and the preview.
                                viewModel.setRepairPhoto(Utils.transBase64(requireActivity(), data.getData().toString()));
                            } else {
                                // outsidePhotoUri is the FileProvider URI the camera was told to
                                // write to, restored in onCreate if the screen was rebuilt
                                // meanwhile.
                                viewModel.setRepairPhoto(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // A path set by createImageFile is converted through a file URI; with
                            // an empty path there is nothing to convert, but the copy to the
                            // public folder still runs.
                            if (currentPhotoPath.length() > 0) {
                                File f = new File(currentPhotoPath);
                                viewModel.setRepairPhoto(Utils.transBase64(requireActivity(), Uri.fromFile(f).toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
    /**
     * Absolute path of the latest temp file from createImageFile, read by the result callback and
     * by saveImageToMediaStore and kept in the saved state.
     */
    String currentPhotoPath;
    /**
     * Taken from the chosen record's ServiceWorkInfo; stays empty until that record arrives and is
     * sent as the report's ServiceCode.
     */
    String serviceCode = "";
    /**
     * Order matters: position plus one becomes the State sent to the server, and indexOf maps the
     * record's text state back to a spinner position.
     */
    List<String> state_option = Arrays.asList("維修中","待料中" , "完工待審核");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen rebuilt while the camera is open gets back the target the camera writes to.
        if (savedInstanceState != null) {
            outsidePhotoUri = savedInstanceState.getParcelable("outsidePhotoUri");
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to the activity, so this fragment shares the instance, and the chosen repair
        // record in it, with the other fragments of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentRepairReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without these two values the callback would not know where the camera wrote if the
        // fragment is recreated while the camera is open.
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Captured by the back and submit listeners below for navigation.
        NavController navController = Navigation.findNavController(view);

        viewModel.getRepairPhoto().observe(getViewLifecycleOwner(), new Observer<String>(){
            @Override
            public void onChanged(String s) {
                photo = s;
                binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        ArrayAdapter<String> adapterState = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, state_option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spState.setAdapter(adapterState);
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example the third option, position 2, gives state 3, the case that requires
                // a photo.
                state = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        viewModel.getRepairChosen().observe(getViewLifecycleOwner(), new Observer<JsonObject>(){
            @Override
            public void onChanged(JsonObject jsonObject) {
                    try {
                        // Each get returns null for a missing key, so the chained getAsJsonObject
                        // throws; the catch keeps the fields already set and skips the rest.
                        serviceCode = jsonObject.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString();

                        binding.tvEquName.setText(jsonObject.get("RepairInfo").getAsJsonObject().get("EquName").getAsString());
                        binding.tvOrderNum.setText("維修單" + serviceCode);
                        binding.tvWorker.setText(jsonObject.get("ServiceInfo").getAsJsonObject().get("ServiceWorker").getAsString());
                        // indexOf yields -1 when the record's state text is none of the three
                        // options.
                        binding.spState.setSelection(state_option.indexOf(jsonObject.get("ServiceWorkInfo").getAsJsonObject().get("ServiceState").getAsString()));
                        binding.etBroken.setText(jsonObject.get("ServiceInfo").getAsJsonObject().get("ServiceContent").getAsString());

                        // An empty equipment name is replaced by the repair title.
                        if (jsonObject.get("RepairInfo").getAsJsonObject().get("EquName").getAsString().length() < 1) {
                            binding.tvEquName.setText(jsonObject.get("RepairInfo").getAsJsonObject().get("RepairTitle").getAsString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });

        binding.btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_repair_report_to_navigation_repair_content);
            }
        });

        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state 3 needs a photo; in other states the report goes out with photo as an
                // empty string.
                if (state == 3 && photo.isEmpty()) {
                    Toast.makeText(requireActivity(), "需上傳照片", Toast.LENGTH_LONG).show();
                } else {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("ServiceCode", serviceCode);
                    jsonObject.addProperty("State", state);
                    jsonObject.addProperty("ServiceContent", binding.etBroken.getText().toString());

                    jsonObject.addProperty("ServicePhoto", photo);

                    // The list refresh is requested right after the report, without this method
                    // waiting for the report's result, and navigation follows at once.
                    viewModel.callRepairReport(jsonObject);
                    JsonObject params = new JsonObject();
                    // The list range comes from Utils.firstDay and Utils.LastDay.
                    params.addProperty("StartDate", Utils.firstDay());
                    params.addProperty("EndDate", Utils.LastDay());

                    viewModel.callRepairList(params);
                    navController.navigate(R.id.action_navigation_repair_report_to_navigation_repair);
                }
            }
        });
    }

    // 儲存照片檔案
    Uri outsidePhotoUri;
    /**
     * Makes the temp file first so currentPhotoPath and outsidePhotoUri point at the camera's
     * target before the chooser opens. The chooser's main choice is the gallery pick, with the
     * camera added through EXTRA_INITIAL_INTENTS. The scan broadcast here names the newly made
     * file before any picture is written to it.
     */
    public void takePhoto() {
        // 建立新檔案並傳回檔案 File URI
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // 取得 FileProvider URI 讓外部拍照程式可以寫入圖片到指定的檔案
        outsidePhotoUri = FileProvider.getUriForFile(
                requireActivity(),
                "com.dallebex.taoyuanri2023.provider",
                photoFile);

        // 取得裝置既有之拍照程式
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定圖片儲存位置（採用 FileProvider 取代直接指定 Uri.fromFile）
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        // 透過 Intent.ACTION_PICK 從相片庫選取圖片
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // 創建 ACTION_MEDIA_SCANNER_SCAN_FILE Intent
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // 讀取照片的 Uri
        Uri picUrl = Uri.fromFile(photoFile);
        // Logs the file URI of the new temp file.
        Log.d("picUrl","picUrl :" + picUrl);
        // 設置掃描目標的 URI / 將剛拍的相片加入到 content database
        mediaScanIntent.setData(picUrl);
        // 發送 ACTION_MEDIA_SCANNER_SCAN_FILE 廣播，掃描完成後，照片將可在專用相片庫中顯示。
        requireActivity().sendBroadcast(mediaScanIntent);

        // 建立選擇器 Intent，將拍照程式加入選項內讓用戶自行選擇
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        // Intent.EXTRA_INITIAL_INTENTS 参数用于添加更多的 Intent，以提供额外的图片选择源
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {takePictureIntent});
        // 啟動 ActivityResultLauncher 選擇器
        activityResultLauncher.launch(chooserIntent);
    }

    // 複製相片到外部作用域目錄
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // Builds Pictures/BIMPic/ in shared storage and creates the folder if it is missing.
        String publicDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File publicDirectory = new File(publicDirectoryPath);
        if (!publicDirectory.exists()) {
            publicDirectory.mkdirs();
        }

        // The name is fixed, so each copy overwrites the previous one.
        String destinationImagePath = publicDirectoryPath + "image.jpg"; // 目標檔案的路徑
        // Copies in 1 KB chunks until read returns -1; on an IOException the stack trace is
        // printed and the path is still returned.
        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            FileInputStream inputStream = new FileInputStream(sourceFile);
            FileOutputStream outputStream = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returned whether or not the copy succeeded; the caller uses it only for the scan
        // broadcast.
        return destinationImagePath; // 回傳複製後的檔案路徑
    }

    // 插入圖片到媒體庫（支援 Android 10 及以上）
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        // Uses the RELATIVE_PATH column, which exists only from API 29, which is why the caller
        // checks the SDK level first.
        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The millisecond timestamp keeps entries distinct, unlike the fixed name used by the file
        // copy.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg"); // 檔案名稱
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg"); // 檔案類型
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic"); // 目錄位置

        // If insert returns null nothing is written and no exception is thrown, so the caller
        // still shows its success message.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues); // 插入到媒體庫
        if (imageUri != null) {
            // try-with-resources closes the media store stream even when reading the source file
            // fails.
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                if (os != null) {
                    FileInputStream inputStream = new FileInputStream(new File(imagePath));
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


    // 負責把 android 拍照的圖片轉存到外部的檔案管理儲存庫(copyImageToPublicDirectory)，以及把圖片插入Environment.DIRECTORY_PICTURES"/BIMPic" (android 10, API 29 以上需呼叫 insertImageIntoMediaStore())，另外也可在相片庫(ACTION_MEDIA_SCANNER_SCAN_FILE 廣播會將剛拍的相片加入到 content database)中找到。
    private void saveImageToMediaStore() {
        // 創建 ACTION_MEDIA_SCANNER_SCAN_FILE Intent
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Logs the camera file path that is about to be copied.
        Log.d("picUrl","picUrl :" + currentPhotoPath);
        // The copy reads currentPhotoPath, the file the camera wrote for the most recent
        // takePhoto; the scan below names the copy.
        String imagePath = copyImageToPublicDirectory(currentPhotoPath);
        // 顯示插入成功的 Toast 訊息
        try {
            // Q is API 29; older versions rely only on the file copy and the scan broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 從 Android 10 開始使用新的方式插入圖片到媒體庫
                insertImageIntoMediaStore(currentPhotoPath);
            }
            // Shown whenever insertImageIntoMediaStore throws no IOException, including on
            // versions below Q where it is not called.
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            // 在插入過程中出現錯誤時顯示 Toast 訊息
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }
        // 設置掃描目標的 URI / 將剛拍的相片加入到 content database
        mediaScanIntent.setData(Uri.fromFile(new File(imagePath)));
        // 發送 ACTION_MEDIA_SCANNER_SCAN_FILE 廣播，掃描完成後，照片將可在專用相片庫中顯示。
        requireActivity().sendBroadcast(mediaScanIntent);
    }


    // 產生獨特的相片檔名
    private File createImageFile () {
        // 以當前時間為標識產生獨特的相片檔名
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // createTempFile adds random characters between this prefix and the suffix, so two files
        // made in the same second still get different names.
        String imageFileName = "JPEG_" + timeStamp;
        // 存取APP專用相片作用域路徑
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // 新建相片檔案
            image = File.createTempFile(imageFileName /* prefix */, ".jpg" /* suffix */, storageDir /* directory */ );
        } catch (IOException e) {
            e.printStackTrace();
            // The null makes takePhoto return without opening the chooser.
            return null;
        }

        // 儲存相片路徑字串然後回傳結果
        currentPhotoPath = image.getAbsolutePath();
        // currentPhotoPath is set just before returning, so it always names the file that
        // outsidePhotoUri will point to.
        return image;
    }

}
