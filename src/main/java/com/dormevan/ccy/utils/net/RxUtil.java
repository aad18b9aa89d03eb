package com.dormevan.ccy.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.BackpressureStrategy;
import io.reactivex.a.b.a_2;
import io.reactivex.i_2;
import io.reactivex.j_2;
import io.reactivex.k;
import io.reactivex.n;

public class RxUtil {

    /**
     * 进行线程切换
     * RxAppCompatActivity
     */
    public static <T> n<T, T> rxSchedulerHelper(final RxAppCompatActivity activity) {
        // bindUntilEvent cuts the stream off when the activity reaches DESTROY, so no item arrives
        // after that.
        return new n<T, T>() {
            
            @Override
            public i_2<T> apply(i_2<T> upstream) {
                return upstream.c(io.reactivex.h.a_2.b())
                        .a(a_2.a())
                        .a(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }

    /**
     * 进行线程切换
     * RxFragment
     */
    public static <T> n<T, T> rxSchedulerHelper(final RxFragment fragment) {
        // Binds to DESTROY_VIEW, not DESTROY, so the stream ends with the fragment's view even if
        // the fragment lives on.
        return new n<T, T>() {
            @Override
            public i_2<T> apply(i_2<T> upstream) {
                return upstream.c(io.reactivex.h.a_2.b())
                        .a(a_2.a())
                        .a(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        };
    }

    /**
     * No lifecycle binding here; nothing ends the stream when a screen is destroyed.
     */
    public static <T> n<T, T> rxSchedulerHelper() {
        return new n<T, T>() {
            @Override
            public i_2<T> apply(i_2<T> upstream) {
                return upstream.c(io.reactivex.h.a_2.b()).a(a_2.a());
            }
        };
    }

    /**
     * 把单个数据包装成数据流
     */
    public static <T> i_2<T> createData(final T data) {
        return i_2.a(new k<T>() {
            @Override
            public void subscribe(j_2<T> emitter) {
                try {
                    emitter.a(data);
                    emitter.a();
                } catch (Exception e) {
                    // An exception from either call above goes here instead of escaping subscribe.
                    emitter.a(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
