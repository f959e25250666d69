/*
 * Robolectric tests that launch MainActivity, drive its fingerprint scan through the shadow sensor
 * and check the toasts, and feed an error straight into the callback.
 */
package eldavex.handprint;

import static org.junit.Assert.assertEquals;

import android.hardware.fingerprint.FingerprintManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test starts with a fresh activity already
     * scanning.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchShowsAppName() {
        assertEquals("Handprint", activity.getTitle().toString());
    }

    @Test
    public void wrongFingerThenRightFinger() {
        // The shadow answers the pending scan, so each call below reaches AuthCallback and shows a
        // new toast.
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.authenticationFails();
        assertEquals("没有找到匹配的指纹信息，请重试", ShadowToast.getTextOfLatestToast());
        sensor.authenticationSucceeds();
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorReachesListener() {
        FingerprintChecker checker = new FingerprintChecker();
        String[] shown = new String[1];
        checker.setListener(result -> shown[0] = result);
        // checker.new is needed because AuthCallback is an inner class.
        checker.new AuthCallback().onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "");
        assertEquals("频繁，请稍候再试", shown[0]);
    }
}
