/*
 * Shows a repair-report form for one piece of equipment and fills its header from the equipment
 * attributes held in the activity-wide LoginViewModel. It sends the report as nested JSON through
 * that view model. A photo is required: takePhoto makes a temp file and opens a chooser offering
 * the gallery or a camera that writes into that file, and the result callback turns the picked
 * image into a Base64 string stored in the view model. The view model's photo observer both shows
 * that image and keeps it in photo for submission. After a camera shot the picture is also copied
 * to a public Pictures folder and, on Android 10 and later, inserted into the media store. The
 * create-call status drives the outcome: "200" clears the attributes, reloads the record list and
 * leaves the screen, "failed" shows a toast, and any value other than "0" is then reset to "0".
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.dallebex.taoyuanri2023.databinding.FragmentRecordQrReportBinding;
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

public class RecordQRReport extends Fragment {

    private FragmentRecordQrReportBinding binding;
    /**
     * Scoped to the activity in onCreateView, so the photo, equipment attributes and call status
     * are shared with the other screens that use LoginViewModel.
     */
    LoginViewModel viewModel;
    Context mContext;

    /**
     * Content URI from the FileProvider that the camera writes into; kept across recreation
     * through onSaveInstanceState and onCreate.
     */
    Uri outsidePhotoUri;
    /**
     * Absolute path of the temp file set by createImageFile; the camera branches of the result
     * callback and saveImageToMediaStore read the picture from here.
     */
    String currentPhotoPath;
    /**
     * Spinner entries in display order; the text at the selected position becomes reason.
     */
    List<String> option = Arrays.asList("故障","破損","遺失","其他");

    String componentID = "";
    String repairTitle = "";
    String zone = "";
    String location = "";
    String meter = "";
    String serviceCode = "";
    String reason = "";
    String content = "";
    /**
     * Base64 text of the current picture, kept in step by the record-photo observer; submission is
     * refused while it is empty.
     */
    String photo = "";

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment is started. A result with a data URI is treated as a gallery pick, while
     * a result with no URI or no intent is treated as a camera shot into the prepared file.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            int resultCode = result.getResultCode();
                            Intent data = result.getData();
                            // Any other result code, such as a cancel, leaves the current photo
                            // untouched.
                            if (resultCode == getActivity().RESULT_OK) {
                                if (data != null) {
                                    if (data.getData() != null) {
                                        viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), data.getData().toString()));
                                    } else {
                                        viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                        // Only a camera picture is copied to the media store; a
                                        // gallery image stays where it is.
                                        saveImageToMediaStore();
                                    }
                                } else {
                                    // With no intent returned, the picture is read back from the
                                    // temp file through a file URI; an empty path skips the
                                    // conversion, but the media-store copy below still runs.
                                    if (currentPhotoPath.length() > 0) {
                                        File f = new File(currentPhotoPath);
                                        viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), Uri.fromFile(f).toString()));
                                    }
                                    saveImageToMediaStore();
                                }
                            }
                        }
                    }
            );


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
        viewModel =
                new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentRecordQrReportBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    /**
     * The keys written here must match the ones read back in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        mContext = requireActivity();

        // Clears any photo left from an earlier visit, so the observer empties photo and a new
        // picture is required before submitting.
        viewModel.setRecordPhoto("");
        viewModel.getRecordPhoto().observe(getViewLifecycleOwner(),new Observer<String>() {
            @Override
            public void onChanged(String s) {
                photo = s;
                Bitmap bitmap = Utils.decodeBase64ToBitmap(s);
                binding.ivPhoto.setImageBitmap(bitmap);
            }
        });

        // Get value from LoginViewModel

        viewModel.getEquAttribute().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // Zone "0" is the placeholder set after a successful submit, so a cleared
                // attribute object leaves the header as it is.
                if (jsonObject.get("Zone").getAsString().equals("0")) {
                    return;
                } else {
                    componentID = jsonObject.get("ComponentID").getAsString();
                    binding.textView22.setText(jsonObject.get("EquName").getAsString());
                    binding.textView43.setText(jsonObject.get("ComponentID").getAsString());
                    // The three parts are joined with no separator, e.g. "A" + "1F" + "B" shows as
                    // "A1FB".
                    binding.textView47.setText(jsonObject.get("Zone").getAsString() + jsonObject.get("Location").getAsString() + jsonObject.get("LocationForm").getAsString());
                }
            }
        });

        viewModel.getCallRecordAPIStatus().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                switch(s){
                    case "200":
                        // Request for the record list, bounded by Utils.firstDay and
                        // Utils.LastDay, sent before moving to the record screen.
                        JsonObject requestObj = new JsonObject();
                        JsonObject jsonObject = new JsonObject();
                        requestObj.addProperty("StartDate",Utils.firstDay());
                        requestObj.addProperty("EndDate",Utils.LastDay());
                        jsonObject.addProperty("Zone","0");
                        // Replaces the shared attributes with the Zone "0" placeholder, so the
                        // next screen that observes them sees a cleared value.
                        viewModel.setEquAttribute(jsonObject);
                        viewModel.callRecordList(requestObj);
                        Toast.makeText(mContext,"設備報修成功",Toast.LENGTH_LONG).show();
                        navController.navigate(R.id.action_navigation_record_qr_report_to_navigation_record);
                        break;
                    case "failed":
                        Toast.makeText(mContext,"設備報修失敗",Toast.LENGTH_LONG).show();
                        break;
                }
                // LiveData hands its last value to each new observer, so the status is reset;
                // otherwise returning to this screen would replay an old result.
                if (!s.equals("0")) viewModel.setCallRecordAPIStatus("0");
            }
        });



        // Each selection stores the option's text, so reason stays empty until the listener first
        // fires.
        ArrayAdapter<String> adapterReason = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,option);
        adapterReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spReason.setAdapter(adapterReason);
        binding.spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reason = option.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Builds {"DeviceRepair":{ComponentID}, "DirectRepair":{RepairTitle, Zone, Location,
        // Meter}, "RepairInfo":{RepairReason, RepairContent, RepairPhoto}}; RepairContent is read
        // from the text field at the moment of the click.
        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (photo.length() < 1) {
                    Toast.makeText(requireActivity(), "需上傳照片", Toast.LENGTH_LONG).show();
                    return;
                }

                JsonObject object = new JsonObject();
                JsonObject deviceRepair = new JsonObject();
                JsonObject directRepair = new JsonObject();
                JsonObject repairInfo = new JsonObject();

                deviceRepair.addProperty("ComponentID", componentID);

                directRepair.addProperty("RepairTitle", repairTitle);
                directRepair.addProperty("Zone", zone);
                directRepair.addProperty("Location", location);
                directRepair.addProperty("Meter", meter);

                repairInfo.addProperty("RepairReason", reason);
                repairInfo.addProperty("RepairContent",binding.etBroken.getText().toString());
                repairInfo.addProperty("RepairPhoto",photo);

                object.add("DeviceRepair", deviceRepair);
                object.add("DirectRepair",directRepair);
                object.add("RepairInfo",repairInfo);


                // The outcome comes back through the call-status observer above, not through a
                // return value.
                viewModel.callRecordCreate(object);


            }
        });

        binding.btnPhoto.setOnClickListener(v -> {
            takePhoto();
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to the equipment-attribute screen, not to the record list.
                navController.navigate(R.id.action_navigation_record_qr_report_to_navigation_record_equ_attribute);
            }
        });

    }

    public void takePhoto() {
        // createImageFile also sets currentPhotoPath as a side effect, which the result callback
        // relies on.
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // The authority string has to match a FileProvider authority configured for the app, or
        // getUriForFile throws.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(),
                "com.dallebex.taoyuanri2023.provider", photoFile);

        // Camera intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        // Gallery intent
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // This scan names the newly created file before anything has been written to it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photoFile);
        Log.d("picUrl","picUrl :" + contentUri);
        mediaScanIntent.setData(contentUri);
        requireActivity().sendBroadcast(mediaScanIntent);

        // The gallery pick is the chooser's main intent and the camera is added as an extra
        // initial choice, so both appear in one list.
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

        activityResultLauncher.launch(chooserIntent);

    }

    /**
     * Always copies to the fixed name image.jpg under Pictures/BIMPic, so each call overwrites the
     * previous copy. The destination path is returned whether or not the copy succeeded.
     */
    private String copyImageToPublicDirectory(String imagePath) {
        String destinationDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";

        File directory = new File(destinationDirectory);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        String destinationFilePath = destinationDirectory + "image.jpg";

        try {
            File sourceFile = new File(imagePath);
            File destinationFile = new File(destinationFilePath);

            FileInputStream in = new FileInputStream(sourceFile);
            FileOutputStream out = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }

            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return destinationFilePath;
    }

    private void saveImageToMediaStore() {
        // 啟動 MediaStore
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Log.d("picUrl","picUrl :" + currentPhotoPath);

        // Copies from currentPhotoPath, the camera target; only the camera branches call this.
        String mediaPath = copyImageToPublicDirectory(currentPhotoPath);

        try {
            // RELATIVE_PATH in the media store exists only from Android 10 (Q), so older versions
            // rely on the file copy and the scan broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertImageIntoMediaStore(currentPhotoPath);
            }

            // Shown on every API level, including those where no insert was attempted.
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }

        // The scan names the public copy just made, as a file URI.
        Uri mediaUri = Uri.fromFile(new File(mediaPath));
        mediaScanIntent.setData(mediaUri);
        requireActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Creates a new media-store entry named image_ plus the current millisecond time, then streams
     * the file into it. If insert returns null, nothing is written and no exception is raised.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues contentValues = new ContentValues();

        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (imageUri != null) {
            // Try-with-resources closes the media-store stream even if the copy throws.
            try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                if (outputStream != null) {
                    File imageFile = new File(imagePath);
                    FileInputStream inputStream = new FileInputStream(imageFile);
                    byte[] buffer = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    inputStream.close();
                }
            }
        }
    }

    /**
     * createTempFile inserts random digits between prefix and suffix, e.g.
     * JPEG_<yyyyMMdd_HHmmss><digits>.jpg in the app's private Pictures directory. Returns null on
     * failure, and currentPhotoPath then keeps its earlier value.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,
                    ".jpg",
                    storageDir
            );
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

}
