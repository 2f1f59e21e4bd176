// Stand-in for the unserved OtpView library (com.mukesh:otpview): the completion callback.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
