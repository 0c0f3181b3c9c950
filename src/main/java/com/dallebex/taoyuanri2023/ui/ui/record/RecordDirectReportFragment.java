/*
 * Runs the direct repair report form: three spinners for zone, location and reason, three text
 * fields, and a photo that is either taken with the camera or picked from the gallery. The record
 * chosen in the shared LoginViewModel fills the form. A new photo is turned into Base64 and posted
 * back to the view model, and the photo observer then shows it and keeps it for sending. The
 * submit button builds a JSON object with DeviceRepair, DirectRepair and RepairInfo parts and asks
 * the view model to save it. It then requests the record list between Utils.firstDay() and
 * Utils.LastDay() and moves to the record screen. Camera pictures are also copied to a public
 * Pictures/BIMPic folder and, on Android 10 and later, into the media store.
 */
package com.dallebex.taoyuanri2023.ui.ui.record;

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
import com.dallebex.taoyuanri2023.databinding.FragmentRecordDirectReportFinalBinding;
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

public class RecordDirectReportFragment extends Fragment {
    private FragmentRecordDirectReportFinalBinding binding;
    LoginViewModel viewModel;

    /**
     * Spinner entries. The picked text is sent as it is in the report, and a loaded record's value
     * is matched back to a position by exact text using indexOf.
     */
    List<String> area_option = Arrays.asList("高鐵桃園車站特定區", "航空城客運園區", "其他");
    List<String> tunnel_option = Arrays.asList("WT", "TN", "ED", "ET", "SP", "其他");
    List<String> reason_option = Arrays.asList("故障", "破損", "遺失", "其他");
    /**
     * Current form values. They start empty and are set by spinner picks, by the loaded record or
     * by the photo observer, and they are sent as they stand on submit. photo holds Base64 text,
     * not a path.
     */
    String serviceCode = "", area = "", tunnel = "", reason = "", photo = "";
    /**
     * The content URI given to the camera as its output target; currentPhotoPath is the file path
     * behind it. Both are read in the result callback, which may run after the fragment has been
     * rebuilt.
     */
    Uri outsidePhotoUri;
    String currentPhotoPath;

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
            // Inflate the layout for this fragment
            viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
            binding = FragmentRecordDirectReportFinalBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
            outState.putString("currentPhotoPath", currentPhotoPath);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            final NavController navController = Navigation.findNavController(view);

            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going back leads to the equipment preview without saving anything.
                    navController.navigate(R.id.action_navigation_direct_final_to_navigation_record_equ_preview);
                }
            });
            binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DeviceRepair carries only an empty ComponentID, while the typed fields and
                    // the spinner values fill DirectRepair and RepairInfo. The service code and
                    // photo come from the loaded record or the latest photo.
                    JsonObject object = new JsonObject();
                    JsonObject deviceRepair = new JsonObject();
                    JsonObject directRepair = new JsonObject();
                    JsonObject repairInfo = new JsonObject();

                    deviceRepair.addProperty("ComponentID","");
                    directRepair.addProperty("RepairTitle",binding.etMain.getText().toString());
                    directRepair.addProperty("Zone",area);
                    directRepair.addProperty("Location", tunnel);
                    directRepair.addProperty("Meter",binding.editTextText.getText().toString());
                    repairInfo.addProperty("ServiceCode",serviceCode);
                    repairInfo.addProperty("RepairReason",reason);
                    repairInfo.addProperty("RepairContent",binding.etBroken.getText().toString());
                    repairInfo.addProperty("RepairPhoto",photo);

                    object.add("DeviceRepair", deviceRepair);
                    object.add("DirectRepair", directRepair);
                    object.add("RepairInfo", repairInfo);
                    // The list request and the navigation follow right after the save call, and no
                    // result of either call is checked here.
                    viewModel.callRecordEdit(object);
                    JsonObject o = new JsonObject();
                    o.addProperty("StartDate", Utils.firstDay());
                    o.addProperty("EndDate", Utils.LastDay());
                    viewModel.callRecordList(o);
                    navController.navigate(R.id.action_navigation_direct_final_to_navigation_record);
                }
            });
            binding.btnPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                }
            });

            // The three spinners share one pattern: an adapter over the option list, the dropdown
            // layout, and a listener that copies the picked text into the matching field.
            ArrayAdapter<String> adapterArea = new ArrayAdapter<String>(
                    getActivity(),
                    android.R.layout.simple_spinner_item,
                    area_option);

            adapterArea.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spArea.setAdapter(adapterArea);

            binding.spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A Spinner normally reports its initial selection too, so area holds the
                    // first option even if the user never touches it. The setSelection calls in
                    // the record observer also pass through here.
                    area = area_option.get(position);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            ArrayAdapter<String> adapterTunnel = new ArrayAdapter<String>(
                    getActivity(),
                    android.R.layout.simple_spinner_item,
                    tunnel_option);

            adapterTunnel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spTunnel.setAdapter(adapterTunnel);

            binding.spTunnel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    tunnel = tunnel_option.get(position);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            ArrayAdapter<String> adapterReason = new ArrayAdapter<String>(
                    getActivity(),
                    android.R.layout.simple_spinner_item,
                    reason_option);

            adapterReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spReason.setAdapter(adapterReason);

            binding.spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    reason = reason_option.get(position);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // These observers use this view's lifecycle, so they end with it and each new view
            // has its own.
            viewModel.getRecordPhoto().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // The same Base64 text is kept for submission and decoded for the preview
                    // image.
                    photo = s;
                    binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(s));
                }
            });

            viewModel.getRecordChosen().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
                @Override
                public void onChanged(JsonObject object) {

                    // The loaded record must hold ServiceWorkInfo.ServiceCode and a RepairInfo
                    // object with Zone, Location, RepairReason, Meter, RepairTitle, RepairContent
                    // and RepairPhoto. A missing key makes get return null, and the next getAs
                    // call throws.
                    serviceCode = object.get("ServiceWorkInfo").getAsJsonObject().get("ServiceCode").getAsString();
                    area = object.get("RepairInfo").getAsJsonObject().get("Zone").getAsString();
                    tunnel = object.get("RepairInfo").getAsJsonObject().get("Location").getAsString();
                    reason = object.get("RepairInfo").getAsJsonObject().get("RepairReason").getAsString();

                    binding.textView22.setText(serviceCode);

                    // Each spinner is moved to the position whose option text equals the stored
                    // value.
                    binding.spArea.setSelection(area_option.indexOf(area));
                    binding.spTunnel.setSelection(tunnel_option.indexOf(tunnel));

                    binding.editTextText.setText(object.get("RepairInfo").getAsJsonObject().get("Meter").getAsString());
                    binding.etMain.setText(object.get("RepairInfo").getAsJsonObject().get("RepairTitle").getAsString());

                    binding.spReason.setSelection(reason_option.indexOf(reason));

                    binding.etBroken.setText(object.get("RepairInfo").getAsJsonObject().get("RepairContent").getAsString());

                    // The record's photo replaces any earlier one, so submitting without a new
                    // picture resends the stored photo.
                    photo = object.get("RepairInfo").getAsJsonObject().get("RepairPhoto").getAsString();
                    binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(photo));
                }
            });
        }

        /**
         * Makes a fresh camera target file, then opens a chooser whose main entry is the gallery
         * picker and whose extra entry is the camera. The camera writes through the app's
         * FileProvider authority to outsidePhotoUri. The outcome arrives in
         * activityResultLauncher.
         */
        public void takePhoto() {
            File photoFile = createImageFile();
            // No file could be made (storage unavailable or full): no chooser opens.
            if (photoFile == null) return;
            outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // A media scan is asked for the new target file, by its file URI, as soon as the file
            // exists.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(photoFile);
            Log.d("picUrl", "picUrl :" + contentUri);
            mediaScanIntent.setData(contentUri);
            requireActivity().sendBroadcast(mediaScanIntent);

            // The gallery pick is the chooser's main target, and EXTRA_INITIAL_INTENTS adds the
            // camera as a further entry in the same list.
            Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

            activityResultLauncher.launch(chooserIntent);
        }

        /**
         * Registered in a field initializer, so registration happens while the fragment is being
         * constructed, before it is created, as registerForActivityResult requires.
         */
        private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK is handled, so a cancelled chooser leaves the current
                        // photo unchanged.
                        if (result.getResultCode() == getActivity().RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // A result intent that carries a URI, as the gallery picker
                                // returns, is converted to Base64 from that URI and posted to the
                                // view model. No media store copy is made.
                                if (data.getData() != null) {
                                    viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), data.getData().toString()));
                                } else {
                                    // Result intent without a URI: the photo is read from the
                                    // camera output URI, and only this camera picture is copied
                                    // to the media store; a gallery image stays where it is.
                                    viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                    saveImageToMediaStore();
                                }

                            } else {
                                // With no result intent at all, the picture is read from the file
                                // at currentPhotoPath. An empty path skips the conversion, but the
                                // media store copy still runs.
                                if (currentPhotoPath.length() > 0) {
                                    File f = new File(currentPhotoPath);
                                    viewModel.setRecordPhoto(Utils.transBase64(requireActivity(), (Uri.fromFile(f).toString())));
                                }
                                saveImageToMediaStore();

                            }
                        }
                    }
                });


        /**
         * Copies the file at sourceImagePath to Pictures/BIMPic/image.jpg in shared storage with
         * plain file streams, 1024 bytes at a time. It returns the destination path whether or not
         * the copy succeeded. The file name is fixed, so each call writes the same file and
         * replaces the previous copy.
         */
        private String copyImageToPublicDirectory(String sourceImagePath) {
            // 定义公共目录路径
            String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";

            // 创建目标目录
            File destinationDirectory = new File(destinationDirectoryPath);
            if (!destinationDirectory.exists()) {
                destinationDirectory.mkdirs();
            }

            // 构建目标文件路径
            String destinationImagePath = destinationDirectoryPath + "image.jpg";

            // 将图片复制到目标路径
            try {
                File sourceFile = new File(sourceImagePath);
                File destinationFile = new File(destinationImagePath);

                FileInputStream inputStream = new FileInputStream(sourceFile);
                FileOutputStream outputStream = new FileOutputStream(destinationFile);

                byte[] buffer = new byte[1024];
                int length;

                // read returns -1 at end of file, and the loop stops on any count that is not
                // positive.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }

                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return destinationImagePath;
        }

        /**
         * Adds a new entry to the shared image collection under Pictures/BIMPic, named image_
         * followed by the current time in milliseconds and .jpg, then streams the file's bytes
         * into the URI the resolver returns. It uses RELATIVE_PATH, so the caller runs it only on
         * Android 10 (Q) and later. If no URI or no stream comes back, nothing is written and no
         * error is raised.
         */
        private void insertImageIntoMediaStore(String imagePath) throws IOException {
            ContentResolver resolver = requireActivity().getContentResolver();

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageUri != null) {
                // try-with-resources closes the output stream even when a write throws. Any
                // IOException goes on to the caller.
                try (OutputStream os = resolver.openOutputStream(imageUri)) {
                    if (os != null) {
                        File imageFile = new File(imagePath);
                        FileInputStream inputStream = new FileInputStream(imageFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) > 0) {
                            os.write(buffer, 0, bytesRead);
                        }
                        inputStream.close();
                    }
                }
            }
        }

        /**
         * The camera branches of the result callback call this. It copies currentPhotoPath, the
         * camera target file.
         */
        private void saveImageToMediaStore() {
            // 通知媒体库更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            Log.d("picUrl", "picUrl :" + currentPhotoPath);

            // 复制图片到公共目录
            String sourceImagePath = copyImageToPublicDirectory(currentPhotoPath);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 使用 MediaStore 插入图片
                    insertImageIntoMediaStore(currentPhotoPath);
                }
                // This success toast also shows on versions before Q, where only the file copy and
                // the scan run.
                Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
            }
            // The scan names the public copy just made, as a file URI.
            mediaScanIntent.setData(Uri.fromFile(new File(sourceImagePath)));
            requireActivity().sendBroadcast(mediaScanIntent);
        }

        /**
         * Creates an empty file in the app's own external Pictures folder, named JPEG_ with the
         * current time as yyyyMMdd_HHmmss, then digits added by createTempFile, then .jpg. Its
         * path is stored in currentPhotoPath, which the result callback and saveImageToMediaStore
         * read later. Returns null when the file cannot be created.
         */
        private File createImageFile() {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "JPEG_" + timeStamp;
            // App-specific external storage, where the app can create files without a storage
            // permission.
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
