/*
 * Edits the profile record passed in the "account" extra, or a blank one if none is passed,
 * through a layout bound to both the record and the view model. The view model raises LiveData
 * flags that this activity observes to open option pickers for gender, age, enrolment year and
 * English level. Each pick writes its row index back to the view model and its value into the
 * shared record, so the next opening starts on that row. A photo change first asks for storage
 * permission, then offers camera or gallery, and the result comes back through onActivityResult to
 * be uploaded. Both the back key and the title bar's left button call saveAccountInfo.
 */
package com.velbenia.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.dialog.TakePhotoDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.PickImageUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.ActivityAccountBinding;
import com.velbenia.profile.viewmodel.AccountViewModel;
import com.yanzhenjie.permission.AndPermission;

/**
 * description: 修改个人信息
 */
public class AccountActivity extends BaseActivity<ActivityAccountBinding, AccountViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    protected Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is missing, and the next line replaces
        // that null with an empty record.
        mViewModel.accountInfo = (AccountInfo) getIntent().getSerializableExtra("account");
        if (mViewModel.accountInfo == null) mViewModel.accountInfo = new AccountInfo();
        // The record is bound after the null check so that the layout shows the same instance the
        // picker callbacks later change.
        mBinding.setAccount(mViewModel.accountInfo);
        mBinding.setVm(mViewModel);
        initData();
        initView();
        // Observers are registered after initData, but LiveData hands an observer its latest value
        // once the activity is active, so values set during initData still arrive.
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The college and major results are read only when data is present. Their names arrive
        // under the "collegeName" and "majorName" extras.
        if (resultCode == RESULT_OK && requestCode == AccountViewModel.REQUEST_COLLEGE_NAME) {
            if (data != null) {
                String collegeName = data.getStringExtra("collegeName");
                mViewModel.setCollegeName(collegeName);
            }
        }
        if (resultCode == RESULT_OK && requestCode == AccountViewModel.REQUEST_MAJOR_NAME) {
            if (data != null) {
                String majorName = data.getStringExtra("majorName");
                mViewModel.setMajorName(majorName);
            }
        }
        // A camera shot and a gallery pick both return with this request code, so one upload path
        // handles both.
        if (resultCode == RESULT_OK && requestCode == AccountViewModel.REQUEST_PICK_IMAGE) {
            mViewModel.uploadPic(data);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish does not run here. Leaving this screen is up
        // to saveAccountInfo.
        mViewModel.saveAccountInfo();
    }

    private void initData() {
        mViewModel.initData();
        mViewModel.getEnglishLevel();
    }

    private void initView() {
        mBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.saveAccountInfo();
            }
        });
    }

    private void initObserver() {
        mViewModel.avatar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String avatar) {
                if (!TextUtils.isEmpty(avatar)) {
                    GlideUtils.getInstance().loadImage(AccountActivity.this, mBinding.ivHead, avatar, true);
                }
            }
        });
        mViewModel.showSexDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Only a true value opens a picker, and false is ignored. The same guard is used
                // in every picker observer below.
                if (!show) return;
                OptionsPickerView sexPicker = new OptionsPickerBuilder(AccountActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // For example, choosing the third row stores index 2 and sets the gender
                        // to the value of sexBeanList.get(2).
                        mViewModel.genderIndex = options1;
                        mViewModel.accountInfo.setGender(mViewModel.sexBeanList.get(options1).getValue());
                    }
                }).build();
                sexPicker.setPicker(mViewModel.sexBeanList);
                // An index of -1 means nothing has been picked yet, so the picker opens on its
                // default row. Otherwise it reopens on the last choice.
                if (mViewModel.genderIndex != -1) {
                    sexPicker.setSelectOptions(mViewModel.genderIndex);
                }
                sexPicker.show();
            }
        });
        mViewModel.showAgeDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (!show) return;
                OptionsPickerView agePicker = new OptionsPickerBuilder(AccountActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mViewModel.ageIndex = options1;
                        mViewModel.accountInfo.setAge(mViewModel.ageList.get(options1));
                    }
                }).build();
                agePicker.setPicker(mViewModel.ageList);
                // The age and year pickers follow the gender picker's pattern, but they store the
                // list element itself instead of a bean's value.
                if (mViewModel.ageIndex != -1) {
                    agePicker.setSelectOptions(mViewModel.ageIndex);
                }
                agePicker.show();
            }
        });
        mViewModel.showYearDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (!show) return;
                OptionsPickerView yearPicker = new OptionsPickerBuilder(AccountActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mViewModel.yearIndex = options1;
                        mViewModel.accountInfo.setEnrollYear(mViewModel.yearList.get(options1));
                    }
                }).build();
                yearPicker.setPicker(mViewModel.yearList);
                if (mViewModel.yearIndex != -1) {
                    yearPicker.setSelectOptions(mViewModel.yearIndex);
                }
                yearPicker.show();
            }
        });
        mViewModel.showEnglishDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (!show) return;
                OptionsPickerView englishPicker = new OptionsPickerBuilder(AccountActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mViewModel.englishIndex = options1;
                        // The English choice sets two fields: the dictionary label as the
                        // requirement name and the dictionary value as the level.
                        mViewModel.accountInfo.setEnglishRequirementName(mViewModel.englishBeanList.get(options1).getDictLabel());
                        mViewModel.accountInfo.setEnglishLevel(mViewModel.englishBeanList.get(options1).getDictValue());
                    }
                }).build();
                englishPicker.setPicker(mViewModel.englishBeanList);
                if (mViewModel.englishIndex != -1) {
                    englishPicker.setSelectOptions(mViewModel.englishIndex);
                }
                englishPicker.show();
            }
        });
        mViewModel.choosePic.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value starts the permission check, and the photo dialog opens only once
                // permission is granted.
                if (aBoolean) {
                    checkPermission();
                }
            }
        });

    }

    private void checkPermission() {
        // Read and write external storage are requested together. If the user refuses, a toast is
        // shown instead of the dialog.
        AndPermission.with(this).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(data -> showPicDlg())//获取相应权限
                .onDenied(data -> mViewModel.showToast(R.string.please_agree_premission))
                .start();
    }

    private void showPicDlg() {
        TakePhotoDialog dialog = new TakePhotoDialog(AccountActivity.this, new TakePhotoDialog.OnPhotoListener() {
            @Override
            public void onTake(int choose) {
                // 1 opens the camera and 2 opens the gallery for a single image. Any other value
                // does nothing.
                if (choose == 1) {
                    PickImageUtil.takePhoto(AccountActivity.this, AccountViewModel.REQUEST_PICK_IMAGE);
                } else if (choose == 2) {
                    PickImageUtil.pickImage(AccountActivity.this, 1, AccountViewModel.REQUEST_PICK_IMAGE);
                }
            }
        });
        // Tapping outside the dialog does not close it, so the user has to make a choice or cancel
        // through the dialog itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
