/*
 * Backs an account-profile editing screen. The caller sets accountInfo, then initData reads it to
 * build the gender, age and year picker lists and their preselected indexes. Picker and image
 * requests reach the view through the boolean LiveData flags. College and major are chosen in
 * other activities and come back through setCollegeName and setMajorName. A picked image is
 * filtered and uploaded, and its returned URL is written into accountInfo and avatar.
 * saveAccountInfo sends accountInfo; on success it stores the nickname and jumpNextStep opens
 * toUrl and closes this screen.
 */
package com.velbenia.account.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.account.R;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.bean.AccountReq;
import com.velbenia.base.bean.DictBean;
import com.velbenia.base.bean.DictRes;
import com.velbenia.base.bean.SexBean;
import com.velbenia.base.bean.UploadImgRes;
import com.velbenia.base.network.BaseApiFactory;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.network.NetManager;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountInfoViewModel extends BaseViewModel {
    /**
     * Request codes that tag results coming back to the view; chooseCollege and chooseMajor pass
     * the first two to jumpActivity.
     */
    public static final int REQUEST_COLLEGE_NAME = 100;
    public static final int REQUEST_MAJOR_NAME = 200;
    public static final int REQUEST_PICK_IMAGE = 300;
    /**
     * Must be set before initData or any other method runs. It is edited in place by the setters
     * and the upload, and saveAccountInfo reads every field from it.
     */
    public AccountInfo accountInfo;
    /**
     * index and toUrl are not used here except to be forwarded by jumpNextStep.
     */
    public int index;
    public String toUrl;

    public List<SexBean> sexBeanList;
    /**
     * -1 means the stored gender matched no entry in sexBeanList.
     */
    public int genderIndex = -1;
    public List<Integer> ageList;
    public int ageIndex = -1;
    public List<String> yearList;
    /**
     * Unlike the other indexes this defaults to 0, so an unmatched enrollment year preselects the
     * first entry, the current year.
     */
    public int yearIndex;
    public List<DictBean> englishBeanList;
    /**
     * Stays -1 until getEnglishLevel's response arrives and finds a matching label.
     */
    public int englishIndex = -1;

    /**
     * Flags the view observes to open the picker or dialogs; postValue lets them be raised from
     * any thread.
     */
    public MutableLiveData<Boolean> choosePic = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showSexDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showAgeDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showYearDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showEnglishDlg = new MutableLiveData<>(false);
    public MutableLiveData<String> avatar = new MutableLiveData<>();

    public void initData() {
        avatar.postValue(accountInfo.getAvatar());
        sexBeanList = SexBean.getSexBeanList();
        for (int i = 0; i < sexBeanList.size(); i++) {
            // The break keeps the first matching position if values repeat.
            if (accountInfo.getGender() == sexBeanList.get(i).getValue()) {
                genderIndex = i;
                break;
            }
        }

        ageList = new ArrayList<>();
        // Ages 10 through 100 inclusive make 91 entries, so index = age - 10; age 25 gives
        // ageIndex 15, and an age outside the range leaves ageIndex at -1.
        for (int i = 10; i <= 100; i++) {
            ageList.add(i);
            if (i == accountInfo.getAge()) {
                ageIndex = ageList.size() - 1;
            }
        }

        //从Calendar获取开始的年份
        yearList = new ArrayList<>();
        // The list runs downward from the current year to 1977, so index k holds the current year
        // minus k; an enrollment year three years back gives yearIndex 3.
        int startYear = Calendar.getInstance().get(Calendar.YEAR);//起始年份
        for (int i = startYear; i >= 1977; i--) {
            yearList.add(String.valueOf(i));
            // Compared as strings, so the stored enrollment year must be the plain decimal year
            // with no padding or spaces to match.
            if (TextUtils.equals(String.valueOf(i), accountInfo.getEnrollYear())) {
                yearIndex = yearList.size() - 1;
            }
        }
    }

    public void choosePic() {
        choosePic.postValue(true);
    }

    public void chooseSex() {
        showSexDlg.postValue(true);
    }

    public void chooseAge() {
        showAgeDlg.postValue(true);
    }

    /**
     * The year and English pickers, like the major picker, require a college to be chosen first
     * and only show a toast otherwise.
     */
    public void chooseYear() {
        if (TextUtils.isEmpty(accountInfo.getAcademyName())) {
            showToast(R.string.please_choose_college);
            return;
        }

        showYearDlg.postValue(true);
    }

    public void chooseEnglish() {
        if (TextUtils.isEmpty(accountInfo.getAcademyName())) {
            showToast(R.string.please_choose_college);
            return;
        }

        showEnglishDlg.postValue(true);
    }

    public void chooseCollege() {
        jumpActivity("/college/SelectAccountCollegeActivity", REQUEST_COLLEGE_NAME);
    }

    /**
     * Picking a different college clears the major, since the old major was chosen under the old
     * college; re-picking the same name keeps it.
     */
    public void setCollegeName(String name) {
        if (!TextUtils.equals(name, accountInfo.getAcademyName())) {
            accountInfo.setAcademyName(name);
            accountInfo.setMajorName("");
        }
    }

    public void chooseMajor() {
        if (TextUtils.isEmpty(accountInfo.getAcademyName())) {
            showToast(R.string.please_choose_college);
            return;
        }

        Bundle bundle = new Bundle();
        // The current college name goes to the major picker under the key collegeName.
        bundle.putString("collegeName", accountInfo.getAcademyName());
        jumpActivity("/college/SelectAccountMajorActivity", bundle, REQUEST_MAJOR_NAME);
    }

    public void setMajorName(String name) {
        if (!TextUtils.equals(name, accountInfo.getMajorName())) {
            accountInfo.setMajorName(name);
        }
    }

    /**
     * Copies accountInfo field by field into the request, but the user id comes from persisted
     * storage rather than from accountInfo.
     */
    public void saveAccountInfo() {
        AccountReq accountReq = new AccountReq();
        accountReq.setUserId(PersistDataUtil.getUserId());
        accountReq.setGender(accountInfo.getGender());
        accountReq.setNickName(accountInfo.getNickName());
        accountReq.setAge(accountInfo.getAge());
        accountReq.setAvatar(accountInfo.getAvatar());
        accountReq.setAcademyName(accountInfo.getAcademyName());
        accountReq.setEnrollYear(accountInfo.getEnrollYear());
        accountReq.setEnglishLevel(accountInfo.getEnglishLevel());
        accountReq.setMajorName(accountInfo.getMajorName());

        BaseApiFactory.getBaseApi().saveAccountInfo(NetManager.getRequestBody(accountReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    // A failed save only shows the error message; the screen stays open and no
                    // loading UI was shown.
                    @Override
                    protected void onFail(NetErrorException exception) {
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        //存储昵称
                        PersistDataUtil.setNickName(accountInfo.getNickName());
                        // On success the edited accountInfo is passed on, and jumpNextStep
                        // finishes this screen.
                        jumpNextStep(accountInfo);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only the first path that survives filtering is uploaded; a null result from filterImg shows
     * the pick error toast.
     */
    public void uploadPic(Intent data) {
        List<String> list = filterImg(PictureSelector.obtainMultipleResult(data));
        if (list != null && list.size() > 0) {
            uploadImg(list.get(0));
        } else {
            showToast(R.string.pick_pic_error);
        }
    }

    /**
     * 过滤
     */
    private List<String> filterImg(List<LocalMedia> result) {
        // Collects the compressed path of each picked item whose file is under 5 MiB (1024 * 1024
        // * 5 = 5,242,880 bytes); a 6 MB image is dropped.
        List<String> img = new ArrayList<>();
        try {
            if (result != null && result.size() > 0) {
                for (LocalMedia media : result) {
                    String path = media.getCompressPath();
                    File file = new File(path);
                    long length = file.length();
                    if (length < 1024 * 1024 * 5) {
                        img.add(path);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception stops the loop and keeps only the paths collected before it.
            e.printStackTrace();
        }

        // Returns null instead of an empty list, so the caller's null check covers the
        // nothing-kept case.
        return img.isEmpty() ? null : img;
    }

    /**
     * 上传图片
     */
    private void uploadImg(String path) {
        File file = new File(path);
        // The file goes into a multipart part named "file" under its own file name.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The loading UI shown here is hidden either in onFail or in onComplete.
        showLoadingUI(true);
        BaseApiFactory.getBaseApi().uploadImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<UploadImgRes>>() {
                    @Override
                    protected void onFail(NetErrorException exception) {
                        showLoadingUI(false);
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<UploadImgRes> uploadImgResBaseBean) {
                        // The URL goes into accountInfo so the next save sends it, and into avatar
                        // so the view shows it.
                        accountInfo.setAvatar(uploadImgResBaseBean.getData().getUrl());
                        avatar.postValue(uploadImgResBaseBean.getData().getUrl());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * The parameter shadows the field. index is always put in the bundle, while the account is
     * added only when non-null; this screen is then finished.
     */
    public void jumpNextStep(AccountInfo accountInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        if (accountInfo != null) {
            bundle.putSerializable("account", accountInfo);
        }

        jumpActivity(toUrl, bundle);
        finishActivity();
    }

    public void getEnglishLevel() {
        // Fetches the dictionary entries of type ACADEMY_ENGLISH_LEVEL for the English-level
        // dialog.
        BaseApiFactory.getBaseApi().getDictList("ACADEMY_ENGLISH_LEVEL", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<DictRes>>() {
                    @Override
                    protected void onFail(NetErrorException exception) {
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<DictRes> dictResBaseBean) {
                        englishBeanList = dictResBaseBean.getData().getList();

                        for (int i = 0; i < englishBeanList.size(); i++) {
                            // Matched by label against getEnglishRequirementName; the first match
                            // wins, and with none englishIndex keeps its previous value.
                            if (TextUtils.equals(accountInfo.getEnglishRequirementName(), englishBeanList.get(i).getDictLabel())) {
                                englishIndex = i;
                                break;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
