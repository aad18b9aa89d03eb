// Stand-in for the cloud database's one-value callback base. A stand-in, written from the callers:
// the stand-in calls done(T) through this type.
package cn.bmob.v3.listener;

public abstract class BmobCallback1<T> {
    public abstract void done(T result);
}
