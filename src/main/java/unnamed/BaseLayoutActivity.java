package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of screens that set their own content view (PortActivity): a plain AppCompat activity.
 */
public abstract class BaseLayoutActivity extends AppCompatActivity {
}
