/*
 * Backs the account-editing screen around one mutable accountInfo, which the view must set before
 * initData or any choose, set or save method. initData builds the gender, age and enrollment-year
 * choice lists and finds the current value's index in each. getEnglishLevel fills the
 * English-level list the same way from a dictionary request, and an index of -1 means no match.
 * The choose methods either post a LiveData flag for the view to open a dialog or picker, or
 * navigate with a request code, and college-dependent choices are blocked with a toast until a
 * college is set. saveAccountInfo sends the edited fields to the server, while uploadPic uploads a
 * picked image and stores the returned URL as the avatar.
 */
package com.velbenia.profile.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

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
import com.velbenia.profile.R;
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

public class AccountViewModel extends BaseViewModel {

    /**
     * Distinct request codes for screens opened for a result; the college and major codes are
     * passed to jumpActivity below.
     */
    public static final int REQUEST_COLLEGE_NAME = 100;
    public static final int REQUEST_MAJOR_NAME = 200;
    public static final int REQUEST_PICK_IMAGE = 300;

    public AccountInfo accountInfo;

    public List<SexBean> sexBeanList;
    /**
     * Holds the position of accountInfo's gender in sexBeanList, or -1 if none matches. The other
     * index fields follow the same rule for their own lists.
     */
    public int genderIndex = -1;

    public List<Integer> ageList;
    public int ageIndex = -1;

    public List<String> yearList;
    public int yearIndex = -1;

    public List<DictBean> englishBeanList;
    public int englishIndex = -1;

    /**
     * Each flag is posted true to ask the view to show the matching picker or dialog.
     */
    public MutableLiveData<Boolean> choosePic = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showSexDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showAgeDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showYearDlg = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showEnglishDlg = new MutableLiveData<>(false);
    /**
     * Avatar URL for display, set from initData and again after a successful upload.
     */
    public MutableLiveData<String> avatar = new MutableLiveData<>();

    public void initData() {
        // Without account info there is nothing to preselect, so the lists stay null and every
        // index keeps its current value.
        if (accountInfo == null) {
            return;
        }
        avatar.postValue(accountInfo.getAvatar());
        sexBeanList = SexBean.getSexBeanList();
        for (int i = 0; i < sexBeanList.size(); i++) {
            // The first entry whose value equals the gender wins; if nothing matches, genderIndex
            // is left unchanged.
            if (accountInfo.getGender() == sexBeanList.get(i).getValue()) {
                genderIndex = i;
                break;
            }
        }
        ageList = new ArrayList<>();
        // Ages 10 to 100 inclusive give 91 entries, so age 25 lands at index 15. An age outside
        // that range leaves ageIndex unchanged.
        for (int i = 10; i <= 100; i++) {
            ageList.add(i);
            if (i == accountInfo.getAge()) {
                ageIndex = ageList.size() - 1;
            }
        }
        yearList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Years are listed newest first, from the current calendar year down to the fixed lower
        // bound. An enrollment year k years before the current one therefore gets index k, matched
        // as text against getEnrollYear.
        for (int i = year; i >= 1977; i--) {
            yearList.add(String.valueOf(i));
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

    public void chooseYear() {
        // Both year and English level require a college first; without one, a toast asks for a
        // college and no dialog is shown.
        if (TextUtils.isEmpty(accountInfo.getAcademyName())) {
            showToast(R.string.please_choose_college);
        } else {
            showYearDlg.postValue(true);
        }
    }

    public void chooseEnglish() {
        if (TextUtils.isEmpty(accountInfo.getAcademyName())) {
            showToast(R.string.please_choose_college);
        } else {
            showEnglishDlg.postValue(true);
        }
    }

    public void chooseCollege() {
        jumpActivity("/college/SelectAccountCollegeActivity", REQUEST_COLLEGE_NAME);
    }

    public void setCollegeName(String collegeName) {
        // Choosing a different college clears the major, since chooseMajor picks majors for the
        // current college. Choosing the same college keeps the major.
        if (!TextUtils.equals(collegeName, accountInfo.getAcademyName())) {
            accountInfo.setAcademyName(collegeName);
            accountInfo.setMajorName("");
        }
    }

    public void chooseMajor() {
        if (TextUtils.isEmpty(accountInfo.getAcademyName())) {
            showToast(R.string.please_choose_college);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("collegeName", accountInfo.getAcademyName());
            // The current college name travels in the bundle under collegeName, and
            // REQUEST_MAJOR_NAME tags the result.
            jumpActivity("/college/SelectAccountMajorActivity", bundle, REQUEST_MAJOR_NAME);
        }
    }

    public void setMajorName(String majorName) {
        if (!TextUtils.equals(majorName, accountInfo.getMajorName())) {
            accountInfo.setMajorName(majorName);
        }
    }

    public void saveAccountInfo() {
        // The request is built from the edited accountInfo plus the stored user id, and every
        // field is sent whether it changed or not.
        AccountReq req = new AccountReq();
        req.setUserId(PersistDataUtil.getUserId());
        req.setGender(accountInfo.getGender());
        req.setNickName(accountInfo.getNickName());
        req.setAge(accountInfo.getAge());
        req.setAvatar(accountInfo.getAvatar());
        req.setAcademyName(accountInfo.getAcademyName());
        req.setEnrollYear(accountInfo.getEnrollYear());
        req.setEnglishLevel(accountInfo.getEnglishLevel());
        req.setMajorName(accountInfo.getMajorName());
        BaseApiFactory.getBaseApi()
                .saveAccountInfo(NetManager.getRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success the locally persisted nickname is updated to match what was
                        // saved, then the screen closes.
                        PersistDataUtil.setNickName(accountInfo.getNickName());
                        finishActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void uploadPic(Intent data) {
        List<LocalMedia> lists = PictureSelector.obtainMultipleResult(data);
        List<String> images = filterImg(lists);
        // Only the first image that passes the size filter is uploaded. A null result from
        // filterImg shows the pick-error toast instead.
        if (images != null && images.size() > 0) {
            uploadImg(images.get(0));
        } else {
            showToast(R.string.pick_pic_error);
        }
    }

    /**
     * 保留压缩后小于 5MB 的图片路径，没有则返回 null
     */
    private List<String> filterImg(List<LocalMedia> localMedias) {
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a file of exactly that size is
        // dropped. An exception part way through keeps the paths gathered so far.
        List<String> images = new ArrayList<>();
        try {
            if (localMedias != null && localMedias.size() > 0) {
                for (LocalMedia media : localMedias) {
                    String compressPath = media.getCompressPath();
                    File file = new File(compressPath);
                    if (file.length() < (5 * 1024 * 1024)) {
                        images.add(compressPath);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images.isEmpty() ? null : images;
    }

    private void uploadImg(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent as a multipart part named file, carrying the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The loading indicator is hidden in onFail on the error path and in onComplete on the
        // success path.
        showLoadingUI(true);
        BaseApiFactory.getBaseApi()
                .uploadImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<UploadImgRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showLoadingUI(false);
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<UploadImgRes> baseBean) {
                        // Updating accountInfo makes the next saveAccountInfo send the new URL,
                        // and posting avatar refreshes the displayed image.
                        accountInfo.setAvatar(baseBean.getData().getUrl());
                        avatar.postValue(baseBean.getData().getUrl());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    public void getEnglishLevel() {
        BaseApiFactory.getBaseApi()
                .getDictList("ACADEMY_ENGLISH_LEVEL", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<DictRes>>() {
                    @Override
                    protected void onFail(NetErrorException error) {
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<DictRes> baseBean) {
                        // englishIndex is set to the first entry whose label equals the account's
                        // English requirement name. With no match it keeps its previous value,
                        // which is -1 at first.
                        englishBeanList = baseBean.getData().getList();
                        for (int i = 0; i < englishBeanList.size(); i++) {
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
