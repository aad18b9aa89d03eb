// Stand-in for the cloud database's query listener (the matching rows, or the error). A stand-in,
// written from the callers; the row class (the table) is read from the listener's type argument.
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> extends BmobCallback2<List<T>, BmobException> {
    @Override
    public abstract void done(List<T> rows, BmobException e);
}
