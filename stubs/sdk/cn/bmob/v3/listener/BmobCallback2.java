// Stand-in for the cloud database's two-value callback base. A stand-in, written from the callers:
// the stand-in calls done(T1, T2) through this type, so in a raw listener that also has
// done(Object, BmobException) it is done(Object, Object) that runs.
package cn.bmob.v3.listener;

public abstract class BmobCallback2<T1, T2> {
    public abstract void done(T1 result, T2 error);
}
