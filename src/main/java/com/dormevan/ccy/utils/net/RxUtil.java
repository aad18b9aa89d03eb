/*
 * Helpers that move a Flowable's upstream work onto the io scheduler and deliver its items on the
 * Android main thread, optionally ending the stream at a lifecycle event of the given activity or
 * fragment. They are applied with compose(); createData turns one value into a Flowable that can
 * then go through the same helpers.
 */
package com.dormevan.ccy.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;

public class RxUtil {

    /**
     * 进行线程切换
     * RxAppCompatActivity
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(final RxAppCompatActivity activity) {
        return new FlowableTransformer<T, T>() {
            
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // subscribeOn decides where upstream subscription and work run, and observeOn
                // moves delivery to the main thread so subscribers may touch views. The lifecycle
                // binding is composed last so the stream stops at DESTROY and does not deliver to
                // a destroyed activity.
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    /**
     * 进行线程切换
     * RxFragment
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(final RxFragment fragment) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // Binding to DESTROY_VIEW ends the stream when the fragment's view is torn down,
                // which can happen while the fragment itself lives on, so results never reach a
                // removed view.
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        };
    }

    /**
     * Thread switch only, with no lifecycle binding; the caller must dispose the subscription
     * itself.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 把单个数据包装成数据流
     */
    public static <T> Flowable<T> createData(final T data) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) {
                // Emits the single value and completes; if onNext throws, the exception is sent
                // downstream as onError instead of escaping subscribe.
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
