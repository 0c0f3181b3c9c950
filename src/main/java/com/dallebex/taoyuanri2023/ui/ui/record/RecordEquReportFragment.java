/*
 * Lets a user edit an existing equipment repair record and attach a new photo before sending it
 * again. The chosen record arrives through the activity-scoped LoginViewModel and fills the
 * labels, reason spinner, description and photo. The photo LiveData in the same view model is then
 * updated from a camera or gallery result and replaces the preview. On submit the fields are
 * packed into a three-part JSON edit request, the current month's record list is requested again,
 * and the screen navigates back to the list. Camera shots go to an app-private temp file whose
 * path and URI survive recreation, and are then copied to the public Pictures/BIMPic folder.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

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
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentRecordEquReportBinding;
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

public class RecordEquReportFragment extends Fragment {
    private FragmentRecordEquReportBinding binding;
    LoginViewModel viewModel;
    /**
     * Order matters: the spinner position indexes this list, and a stored RepairReason is matched
     * against it by exact text, so a record's reason is preselected only if it equals one of these
     * four strings.
     */
    List<String> option = Arrays.asList("故障", "破損", "遺失", "其他");
    /**
     * Values copied into the edit request on submit; each starts as an empty string.
     */
    String componentID = "", repairTitle = "", zone = "", location = "", meter = "", serviceCode = "", reason = "", content = "", photo = "";
    /**
     * Absolute path of the latest temp file from createImageFile; the result callback reads it
     * when the camera returns no Intent.
     */
    String currentPhotoPath;
    /**
     * FileProvider content URI for that same file, handed to the camera as EXTRA_OUTPUT and read
     * back when the result Intent carries no data.
     */
    Uri outsidePhotoUri;
    /**
     * Registered in a field initializer so it exists before the fragment reaches STARTED, which
     * the Activity Result API requires. A successful result comes in one of three shapes: a picked
     * gallery image (data URI), a camera Intent without data (the shot is at outsidePhotoUri), or
     * no Intent at all (the shot is read through currentPhotoPath). Cancelled results change
     * nothing.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            if (intent.getData() != null) {
                                // Gallery pick: the returned content URI is read and
                                // Base64-encoded into the shared photo LiveData, which the
                                // observer in onViewCreated shows.
                                viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), intent.getData().toString()));
                            } else{
                                viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                // Only a camera picture is copied to the media store; a gallery
                                // image stays where it is.
                                saveImageToMediaStore();
                            }
                        } else {
                            // No result Intent: some camera apps return none, so the picture is
                            // read back from the temp file path saved by createImageFile.
                            if (currentPhotoPath.length() > 0) {
                                File f = new File(currentPhotoPath);
                                viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), Uri.fromFile(f).toString()));

                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the chosen record and the photo are the same objects other
        // screens of that activity see.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentRecordEquReportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        NavController navController= Navigation.findNavController(view);
        // Fires with the current value when observing starts and again on each new camera or
        // gallery result; the Base64 text is kept in photo so submit sends the latest image.
        viewModel.getRecordPhoto().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String Base64String) {
                photo = Base64String;
                binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(Base64String));
            }
        });
        ArrayAdapter<String> adapterReason = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, option);
        adapterReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spReason.setAdapter(adapterReason);
        binding.spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also runs after the record observer calls setSelection, so reason follows the
                // record's stored reason until the user picks another.
                reason = option.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        viewModel.getRecordChosen().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject Record) {
                // Reads the nested RepairInfo and ServiceWorkInfo objects; Gson's get returns null
                // for a missing key and the chained call then throws, so the record must carry
                // every key used here.
                binding.textView22.setText(Record.get("RepairInfo").getAsJsonObject().get("EquName").getAsString());
                binding.textView43.setText(Record.get("RepairInfo").getAsJsonObject().get("ComponentID").getAsString());
                // The three location parts are joined without separators, e.g. Zone "A", Location
                // "B1", Meter "3" shows as "AB13".
                binding.textView47.setText(Record.get("RepairInfo").getAsJsonObject().get("Zone").getAsString() + Record.get("RepairInfo").getAsJsonObject().get("Location").getAsString() +Record.get("RepairInfo").getAsJsonObject().get("Meter").getAsString());
                componentID = Record.get("RepairInfo").getAsJsonObject().get("ComponentID").getAsString();
                serviceCode = Record.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString();
                binding.spReason.setSelection(option.indexOf(Record.get("RepairInfo").getAsJsonObject().get("RepairReason").getAsString()));
                binding.etBroken.setText(Record.get("RepairInfo").getAsJsonObject().get("RepairContent").getAsString());
                // Whenever the chosen record is emitted again, this replaces any photo taken on
                // this screen; if no new photo is taken, the same Base64 string is resent
                // unchanged.
                photo = Record.get("RepairInfo").getAsJsonObject().get("RepairPhoto").getAsString();
                binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(photo));
            }
        });
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit: builds {DeviceRepair, DirectRepair, RepairInfo}, sends the edit, then
                // asks for this month's list from firstDay to LastDay and returns to the record
                // list screen.
                content = binding.etBroken.getText().toString();
                JsonObject editparam = new JsonObject();
                JsonObject deviceRepairJson = new JsonObject();
                JsonObject directRepairJson = new JsonObject();
                JsonObject repairInfoJson = new JsonObject();
                deviceRepairJson.addProperty("ComponentID", componentID);
                directRepairJson.addProperty("RepairTitle", repairTitle);
                directRepairJson.addProperty("Zone", zone);
                directRepairJson.addProperty("Location", location);
                directRepairJson.addProperty("Meter", meter);
                repairInfoJson.addProperty("ServiceCode", serviceCode);
                repairInfoJson.addProperty("RepairReason", reason);
                repairInfoJson.addProperty("RepairContent", content);
                repairInfoJson.addProperty("RepairPhoto", photo);
                editparam.add("DeviceRepair", deviceRepairJson);
                editparam.add("DirectRepair", directRepairJson);
                editparam.add("RepairInfo", repairInfoJson);
                viewModel.callRecordEdit(editparam);
                JsonObject params = new JsonObject();
                params.addProperty("StartDate", Utils.firstDay());
                params.addProperty("EndDate", Utils.LastDay());
                viewModel.callRecordList(params);
                navController.navigate(R.id.action_navigation_record_equ_report_to_navigation_record);
            }
        });
        binding.btnPhoto.setOnClickListener(v -> takePhoto());

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_navigation_record_equ_report_to_navigation_record_equ_preview);
            }
        });
    }

    public void takePhoto(){
        // Also sets currentPhotoPath as a side effect, which the result callback relies on.
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri picUrl = Uri.fromFile(photoFile);
        Log.d("picUrl", "picUrl :" + picUrl);
        mediaScanIntent.setData(picUrl);
        requireActivity().sendBroadcast(mediaScanIntent);
        // The chooser's main entry is the gallery pick; the camera intent is added as an initial
        // extra choice, so both sources appear in one dialog.
        Intent chooseImage = Intent.createChooser(pickPhoto, "選擇圖片來源");
        chooseImage.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePicture});
        activityResultLauncher.launch(chooseImage);
    }
    /**
     * Copies the file byte by byte into Pictures/BIMPic/image.jpg and returns that path. The name
     * is fixed, so each call replaces the previous copy. The path is returned even when the copy
     * throws and the error is only logged.
     */
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // 获取公共图库目录的路径
        String publicDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        String desiredDirectoryName = "/BIMPic/";
        String destinationDirectoryPath = publicDirectoryPath + desiredDirectoryName;

        File directory = new File(destinationDirectoryPath);
        if (!directory.exists()) {
            directory.mkdirs(); // 创建目录
        }

        String destinationImagePath = destinationDirectoryPath + "image.jpg";

        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            FileInputStream fis = new FileInputStream(sourceFile);
            FileOutputStream fos = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }

            fis.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return destinationImagePath;
    }

    /**
     * Adds a new MediaStore image row named image_<millis>.jpg under Pictures/BIMPic and streams
     * the file into it. RELATIVE_PATH exists only from Android 10, which is why the caller checks
     * the SDK level. A null row URI or null stream writes nothing and throws nothing.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {

        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "BIMPic");
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (imageUri != null) {
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                if (os != null) {
                    File imageFile = new File(imagePath);
                    FileInputStream fis = new FileInputStream(imageFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fis.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }
                    fis.close();
                }
            }
        }

    }

    /**
     * Publishes the current camera file in two ways: as a plain copy in the public Pictures
     * folder, announced with a media-scan broadcast, and on Android 10 and above also as a
     * MediaStore entry. The success toast shows on every SDK level unless the MediaStore insert
     * throws.
     */
    private void saveImageToMediaStore() {
        // 扫描媒体库，以便将图片添加到媒体库中
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Log.d("picUrl", "picUrl :" + currentPhotoPath);
        String publicDirectoryPath = copyImageToPublicDirectory(currentPhotoPath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertImageIntoMediaStore(currentPhotoPath);
            }
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }
        // The scan names the public copy just made, as a file URI.
        Uri contentUri = Uri.fromFile(new File(publicDirectoryPath));
        mediaScanIntent.setData(contentUri);
        requireActivity().sendBroadcast(mediaScanIntent);
    }
    /**
     * Makes an empty temp file in the app's external Pictures folder, named JPEG_ plus a
     * yyyyMMdd_HHmmss timestamp, then digits added by createTempFile, then .jpg, and records its
     * path. On IOException it returns null and leaves currentPhotoPath as it was.
     */
    private File createImageFile() {
        // 创建一个唯一的图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
}
