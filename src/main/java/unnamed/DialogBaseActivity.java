package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens: an AppCompatActivity. */
public abstract class DialogBaseActivity extends AppCompatActivity {
}
