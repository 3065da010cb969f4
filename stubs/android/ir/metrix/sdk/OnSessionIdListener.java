// Stand-in for the Metrix SDK's session id listener (see Metrix).
package ir.metrix.sdk;

public interface OnSessionIdListener {
    void onReceiveSessionId(String sessionId);
}
