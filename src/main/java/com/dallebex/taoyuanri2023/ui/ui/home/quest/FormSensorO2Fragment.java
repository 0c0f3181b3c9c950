/*
 * Shows and submits a two-question O2 sensor inspection form. The activity-scoped LoginViewModel's
 * form object fills in titles, saved statuses, notes, the quote text and photos, and the user's
 * edits are checked and sent back through callWorkDevFormEdit. Each question has a status spinner
 * and a photo. Spinner listeners and the photo LiveData observers keep numeric states, which the
 * check methods turn into a blue or green dot. Photos come from a chooser offering a gallery pick
 * or a camera capture into a FileProvider file, and the result callbacks store a Utils.transBase64
 * string in the view model, which flows back through the photo observers.
 */
package com.dallebex.taoyuanri2023.ui.ui.home.quest;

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
import com.dallebex.taoyuanri2023.databinding.FragmentHomeFormSensorO2Binding;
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

/*
    此介面為表單問卷 O2感測器設備表單
*/
public class FormSensorO2Fragment extends Fragment  {
    LoginViewModel viewModel;
    private FragmentHomeFormSensorO2Binding binding;
    /**
     * Content Uri of the file the camera writes into; the result callbacks read it when the camera
     * returns an intent without a Uri, so it must outlive the trip to the camera app.
     */
    Uri outsidePhotoUri;
    /**
     * Spinner entries. Position doubles as the stored Status integer: 0 and 1 still need a photo,
     * and 2 (the last entry) lets a question pass without one.
     */
    List<String> option = Arrays.asList("正常", "異常", "無法檢測");

    /**
     * q1State/q2State hold the spinner positions 0..2, while p1State/p2State are 0 without a photo
     * and 2 with one. This lets the submit check switch on their sum: for example, status 1 with
     * no photo gives 1 (blocked), and status 2 with no photo gives 2 (allowed).
     */
    int q1State = 0, q2State = 0,
            p1State = 0, p2State = 0;
    JsonObject workDevFormMother = new JsonObject();
    /**
     * Absolute path of the latest file from createImageFile; it stays empty until a photo is first
     * requested, and the null-data camera branch checks for that.
     */
    String currentPhotoPath = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the form object and photo strings are shared with the screens
        // that navigate here and survive this fragment's view.
        this.viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        binding = FragmentHomeFormSensorO2Binding.inflate(inflater, container, false);
        // The audit panel stays hidden unless the loaded form carries the returned-after-audit
        // status.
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
        outState.putParcelable("outsidePhotoUri", outsidePhotoUri);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(view);
        // The form observer goes with this view, so it first runs once the view has started,
        // after the spinners below have their adapters. The photo observers use the activity as
        // owner, so they outlive this view. That is why onDestroyView removes them explicitly;
        // otherwise they would keep writing into a stale binding. Back and submit remove the form
        // observer.
        viewModel.getWorkDevFormMother().observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject workDevFormMother) {
                // An empty object carries no form, so nothing is filled in and the stored copy is
                // kept.
                if(workDevFormMother.size() < 1) return;
                FormSensorO2Fragment.this.workDevFormMother = workDevFormMother;
                binding.textView37.setText(workDevFormMother.get("WorkDevInfo").getAsJsonObject().get("Location").getAsString());
                binding.textView39.setText(workDevFormMother.get("WorkDevInfo").getAsJsonObject().get("LocationForm").getAsString());
                JsonArray arrayQ = workDevFormMother.get("WorkDevForm").getAsJsonObject().get("Questions").getAsJsonArray();
                // The layout has fixed slots: Questions[0] goes to the *1 widgets and Questions[1]
                // to the *5 widgets, so the array needs at least two entries or get(1) throws.
                binding.tvQuestionTitle1.setText(arrayQ.get(0).getAsJsonObject().get("QNum").getAsInt() + "." + arrayQ.get(0).getAsJsonObject().get("QTitle").getAsString());
                binding.tvQuestionTitle5.setText(arrayQ.get(1).getAsJsonObject().get("QNum").getAsInt() + "." + arrayQ.get(1).getAsJsonObject().get("QTitle").getAsString());
                binding.tvQ51.setText(arrayQ.get(1).getAsJsonObject().get("Qquotes").getAsString());

                // Answers is read by the same index as Questions. Each answer object must have
                // Status, Answer and Photo keys; a missing key makes get() return null and the
                // isJsonNull call throw.
                JsonArray array = workDevFormMother.get("WorkDevForm").getAsJsonObject().get("Answers").getAsJsonArray();

                // The saved Status is used directly as a spinner position, and the selection
                // listener then copies it into q1State, so it must lie in 0..2.
                if(!array.get(0).getAsJsonObject().get("Status").isJsonNull())
                    binding.spinner1.setSelection(array.get(0).getAsJsonObject().get("Status").getAsInt());

                if(!array.get(0).getAsJsonObject().get("Answer").isJsonNull())
                    binding.etNote1.setText(array.get(0).getAsJsonObject().get("Answer").getAsString());

                // Besides showing the image, pushing the stored photo into the view model fires
                // the photo observer, which sets p1State to 2. A loaded photo therefore counts as
                // uploaded without a new capture.
                if(!array.get(0).getAsJsonObject().get("Photo").isJsonNull()) {
                    binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(array.get(0).getAsJsonObject().get("Photo").getAsString()));
                    viewModel.setPhoto1(array.get(0).getAsJsonObject().get("Photo").getAsString());
                }

                if(!array.get(1).getAsJsonObject().get("Status").isJsonNull())
                    binding.spinner5.setSelection(array.get(1).getAsJsonObject().get("Status").getAsInt());

                if(!array.get(1).getAsJsonObject().get("Answer").isJsonNull())
                    binding.etNote5.setText(array.get(1).getAsJsonObject().get("Answer").getAsString());

                if(!array.get(1).getAsJsonObject().get("Photo").isJsonNull()) {
                    binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(array.get(1).getAsJsonObject().get("Photo").getAsString()));
                    viewModel.setPhoto2(array.get(1).getAsJsonObject().get("Photo").getAsString());
                }

                // Only the first element of Aquotes is used, and it fills the extra text field of
                // question 2; an empty Aquotes array makes get(0) throw.
                if(!array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).isJsonNull()) {
                    binding.etQ51.setText(array.get(1).getAsJsonObject().get("Aquotes").getAsJsonArray().get(0).getAsString());
                }

                // The null check comes first because getAsString on a JSON null throws; only this
                // exact status string reveals the panel.
                if(!workDevFormMother.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").isJsonNull()
                        && workDevFormMother.get("WorkDevInfo").getAsJsonObject().get("DeviceWorkStatus").getAsString().equals("審核退回")) {
                    binding.constraintLayout12.setVisibility(View.VISIBLE);
                }

                if(!workDevFormMother.get("WorkDevInfo").getAsJsonObject().get("AuditCon").isJsonNull()) {
                    binding.textView44.setText(workDevFormMother.get("WorkDevInfo").getAsJsonObject().get("AuditCon").getAsString());
                }
            }
        });

        viewModel.getPhoto1().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty string means no photo, so the question falls back to needing one; the
                // dot is then recomputed from both states.
                if(s.length() > 0) {
                    p1State = 2;
                }else {
                    p1State = 0;
                }
                checkQ1Dot();
                binding.ivPhoto1.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        viewModel.getPhoto2().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s.length() > 0) {
                    p2State = 2;
                }else {
                    p2State = 0;
                }
                checkQ2Dot();
                binding.ivPhoto5.setImageBitmap(Utils.decodeBase64ToBitmap(s));
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form observer is removed before the reset so the reset value and the reload
                // that follow no longer reach this screen as it leaves.
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();
                viewModel.callWorkDevList();
                navController.navigate(R.id.action_navigation_form_sensor_o2_to_navigation_equipment_list);
            }
        });

        binding.etQ51.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Question 2's dot depends on this field, so every edit recomputes it.
                checkQ2Dot();
            }
        });

        // One adapter serves both spinners, since both show the same three options.
        ArrayAdapter<String> adapterState = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, option);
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

        binding.spinner5.setAdapter(adapterState);
        binding.spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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

        binding.btnPhoto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(2);
            }
        });

        binding.btnScanEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sums 0 and 1 mean status 0 or 1 with no photo, so submit stops here. Sum 2
                // covers either a photo with status 0 or status 2 without a photo, and both pass.
                switch (q1State + p1State) {
                    case 0:
                    case 1:
                        binding.ivDot1.setImageResource(R.mipmap.light_blue);

                        Toast.makeText(requireActivity(), "第一題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                    case 3:
                    case 4:
                        binding.ivDot1.setImageResource(R.mipmap.light_green);
                        break;
                }

                // Same rule as question 1, plus the text check below.
                switch (q2State + p2State) {
                    case 0:
                    case 1:
                        binding.ivDot5.setImageResource(R.mipmap.light_blue);

                        Toast.makeText(requireActivity(), "第二題需上傳照片", Toast.LENGTH_LONG).show();
                        return;
                    case 2:
                    case 3:
                    case 4:
                        // For statuses 0 and 1 the quote field must also be filled in; status 2
                        // skips it. For example, a photo with status 1 and an empty field gives
                        // sum 3 but still stops here.
                        if(binding.etQ51.getText().toString().length() < 1 && q2State != 2) {
                            binding.ivDot5.setImageResource(R.mipmap.light_blue);

                            Toast.makeText(requireActivity(), "第二題未填寫完整", Toast.LENGTH_LONG).show();
                            return;
                        }
                        binding.ivDot5.setImageResource(R.mipmap.light_green);
                        break;
                }

                // ANum values are strings while Status is the spinner position. Question 2's
                // Aquotes holds the single text field, and question 1 sends an empty array.
                JsonArray answerSubArray = new JsonArray();
                JsonArray answerArray = new JsonArray();
                JsonObject answer1 = new JsonObject();
                JsonObject answer2 = new JsonObject();

                answer1.addProperty("ANum", "1");
                answer1.addProperty("Answer", binding.etNote1.getText().toString());
                answer1.addProperty("Status", q1State);
                answer1.add("Aquotes", new JsonArray());
                // These answer objects carry an empty Photo string, so the JSON built here holds
                // no image data.
                answer1.addProperty("Photo", "");

                answerSubArray.add(binding.etQ51.getText().toString());

                answer2.addProperty("ANum", "2");
                answer2.addProperty("Answer", binding.etNote5.getText().toString());
                answer2.addProperty("Status", q2State);
                answer2.add("Aquotes", answerSubArray);
                answer2.addProperty("Photo", "");

                answerArray.add(answer1);
                answerArray.add(answer2);

                // The observer is removed and the form reset only after the edit call, because the
                // call is made while this screen's state is still in place.
                viewModel.callWorkDevFormEdit(answerArray, "O2");
                viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
                viewModel.resetWorkDevFormMother();

                navController.navigate(R.id.action_navigation_form_sensor_o2_to_navigation_equipment_list);
            }
        });
    }



    /**
     * questionNum selects the launcher and so which photo slot the result fills; any value other
     * than 1 or 2 makes the file and Uri but opens nothing.
     */
    public void takePhoto(int questionNum) {
        File photoFile = createImageFile();
        // No file could be made (storage unavailable or full): no chooser opens.
        if (photoFile == null) return;
        // createImageFile has already set currentPhotoPath to this same file, so the Uri and the
        // path refer to one capture target.
        outsidePhotoUri = FileProvider.getUriForFile(requireActivity(), "com.dallebex.taoyuanri2023.provider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outsidePhotoUri);
        // The chooser is built around the gallery pick, and the camera capture is added as an
        // extra initial choice, so one dialog offers both sources.
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photoFile);
        Log.d("picUrl", "picUrl :" + contentUri);
        mediaScanIntent.setData(contentUri);
        // This broadcast covers the freshly created, still empty file, before any camera has
        // written to it.
        requireActivity().sendBroadcast(mediaScanIntent);
        Intent chooserIntent = Intent.createChooser(pickPhotoIntent, "選擇圖片來源");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});

        switch (questionNum) {
            case 1:
                activityResultLauncher.launch(chooserIntent);
                break;
            case 2:
                activityResultLauncher2.launch(chooserIntent);
                break;
        }
    }

    private String copyImageToPublicDirectory(String sourceImagePath) {
        // Always the same public Pictures/BIMPic folder; mkdirs creates any missing parents on
        // first use.
        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/BIMPic/";
        File destinationDirectory = new File(destinationDirectoryPath);
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs();
        }

        // Every call writes to the same name, so each copy replaces the one before.
        String destinationImagePath = destinationDirectoryPath + "image.jpg";

        try {
            File sourceFile = new File(sourceImagePath);
            File destinationFile = new File(destinationImagePath);

            try (FileInputStream inputStream = new FileInputStream(sourceFile);
                 FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The destination path is returned even when the copy threw, and the caller broadcasts a
        // scan for it in either case.
        return destinationImagePath;
    }

    private void insertImageIntoMediaStore(String imagePath) throws IOException {
        ContentResolver resolver = requireActivity().getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The current time in milliseconds makes each display name distinct, unlike the fixed name
        // used for the public copy.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is only a MediaStore column from Android Q on, which is why the caller
        // calls this method only on those versions.
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BIMPic");

        // insert returns null when no row is created, and then nothing is written and no error is
        // raised.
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

    private void saveImageToMediaStore() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Log.d("picUrl", "picUrl :" + currentPhotoPath);
        // The copy happens on every version; the MediaStore insert below adds a separate entry
        // from the original app-private file on Q and later.
        String sourceImagePath = copyImageToPublicDirectory(currentPhotoPath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertImageIntoMediaStore(currentPhotoPath);
            }

            // This message is shown whenever no IOException occurred, including below Q, where
            // only the file copy was made.
            Toast.makeText(requireActivity(), "圖片已插入到媒體庫中", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "插入圖片到媒體庫時出現錯誤", Toast.LENGTH_SHORT).show();
        }

        // 通知媒體庫更新
        mediaScanIntent.setData(Uri.fromFile(new File(sourceImagePath)));
        requireActivity().sendBroadcast(mediaScanIntent);
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires to come before the fragment is
     * created.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK is handled; cancelling leaves the photo and p1State
                    // unchanged.
                    if (result.getResultCode() == getActivity().RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // A data Uri means a gallery pick, which is only encoded. The two
                            // camera branches below also save a public copy.
                            if (data.getData() != null) {
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), data.getData().toString()));
                            } else {
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            // With no intent at all, the photo is read from currentPhotoPath. An
                            // empty path skips the encoding, but the media save still runs.
                            if(currentPhotoPath.length() > 0) {
                                File f = new File(currentPhotoPath);
                                viewModel.setPhoto1(Utils.transBase64(requireActivity(), Uri.fromFile(f).toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });

    /**
     * Mirror of the first launcher, writing into the photo slot of question 2.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == getActivity().RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getData() != null) {
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), data.getData().toString()));
                            } else {
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), outsidePhotoUri.toString()));
                                saveImageToMediaStore();
                            }
                        } else {
                            if(currentPhotoPath.length() > 0) {
                                File f = new File(currentPhotoPath);
                                viewModel.setPhoto2(Utils.transBase64(requireActivity(), Uri.fromFile(f).toString()));
                            }
                            saveImageToMediaStore();
                        }
                    }
                }
            });

    private File createImageFile() {
        // The timestamp only prefixes the name: createTempFile adds its own unique digits, so two
        // requests in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        // App-specific external Pictures folder, which FileProvider exposes through the authority
        // used in takePhoto.
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure currentPhotoPath keeps its earlier value and takePhoto stops at its null
            // check.
            return null;
        }

        // Set as a side effect, so every successful takePhoto call repoints the camera fallback
        // path to the new file.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getWorkDevFormMother().removeObservers(getViewLifecycleOwner());
        // removeObservers with the activity as owner drops every observer of these two LiveData
        // tied to that activity, not only the ones added here.
        viewModel.getPhoto1().removeObservers(requireActivity());
        viewModel.getPhoto2().removeObservers(requireActivity());
    }

    /**
     * Status 2 is always green. Statuses 0 and 1 are green only once a photo exists, which matches
     * the submit rule for question 1.
     */
    private void checkQ1Dot() {
        switch (q1State) {
            case 0:
            case 1:
                if (p1State == 2) {
                    binding.ivDot1.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot1.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 2:
                binding.ivDot1.setImageResource(R.mipmap.light_green);
                break;
        }
    }

    /**
     * Statuses 0 and 1 need both a photo and non-empty quote text to turn green. For example, a
     * photo with an empty field stays blue, just as submit would refuse it.
     */
    private void checkQ2Dot() {
        switch (q2State) {
            case 0:
            case 1:
                if (p2State == 2 && binding.etQ51.getText().length() > 0) {
                    binding.ivDot5.setImageResource(R.mipmap.light_green);
                } else {
                    binding.ivDot5.setImageResource(R.mipmap.light_blue);
                }
                break;
            case 2:
                binding.ivDot5.setImageResource(R.mipmap.light_green);
                break;
        }
    }
}
