/*
 * Runs one of eight click actions chosen by the kind code, each reading the three untyped fields
 * as different objects: a remove-player popup, category selection, a sort dialog, a
 * terms-agreement check, opening the profile editor, toggling a category lock, seeking the player
 * by minutes, and starting a sleep timer. The constructor fixes the kind and the three objects,
 * and onClick casts them to the types that kind expects. A field of the wrong type fails with a
 * ClassCastException when clicked. Most actions end by dismissing a dialog passed in one of the
 * fields.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.EditProfileActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

import java.util.Timer;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many views; each instance holds one kind and never changes it.
 */
public final class ClickHandler implements View.OnClickListener {
    // selects which of the shared click actions runs
    public final int kind;

    /**
     * These three fields have no fixed meaning: for example, holder is an adapter for kinds 0 and
     * 5, a RadioGroup for kind 2 and a CheckBox for kind 3.
     */
    public final Object holder;
    public final Object callback;
    public final Object sourceData;

    /**
     * The kind comes last here but is the first field set; callers must pass the objects in the
     * order that kind's case reads them.
     */
    public ClickHandler(Object holder, Object callback, Object sourceData, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.sourceData = sourceData;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 6 have their own cases; any other value runs the sleep-timer action in
        // default.
        switch (this.kind) {
            case 0:
                // Kind 0 shows a popup on the clicked view offering to remove an external player.
                final ItemAdapter adapter = (ItemAdapter) this.holder;
                final Object package_name = this.callback;
                final Object position = this.sourceData;
                Intrinsics.checkNotNull(v);

                final String packageName = ((ExternalPlayerModelClass) package_name).getPackageName();
                // The position is read when the click happens, so it matches the row's current
                // place in the list.
                final int position1 = ((ExternalPlayerViewHolder) position).itemPosition();
                final PopupMenu menu = new PopupMenu(adapter.context, v);
                menu.inflate(R.menu.menu_remove_player);
                // The listener gets the adapter, position, package and the menu itself, so it can
                // act on the chosen row and close the menu.
                menu.setOnMenuItemClickListener(new RemovePlayerMenuListener(adapter, position1, packageName, menu));
                menu.show();
                break;
            case 1:
                // Kind 1 moves focus to the tapped category row before the selection is recorded.
                final LinearLayout itemView = (LinearLayout) ((CategoryItemHolder) this.holder).binding.container;
                itemView.requestFocus();
                final CategoryListAdapter vm = (CategoryListAdapter) this.callback;
                CategoryModel categoryModel = (CategoryModel) this.sourceData;
                // The adapter's selection is set before the listener and the refresh run, so rows
                // rebound by notifyDataSetChanged see the new choice.
                vm.selectedCategory = categoryModel;
                vm.hasSelection = true;
                vm.listener.onCategorySelected(categoryModel);
                vm.notifyDataSetChanged();
                break;
            case 2:
                final RadioGroup sortOptions = (RadioGroup) this.holder;
                final SortChoiceListener vs = (SortChoiceListener) this.callback;
                final Dialog dialog = (Dialog) this.sourceData;
                // Kind 2 maps the checked button to a sort code: A to Z gives 1, Z to A gives 2,
                // and anything else, including no button checked (-1), gives 0.
                final int checkedId = sortOptions.getCheckedRadioButtonId();
                if (checkedId == R.id.rbAtoZ) {
                    vs.onSortSelected(1);
                } else if (checkedId == R.id.rbZtoA) {
                    vs.onSortSelected(2);
                } else {
                    vs.onSortSelected(0);
                }
                // The dialog closes only after the listener has received the choice.
                dialog.dismiss();
                break;
            case 3:
                final CheckBox checkBox = (CheckBox) this.holder;
                // Kind 3 is the agreement check: a ticked box saves the flag and closes the
                // dialog.
                if (checkBox.isChecked()) {
                    final SharedPreferences.Editor sharedPreferencesEditor = AppPreferences.editor;
                    // With no editor the flag is not saved, but the dialog still closes.
                    if (sharedPreferencesEditor != null) {
                        sharedPreferencesEditor.putBoolean("showAgreement", true);
                        sharedPreferencesEditor.apply();
                    }
                    final Dialog dialog1 = (Dialog) this.callback;
                    dialog1.dismiss();
                } else {
                    // An unticked box leaves the dialog open and shows the error text, skipped if
                    // that text is empty.
                    final MultiUserActivity multiUserActivity = (MultiUserActivity) this.sourceData;
                    final String message = multiUserActivity.getString(R.string.accept_terms_error);
                    if (message != null && message.length() != 0) {
                        final int logOverhead = AppConfig.level;
                        final AppActivity instance = AppActivity.instance;
                        StringBuilderAppendHelper.showMessage(3000, 3, message);
                    }
                }
                break;
            case 4:
                final UserViewHolder userViewHolder = (UserViewHolder) this.holder;
                // Kind 4 resets the swiped row first, so it is closed when the user comes back
                // from the editor.
                userViewHolder.swipeLayout.reset(true);
                final ItemAdapter adapter5 = (ItemAdapter) this.callback;
                // The adapter's callback must be the MultiUserActivity, or this cast fails.
                final MultiUserActivity activity = (MultiUserActivity) ((ProfileEditListener) adapter5.callback);
                final MultiUserDBModel multiUserDBModel = (MultiUserDBModel) this.sourceData;
                activity.getClass();
                final Intent intent = new Intent(activity, EditProfileActivity.class);
                intent.putExtra("model", multiUserDBModel);
                // Launching through the activity's launcher sends the editor's result back to that
                // activity.
                activity.pickerLauncher.launch(intent);
                break;
            // kind 5: toggles the category lock; the adapter's callback must be a
            // StreamListFragment (the parental category tab).
            case 5:
                final ItemAdapter adapter2 = (ItemAdapter) this.holder;
                final CategoryLockListener lockListener = (CategoryLockListener) adapter2.callback;
                final StreamListFragment fragment = (StreamListFragment) lockListener;
                fragment.getClass();
                // Both branches below first mark the lock state as changed and notify data
                // listeners.
                StreamListFragment.lockStateChanged = true;
                AppUtils.onDataChanged();
                final CategoryModel categoryModel1 = (CategoryModel) this.callback;
                final VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) this.sourceData;
                // Unlocking clears the model's flag first, then starts the unlock task in the view
                // model's scope with just the category id and shows the open-lock icon.
                if (categoryModel1.getLocked()) {
                    categoryModel1.setLocked(false);
                    final String categoryId = categoryModel1.getCategoryId();
                    CategoryListViewModel value = (CategoryListViewModel) fragment.viewModel.getValue();
                    value.getClass();
                    RuntimeUtils.launch(ViewModelKt.getViewModelScope(value), null, null, new UnlockCategoryTask(value, categoryId, null), 3);
                    final ImageView lockIcon = videoItemViewHolder.lockIcon;
                    if (lockIcon != null) {
                        lockIcon.setImageDrawable(ContextCompat.getDrawable(adapter2.context, R.drawable.ic_unlock));
                    }
                } else {
                    fragment.getClass();
                    CategoryListViewModel value = (CategoryListViewModel) fragment.viewModel.getValue();
                    value.getClass();
                    // Locking passes the whole model to the task and sets the flag last, after the
                    // icon changes; a row with no lock icon still changes state.
                    RuntimeUtils.launch(ViewModelKt.getViewModelScope(value), null, null, new LockCategoryTask(value, categoryModel1, null), 3);
                    final ImageView lockIcon = videoItemViewHolder.lockIcon;
                    if (lockIcon != null) {
                        lockIcon.setImageDrawable(ContextCompat.getDrawable(adapter2.context, R.drawable.ic_password));
                    }
                    categoryModel1.setLocked(true);
                }
                break;
            case 6:
                final EditText editText = (EditText) this.holder;
                final Dialog dialog2 = (Dialog) this.sourceData;
                final Editable text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Kind 6 treats the trimmed text as minutes; blank input sets an error on the
                // field, yet the dialog still closes at the end.
                final String trim = StringUtils.trim(text).toString();
                if (StringUtils.isBlank(trim)) {
                    editText.setError(AppUtils.getString(R.string.required));
                } else {
                    final long millis;
                    try {
                        // Minutes become milliseconds, for example "5" gives 5 × 60000 = 300000;
                        // multiplyExact throws instead of wrapping when the product is too large.
                        millis = Math.multiplyExact(AppUtils.parseNumber(trim), 60000L);
                    } catch (NumberFormatException | ArithmeticException e) {
                        // Too many digits for a position: the dialog closes without a seek.
                        dialog2.dismiss();
                        break;
                    }
                    final PlayerDialogCallback playerHolder2 = (PlayerDialogCallback) this.callback;
                    final ExoPlayerContext exoPlayerContext = playerHolder2.playerContext;
                    final PlayerView controls = exoPlayerContext.getBinding().playerView;
                    // The seek needs both the player view and its player; the timer display is
                    // refreshed either way.
                    if (controls != null) {
                        final Player controls2 = controls.getPlayer();
                        if (controls2 != null) {
                            controls2.seekTo(millis);
                        }
                    }
                    exoPlayerContext.onTimerUpdated();
                }
                dialog2.dismiss();
                break;
            default:
                // The default case reads minutes from the shared IntRef when clicked, so the
                // latest value is used; 30 minutes schedules the task after 30 × 60 × 1000 =
                // 1800000 ms.
                final int minutes = ((Ref.IntRef) this.callback).element;
                final PlayerDialogCallback playerHolder3 = (PlayerDialogCallback) this.holder;
                playerHolder3.getClass();
                final Timer timer = new Timer();
                final ExoPlayerContext exoPlayerContext3 = playerHolder3.playerContext;
                // The new Timer is stored on the player context, so the context keeps the live
                // sleep timer.
                exoPlayerContext3.sleepTimer = timer;
                final SleepTimerTask task = new SleepTimerTask(exoPlayerContext3);
                // The field is read back after the assignment just above, so it is non-null here
                // and the task is scheduled.
                final Timer sleepTimer = exoPlayerContext3.sleepTimer;
                if (sleepTimer != null) {
                    sleepTimer.schedule(task, minutes * 60 * 1000L);
                }
                exoPlayerContext3.onTimerUpdated();
                // The confirmation is shown only when the string is non-empty; the dialog closes
                // in either case.
                final String string = exoPlayerContext3.getString(R.string.sleep_timer_set_message);
                if (string != null && string.length() != 0) {
                    final int logOverhead2 = AppConfig.level;
                    final AppActivity instance2 = AppActivity.instance;
                    StringBuilderAppendHelper.showMessage(3000, 1, string);
                }
                ((Dialog) this.sourceData).dismiss();
        }
    }
}
