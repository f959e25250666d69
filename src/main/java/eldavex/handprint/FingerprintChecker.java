/*
 * Wraps the platform fingerprint service. authenticate asks the system FingerprintManager to start
 * a scan with the shared AuthCallback, and each outcome (error, success or failed match) stores a
 * fixed text in message and passes it to the Listener. setListener must run before authenticate.
 * Help events produce no result.
 */
package eldavex.handprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

public class FingerprintChecker {
    private FingerprintManager.AuthenticationCallback callback;
    private Listener listener;
    /**
     * Holds the text of the latest outcome; each callback overwrites it before notifying the
     * listener.
     */
    String message;

    public FingerprintChecker() {
        this.callback = new AuthCallback();
    }

    /**
     * Set this before calling authenticate, because each callback calls listener without a null check.
     */
    public void setListener(Listener listener){
        this.listener=listener;

    }

    class AuthCallback extends FingerprintManager.AuthenticationCallback {

        public AuthCallback() {
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Every error code maps to this one text; errMsgId and errString are ignored.
            message = "频繁，请稍候再试";
            listener.onResult(message);

        }

        /**
         * Help events are dropped, so the listener hears nothing for them.
         */
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            message = "验证成功";
            listener.onResult(message);
        }

        @Override
        public void onAuthenticationFailed() {
            message = "没有找到匹配的指纹信息，请重试";
            listener.onResult(message);
        }
    }

    public interface Listener {
        void onResult(String result);
    }

    public void authenticate(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // No crypto object, cancellation signal or handler is passed, so this code cannot cancel
        // the scan, and callbacks arrive on the main looper.
        manager.authenticate(null, null, 0, callback, null);
    }
}
