// Stand-in for the cloud database's save listener (the new row's objectId, or the error). A
// stand-in, written from the callers, in the two-level shape their raw listeners rely on.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> extends BmobCallback2<T, BmobException> {
    @Override
    public abstract void done(T objectId, BmobException e);
}
