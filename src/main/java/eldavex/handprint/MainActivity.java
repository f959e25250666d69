/*
 * Shows the main layout and starts one fingerprint scan at once; each result string from
 * FingerprintChecker is shown as a short toast.
 */
package eldavex.handprint;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        FingerprintChecker checker = new FingerprintChecker();
        checker.setListener(result -> Toast.makeText(this, result, Toast.LENGTH_SHORT).show());
        checker.authenticate(this);
    }
}
