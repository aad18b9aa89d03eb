// Stand-in for the cloud database's error type. A stand-in, written from the callers.
package cn.bmob.v3.exception;

public class BmobException extends Exception {
    /**
     * Only a message here; the Bmob SDK's exception also carries an error code.
     */
    public BmobException(String message) {
        super(message);
    }
}
