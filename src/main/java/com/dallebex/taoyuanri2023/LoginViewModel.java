/*
 * Holds the app's state after login and sends its requests: login, user info with badge counts,
 * work lists and their per-device forms, repair records, repair services, device lookup,
 * notifications and the API version. Each call method builds a small JSON body, sends it through
 * OkHttpUtil and, in the callback, posts the reply, a "200"/"failed" status or a Boolean into
 * LiveData that screens observe, mostly between isLoading true and false. Several requests read
 * values that earlier calls posted: currentWorkCode, currentComponentID, the photo slots and
 * scanText. Because those reads use getValue, the earlier posts must have been delivered first.
 * Lists are kept as received, as an in-order copy and as a reversed copy, and the order setters
 * copy one of the copies into the observed list.
 */
package com.dallebex.taoyuanri2023;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallebex.taoyuanri2023.listener.OkHttpListener;
import com.dallebex.taoyuanri2023.listener.OkHttpListenerArray;
import com.dallebex.taoyuanri2023.utils.OkHttpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shared state for the login flow and the screens that follow it. Writes use postValue (all but
 * the repair sort swap, setEquAttribute and the clearing of a form save's result, which the main
 * thread makes), so the OkHttp callbacks may update it from any thread. The value reaches
 * observers later on the main thread, so getValue() right after a postValue can still return the
 * old value. Several posts made before delivery collapse into the last one.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Every request of the class goes through the instance returned by OkHttpUtil.getInstance().
     */
    OkHttpUtil okHttpUtil = OkHttpUtil.getInstance();
    //String
    private final MutableLiveData<String> apiVersion = new MutableLiveData<>();
    /**
     * Receives the Token of the last login reply that carried one; this class posts it but never
     * reads it back.
     */
    private final MutableLiveData<String> apiToken = new MutableLiveData<>();
    /**
     * First of fourteen photo slots filled through setPhoto1 to setPhoto14. callWorkDevForm
     * empties all fourteen. A sensor-form save sends slots 1 and 2 with its two answers and then
     * empties slots 1 to 8. Slots 3 to 14 are read by no request here.
     */
    private final MutableLiveData<String> photo1 = new MutableLiveData<>();
    private final MutableLiveData<String> photo2 = new MutableLiveData<>();
    private final MutableLiveData<String> photo3 = new MutableLiveData<>();
    private final MutableLiveData<String> photo4 = new MutableLiveData<>();
    private final MutableLiveData<String> photo5 = new MutableLiveData<>();
    private final MutableLiveData<String> photo6 = new MutableLiveData<>();
    private final MutableLiveData<String> photo7 = new MutableLiveData<>();
    private final MutableLiveData<String> photo8 = new MutableLiveData<>();
    private final MutableLiveData<String> photo9 = new MutableLiveData<>();
    private final MutableLiveData<String> photo10 = new MutableLiveData<>();
    private final MutableLiveData<String> photo11 = new MutableLiveData<>();
    private final MutableLiveData<String> photo12 = new MutableLiveData<>();
    private final MutableLiveData<String> photo13 = new MutableLiveData<>();
    private final MutableLiveData<String> photo14 = new MutableLiveData<>();
    /**
     * Read by callMemoEdit as the Photo field of the memo it sends, so setPhotoMemo's post must be
     * delivered before that call.
     */
    private final MutableLiveData<String> photoMemo = new MutableLiveData<>();
    /**
     * Holds "200" or "failed" from callChangePassword; setCallFPWStatus writes it directly too.
     */
    private final MutableLiveData<String> callFPWStatus = new MutableLiveData<>();
    /**
     * Shared by callRecordCreate and callRecordEdit, which both post "200" or "failed", so an
     * observer cannot tell from the value which of the two finished.
     */
    private final MutableLiveData<String> callRecordAPIStatus = new MutableLiveData<>();
    /**
     * Result of callRepairReport, "200" or "failed"; setCallRepairAPIStatus writes it directly
     * too.
     */
    private final MutableLiveData<String> callRepairAPIStatus = new MutableLiveData<>();
    /**
     * No request in this class posts here; it changes only through setCallWorkAPIStatus.
     */
    private final MutableLiveData<String> callWorkAPIStatus = new MutableLiveData<>();
    /**
     * Set through setScanQRVerify and read by no request here.
     */
    private final MutableLiveData<JsonObject> scanQRVerify = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fromQR = new MutableLiveData<>();
    /**
     * Holds "200" or "failed" from callWorkStartEdit and callWorkFinishEdit, so the start and
     * finish requests report through the same field; setPunchStatusCode writes it too.
     */
    private final MutableLiveData<String> punchStatusCode = new MutableLiveData<>();
    private final MutableLiveData<String> punchScanText = new MutableLiveData<>();
    /**
     * recordPhoto and repairPhoto change only through their setters and are read by no request
     * here.
     */
    private final MutableLiveData<String> recordPhoto = new MutableLiveData<>();
    private final MutableLiveData<String> repairPhoto = new MutableLiveData<>();
    /**
     * Filled by both callEquAttribute overloads and by setEquAttribute. A failed lookup posts an
     * object whose only field is Zone, so observers receive an object in both cases and must check
     * other fields to know a device was found.
     */
    private final MutableLiveData<JsonObject> equAttribute = new MutableLiveData<>();
    /**
     * Service work data of the repair fetched last, posted by callRepairDevice just after
     * repairResult.
     */
    private final MutableLiveData<JsonObject> repairChosen = new MutableLiveData<>();
    /**
     * The true or false outcome of callRepairDevice, exposed as getRepairChosenResult.
     */
    private final MutableLiveData<Boolean> repairResult = new MutableLiveData<>();
    /**
     * Constructed with an explicit null, so unlike the fields above it counts as set: a new
     * observer is called at once with null, before any memo request has finished.
     */
    private final MutableLiveData<Boolean> addRepairMemoResult = new MutableLiveData<>(null);
    private final MutableLiveData<JsonObject> repairAddMemoChosen = new MutableLiveData<>();
    private final MutableLiveData<JsonObject> recordChosen = new MutableLiveData<>();
    /**
     * homeIconNum and repairIconNum come from callUserInfo or their setters, notificationIconNum
     * only from callUserInfo, and recordIconNum and profileIconNum only from their setters.
     */
    private final MutableLiveData<Integer> homeIconNum = new MutableLiveData<>();
    private final MutableLiveData<Integer> repairIconNum = new MutableLiveData<>();
    private final MutableLiveData<Integer> notificationIconNum = new MutableLiveData<>();
    private final MutableLiveData<Integer> recordIconNum = new MutableLiveData<>();
    private final MutableLiveData<Integer> profileIconNum = new MutableLiveData<>();
    /**
     * The list the record screen observes. callRecordList posts the reply's data array here, and
     * setRecordList0 or setRecordList1 replace it with one of the two copies below.
     */
    private final MutableLiveData<JsonArray> recordList = new MutableLiveData<>();
    /**
     * recordList0 holds the records in received order and recordList1 in reverse. Both are rebuilt
     * on each successful callRecordList and are null before the first.
     */
    private final MutableLiveData<JsonArray> recordList0 = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> recordList1 = new MutableLiveData<>();
    /**
     * The same three arrays for repairs, filled by callRepairList.
     */
    private final MutableLiveData<JsonArray> repairList = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> repairList0 = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> repairList1 = new MutableLiveData<>();
    /**
     * The whole UserInfo reply, posted before its badge fields are parsed, so it is kept even when
     * those fields are missing.
     */
    private final MutableLiveData<JsonObject> userInfo = new MutableLiveData<>();
    /**
     * Login outcome: true once a Token was posted, false on a reply without a string Token or on a
     * failed request.
     */
    private final MutableLiveData<Boolean> apiResult = new MutableLiveData<>();
    /**
     * Shared by the requests: most post true as they start and false from their callbacks, so with
     * two requests in flight the first to finish clears it while the other still runs.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Outcome of a form save by callWorkDevFormEdit. The V and D branches set it to null first, so
     * null there marks a save still waiting for its reply.
     */
    private final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * The device form loaded by callWorkDevForm as a JsonObject; resetWorkDevFormMother replaces
     * it with an empty object.
     */
    private final MutableLiveData<JsonObject> workDevFormMother = new MutableLiveData<>();
    /**
     * Raw text reply of callWorkSensorForm, kept unparsed; resetWorkDevFormArray replaces it with
     * an empty string.
     */
    private final MutableLiveData<String> workDevFormArray = new MutableLiveData<>();
    /**
     * The Datas array of the last notifications reply.
     */
    private final MutableLiveData<JsonArray> notificationList = new MutableLiveData<>();
    /**
     * Device list of the current work. callWorkDevList posts an array for both reply shapes it
     * accepts.
     */
    private final MutableLiveData<JsonArray> workDevList = new MutableLiveData<>();
    /**
     * Work list arrays, as for records: workList gets the reply, workList0 the in-order copy and
     * workList1 the reversed one.
     */
    private final MutableLiveData<JsonArray> workList = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> workList0 = new MutableLiveData<>();
    private final MutableLiveData<JsonArray> workList1 = new MutableLiveData<>();
    /**
     * WorkInfo reply for the last code given to callWorkInfo, refreshed after each successful
     * start or finish edit.
     */
    private final MutableLiveData<JsonObject> workInfo = new MutableLiveData<>();
    /**
     * WorkFinishInfo reply posted by callWorkFinishInfo.
     */
    private final MutableLiveData<JsonObject> workFinInfo = new MutableLiveData<>();
    private final MutableLiveData<JsonObject> period = new MutableLiveData<>();
    /**
     * Posted by callWorkInfo before its request goes out. It is read with getValue by
     * callWorkStartEdit, callWorkFinishEdit, callWorkDevList, callWorkSensorForm, callWorkDevForm
     * and callWorkDevFormEdit, which read the old code until that post has been delivered on the
     * main thread.
     */
    private final MutableLiveData<String> currentWorkCode = new MutableLiveData<>();
    /**
     * Posted by callWorkDevForm and callWorkSensorForm and read only by callWorkDevFormEdit; no
     * getter exposes it.
     */
    private final MutableLiveData<String> currentComponentID = new MutableLiveData<>();
    /**
     * Set through setCurrentComponentName, which callWorkSensorForm also calls with the name it is
     * given.
     */
    private final MutableLiveData<String> currentComponentName = new MutableLiveData<>();
    /**
     * currentLocation and currentLocationForm change only through setcurrentLocation and
     * setcurrentLocationForm and are read by no request here.
     */
    private final MutableLiveData<String> currentLocation = new MutableLiveData<>();
    private final MutableLiveData<String> currentLocationForm = new MutableLiveData<>();
    /**
     * Last scan result. The no-argument callEquAttribute sends its delivered value as ComponentID.
     */
    private final MutableLiveData<String> scanText = new MutableLiveData<>();
    /**
     * scanCodeText and scanCodeEquText are touched only by their getters and setters.
     */
    private final MutableLiveData<String> scanCodeText = new MutableLiveData<>();
    private final MutableLiveData<String> scanCodeEquText = new MutableLiveData<>();
    private final MutableLiveData<Integer> chosenLocation = new MutableLiveData<>();

    public LiveData<String> getAPIVersion() {
        return apiVersion;
    }

    public LiveData<String> getApiToken() {
        return apiToken;
    }
    public LiveData<Boolean> getFromQR() {
        return fromQR;
    }

    public LiveData<JsonObject> getEquAttribute() {
        return equAttribute;
    }
    public LiveData<JsonObject> getRepairChosen() {
        return repairChosen;
    }
    /**
     * Exposes repairResult, the Boolean outcome of callRepairDevice, not the repair object itself;
     * getRepairChosen returns that.
     */
    public LiveData<Boolean> getRepairChosenResult() {
        return repairResult;
    }

    public LiveData<JsonObject> getRepairAddMemoChosen() {
        return repairAddMemoChosen;
    }
    public LiveData<JsonObject> getRecordChosen() {
        return recordChosen;
    }
    public LiveData<Boolean> getAddRepairMemoResult() {
        return addRepairMemoResult;
    }
    public LiveData<JsonArray> getRecordList() {
        return recordList;
    }
    public LiveData<Integer> getChosenLocation() {
        return chosenLocation;
    }
    public LiveData<String> getScanText() {
        return scanText;
    }
    public LiveData<String> getScanCodeText() {
        return scanCodeText;
    }
    public LiveData<String> getScanCodeEquText() {
        return scanCodeEquText;
    }
    public LiveData<JsonArray> getRepairList() {
        return repairList;
    }
    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }
    public LiveData<Boolean> getIsSuccess() {
        return isSuccess;
    }
    public LiveData<Boolean> getApiResult() {
        return apiResult;
    }
    public LiveData<JsonObject> getUserInfo() {
        return userInfo;
    }
    public LiveData<Integer> getHomeIconNum() {
        return homeIconNum;
    }
    public LiveData<Integer> getRepairIconNum() {
        return repairIconNum;
    }
    public LiveData<Integer> getNotificationIconNum() {
        return notificationIconNum;
    }
    public LiveData<Integer> getRecordIconNum() {
        return recordIconNum;
    }
    public LiveData<Integer> getProfileIconNum() {
        return profileIconNum;
    }
    public LiveData<JsonObject> getWorkDevFormMother() {
        return workDevFormMother;
    }
    public LiveData<String> getWorkDevFormArray() {
        return workDevFormArray;
    }

    public LiveData<JsonArray> getWorkDevList() {
        return workDevList;
    }
    public LiveData<JsonObject> getPeriod() {
        return period;
    }
    public LiveData<JsonArray> getWorkList() {
        return workList;
    }
    public LiveData<JsonArray> getNotificationList() {
        return notificationList;
    }
    public LiveData<JsonObject> getWorkInfo() {
        return workInfo;
    }
    public LiveData<JsonObject> getWorkFinInfo() {
        return workFinInfo;
    }
    public LiveData<String> getCallRepairAPIStatus() {
        return callRepairAPIStatus;
    }
    public LiveData<String> getCallRecordAPIStatus() {
        return callRecordAPIStatus;
    }
    public LiveData<String> getCallWorkAPIStatus() {
        return callWorkAPIStatus;
    }
    public LiveData<String> getCallFPWStatus() {
        return callFPWStatus;
    }
    public LiveData<String> getPunchScanText() {
        return punchScanText;
    }
    public LiveData<String> getPunchStatusCode() {
        return punchStatusCode;
    }
    public LiveData<String> getPhotoMemo() {
        return photoMemo;
    }
    public LiveData<String> getPhoto1() {
        return photo1;
    }
    public LiveData<String> getPhoto2() {
        return photo2;
    }
    public LiveData<String> getPhoto3() {
        return photo3;
    }
    public LiveData<String> getPhoto4() {
        return photo4;
    }
    public LiveData<String> getPhoto5() {
        return photo5;
    }
    public LiveData<String> getPhoto6() {
        return photo6;
    }
    public LiveData<String> getPhoto7() {
        return photo7;
    }
    public LiveData<String> getPhoto8() {
        return photo8;
    }
    public LiveData<String> getPhoto9() {
        return photo9;
    }
    public LiveData<String> getPhoto10() {
        return photo10;
    }
    public LiveData<String> getPhoto11() {
        return photo11;
    }
    public LiveData<String> getPhoto12() {
        return photo12;
    }
    public LiveData<String> getPhoto13() {
        return photo13;
    }
    public LiveData<String> getPhoto14() {
        return photo14;
    }
    public LiveData<String> getRepairPhoto() {
        return repairPhoto;
    }
    public LiveData<String> getRecordPhoto() {
        return recordPhoto;
    }
    public LiveData<String> getCurrentWorkCode() {
        return currentWorkCode;
    }
    public LiveData<JsonObject> getScanQRVerify() {
        return scanQRVerify;
    }
    public LiveData<String> getCurrentComponentName() {
        return currentComponentName;
    }
    public LiveData<String> getCurrentLocation() {
        return currentLocation;
    }
    public LiveData<String> getCurrentLocationForm() {
        return currentLocationForm;
    }
    /**
     * Shows the work list in received order by posting what workList0 holds at this moment. Before
     * a callWorkList reply has been delivered that is null, and this post collapses with a
     * still-pending reply post into whichever came last.
     */
    public void setOrderZero() {
        workList.postValue(workList0.getValue());
    }
    /**
     * Reversed order, taken from workList1 in the same way.
     */
    public void setOrderOne() {
        workList.postValue(workList1.getValue());
    }
    /**
     * Posts an empty object rather than null, so observers reading fields from it find none
     * instead of a null value.
     */
    public void resetWorkDevFormMother() {
        workDevFormMother.postValue(new JsonObject());
    }
    /**
     * Likewise posts an empty string rather than null.
     */
    public void resetWorkDevFormArray() {
        workDevFormArray.postValue(new String());
    }
    public void setRecordChosen(JsonObject object) {
        recordChosen.postValue(object);
    }
    public void setScanQRVerify(JsonObject object) {
        scanQRVerify.postValue(object);
    }
    public void setHomeIconNum(Integer num) {
        homeIconNum.postValue(num);
    }
    public void setRepairIconNum(Integer num) {
        repairIconNum.postValue(num);
    }
    public void setRepairChosen(JsonObject object) {
        repairChosen.postValue(object);
    }
    public void setRecordIconNum(Integer num) {
        recordIconNum.postValue(num);
    }
    public void setProfileIconNum(Integer num) {
        profileIconNum.postValue(num);
    }
    public void setScanText(String result) {
        scanText.postValue(result);
    }
    public void setScanCodeText(String result) {
        scanCodeText.postValue(result);
    }
    public void setScanCodeEquText(String result) {
        scanCodeEquText.postValue(result);
    }
    public void setFromQR(Boolean result) {
        fromQR.postValue(result);
    }
    public void setChosenLocation(Integer position) {
        chosenLocation.postValue(position);
    }
    public void setPunchStatusCode(String code) {
        punchStatusCode.postValue(code);
    }
    public void setCallRecordAPIStatus(String code) {
        callRecordAPIStatus.postValue(code);
    }
    public void setCallRepairAPIStatus(String code) {
        callRepairAPIStatus.postValue(code);
    }
    public void setCallWorkAPIStatus(String code) {
        callWorkAPIStatus.postValue(code);
    }
    public void setCallFPWStatus(String code) {
        callFPWStatus.postValue(code);
    }
    /**
     * callMemoEdit reads this slot with getValue, so the post made here must be delivered before
     * that call.
     */
    public void setPhotoMemo(String uri_base64) {
        photoMemo.postValue(uri_base64);
    }
    /**
     * Slot 1 is attached to the first answer of a sensor-form save. An empty string set here is
     * still sent, as Photo "".
     */
    public void setPhoto1(String uri_base64) {
        photo1.postValue(uri_base64);
    }
    /**
     * Slot 2 goes with the second sensor answer in the same way.
     */
    public void setPhoto2(String uri_base64) {
        photo2.postValue(uri_base64);
    }
    public void setPhoto3(String uri_base64) {
        photo3.postValue(uri_base64);
    }
    public void setPhoto4(String uri_base64) {
        photo4.postValue(uri_base64);
    }
    public void setPhoto5(String uri_base64) {
        photo5.postValue(uri_base64);
    }
    public void setPhoto6(String uri_base64) {
        photo6.postValue(uri_base64);
    }
    public void setPhoto7(String uri_base64) {
        photo7.postValue(uri_base64);
    }
    public void setPhoto8(String uri_base64) {
        photo8.postValue(uri_base64);
    }
    public void setPhoto9(String uri_base64) {
        photo9.postValue(uri_base64);
    }
    public void setPhoto10(String uri_base64) {
        photo10.postValue(uri_base64);
    }
    public void setPhoto11(String uri_base64) {
        photo11.postValue(uri_base64);
    }
    public void setPhoto12(String uri_base64) {
        photo12.postValue(uri_base64);
    }
    public void setPhoto13(String uri_base64) {
        photo13.postValue(uri_base64);
    }
    public void setPhoto14(String uri_base64) {
        photo14.postValue(uri_base64);
    }
    public void setRepairPhoto(String uri_base64) {
        repairPhoto.postValue(uri_base64);
    }
    public void setRecordPhoto(String uri_base64) {
        recordPhoto.postValue(uri_base64);
    }
    public void setPunchScanText(String result) {
        punchScanText.postValue(result);
    }
    /**
     * Same swap for repairs. repairList1 holds the reversed order and stays null until
     * callRepairList succeeds. The spinner calls these on the main thread, also right after the
     * repair tab opens; set at once, a list a reply has posted but not yet delivered still lands
     * after them instead of being replaced by their older value.
     */
    public void setRepairList1() {
        repairList.setValue(repairList1.getValue());
    }
    public void setRepairList0() {
        repairList.setValue(repairList0.getValue());
    }
    /**
     * Record counterpart of the repair swap, but posted. A callRecordList reply still waiting for
     * delivery and this post collapse into the one made last, and recordList1 is read as last
     * delivered.
     */
    public void setRecordList1() {
        recordList.postValue(recordList1.getValue());
    }
    /**
     * In-order record copy, posted the same way.
     */
    public void setRecordList0() {
        recordList.postValue(recordList0.getValue());
    }

    /**
     * Uses setValue, so this must run on the main thread; observers are called before it returns,
     * unlike with the posting setters.
     */
    public void setEquAttribute(JsonObject object) {
        equAttribute.setValue(object);
    }
    /**
     * Posted, so a read in the same main-thread step still returns the previous name.
     */
    public void setCurrentComponentName(String name) {
        currentComponentName.postValue(name);
    }
    public void setAddRepairMemoResult(Boolean result) {
        addRepairMemoResult.postValue(result);
    }
    public void setcurrentLocation(String name) {
        currentLocation.postValue(name);
    }
    public void setcurrentLocationForm(String name) {
        currentLocationForm.postValue(name);
    }
    /**
     * Sends the login body through sendBimWithoutToken and stores the reply's Token. apiToken is
     * posted before apiResult, so when an apiResult observer sees true, the token has already been
     * delivered.
     */
    public void callLogin(JsonObject object) {
        isLoading.postValue(true);
        okHttpUtil.sendBimWithoutToken("Login", object, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                // 判斷結構(即欄位)是否正確
                try {
                    // A response without a string Token throws and is caught. The catch clears
                    // isLoading and reports a failure.
                    apiToken.postValue(output.get("Token").getAsString());
                    isLoading.postValue(false);
                    apiResult.postValue(true);
                } catch (Exception e) {
                    isLoading.postValue(false);
                    apiResult.postValue(false);
                }
            }

            // A failed request ends like a malformed reply: loading off and apiResult false.
            @Override
            public void onFailed() {
                isLoading.postValue(false);
                apiResult.postValue(false);
            }
        });
    }
    /**
     * Requests the account info with an empty body. The whole reply reaches userInfo first, then
     * the three badge counts are read in turn. A missing or non-numeric field throws, so a reply
     * without ServiceNotify updates homeIconNum but neither later badge; isLoading is cleared
     * either way.
     */
    public void callUserInfo() {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppAccount/UserInfo", new JsonObject(), new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                userInfo.postValue(output);
                try {
                    homeIconNum.postValue(output.get("WorkNotify").getAsInt());
                    repairIconNum.postValue(output.get("ServiceNotify").getAsInt());
                    notificationIconNum.postValue(output.get("NotificationCount").getAsInt());
                    isLoading.postValue(false);
                } catch (Exception e) {
                    isLoading.postValue(false);
                }
            }

            // On failure userInfo and the badges keep their previous values.
            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Sends the filter body to WorkList and posts its data array to workList unchanged. The loops
     * build workList0 with the same items in order and workList1 reversed: data [A, B, C] gives
     * workList0 [A, B, C] and workList1 [C, B, A]. Gson's JsonArray.add stores the element itself,
     * so the three arrays share the same item objects.
     */
    public void callWorkList(JsonObject object) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppIns/WorkList", object, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                workList.postValue(output.getAsJsonArray("data"));
                JsonArray returnJsonArray = new JsonArray();
                JsonArray returnJsonArray2 = new JsonArray();
                List<JsonObject> jsonObjectList = new ArrayList<>();
                for (JsonElement element : output.getAsJsonArray("data")) {
                    returnJsonArray.add(element.getAsJsonObject());
                    jsonObjectList.add(element.getAsJsonObject()); // 同时将每个JsonObject添加到列表
                }
                workList0.postValue(returnJsonArray);

                // The Java list is reversed, not returnJsonArray, so the in-order copy already
                // built stays as it is.
                Collections.reverse(jsonObjectList); // 直接反转列表
                for (JsonObject jsonObject:jsonObjectList){
                    returnJsonArray2.add(jsonObject);
                }
                workList1.postValue(returnJsonArray2);
                isLoading.postValue(false);
            }

            // On failure all three work lists keep what they held.
            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Posts workCode to currentWorkCode before sending and stores the reply in workInfo. The start
     * and finish edits call back into this method to refresh the shown work.
     */
    public void callWorkInfo(String workCode) {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        currentWorkCode.postValue(workCode);
        jsonObject.addProperty("WorkCode", workCode);
        okHttpUtil.sendBim("InterAppIns/WorkInfo", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                workInfo.postValue(output);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Sends the current work code with entranceNo to WorkStartEdit. On success it posts "200" and
     * reloads workInfo through callWorkInfo, which clears isLoading, so this callback does not. On
     * failure it posts "failed" and clears the flag itself.
     */
    public void callWorkStartEdit(String entranceNo) {

        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        // The code is currentWorkCode's delivered value. With no callWorkInfo delivered yet it is
        // null, and Gson writes WorkCode as JSON null.
        jsonObject.addProperty("WorkCode", currentWorkCode.getValue());
        jsonObject.addProperty("EntranceNo", entranceNo);
        okHttpUtil.sendBim("InterAppIns/WorkStartEdit", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                punchStatusCode.postValue("200");
                callWorkInfo(currentWorkCode.getValue());
            }

            @Override
            public void onFailed() {
                punchStatusCode.postValue("failed");
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Adds photoMemo's delivered value as Photo to the caller's object, which changes in place,
     * and sends it to WorkMemoEdit. An unset slot is written as JSON null. Either outcome only
     * ends the loading state; no LiveData records it.
     */
    public void callMemoEdit(JsonObject jsonObject) {

        jsonObject.addProperty("Photo", photoMemo.getValue());
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppIns/WorkMemoEdit", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Same flow as callWorkStartEdit against WorkFinishEdit, except the body is built before
     * isLoading is posted. Success again reloads workInfo via callWorkInfo.
     */
    public void callWorkFinishEdit(String entranceNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("WorkCode", currentWorkCode.getValue());
        jsonObject.addProperty("EntranceNo", entranceNo);

        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppIns/WorkFinishEdit", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                punchStatusCode.postValue("200");
                callWorkInfo(currentWorkCode.getValue());
            }

            @Override
            public void onFailed() {
                punchStatusCode.postValue("failed");
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Unlike callWorkInfo, it takes the code as a parameter without posting it to currentWorkCode,
     * and it posts isLoading false before workFinInfo.
     */
    public void callWorkFinishInfo(String workCode) {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("WorkCode", workCode);
        okHttpUtil.sendBim("InterAppIns/WorkFinishInfo", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                isLoading.postValue(false);
                workFinInfo.postValue(output);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Fetches the device list for currentWorkCode and normalises the data field: an array is
     * posted unchanged, and a single object X is wrapped, so {"data": X} becomes [X]. Any other
     * shape, or a missing data field, is only logged, and workDevList keeps its earlier value.
     */
    public void callWorkDevList() {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("WorkCode", currentWorkCode.getValue());
        okHttpUtil.sendBim("InterAppIns/WorkDevList", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                Log.d("callWorkDevList", String.valueOf(output));

                // has and isJsonNull together treat "data": null the same as a missing field.
                if (output.has("data") && !output.get("data").isJsonNull()) {
                    JsonElement dataElement = output.get("data");
                    if (dataElement.isJsonArray()) {
                        // 數據是 JsonArray
                        JsonArray dataArray = dataElement.getAsJsonArray();
                        // 在这里处理 JsonArray
                        workDevList.postValue(dataArray);
                    } else if (dataElement.isJsonObject()) {
                        // 數據是 JsonObject
                        JsonObject dataObject = dataElement.getAsJsonObject();
                        JsonArray dataArray = new JsonArray();
                        dataArray.add(dataObject);
                        // 在这里处理 JsonObject
                        workDevList.postValue(dataArray);
                    } else {
                        // 數據是其他類型，處理它
                        Log.e("callWorkDevList", "Unexpected data format");
                    }
                } else {
                    Log.e("callWorkDevList", "'data' field is missing or null");
                }


                Log.d("callWorkDevLis2", workDevList.toString());
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Posts componentID and equName into the current component fields. It then requests
     * WorkDevForm through the overload that takes an extra null and an OkHttpListenerArray. The
     * reply arrives as a String and is stored unparsed in workDevFormArray. Unlike
     * callWorkDevForm, it leaves the photo slots as they are.
     */
    public void callWorkSensorForm(String componentID ,String equName) {
        isLoading.postValue(true);
        currentComponentID.postValue(componentID);
        setCurrentComponentName(equName);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("WorkCode", currentWorkCode.getValue());
        jsonObject.addProperty("ComponentID", componentID);
        okHttpUtil.sendBim("InterAppIns/WorkDevForm", jsonObject, null ,new OkHttpListenerArray() {
            @Override
            public void onResponse(String output) {
                workDevFormArray.postValue(output);
                Log.d("workDevFormArray", output);
                isLoading.postValue(false);

            }
            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Loads a device form as a JsonObject into workDevFormMother for the current work and
     * componentID. It also posts componentID, which a later callWorkDevFormEdit sends.
     */
    public void callWorkDevForm(String componentID) {

        isLoading.postValue(true);
        currentComponentID.postValue(componentID);
        // A form opens with no photos of an earlier form; the loaded answers bring the device's own.
        for (MutableLiveData<String> photo : Arrays.asList(photo1, photo2, photo3, photo4, photo5, photo6, photo7,
                photo8, photo9, photo10, photo11, photo12, photo13, photo14)) {
            // Slots are set to "" rather than null. A sensor save adds Photo for any non-null
            // slot, so it sends "" for a slot nobody refilled.
            photo.postValue("");
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("WorkCode", currentWorkCode.getValue());
        jsonObject.addProperty("ComponentID", componentID);
        okHttpUtil.sendBim("InterAppIns/WorkDevForm", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                Log.d("WorkDevForm", "Response received: " + output);
                workDevFormMother.postValue(output);
                Log.d("WorkDevForm", String.valueOf(output));
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Saves form answers to WorkDevFormEdit in one of three shapes chosen by type. For V,
     * answersArray goes out unchanged. For D it is wrapped into one header object carrying
     * WorkCode, ComponentID and WorkDevForm.Answers. For CO, TH, O2, CH4 and T, the first two
     * answers receive their photos and are wrapped the same way. For any other type no request is
     * sent. Success refreshes the device list and posts isSuccess true; failure posts false.
     */
    public void callWorkDevFormEdit(JsonArray answersArray, String type) {

        // data1 becomes the header object for the D and sensor shapes, and data2 the one-element
        // array that carries it.
        JsonObject data1 = new JsonObject();
        JsonArray data2 = new JsonArray();
        isLoading.postValue(true);

        // Both ids are delivered values, so callWorkInfo and a form loader must have had their
        // posts delivered before a save.
        data1.addProperty("WorkCode", currentWorkCode.getValue());
        data1.addProperty("ComponentID", currentComponentID.getValue());
        Log.d("answersArray", String.valueOf(answersArray));
        // type must not be null, since equals is called on it.
        if (type.equals("V")) {
            // The previous save's result is cleared, so the form waits for this one's.
            isSuccess.setValue(null);
            // The setValue just above needs the main thread, so V and D saves must be started from
            // it. Observers see the cleared result before the request is sent.
            okHttpUtil.sendBimArray("InterAppIns/WorkDevFormEdit", answersArray, new OkHttpListener() {
                @Override
                public void onResponse(JsonObject output) {

                    // The refresh starts a WorkDevList request whose reply updates workDevList
                    // later; isSuccess does not wait for it.
                    callWorkDevList();
                    isLoading.postValue(false);
                    isSuccess.postValue(true);
                }

                @Override
                public void onFailed() {
                    isLoading.postValue(false);
                    isSuccess.postValue(false);
                }
            });
        } else if (type.equals("D")) {
            // The previous save's result is cleared, so the form waits for this one's.
            isSuccess.setValue(null);
            // For D the body becomes [{WorkCode, ComponentID, WorkDevForm: {Answers:
            // answersArray}}].
            JsonObject data3 = new JsonObject();
            data3.add("Answers", answersArray);
            data1.add("WorkDevForm", data3);
            Log.d("workDevForm", String.valueOf(data1));
            data2.add(data1);
            okHttpUtil.sendBimArray("InterAppIns/WorkDevFormEdit", data2, new OkHttpListener() {
                @Override
                public void onResponse(JsonObject output) {
                    callWorkDevList();
                    isLoading.postValue(false);
                    isSuccess.postValue(true);
                }

                @Override
                public void onFailed() {
                    isLoading.postValue(false);
                    isSuccess.postValue(false);
                }
            });
        } else if (type.equals("CO") || type.equals("TH") || type.equals("O2") || type.equals("CH4") || type.equals("T")) {
            // Sensor forms send two answer objects, question one's and question two's.
            JsonObject data3 = new JsonObject();
            // data4 collects just the first two answers, so answers after index 1 are not sent.
            JsonArray data4 = new JsonArray();
            //在這裡將資訊依照編號插入輸出
            JsonObject tmp1 = answersArray.get(0).getAsJsonObject();
            // Each answer takes its own question's photo: answer 0 photo1, answer 1 photo2. An
            // answer gets a Photo field only when its slot is non-null.
            if (photo1.getValue() != null) {
                tmp1.addProperty("Photo", photo1.getValue());
            }
            data4.add(tmp1);
            // answersArray needs at least two elements, since get(1) throws otherwise. The answer
            // objects change in place, so the caller's array also gains the Photo fields.
            JsonObject tmp2 = answersArray.get(1).getAsJsonObject();
            if (photo2.getValue() != null) {
                tmp2.addProperty("Photo", photo2.getValue());
            }
            data4.add(tmp2);
            data3.add("Answers", data4);
            data1.add("WorkDevForm", data3);
            // Slots are emptied after their values were copied into the answers and before
            // sending; slots 9 to 14 are left as they are.
            photo1.postValue("");
            photo2.postValue("");
            photo3.postValue("");
            photo4.postValue("");
            photo5.postValue("");
            photo6.postValue("");
            photo7.postValue("");
            photo8.postValue("");
            data2.add(data1);
            // 傳送
            okHttpUtil.sendBimArray("InterAppIns/WorkDevFormEdit", data2, new OkHttpListener() {
                @Override
                public void onResponse(JsonObject output) {
                    callWorkDevList();
                    isLoading.postValue(false);
                    isSuccess.postValue(true);
                }

                @Override
                public void onFailed() {
                    isLoading.postValue(false);
                    isSuccess.postValue(false);
                }
            });
        }
    }
    /**
     * Loads records from the RepairList endpoint and keeps three arrays as callWorkList does:
     * recordList gets the reply's data array, recordList0 an in-order copy and recordList1 a
     * reversed copy. Both copies are posted before recordList, so they are delivered first.
     */
    public void callRecordList(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppRepair/RepairList", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                JsonArray returnJsonArray = output.getAsJsonArray("data");
                JsonArray returnJsonArray2 = new JsonArray();
                JsonArray returnJsonArray3 = new JsonArray();
                List<JsonObject> jsonObjectList = new ArrayList<>();
                for (JsonElement element : output.getAsJsonArray("data")) {
                    returnJsonArray2.add(element.getAsJsonObject());
                    jsonObjectList.add(element.getAsJsonObject()); // 同时将每个JsonObject添加到列表
                }
                recordList0.postValue(returnJsonArray2);

                Collections.reverse(jsonObjectList); // 直接反转列表
                for (JsonObject jsonObject:jsonObjectList){
                    returnJsonArray3.add(jsonObject);
                }
                recordList1.postValue(returnJsonArray3);
                recordList.postValue(returnJsonArray);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Creates a record at RepairCreate and reports "200" or "failed" through callRecordAPIStatus.
     */
    public void callRecordCreate(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppRepair/RepairCreate", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                callRecordAPIStatus.postValue("200");
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                callRecordAPIStatus.postValue("failed");
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Same as callRecordCreate against RepairEdit, reporting through the same status field.
     */
    public void callRecordEdit(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppRepair/RepairEdit", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                callRecordAPIStatus.postValue("200");
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                callRecordAPIStatus.postValue("failed");
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Loads services from ServiceList into the repair arrays. repairList0 and repairList1 are
     * posted before repairList, so when repairList is delivered, the copies the order setters read
     * are already in place.
     */
    public void callRepairList(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppFix/ServiceList", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                JsonArray returnJsonArray2 = new JsonArray();
                JsonArray returnJsonArray3 = new JsonArray();
                List<JsonObject> jsonObjectList = new ArrayList<>();
                for (JsonElement element : output.getAsJsonArray("data")) {
                    returnJsonArray2.add(element.getAsJsonObject());
                    jsonObjectList.add(element.getAsJsonObject()); // 同时将每个JsonObject添加到列表
                }
                repairList0.postValue(returnJsonArray2);

                Collections.reverse(jsonObjectList); // 直接反转列表
                for (JsonObject jsonObject:jsonObjectList){
                    returnJsonArray3.add(jsonObject);
                }

                repairList1.postValue(returnJsonArray3);
                repairList.postValue(output.getAsJsonArray("data"));
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Sends the body to ServiceWorkData without storing the reply; only isLoading changes.
     * callRecordDevice and callRepairDevice use the same endpoint and keep the reply.
     */
    public void callRepairContent(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppFix/ServiceWorkData", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Sends a service report to ServiceEdit; the outcome is "200" or "failed" in
     * callRepairAPIStatus.
     */
    public void callRepairReport(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppFix/ServiceEdit", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                callRepairAPIStatus.postValue("200");
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                callRepairAPIStatus.postValue("failed");
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Looks up a device at QRDevice by componentId and posts the reply to equAttribute. On failure
     * it posts a fresh object holding only a fixed Zone text, so the observer still receives a
     * value.
     */
    public void callEquAttribute(String componentId) {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ComponentID", componentId);
        okHttpUtil.sendBim("InterAppIns/QRDevice", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                equAttribute.postValue(output);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                JsonObject o = new JsonObject();
                o.addProperty("Zone", "無此設備");
                equAttribute.postValue(o);
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Same lookup with scanText's delivered value as ComponentID. setScanText's post must be
     * delivered before this runs, or the previous scan is looked up.
     */
    public void callEquAttribute() {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ComponentID", scanText.getValue());
        okHttpUtil.sendBim("InterAppIns/QRDevice", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                equAttribute.postValue(output);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                JsonObject o = new JsonObject();
                o.addProperty("Zone", "無此設備");
                equAttribute.postValue(o);
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Fetches service work data by serviceCode into recordChosen. A failure leaves recordChosen as
     * it was and reports nothing beyond clearing isLoading.
     */
    public void callRecordDevice(String serviceCode) {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ServiceCode", serviceCode);
        okHttpUtil.sendBim("InterAppFix/ServiceWorkData", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                recordChosen.postValue(output);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Fetches service work data into repairChosen. repairResult is posted first, so a repairResult
     * observer that reads getRepairChosen in that callback may still see the previous object. On
     * failure only repairResult changes, to false.
     */
    public void callRepairDevice(String serviceCode) {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ServiceCode", serviceCode);
        okHttpUtil.sendBim("InterAppFix/ServiceWorkData", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                repairResult.postValue(true);
                repairChosen.postValue(output);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                repairResult.postValue(false);
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Adds a memo to a service at AddServiceWorkMemo and reports true or false through
     * addRepairMemoResult, which starts out as null.
     */
    public void callRepairAddMemoDevice(String serviceCode, String memo) {
        isLoading.postValue(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ServiceCode", serviceCode);
        jsonObject.addProperty("Memo", memo);
        okHttpUtil.sendBim("InterAppFix/AddServiceWorkMemo", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                addRepairMemoResult.postValue(true);
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                addRepairMemoResult.postValue(false);
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Sends the body to QRLocation; the reply is not kept, and only isLoading changes.
     */
    public void callScanQRLocation(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppIns/QRLocation", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        });
    }
    /**
     * A StatusCode of "200" posts "200"; any other code, or none, posts "failed".
     */
    public void callChangePassword(JsonObject jsonObject) {
        isLoading.postValue(true);
        okHttpUtil.sendBim("InterAppAccount/ChangePassword", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                isLoading.postValue(false);
                // getAsString returns the text of a JSON number too, so a StatusCode of 200 sent
                // as a number also matches. Here isLoading is posted false before the status, not
                // after it.
                if (output.has("StatusCode") && output.get("StatusCode").getAsString().equals("200")) {
                    callFPWStatus.postValue("200");
                } else {
                    callFPWStatus.postValue("failed");
                }
            }

            @Override
            public void onFailed() {
                callFPWStatus.postValue("failed");
                isLoading.postValue(false);
            }
        });
    }
    /**
     * Registers a notification token without touching isLoading. Both callbacks are empty, so
     * neither success nor failure reaches any LiveData.
     */
    public void callFCMToken(JsonObject jsonObject) {
        okHttpUtil.sendBim("InterAppAccount/RegistNotificationToken", jsonObject, new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {

            }

            @Override
            public void onFailed() {

            }
        });
    }
    /**
     * Fetches notifications with getBim, passing null as its last argument, and posts the reply's
     * Datas array.
     */
    public void callNotification() {
        isLoading.postValue(true);
        // 傳送
        okHttpUtil.getBim("InterAppIns/Notifications", new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                // The null and the array are posted back to back. When both are still pending they
                // collapse into the array, so observers usually receive only the array.
                notificationList.postValue(null);
                notificationList.postValue(output.getAsJsonArray("Datas"));
                isLoading.postValue(false);
            }

            @Override
            public void onFailed() {
                isLoading.postValue(false);
            }
        }, null);
    }
    /**
     * Asks for the latest version without touching isLoading and posts LatestVersion as a string;
     * a failure leaves apiVersion unchanged.
     */
    public void callGetAPIVersion() {
        okHttpUtil.getAPIVersion(new OkHttpListener() {
            @Override
            public void onResponse(JsonObject output) {
                apiVersion.postValue(output.get("LatestVersion").getAsString());
            }

            @Override
            public void onFailed() {

            }
        });
    }
}
