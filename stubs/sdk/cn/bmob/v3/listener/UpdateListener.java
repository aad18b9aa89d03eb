// Stand-in for the cloud database's update listener (null, or the error). A stand-in, written from
// the callers.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener extends BmobCallback1<BmobException> {
    @Override
    public abstract void done(BmobException e);
}
