// Stand-in for the Metrix SDK's user id listener (see Metrix).
package ir.metrix.sdk;

public interface OnReceiveUserIdListener {
    void onReceiveUserId(String userId);
}
