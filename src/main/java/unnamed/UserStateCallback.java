/*
 * One class serves all five streams, with kind choosing the branch, and every branch returns Unit.
 * Kind 0 replaces both the list and its adapter on each emission, so the list shows the latest
 * profiles. Kinds 3 and 4 finish the profile screen after starting the next one, so going back
 * does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.AppVersionUpdateActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.models.update.AppVersionModel;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The profile screen's view-model streams: 0 the saved profiles, 1 loading, 2 a message, 3 the update screen
 * for an unsupported build, 4 a profile opened (on to the dashboard).
 */
public final class UserStateCallback implements UnaryFunction {
    public final MultiUserActivity activity;
    public final int kind;

    public UserStateCallback(MultiUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Unchecked cast: the value must be the list of profiles, which the new adapter
                // then shows.
                activity.users = (ArrayList) value;
                activity.adapter = new ItemAdapter(activity, (UserCallback) activity, activity.users);
                MultiUserBinding binding = (MultiUserBinding) activity.getBinding();
                binding.userList.setAdapter(activity.adapter);
                break;
            }
            case 1:
                // Kinds 1 and 4 unbox the value, so it must be a non-null Boolean.
                if ((Boolean) value) {
                    LogHelper.showLoading(activity);
                } else {
                    LogHelper.hideLoading();
                }
                break;
            case 2:
                activity.getViewModel().toast.showError((String) value);
                break;
            case 3: {
                Intent intent = new Intent(activity, AppVersionUpdateActivity.class);
                // The version model travels as the "model" extra for the update screen to read.
                intent.putExtra("model", (AppVersionModel) value);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            // Every kind above 3 lands here; false means no profile was opened, so nothing
            // happens.
            default:
                if ((Boolean) value) {
                    activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                    activity.finish();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
