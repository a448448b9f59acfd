/*
 * Saves the external player picked in an AdapterView to preferences, with playerType choosing the
 * key pair: 0 writes the live keys, 1 movie, 2 series and any other value catch-up. Each branch
 * repeats the same three steps: recolour the parent's first child white, look up the player at the
 * selected position in the activity's list, then store its appName and packageName. Clearing the
 * selection changes nothing, so the last stored choice stays in effect.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass

class PlayerSelectionListener(
    private val activity: PlayerSelectionActivity,
    private val playerType: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (playerType) {
            0 -> {
                try {
                    // A null parent or a first child that isn't a TextView makes this cast throw;
                    // the catch below absorbs it, so only the recolouring is lost and the player
                    // is still saved.
                    val selectedView = parent?.getChildAt(0) as TextView
                    selectedView.setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // position indexes activity.externalPlayers directly, so that list must share the
                // adapter's order and hold ExternalPlayerModelClass items; a mismatch throws here,
                // outside any catch.
                val selectedPlayer =
                    activity.externalPlayers[position] as ExternalPlayerModelClass
                val selectedPlayerName = selectedPlayer.appName
                // With a null editor the safe calls skip the write without error; each key is
                // applied separately rather than in one batch.
                AppPreferences.editor?.putString("live_player_name", selectedPlayerName)?.apply()

                val selectedPlayerPackageName = selectedPlayer.packageName
                AppPreferences.editor?.putString("live_player_package_name", selectedPlayerPackageName)?.apply()
            }
            1 -> {
                try {
                    val selectedView = parent?.getChildAt(0) as TextView
                    selectedView.setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val selectedPlayer =
                    activity.externalPlayers[position] as ExternalPlayerModelClass
                val selectedPlayerName = selectedPlayer.appName
                AppPreferences.editor?.putString("movie_player_name", selectedPlayerName)?.apply()

                val selectedPlayerPackageName = selectedPlayer.packageName
                AppPreferences.editor?.putString("Movie_player_package_name", selectedPlayerPackageName)?.apply()
            }
            2 -> {
                try {
                    val selectedView = parent?.getChildAt(0) as TextView
                    selectedView.setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val selectedPlayer =
                    activity.externalPlayers[position] as ExternalPlayerModelClass
                val selectedPlayerName = selectedPlayer.appName
                AppPreferences.editor?.putString("series_player_name", selectedPlayerName)?.apply()

                val selectedPlayerPackageName = selectedPlayer.packageName
                AppPreferences.editor?.putString("series_player_package_name", selectedPlayerPackageName)?.apply()
            }
            else -> {
                // Reached for every playerType other than 0, 1 and 2, negative values included.
                try {
                    val selectedView = parent?.getChildAt(0) as TextView
                    selectedView.setTextColor(Color.WHITE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // for catch-up player
                val selectedPlayer =
                    activity.externalPlayers[position] as ExternalPlayerModelClass
                val selectedPlayerName = selectedPlayer.appName
                AppPreferences.editor?.putString("catchup_player_name", selectedPlayerName)?.apply()

                val selectedPlayerPackageName = selectedPlayer.packageName
                AppPreferences.editor?.putString("catchup_player_package_name", selectedPlayerPackageName)?.apply()
            }
        }
    }

    /**
     * An empty selection keeps whatever player was stored before.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun onAdapterViewAttached(view: AdapterView<*>) {}

    private fun onAdapterViewDetached(view: AdapterView<*>) {}

    private fun onAdapterViewRefreshed(view: AdapterView<*>) {}

    private fun onAdapterViewCleared(view: AdapterView<*>) {}
}
