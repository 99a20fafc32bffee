/*
 * Shows and edits the user's profile. It reads the account, destination route and index from the
 * launching intent, then binds them to AccountInfoViewModel. LiveData flags on the view model ask
 * this screen to open option pickers for gender, age, enrollment year and English level. Each
 * picker writes the chosen value back into the shared AccountInfo and remembers the chosen index,
 * which preselects the same row next time. Avatar selection first asks for storage permissions,
 * then offers camera or gallery. Results from those, and from the college and major screens, come
 * back through onActivityResult into the view model.
 */
package com.velbenia.account.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityAccountInfoBinding;
import com.velbenia.account.viewmodel.AccountInfoViewModel;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.dialog.TakePhotoDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.PickImageUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.view.BaseActivity;
import com.yanzhenjie.permission.AndPermission;

public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding, AccountInfoViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected Class<AccountInfoViewModel> getViewModelClass() {
        return AccountInfoViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // All three extras are optional. A missing "index" becomes 0, and a missing "toUrl" stays
        // null, which matches neither route checked in initView.
        mViewModel.accountInfo = (AccountInfo) getIntent().getSerializableExtra("account");
        mViewModel.toUrl = getIntent().getStringExtra("toUrl");
        mViewModel.index = getIntent().getIntExtra("index", 0);
        // A new empty AccountInfo stands in when none was passed, so the binding and the picker
        // callbacks always have an object to write into.
        if (mViewModel.accountInfo == null) {
            mViewModel.accountInfo = new AccountInfo();
        }
        mBinding.setAccount(mViewModel.accountInfo);
        mBinding.setVm(mViewModel);
        // Data loading starts before the observers are registered. LiveData still delivers the
        // latest value once observe is called, so an early post is not lost.
        initData();
        initView();
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK, so a cancelled college, major or image request changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == AccountInfoViewModel.REQUEST_COLLEGE_NAME) {
            String name = data.getStringExtra("collegeName");
            mViewModel.setCollegeName(name);
        }
        if (resultCode == RESULT_OK && requestCode == AccountInfoViewModel.REQUEST_MAJOR_NAME) {
            String name = data.getStringExtra("majorName");
            mViewModel.setMajorName(name);
        }
        if (resultCode == RESULT_OK && requestCode == AccountInfoViewModel.REQUEST_PICK_IMAGE) {
            // The whole result Intent is handed to the view model, which extracts the picked or
            // captured image from it.
            mViewModel.uploadPic(data);
        }
    }

    private void initView() {
        // When the next stop is the rank game, only the close icon shows, and
        // "/home/RankGameActivity" means the operate button is hidden. Any other toUrl, including
        // null, shows the operate button and hides the close icon.
        if (TextUtils.equals(mViewModel.toUrl, "/home/RankGameActivity")) {
            mBinding.ivClear.setVisibility(View.VISIBLE);
            mBinding.tvOperate.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivClear.setVisibility(View.INVISIBLE);
            mBinding.tvOperate.setVisibility(View.VISIBLE);
        }
        mBinding.tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The college-jump flag is persisted only when the destination is
                // "/home/MainActivity" with index 1; for example, index 0 leaves it untouched. It
                // is set before jumpNextStep runs, so the next screen can read it.
                if (TextUtils.equals(mViewModel.toUrl, "/home/MainActivity") && mViewModel.index == 1) {
                    PersistDataUtil.setJumpToCollege(true);
                }
                mViewModel.jumpNextStep(null);
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.finishActivity();
            }
        });
    }

    private void initData() {
        mViewModel.initData();
        mViewModel.getEnglishLevel();
    }

    private void initObserver() {

        // An empty or null URL is skipped, so Glide never loads a blank source and the current
        // image stays in place.
        mViewModel.avatar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    GlideUtils.getInstance().loadImage(AccountInfoActivity.this, mBinding.ivHead, s, true);
                }
            }
        });

        mViewModel.showSexDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                // Only a true value opens the picker, so posting false can reset the flag without
                // showing anything.
                if (showDlg) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(AccountInfoActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mViewModel.genderIndex = options1;
                            // Gender is stored as the option's value rather than its position. The
                            // position goes into genderIndex so the same row is preselected when
                            // the picker reopens.
                            mViewModel.accountInfo.setGender(mViewModel.sexBeanList.get(options1).getValue());
                        }
                    }).build();
                    pvOptions.setPicker(mViewModel.sexBeanList);
                    // Here, -1 means nothing has been chosen yet, so the picker opens at its
                    // default first row.
                    if (mViewModel.genderIndex != -1) {
                        pvOptions.setSelectOptions(mViewModel.genderIndex);
                    }
                    pvOptions.show();
                }
            }
        });
        mViewModel.showAgeDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                if (showDlg) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(AccountInfoActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mViewModel.ageIndex = options1;
                            // Age is stored as the list element itself. For example, picking
                            // position 3 stores ageList.get(3) and sets ageIndex to 3.
                            mViewModel.accountInfo.setAge(mViewModel.ageList.get(options1));
                        }
                    }).build();
                    pvOptions.setPicker(mViewModel.ageList);
                    if (mViewModel.ageIndex != -1) {
                        pvOptions.setSelectOptions(mViewModel.ageIndex);
                    }
                    pvOptions.show();
                }
            }
        });
        mViewModel.showYearDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                if (showDlg) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(AccountInfoActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mViewModel.yearIndex = options1;
                            // The enrollment year is the element at the picked position in
                            // yearList, and yearIndex keeps that position for preselection.
                            mViewModel.accountInfo.setEnrollYear(mViewModel.yearList.get(options1));
                        }
                    }).build();
                    pvOptions.setPicker(mViewModel.yearList);
                    if (mViewModel.yearIndex != -1) {
                        pvOptions.setSelectOptions(mViewModel.yearIndex);
                    }
                    pvOptions.show();
                }
            }
        });
        mViewModel.showEnglishDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                if (showDlg) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(AccountInfoActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mViewModel.englishIndex = options1;
                            // The stored English level is the item's dictionary value; the row
                            // shows its label.
                            mViewModel.accountInfo.setEnglishLevel(mViewModel.englishBeanList.get(options1).getDictValue());
                            // The label is stored next to the value, so the bound view can show
                            // readable text without looking it up again.
                            mViewModel.accountInfo.setEnglishRequirementName(mViewModel.englishBeanList.get(options1).getDictLabel());
                        }
                    }).build();
                    pvOptions.setPicker(mViewModel.englishBeanList);
                    if (mViewModel.englishIndex != -1) {
                        pvOptions.setSelectOptions(mViewModel.englishIndex);
                    }
                    pvOptions.show();
                }
            }
        });
        mViewModel.choosePic.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showDlg) {
                if (showDlg) {
                    // Picking an image always goes through the permission check first. The photo
                    // dialog only appears once storage access is granted.
                    checkPermission();
                }
            }
        });
    }

    private void checkPermission() {
        // Both storage permissions are requested together. If granted, the photo dialog opens; if
        // denied, the view model shows a toast asking the user to allow them.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> showPicDlg())
                .onDenied(permissions -> mViewModel.showToast(R.string.please_agree_premission))
                .start();
    }

    private void showPicDlg() {
        TakePhotoDialog dialog = new TakePhotoDialog(this, new TakePhotoDialog.OnPhotoListener() {
            @Override
            public void onTake(int id) {
                // 1: take a photo, 2: pick from the gallery
                switch (id) {
                    case 1:
                        // Both the camera path and the gallery path use REQUEST_PICK_IMAGE, so
                        // onActivityResult handles either result the same way.
                        PickImageUtil.takePhoto(AccountInfoActivity.this, AccountInfoViewModel.REQUEST_PICK_IMAGE);
                        break;
                    case 2:
                        // The argument 1 is passed to pickImage along with the request code.
                        PickImageUtil.pickImage(AccountInfoActivity.this, 1, AccountInfoViewModel.REQUEST_PICK_IMAGE);
                        break;
                }
            }
        });
        // A tap outside does not dismiss the dialog, so the user has to pick an option or cancel
        // from inside it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
