/*
 * Turns stream errors into a NetErrorException passed to the subclass's onFail, except the
 * empty-body error, which is dropped without any callback. Errors already of that type keep their
 * message and code, and any other becomes a localized network error.
 */
package com.velbenia.base.network;

import android.text.TextUtils;

import com.velbenia.base.R;
import com.velbenia.base.context.ContextWrapper;

import io.reactivex.observers.ResourceObserver;

/**
 * Description: RxJava 错误扩展
 */
public abstract class ErrorObserver<T> extends ResourceObserver<T> {

    @Override
    public void onError(Throwable t) {

        if (t instanceof NetErrorException) {
            if (TextUtils.equals(((NetErrorException) t).getErrorCode(),
                    NetErrorException.JSON_STR_EMPTY)) {
                return;
            }
        }

        NetErrorException err = null;

        // A null throwable skips both branches, so onFail receives null.
        if (t != null) {
            if (t instanceof NetErrorException) {
                err = new NetErrorException(t.getMessage(), ((NetErrorException) t).getErrorCode());
            } else {
                // Any non-NetErrorException, such as a timeout or an HTTP error, loses its details
                // here and is reported only with the network_error string and code.
                err = new NetErrorException(ContextWrapper.getContext().getString(R.string.network_error),
                        NetErrorException.NET_WORK_ERROR);
            }

        }

        onFail(err);
    }

    protected abstract void onFail(NetErrorException e);



}
