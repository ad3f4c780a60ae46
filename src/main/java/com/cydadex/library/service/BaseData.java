/*
 * Keeps one BaseDataInfo in memory and hands it to callers, fetching it from the server with an
 * HTTP GET when it is not yet held. getAllBaseCodes builds an RxJava chain in which a cache check
 * emits the held value or raises an error, and the error switches to requestAllBaseCodes. The
 * consumer at the end stores whatever item arrives in mAllBaseCodes and then calls the optional
 * callback's onSuccess. A failed or empty reply completes without an item, so nothing is stored
 * and the callback is not called.
 */
package com.cydadex.library.service;

import com.cydadex.library.entity.BaseDataInfo;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.Request;

class BaseData {

    /**
     * Read each time the chain is subscribed and written only by the consumer in getAllBaseCodes;
     * it stays null until a reply carries a non-null item.
     */
    private BaseDataInfo mAllBaseCodes = null;

    /**
     * Passes a null callback, so this call only fills the cache.
     */
    void init() {
        getAllBaseCodes(null);
    }

    /**
     * Delivers the cached base codes, requesting them from the server when nothing is cached yet.
     */
    void getAllBaseCodes(final AppResultCallback<BaseDataInfo> mAppResultCallback) {
        // The cache check runs at subscription time, which happens a few lines below, not when
        // this Observable is built.
        Observable<BaseDataInfo> mObservable = Observable.create(new ObservableOnSubscribe<BaseDataInfo>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseDataInfo> emitter) throws Exception {
                if (mAllBaseCodes != null) {
                    emitter.onNext(mAllBaseCodes);
                    emitter.onComplete();
                } else {
                    // This error only diverts the chain: onErrorResumeNext catches it and
                    // subscribes to the network Observable instead.
                    emitter.onError(new Throwable(""));
                }
                emitter.onComplete();
            }
        }).onErrorResumeNext(requestAllBaseCodes());

        // Only this consumer writes the cache, so on a cache hit it stores the same instance again
        // before passing it to the callback.
        mObservable.subscribe(new Consumer<BaseDataInfo>() {
            @Override
            public void accept(@NonNull BaseDataInfo mBaseDataInfo) throws Exception {
                if (mBaseDataInfo != null) {
                    mAllBaseCodes = mBaseDataInfo;
                    if (mAppResultCallback != null) {
                        mAppResultCallback.onSuccess(mAllBaseCodes);
                    }
                }
            }
        });
    }

    private Observable<BaseDataInfo> requestAllBaseCodes() {
        return Observable.create(new ObservableOnSubscribe<BaseDataInfo>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<BaseDataInfo> e) throws Exception {
                // Observable.create defers this GET until the fallback is subscribed, so building
                // it in getAllBaseCodes sends nothing.
                HttpRequest.getInstance().getRequest("https://203.0.113.10:7202/api/services/app/BaseCode/GetAllBaseCodes", null, new RequestCallBack<BaseDataInfo>(true) {
                    @Override
                    public void onResponse(BaseDataInfo response) {
                        // RxJava takes no null item: a reply whose Data is null completes empty.
                        if (response != null) {
                            e.onNext(response);
                        }
                        e.onComplete();
                    }

                    @Override
                    public void onError(Request request, HttpException e1) {
                        // After the base class handles the error, completing without an item
                        // leaves the cache unchanged and the caller's callback uncalled.
                        super.onError(request, e1);
                        e.onComplete();
                    }
                });
            }
        });
    }
}
