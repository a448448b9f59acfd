/*
 * Rebuilds the app's subtitle and TMDB models from a Parcel, with one creator object serving every
 * model and a kind number choosing which. The factory function casts a ParcelCreator to whatever
 * Creator type the caller declares. createFromParcel passes the parcel to read, which branches on
 * the kind and takes fields strictly in their written order, while newArray allocates an array of
 * the matching model class. Nested models are read by calling read again with another kind.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.aldator.ultraxcplayer.subs.SubsModel
import com.aldator.ultraxcplayer.tmdb.models.GenreModel
import com.aldator.ultraxcplayer.tmdb.models.Images
import com.aldator.ultraxcplayer.tmdb.models.Profiles
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastResponse
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBSearchResponse

/**
 * Shared Parcelable.Creator of the models, typed by the caller (`val CREATOR: Creator<X> = ParcelCreatorFactory(k)` or
 * `ParcelCreatorFactory(k) as Creator<X>`); the kind picks the model: 3 Profiles, 10 SubsModel, 11 TMDBCastModel,
 * 12 TMDBCastPersonResponse, 13 TMDBCastResponse, 14 TMDBInfoModel, 15 TMDBSearchResponse.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ParcelCreatorFactory(kind: Int): T = ParcelCreator(kind) as T

/** Each reader mirrors its model's writeToParcel order. */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * The kind fixed at construction decides the model, so one creator instance always yields the
     * same class.
     */
    override fun createFromParcel(parcel: Parcel): Any = read(kind, parcel)

    /**
     * Any kind not listed here, 15 included, gets a TMDBSearchResponse array, matching the last
     * branch of read.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        3 -> arrayOfNulls<Profiles>(size)
        10 -> arrayOfNulls<SubsModel>(size)
        11 -> arrayOfNulls<TMDBCastModel>(size)
        12 -> arrayOfNulls<TMDBCastPersonResponse>(size)
        13 -> arrayOfNulls<TMDBCastResponse>(size)
        14 -> arrayOfNulls<TMDBInfoModel>(size)
        else -> arrayOfNulls<TMDBSearchResponse>(size)
    } as Array<Any?>

    companion object {
        // An int flag comes before each nullable value. A flag of 0 gives null and reads nothing
        // more; any other flag is followed by the value, so the ints 1, 42 read as 42.
        private fun Parcel.readFlaggedInt(): Int? = if (readInt() == 0) null else readInt()

        private fun Parcel.readFlaggedDouble(): Double? = if (readInt() == 0) null else readDouble()

        // The list is a flag, then a count, then that many items: 1, 2, item, item yields two
        // elements, while a flag of 0 yields null. A count of 0 gives an empty list, not null.
        private fun <E> Parcel.readFlaggedList(item: (Parcel) -> E): ArrayList<E>? {
            if (readInt() == 0) return null
            val n = readInt()
            val list = ArrayList<E>(n)
            repeat(n) { list.add(item(this)) }
            return list
        }

        private fun readCast(p: Parcel): TMDBCastModel {
            val profilePath = p.readString()
            val castId = p.readFlaggedInt()
            val name = p.readString()
            val id = p.readFlaggedInt()
            return TMDBCastModel(profilePath, castId, name, id, p.readString(), p.readInt())
        }

        fun read(kind: Int, p: Parcel): Any = when (kind) {
            3 -> Profiles(p.readString())
            // A null second or third string becomes "subs" or "0.0", and the last two ints become
            // booleans, true for any nonzero value.
            10 -> SubsModel(
                p.readString(), p.readString() ?: "subs", p.readString() ?: "0.0", p.readString(), p.readInt(),
                p.readString(), p.readString(), p.readString(), p.readString(), p.readInt() != 0, p.readInt() != 0
            )
            11 -> readCast(p)
            // Each field goes into a local in written order because a Parcel only reads forward;
            // swapping two reads would shift every later field.
            12 -> {
                val biography = p.readString()
                val birthday = p.readString()
                val gender = p.readFlaggedInt()
                val department = p.readString()
                val name = p.readString()
                val placeOfBirth = p.readString()
                val popularity = p.readFlaggedDouble()
                val profilePath = p.readString()
                val images = if (p.readInt() == 0) null else ModelCreatorFactory.read(13, p) as Images
                TMDBCastPersonResponse(
                    biography, birthday, gender, department, name, placeOfBirth, popularity, profilePath, images,
                    p.readString()
                )
            }
            13 -> TMDBCastResponse(p.readFlaggedList(::readCast))
            14 -> {
                val id = p.readString()
                val castList = p.readFlaggedList(::readCast)
                val genres = p.readFlaggedList { ModelCreatorFactory.read(12, it) as GenreModel }
                val youtube = p.readFlaggedList(::readCast)
                val releaseDate = p.readString()
                val backdrop = p.readString()
                val poster = p.readString()
                val homepage = p.readString()
                val overview = p.readString()
                val director = p.readString()
                val runtime = p.readFlaggedInt()
                // The credits use the same flag-then-value scheme and read their embedded cast
                // response through this read with kind 13.
                val credits = if (p.readInt() == 0) null else read(13, p) as TMDBCastResponse
                TMDBInfoModel(
                    id, castList, genres, youtube, releaseDate, backdrop, poster, homepage, overview, director,
                    runtime, credits, p.readFlaggedDouble()
                )
            }
            else -> TMDBSearchResponse(p.readFlaggedList { read(14, it) as TMDBInfoModel })
        }
    }
}
