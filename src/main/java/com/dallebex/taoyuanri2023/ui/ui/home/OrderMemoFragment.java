/*
 * Edits the memo of one work order. It shows the order code, the overall undone/total count and
 * the zone and route, and it loads any saved memo text and base64 photo from the work finish info.
 * A photo comes from the gallery or the camera and is kept as base64 in the view model's photo
 * memo, whose observer redraws the image. A camera photo is also copied to the public
 * Pictures/BIMPic folder and, on Android Q and later, inserted into MediaStore. Saving sends
 * WorkCode and the memo text through callMemoEdit, then returns to the order info screen. The
 * camera file path and URI are kept in the saved state, so a rebuilt screen can still finish the
 * capture.
 */
package com.dallebex.taoyuanri2023.ui.ui.home;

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
import com.dallebex.taoyuanri2023.databinding.FragmentHomeMemoBinding;
import com.dallebex.taoyuanri2023.utils.Utils;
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

public class OrderMemoFragment extends Fragment {

    private FragmentHomeMemoBinding binding;
    LoginViewModel viewModel;
    List<String> option = Arrays.asList("故障", "破損", "遺失", "其他");
    /**
     * Filled from WorkCode by the work-info observer. The save button sends whatever it holds at
     * click time.
     */
    String code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen rebuilt while the camera is open gets back the target the camera writes to.
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState.
            outsidePhotoUri = savedInstanceState.getParcelable("outsidePhotoUri");
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Activity-scoped, so the work info, finish info and photo memo are shared with the other
        // fragments that use LoginViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentHomeMemoBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping both values lets the result callback find the camera file after the fragment is
        // recreated.
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);


        viewModel.getWorkInfo().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // The loop below sums Undone and Finish over every WorkProcess entry. For example,
                // entries (Undone 2, Finish 3), (1, 4) and (0, 5) give u=3 and f=12, shown as
                // "未完成|3/15".
                code = jsonObject.get("WorkCode").getAsString();
                binding.textView22.setText(code);
                int u = 0;
                int f = 0;
                for (JsonElement el : jsonObject.get("WorkProcess").getAsJsonArray()) {
                    u += el.getAsJsonObject().get("Undone").getAsInt();
                    f += el.getAsJsonObject().get("Finish").getAsInt();
                }
                binding.textView43.setText("未完成|" + u + "/" + (f + u));
                binding.textView47.setText(jsonObject.get("Zone").getAsString());
                binding.textView96.setText(jsonObject.get("ZoneRoute").getAsString());
            }
        });

        viewModel.getWorkFinInfo().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {

                // A JSON-null Memo clears the text field rather than keeping old input.
                if (jsonObject.get("WorkMemoInfo").getAsJsonObject().get("Memo").isJsonNull()) {
                    binding.etBroken.setText("");
                } else {
                    binding.etBroken.setText(jsonObject.get("WorkMemoInfo").getAsJsonObject().get("Memo").getAsString());
                }
                // Photo is read with no null check, so it must be a JSON string. Setting the photo
                // memo also fires the photo observer below, which draws the same image again.
                viewModel.setPhotoMemo(jsonObject.get("WorkMemoInfo").getAsJsonObject().get("Photo").getAsString());
                binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(jsonObject.get("WorkMemoInfo").getAsJsonObject().get("Photo").getAsString()));
            }
        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navController.navigate(R.id.action_navigation_home_memo_to_navigation_order_info);
            }
        });

        // Any base64 value put in the photo memo redraws the image, whether it came from the
        // server or from the picker.
        viewModel.getPhotoMemo().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.ivPhoto.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request body holds only WorkCode and the current memo text.
                JsonObject object = new JsonObject();
                object.addProperty("WorkCode", code);
                object.addProperty("Memo", binding.etBroken.getText().toString());

                viewModel.callMemoEdit(object);
                navController.navigate(R.id.action_navigation_home_memo_to_navigation_order_info);
            }
        });

        binding.btnPhoto.setOnClickListener(v -> takePhoto());

    }


    /**
     * Set by createImageFile to the absolute path of the file the camera writes into. The
     * file-based fallbacks in the result callback read it.
     */
    String currentPhotoPath;
    /**
     * The FileProvider content URI of the same file, handed to the camera as its output target.
     */
    Uri outsidePhotoUri;

    public void takePhoto() {

        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // The authority string must match a FileProvider declared for the app. getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // The gallery pick is the chooser's main intent, and the camera is added as an extra
        // initial intent, so both sources are offered in one list.
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
        activityResultLauncher.launch(chooserIntent);

    }

    /**
     * Registered in a field initializer, that is while the fragment is constructed, which is
     * before it is created as registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            int resultCode = result.getResultCode();
                            // Cancelled or failed results do nothing.
                            if (resultCode == Activity.RESULT_OK) {
                                Log.d("picUrl", "success");

                                Intent data = result.getData();

                                if (data != null) {
                                    // A gallery pick returns the chosen image's URI in the result
                                    // data. Without one, the image is read from the camera's
                                    // output URI.
                                    if (data.getData() != null) {
                                        viewModel.setPhotoMemo(Utils.transBase64(requireActivity(), data.getData().toString()));
                                    } else {
                                        viewModel.setPhotoMemo(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                        // Only a camera picture, in the file at currentPhotoPath,
                                        // is copied and inserted; a gallery image stays where it is.
                                        saveImageToMediaStore();
                                    }
                                } else {
                                    // With no result Intent at all, the image is read from the
                                    // file at currentPhotoPath, provided a path was recorded.
                                    Log.d("picUrl", "fail");
                                    if (currentPhotoPath.length() > 0) {
                                        File imageFile = new File(currentPhotoPath);
                                        viewModel.setPhotoMemo(Utils.transBase64(requireActivity(), Uri.fromFile(imageFile).toString()));
                                    }

                                    saveImageToMediaStore();
                                }


                            }
                        }
                    });

    private String copyImageToPublicDirectory(String imagePath) {
        // The copy always goes to Pictures/BIMPic/image.jpg, so each copy replaces the previous
        // one. The path is returned even if the copy threw.
        String publicDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File publicDirectory = new File(publicDirectoryPath);
        if (!publicDirectory.exists()) {
            publicDirectory.mkdirs();
        }

        String destinationImagePath = publicDirectoryPath + "image.jpg";
        try {
            File sourceFile = new File(imagePath);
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

        return destinationImagePath;
    }


    /**
     * Creates a new MediaStore image row named with the current time in milliseconds and streams
     * the file's bytes into it. RELATIVE_PATH exists only from Android Q, which is why the caller
     * checks the SDK version. Write errors reach the caller as IOException.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream os = resolver.openOutputStream(uri)) {
                if (os != null) {
                    File file = new File(imagePath);
                    FileInputStream inputStream = new FileInputStream(file);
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
     * Copies the camera file to the public folder, inserts it into MediaStore on Q and later,
     * shows a toast, then asks the media scanner to index the copy. Below Q the success toast
     * follows the copy alone.
     */
    private void saveImageToMediaStore() {


        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Log.d("picUrl", "picUrl :" + currentPhotoPath);

        String imageFile = copyImageToPublicDirectory(currentPhotoPath);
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
        intent.setData(Uri.fromFile(new File(imageFile)));
        requireActivity().sendBroadcast(intent);
    }

    private File createImageFile() {
        // The timestamp only names the file. createTempFile adds its own unique part, so two
        // photos in the same second still get different files in the app's external Pictures
        // folder.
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
        // The path is recorded only when the file was created, so a failed attempt keeps the
        // previous path.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

}
