package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The M3U login form (Hilt's M3uLogFragment; M3uLogActivity adds it as LogFragment): a profile name and a
 * playlist URL, saved as a profile of type "xtream code m3u" (add user) or, once the playlist server answers,
 * logged in: login_type "xtream code m3u", the URL stored as the account url and the M3U import started.
 * An empty field or a URL with spaces is refused at the field.
 */
public class M3uLogFragment extends Fragment implements View.OnClickListener {
    public static final String TYPE_M3U = "xtream code m3u";
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public EditText nameInput;
    public EditText urlInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_m3u_log, container, false);
        nameInput = root.findViewById(R.id.etName);
        urlInput = root.findViewById(R.id.etUrl);
        root.findViewById(R.id.buttonNegative).setOnClickListener(this);
        root.findViewById(R.id.buttonPositive).setOnClickListener(this);
        nameInput.requestFocus();
        return root;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.buttonNegative) {
            submit(true);
        } else if (id == R.id.buttonPositive) {
            submit(false);
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /** Checks the form, then saves the profile ([isNewUser]) or logs in with the playlist. */
    public final void submit(boolean isNewUser) {
        String name = nameInput.getText().toString().trim();
        String url = urlInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError(getString(R.string.required));
            nameInput.requestFocus();
            return;
        }
        if (url.isEmpty() || url.contains(" ") || !(url.startsWith("http://") || url.startsWith("https://"))) {
            urlInput.setError(getString(url.isEmpty() ? R.string.required : R.string.invalid_url));
            urlInput.requestFocus();
            return;
        }
        MultiUserDBModel user = new MultiUserDBModel();
        user.setName(name);
        user.setP3(url);
        user.setType(TYPE_M3U);
        Context context = requireContext().getApplicationContext();
        executor.execute(() -> {
            MultiUserDatabase database = new MultiUserDatabase(context);
            if (isNewUser) {
                boolean exists = database.userExists(user);
                if (!exists) {
                    database.insertUser(user);
                }
                post(() -> onProfileSaved(exists));
                return;
            }
            boolean reachable = checkPlaylist(url);
            if (reachable && !database.userExists(user)) {
                database.insertUser(user);
            }
            String userId = reachable ? database.getUserId(user) : null;
            post(() -> onLogin(reachable, user, userId));
        });
    }

    /** Whether the playlist server answers (the same POST check the profile screen runs for plain http). */
    public boolean checkPlaylist(String url) {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> UrlConnectionCheckContinuationKt.isUrlReachable(url, continuation));
        } catch (InterruptedException e) {
            return false;
        }
    }

    private void post(Runnable action) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    private void onProfileSaved(boolean exists) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (exists) {
            Toast.makeText(activity, R.string.profile_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // Back to the profile list, rebuilt so it shows the new row (as the Xtream form does).
        activity.startActivity(new Intent().setClassName(activity, "com.aldator.ultraxcplayer.activities.MultiUserActivity")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    private void onLogin(boolean reachable, MultiUserDBModel user, String userId) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!reachable) {
            urlInput.setError(getString(R.string.invalid_url));
            Toast.makeText(activity, R.string.invalid_url, Toast.LENGTH_SHORT).show();
            return;
        }
        AppPreferences.putString("userId", userId != null ? userId : "");
        AppPreferences.putString("login_type", TYPE_M3U);
        AppPreferences.putString("url", user.getP3());
        if (AppSettings.editor != null) {
            AppSettings.editor.putString("name", user.getName()).putString("url", user.getP3()).apply();
        }
        activity.startActivity(new Intent(activity, ImportM3uActivity.class));
        activity.finish();
    }
}
