/*
 * Shows a two-question inspection form for one device, fills it from the shared view model's form
 * object, collects a status, note and photo for each question plus one extra text for question
 * two, and sends the answers back through the view model. Photos come from a chooser that offers
 * the camera, which writes into a file made by createImageFile, or a gallery pick; the result
 * callbacks turn the image into a Base64 string and store it in the view model, whose photo
 * observers then update the preview and the completion state. A status index plus a photo state
 * decide each question's green or blue dot, using the same rules in checkQ1Dot, checkQ2Dot and the
 * submit handler. The camera file path and URI are fields that must survive recreation, so they go
 * through the saved-state bundle.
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
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dallebex.taoyuanri2023.LoginViewModel;
import com.dallebex.taoyuanri2023.R;
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormSensorCh4Binding;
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

public class FormSensorCH4Fragment extends Fragment {
    private FragmentHomeFormSensorCh4Binding binding;
    LoginViewModel viewModel;
    /**
     * Spinner entries; the selected position (0, 1 or 2) is stored as the answer's Status, and
     * position 2 is the one that exempts a question from needing a photo or extra text.
     */
    List<String> option = Arrays.asList("正常","異常","無法檢測");
    /**
     * q1State and q2State hold spinner positions; p1State and p2State are only ever 0 (no photo)
     * or 2 (photo), so that adding status and photo state gives a distinct sum the submit switch
     * can test.
     */
    int q1State = 0;
    int q2State = 0;
    int p1State = 0;
    int p2State = 0;
    /**
     * Keeps the last form object that had any members, as received by the form observer.
     */
    JsonObject workDevFormMother = new JsonObject();
    /**
     * Path of the newest file made by createImageFile; the result callbacks and
     * saveImageToMediaStore read this file, so it must name the camera target of the current
     * request.
     */
    String currentPhotoPath="";
    Uri outsidePhotoUri;

    /**
     * An empty public constructor lets the system recreate the fragment from saved state.
     */
    public FormSensorCH4Fragment() {
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the activity, so the same view model instance is shared with any other
        // fragment of this activity that asks for it, and its data outlives this view.
        viewModel =new ViewModelProvider(requireActivity()).get(LoginViewModel.class);

        binding = FragmentHomeFormSensorCh4Binding.inflate(inflater, container, false);
        // The panel stays hidden unless the form observer finds the device status it checks for.
        binding.constraintLayout12.setVisibility(View.GONE);

        // A screen recreated while the camera is open gets back the target of its request.
        if (savedInstanceState != null) {
            outsidePhotoUri = savedInstanceState.getParcelable("outsidePhotoUri");
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so a callback arriving after recreation still knows which file the camera was
        // told to fill.
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * questionNum picks which launcher, and so which photo slot, receives the result.
     */
    public void takePhoto(int questionNum) {
        File photoFile = createImageFile(); // 建立一個檔案用於存放照片
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;

        // The camera app gets a content URI through the app's FileProvider authority, because it
        // cannot write to a plain path in this app's storage.
        outsidePhotoUri = FileProvider.getUriForFile(
                requireActivity(),
                "com.dallebex.taoyuanri2023.provider",
                photoFile
        );
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);

        // Open the photo gallery
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // This scan broadcast names the newly made file before any picture has been written into
        // it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri picUrl = Uri.fromFile(photoFile);
        Log.d("picUrl", "picUrl :" + picUrl);
        mediaScanIntent.setData(picUrl);
        requireActivity().sendBroadcast(mediaScanIntent);

        // Let the user choose between the camera or gallery
        Intent chooserIntent = Intent.createChooser(galleryIntent, "選擇圖片來源");
        // Adding the camera intent as an initial intent puts it beside the gallery apps in the
        // same chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
        // Only 1 and 2 launch anything; any other number still creates the file and URI but opens
        // no chooser.
        switch (questionNum){
            case 1:
                activityResultLauncher.launch(chooserIntent);
                break;
            case 2:
                activityResultLauncher2.launch(chooserIntent);
                break;
        }

    }
    private String copyImageToPublicDirectory(String sourceImagePath) {
        // Copies go to a shared BIMPic folder under the public Pictures directory, created on
        // first use.
        String publicDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File publicDirectory = new File(publicDirectoryPath);
        if (!publicDirectory.exists()) {
            // 目錄不存在，創建目錄
            publicDirectory.mkdirs();
        }

        // The name is fixed, so each copy overwrites the one before.
        String destinationImagePath = publicDirectoryPath + "image.jpg";

        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            // Streams bytes in 1024-byte chunks until read returns a value of zero or less, and
            // try-with-resources closes both files even when a write fails.
            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }

        } catch (IOException e) {
            // A failed copy is only printed; the destination path is still returned and later used
            // as the scan target.
            e.printStackTrace();
        }
        return destinationImagePath;
    }
    /**
     * Writes a second copy through MediaStore; if insert returns null or no output stream is
     * given, it returns without error, so the caller still shows its success toast.
     */
    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();

        ContentValues contentValues = new ContentValues();
        // The current time in milliseconds in the display name keeps repeated inserts from sharing
        // a name.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column only from Android 10 (API 29), which is why the
        // caller checks for Q before calling this.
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
     * Publishes the camera file at currentPhotoPath: a file copy into the public folder, a
     * MediaStore insert on Android 10 and later, a toast, then a scan broadcast of the copy.
     */
    private void saveImageToMediaStore() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Log.d("picUrl", "picUrl :" + currentPhotoPath);
        // The public copy's path is used only as the data of the scan broadcast at the end.
        String sourceImagePath = copyImageToPublicDirectory(currentPhotoPath);
        try {
            // Below Q only the file copy and the final scan broadcast take place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertImageIntoMediaStore(currentPhotoPath);
            }
            // 顯示成功訊息
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            // 顯示錯誤訊息
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }
        intent.setData(Uri.fromFile(new File(sourceImagePath)));
        requireActivity().sendBroadcast(intent);
    }


    private File createImageFile() {
        // The timestamp only reaches seconds, but createTempFile adds its own unique part, so two
        // calls in the same second still get different files.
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
        // Setting the path here is a side effect the rest of the photo flow depends on.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher =registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if(resultCode == Activity.RESULT_OK){
                        Intent data =result.getData();
                        // When data is null, the photo is read from currentPhotoPath. When data
                        // exists but has no URI, the file behind outsidePhotoUri is used. Either
                        // way, saveImageToMediaStore then copies the file at currentPhotoPath,
                        // which is the camera target made by the last takePhoto call. A gallery
                        // pick is only read.
                        if (data != null) {
                            Uri imageUri = data.getData();
                            if (imageUri != null) {
                                // 從相簿或拍照回傳的圖片路徑
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), imageUri.toString()));
                            }else{
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                saveImageToMediaStore(); // 呼叫自定義函式，將圖片插入MediaStore
                            }
                        } else {
                            // An empty path means no camera file was made, so no photo is set, yet
                            // the copy step below still runs.
                            if(currentPhotoPath.length()>0){
                                File photoFile = new File(currentPhotoPath);
                                Uri imageUri = Uri.fromFile(photoFile);
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), imageUri.toString()));
                            }
                            saveImageToMediaStore(); // 呼叫自定義函式，將圖片插入MediaStore
                        }

                    }
                }
            });
    /**
     * Mirrors the first launcher exactly but writes into the second photo slot, so a change to one
     * branch usually needs the same change here.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher2 =registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    if(resultCode == Activity.RESULT_OK){
                        Intent data =result.getData();
                        if (data != null) {
                            Uri imageUri = data.getData();
                            if (imageUri != null) {
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), imageUri.toString()));}
                            else{
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                saveImageToMediaStore(); // 呼叫自定義函式，將圖片插入MediaStore
                            }
                        } else {
                            // Same empty-path case as the first launcher: photo two stays
                            // unchanged but the copy step still runs.
                            if(currentPhotoPath.length()>0){
                                File photoFile = new File(currentPhotoPath);
                                Uri imageUri = Uri.fromFile(photoFile);
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), imageUri.toString()));
                            }
                            saveImageToMediaStore(); // 呼叫自定義函式，將圖片插入MediaStore
                        }
                    }
                }
            });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);

        // The form observer goes with this view, so it first runs once the view has started,
        // after the spinners below have their adapters. The photo observers are tied to the
        // activity, not the view, so they outlive this view and are removed in onDestroyView; the
        // form observer is also removed before navigating away.
        viewModel.getWorkDevFormMother().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject workDevForm) {
                // A form object with no members is skipped, so the fields keep whatever they show.
                if(workDevForm.size()<1){
                    return;
                }
                workDevFormMother = workDevForm;
                binding.clTitle.textView24.setText(workDevForm.get("WorkDevInfo").getAsJsonObject().get("EquName").getAsString());
                binding.clTitle.textView37.setText(workDevForm.get("WorkDevInfo").getAsJsonObject().get("Location").getAsString());
                binding.clTitle.textView39.setText(workDevForm.get("WorkDevInfo").getAsJsonObject().get("LocationForm").getAsString());
                // Answers is read as a fixed pair: entry 0 fills question one's widgets and entry
                // 1 fills question two's; each field is set only when its JSON value is not null.
                JsonArray jsonArray = workDevForm.get("WorkDevForm").getAsJsonObject().get("Answers").getAsJsonArray();

                if(!jsonArray.get(0).getAsJsonObject().get("Status").isJsonNull()){
                    // setSelection fires the spinner listener, which copies the position into
                    // q1State and refreshes the dot.
                    binding.spinner1.setSelection(jsonArray.get(0).getAsJsonObject().get("Status").getAsInt());
                }
                if(!jsonArray.get(0).getAsJsonObject().get("Answer").isJsonNull()){
                    binding.etNote1.setText(jsonArray.get(0).getAsJsonObject().get("Answer").getAsString());
                }
                if(!jsonArray.get(0).getAsJsonObject().get("Photo").isJsonNull()){
                    binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(jsonArray.get(0).getAsJsonObject().get("Photo").getAsString()));
                    // Putting the stored photo back into the view model makes the photo observer
                    // set p1State to 2, and makes a later submit send it again.
                    viewModel.setPhoto1(jsonArray.get(0).getAsJsonObject().get("Photo").getAsString());
                }
                if(!jsonArray.get(1).getAsJsonObject().get("Status").isJsonNull()){
                    binding.spinner4.setSelection(jsonArray.get(1).getAsJsonObject().get("Status").getAsInt());
                }
                if(!jsonArray.get(1).getAsJsonObject().get("Answer").isJsonNull()){
                    binding.etNote4.setText(jsonArray.get(1).getAsJsonObject().get("Answer").getAsString());
                }
                if(!jsonArray.get(1).getAsJsonObject().get("Photo").isJsonNull()){
                    binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(jsonArray.get(1).getAsJsonObject().get("Photo").getAsString()));
                    viewModel.setPhoto2(jsonArray.get(1).getAsJsonObject().get("Photo").getAsString());
                }
                // Only the first Aquotes entry of answer two is shown, and it goes into the extra
                // text field.
                if(!jsonArray.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).isJsonNull()){
                    binding.etQ41.setText(jsonArray.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).getAsString());
                }
                if( !workDevForm.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").isJsonNull()
                        && workDevForm.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("審核退回")){
                    binding.constraintLayout12.setVisibility(View.VISIBLE);
                }
                if(!workDevForm.get("WorkDevInfo").getAsJsonObject().get("AuditCon").isJsonNull()){
                    binding.textView44.setText(workDevForm.get("WorkDevInfo").getAsJsonObject().get("AuditCon").getAsString());
                }
            }
        });
        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String photo1) {
                // Any non-empty string counts as a photo; for example, a restored photo gives
                // p1State 2, which turns the dot green even at status 0.
                if(photo1.length()>0){
                    p1State = 2;
                }else{
                p1State = 0;
                }
                checkQ1Dot();
                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(photo1));
            }
        });
        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String photo2) {
                // Same rule for photo two, but checkQ2Dot also needs the extra text before it
                // turns green.
                if(photo2.length()>0){
                    p2State = 2;
                }else{
                    p2State = 0;
                }
                checkQ2Dot();
                binding.ivPhoto4.setImageBitmap(Utils.decodeBase64ToBitmap(photo2));
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Detaching before the reset keeps this view from reacting to the form object
                // changing on the way out.
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                // The back path asks for a fresh device list; the submit path only calls the edit
                // and resets.
                viewModel.callWorkDevList();
                navController.navigate(R.id.action_navigation_form_sensor_ch4_to_navigation_equipment_list);
            }
        });

        // One adapter feeds both spinners, so their positions line up with the option list and
        // with the stored Status values.
        ArrayAdapter<String> adapterState = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, option);
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1.setAdapter(adapterState);
        binding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                q1State = position;
                checkQ1Dot();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Every edit of the extra text re-checks question two's dot, since that text is part of
        // its completion rule.
        binding.etQ41.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                   checkQ2Dot();
            }
        });

        binding.spinner4.setAdapter(adapterState);
        binding.spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
            public void onClick(View view) {
                takePhoto(1);
            }
        });

        binding.btnPhoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto(2);
            }
        });
        binding.btnSendEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sums: status 0 or 1 with no photo gives 0 or 1 and blocks the submit; status 2
                // without a photo gives 2, any status with a photo gives 2 to 4, and these pass;
                // for example status 1 with a photo gives 1 plus 2, which is 3, and passes.
                switch(q1State+p1State){
                    case 0:
                    case 1:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        return ;
                    case 2:
                    case 3:
                    case 4:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                }
                // The same sums decide question two, then the extra text is checked on top.
                switch(q2State+p2State){

                    case 0:
                    case 1:
                        binding.ivDot4.setImageResource(R.mipmap.light_blue);
                        Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        return ;
                    case 2:
                    case 3:
                    case 4:
                        // Extra text may be empty only at status position 2; for example, status 0
                        // with a photo but empty text stops here.
                        if(binding.etQ41.getText().toString().length()<1&&q2State!=2){
                            binding.ivDot4.setImageResource(R.mipmap.light_blue);
                            Toast.makeText(requireActivity(), "第二題未填寫完整", Toast.LENGTH_LONG).show();
                            return ;
                        }
                        binding.ivDot4.setImageResource(R.mipmap.light_green);
                        break;
                }

                // Builds the two answers in the same shape the form observer reads: ANum, Answer,
                // Status, Aquotes and Photo, with Aquotes empty for question one and holding the
                // extra text for question two.
                JsonArray aquotes = new JsonArray();
                JsonArray answersArray = new JsonArray();
                JsonObject answer1 = new JsonObject();
                JsonObject answer2 = new JsonObject();
                answer1.addProperty("ANum","1");
                answer1.addProperty("Answer",binding.etNote1.getText().toString());
                answer1.addProperty("Status",q1State);
                answer1.add("Aquotes",new JsonArray());
                // The photo is taken from the view model, so it covers both newly captured images
                // and ones restored from the form.
                answer1.addProperty("Photo", viewModel.getPhoto1().getValue());
                aquotes.add(binding.etQ41.getText().toString());
                answer2.addProperty("ANum","2");
                answer2.addProperty("Answer",binding.etNote4.getText().toString());
                answer2.addProperty("Status",q2State);
                answer2.add("Aquotes",aquotes);
                answer2.addProperty("Photo",viewModel.getPhoto2().getValue());
                answersArray.add(answer1);
                answersArray.add(answer2);
                // Sends both answers under the CH4 form type, then leaves the screen at once
                // without waiting for a reply.
                viewModel.callWorkDevFormEdit(answersArray,"CH4");
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                navController.navigate(R.id.action_navigation_form_sensor_ch4_to_navigation_equipment_list);
                          }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 在Fragment生命週期結束時取消觀察者
        viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());

    }
    /**
     * Green when status is position 2, or when the photo state is 2 and the extra text is not
     * empty; otherwise blue, matching the submit handler's checks for question two.
     */
    private void checkQ2Dot() {
        switch(q2State){
            case 0:
            case 1:
            if(p2State==2 && binding.etQ41.getText().toString().length()>0){
                binding.ivDot4.setImageResource(R.mipmap.light_green);
            }else{
                binding.ivDot4.setImageResource(R.mipmap.light_blue);
            }
            break;
            case 2:
                binding.ivDot4.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Green when status is position 2 or a photo is present, blue otherwise; this is the live form
     * of the first submit switch.
     */
    private void checkQ1Dot() {
        switch(q1State){
            case 0:
            case 1:
                if(p1State==2){
                    binding.ivDot1.setImageResource(R.mipmap.light_green);}
                else
                    { binding.ivDot1.setImageResource(R.mipmap.light_blue);}
                break;
            case 2:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
                break;
        }
    }
}
