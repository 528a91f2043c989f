// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which can't be had here.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
