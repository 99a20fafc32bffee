/*
 * Loads the book categories and the books in one category, and opens the add-plan screen for a
 * chosen book. selectBookType puts a local "all" entry at the front of the server's category list.
 * getBookList turns that entry's id into a query with no type filter. Both publish their results
 * through LiveData for the view to observe. The loading indicator is cleared in onComplete after a
 * success and in onFail after an error.
 */
package com.velbenia.study.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseBean;
import com.velbenia.base.network.ErrorObserver;
import com.velbenia.base.network.NetErrorException;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.BaseViewModel;
import com.velbenia.study.R;
import com.velbenia.study.network.StudyApiFactory;
import com.velbenia.study.resBean.BookDetail;
import com.velbenia.study.resBean.BookType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookListViewModel extends BaseViewModel {
    public MutableLiveData<List<BookType>> bookTypeList = new MutableLiveData<>();
    public MutableLiveData<List<BookDetail>> bookDetailList = new MutableLiveData<>();

    /**
     * Id of the local "all" category; it is only compared here and never sent to the server.
     */
    public static final String ALL_BOOK = "-1";

    /**
     * Passed to jumpActivity with the add-plan route.
     */
    public static final int REQUEST_ADD_PLAN = 100;

    public void selectBookType() {
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().selectBookType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<BookType>>>() {

                    @Override
                    protected void onFail(NetErrorException exception) {
                        showLoadingUI(false);
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<BookType>> listBaseBean) {
                        List<BookType> bookTypes = listBaseBean.getData();
                        // Inserts at index 0, so the list from the server must be modifiable. The
                        // entry takes its label from a string resource and is built with true,
                        // which the view may use to mark it as the current choice.
                        bookTypes.add(0, new BookType(ContextWrapper.getContext().getString(R.string.all), ALL_BOOK, true));
                        bookTypeList.postValue(bookTypes);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is cleared here rather than in onNext, so it stays visible until
                        // the stream ends.
                        showLoadingUI(false);
                    }
                });
    }

    public void getBookList(String typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", PersistDataUtil.getUserId());
        // TextUtils.equals also handles a null typeId, which counts as a real type and is put into
        // the map.
        if (!TextUtils.equals(typeId, ALL_BOOK)) {
            params.put("type", typeId);
        }
        showLoadingUI(true);
        StudyApiFactory.getStudyApi().getBookList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseBean<List<BookDetail>>>() {

                    @Override
                    protected void onFail(NetErrorException exception) {
                        showLoadingUI(false);
                        showToast(exception.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean<List<BookDetail>> listBaseBean) {
                        bookDetailList.postValue(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        showLoadingUI(false);
                    }
                });
    }

    /**
     * The book goes into the bundle as a Serializable under the key "book", so BookDetail must
     * stay serializable, and the target screen has to read that same key.
     */
    public void addPlan(BookDetail book) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("book", book);
        jumpActivity("/study/AddPlanActivity", bundle, REQUEST_ADD_PLAN);
    }

}
