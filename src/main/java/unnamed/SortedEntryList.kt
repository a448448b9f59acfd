/*
 * Keeps one untyped list that each group of methods reads as its own element type, casting without
 * checks, so a list filled for one use throws ClassCastException in another. The seek-index
 * methods need entries sorted by start time. add inserts in place, findIndexAfter finds the first
 * entry starting after a time, and getAdjacentTime, getSyncPosition, getSeekPoints and discardTo
 * read the entries around that index. Header methods store names and values in alternating slots,
 * and the registry lookups are synchronized on this object. The no-argument constructor leaves
 * entries unassigned, and only toBundle checks for that.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle

class SortedEntryList : SeekIndex {
    // Holds segment entries, header names and values, constraints, category names or registry entries, depending on use
    lateinit var entries: ArrayList<Any?>

    constructor()

    /**
     * A capacity of 1 preallocates DEFAULT_CAPACITY slots; any other value gives a default list.
     */
    constructor(capacity: Int) {
        entries = when (capacity) {
            1 -> ArrayList(DEFAULT_CAPACITY)
            else -> ArrayList()
        }
    }

    /**
     * The network tracker backs four of the constraints. Below Android P a null is added and
     * filterNotNull drops it, so the list holds seven constraints there and eight on P and later.
     */
    constructor(trackers: Histogram) {
        var items = mutableListOf<WorkConstraint?>()
        items.add(TrackerConstraint(trackers.chargingTracker as ConstraintTracker, 0) as WorkConstraint)
        items.add(TrackerConstraint(trackers.batteryTracker as BatteryStateTracker) as WorkConstraint)
        items.add(TrackerConstraint(trackers.storageTracker as ConstraintTracker, 4) as WorkConstraint)
        items.add(TrackerConstraint(trackers.networkTracker as ConstraintTracker, 2) as WorkConstraint)
        items.add(TrackerConstraint(trackers.networkTracker as ConstraintTracker, 3) as WorkConstraint)
        items.add(NetworkConstraint(trackers.networkTracker as ConstraintTracker) as WorkConstraint)
        items.add(NetworkTypeConstraint(trackers.networkTracker as ConstraintTracker) as WorkConstraint)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val service = (trackers.context as Context)!!.getSystemService("connectivity")
            items.add(ConnectivityConstraint(service as ConnectivityManager) as WorkConstraint)
        } else {
            items.add(null)
        }
        entries = ArrayUtils.filterNotNull(items.toTypedArray()) as ArrayList<Any?>
    }

    /**
     * Returns the next time boundary after time: the first start when time precedes it, otherwise
     * the end of the entry running at time or the next entry's start, and Long.MIN_VALUE when
     * nothing follows. With entries 0–10 and 20–30, time 5 gives 10, 15 gives 20, 25 gives 30 and
     * 35 gives Long.MIN_VALUE.
     */
    override fun getAdjacentTime(time: Long): Long {
        val entries = entries
        if (entries.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (time < (entries[0] as SegmentEntry).startTimeUs) {
            return (entries[0] as SegmentEntry).startTimeUs
        }
        for (i in 1 until entries.size) {
            val current = entries[i] as SegmentEntry
            if (time < current.startTimeUs) {
                var next = (entries[i - 1] as SegmentEntry).endTimeUs
                // The previous end is used only when it is set, still ahead of time and before the
                // next start; otherwise the next start is returned.
                if (next == TIME_UNSET || next <= time || next >= current.startTimeUs) {
                    next = current.startTimeUs
                }
                return next
            }
        }
        val lastEntry = (entries.last() as SegmentEntry).endTimeUs
        if (lastEntry == TIME_UNSET || time >= lastEntry) {
            return Long.MIN_VALUE
        }
        return lastEntry
    }

    /**
     * Returns true only when the new entry is the latest-starting entry at or before
     * playlistStartTimeUs and has not ended by then, and it places equal start times after
     * existing ones. Example: with entries starting at 0 and 5, a playlist start of 7 and a new
     * entry at 3 with no end, the flag starts true. The entry at 5 then clears it, and the new
     * entry goes in at index 1, so the call returns false.
     */
    override fun add(segmentEntry: SegmentEntry, playlistStartTimeUs: Long): Boolean {
        var firstIndexRetained = false
        Checks.checkArgument(segmentEntry.startTimeUs != TIME_UNSET)
        if (segmentEntry.startTimeUs <= playlistStartTimeUs) {
            firstIndexRetained = segmentEntry.endTimeUs == TIME_UNSET || playlistStartTimeUs < segmentEntry.endTimeUs
        }
        var i = entries.size - 1
        while (i >= 0) {
            var entryStartTimeUs = (entries[i] as SegmentEntry).startTimeUs
            if (segmentEntry.startTimeUs >= entryStartTimeUs) {
                entries.add(i + 1, segmentEntry)
                return firstIndexRetained
            } else {
                if (entryStartTimeUs <= playlistStartTimeUs) {
                    firstIndexRetained = false
                }
            }
            i--
        }
        entries.add(0, segmentEntry)
        return firstIndexRetained
    }

    /**
     * Returns the resources of the last entry starting at or before timeUs while that entry has no
     * end or ends after timeUs; otherwise, or before the first entry, it returns the empty list.
     */
    override fun getSeekPoints(timeUs: Long): ResourceList {
        var secondSeekPointIndex = findIndexAfter(timeUs)
        if (secondSeekPointIndex == 0) {
            return EmptyResourceList.EMPTY
        }
        var segmentEntry = entries[secondSeekPointIndex - 1] as SegmentEntry
        var segmentPreviewWindowEndUs = segmentEntry.endTimeUs
        if (segmentPreviewWindowEndUs == TIME_UNSET || timeUs < segmentPreviewWindowEndUs) {
            return segmentEntry.resources
        }
        return EmptyResourceList.EMPTY
    }

    override fun clear() = entries.clear()

    /**
     * Linear scan for the first entry starting strictly after time, or the size when none does;
     * with starts 0, 10 and 20, time 10 gives 2.
     */
    fun findIndexAfter(time: Long): Int {
        for (i in 0 until entries.size) {
            var segmentEntry = entries[i] as SegmentEntry
            val segmentStartTimeUs = segmentEntry.startTimeUs
            if (time < segmentStartTimeUs) {
                return i
            }
        }
        return entries.size
    }

    /**
     * With entries 0–10 and 20–30, time 20 returns 20 by the exact match and 5 returns 0 because
     * the first entry still runs. Time 15 returns 10, the first entry's end, 25 returns 20 and 35
     * returns 30, while a time before the first start returns TIME_UNSET.
     */
    override fun getSyncPosition(time: Long): Long {
        if (entries.isEmpty() || time < (entries[0] as SegmentEntry).startTimeUs) {
            return TIME_UNSET
        }
        for (i in 1 until entries.size) {
            var current = (entries[i] as SegmentEntry).startTimeUs
            if(time == current) {
                return current
            }
            if (time < (entries[i] as SegmentEntry).startTimeUs) {
                val previousEntryPreviewWindowEndUs = (entries[i - 1] as SegmentEntry).endTimeUs
                if(previousEntryPreviewWindowEndUs == TIME_UNSET || previousEntryPreviewWindowEndUs > time) {
                    return (entries[i - 1] as SegmentEntry).startTimeUs
                } else {
                    return previousEntryPreviewWindowEndUs
                }
            }
        }
        val previousEntryPreviewWindowEndUs = (entries.last() as SegmentEntry).endTimeUs
        if(previousEntryPreviewWindowEndUs == TIME_UNSET || previousEntryPreviewWindowEndUs > time) {
            return (entries.last() as SegmentEntry).startTimeUs
        } else {
            return previousEntryPreviewWindowEndUs
        }
    }

    override fun discardTo(time: Long) {
        var firstIndexToRetain = findIndexAfter(time)
        if (firstIndexToRetain == 0) {
            // Everything should be retained.
            return
        }

        // Keep the last entry that starts before the time while it has no end or has not ended before the time.
        if ((entries[firstIndexToRetain - 1] as SegmentEntry).endTimeUs == TIME_UNSET
            || (entries[firstIndexToRetain - 1] as SegmentEntry).endTimeUs >= time) {
            firstIndexToRetain -= 1
        }
        // With entries 0–10 and 20 with no end, time 25 keeps only the second entry, and time 15
        // also drops the first because it ended at 10.
        entries.subList(0, firstIndexToRetain).clear()
    }

    /**
     * Validates the name and value first; addHeader adds the same pair without these checks.
     */
    fun addHeaderChecked(name: String, value: String) {
        ImageLoader.checkName(name)
        ImageLoader.checkValue(value, name)
        ImageLoader.addLenient(this, name, value)
    }

    fun addLine(line: String) {
        // A colon found by the search splits the line into name and value. Otherwise a leading
        // colon is dropped and the rest is stored as the value under an empty name, and any other
        // line is stored whole as the value.
        val index = StringUtils.indexOf(line, ':', 1, 4)
        if (index != -1) {
            val substring = line.substring(0, index)
            val substring2 = line.substring(index + 1)
            addHeader(substring, substring2)
        } else if (line[0] == ':') {
            val substring = line.substring(1)
            addHeader("", substring)
        } else {
            addHeader("", line)
        }
    }

    fun addHeader(name: String,value: String) {
        ImageLoader.addLenient(this, name, value)
    }

    /**
     * Gathers each constraint whose isConstrained is true for the work spec, logs them at debug
     * level, and returns true only when none were found.
     */
    fun isUnconstrained(workSpec: WorkDefinition): Boolean {
        var pending = mutableListOf<WorkConstraint>()
        for (t in entries) {
            var isConstrained = (t as WorkConstraint).isConstrained(workSpec)
            if (isConstrained) {
                pending.add(t)
            }
        }
        if (pending.isNotEmpty()) {
            val str = ListUtils.joinToString(
                pending,
                null,
                null,
                null,
                ConstraintFormatter.INSTANCE,
                31
            )
            WorkLogger.get().debug(ConstraintTags.TAG, "Work " + workSpec.id + " constrained by " + str)
        }
        return pending.isEmpty()
    }

    val toSplitArray: HeaderSet
        get() = HeaderSet((entries as ArrayList<String>).toTypedArray())

    companion object {
        private const val DEFAULT_CAPACITY = 20
        private const val TIME_UNSET = -9223372036854775807L
    }

    /**
     * Returns CategorySelector.EMPTY when no list was ever assigned; otherwise the same list goes
     * into the bundle under "controlCategories" and into the selector.
     */
    fun toBundle(): CategorySelector {
        if (!this::entries.isInitialized) {
            return CategorySelector.EMPTY
        }
        val bundle = Bundle()
        bundle.putStringArrayList("controlCategories", entries as ArrayList<String>?)
        return CategorySelector(bundle, entries as ArrayList<String>?)
    }

    /**
     * Returns the factory of the first entry whose type is a supertype of cls, so list order
     * decides between overlapping types; returns null when none matches.
     */
    @Synchronized
    fun findFactory(cls: Class<*>): ResourceFactory? {
        val size = entries.size
        for (i in 0..size - 1) {
            val entry = entries[i] as FactoryEntry
            if (entry.type.isAssignableFrom(cls)) {
                return (entry.factory)
            }
        }
        return null
    }

    /**
     * When outClass already accepts inClass, the result is just outClass. Otherwise it holds, in
     * list order and without duplicates, each output class of an entry that accepts inClass and
     * yields a subtype of outClass, and it may be empty.
     */
    @Synchronized
    fun findTranscodedTypes(inClass: Class<*>, outClass: Class<*>): ArrayList<Class<*>> {
        var isAssignable = outClass.isAssignableFrom(inClass)
        val arrayList = ArrayList<Class<*>>()
        if (isAssignable) {
            arrayList.add(outClass)
            return arrayList
        }

        for (entry in entries as ArrayList<TranscoderEntry>) {
            if (entry.fromClass.isAssignableFrom(inClass)) {
                isAssignable = outClass.isAssignableFrom(entry.toClass)
                val contained = arrayList.contains(entry.toClass)
                if (isAssignable && !contained) {
                    arrayList.add(entry.toClass)
                }
            }
        }
        return arrayList
    }

    /**
     * Uses the same matching as findTranscodedTypes but returns the first matching entry's
     * transcoder. It returns UnitTranscoder when no conversion is needed and throws
     * IllegalArgumentException when nothing matches.
     */
    @Synchronized
    fun findTranscoder(inClass: Class<*>, outClass: Class<*>): Transcoder {
        if (outClass.isAssignableFrom(inClass)) {
            return UnitTranscoder.INSTANCE
        }

        for (entry in entries as ArrayList<TranscoderEntry>) {
            if (entry.fromClass.isAssignableFrom(inClass)) {
                if (outClass.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder
                }
            }
        }
        throw IllegalArgumentException("No transcoder registered to transcode from $inClass to $outClass")
    }

    /**
     * Steps back by two over the name slots from the last pair, so the most recently added value
     * for a name wins; names are compared ignoring case.
     */
    fun getValue(name: String): String? {
        val namesAndValues = entries
        var i = namesAndValues.size - 2
        val last = Progressions.lastElement(i, 0, -2)

        if (last <= i) {
            while (!name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                if (i == last) return null
                i -= 2
            }
            return namesAndValues[i + 1] as String?
        } else {
            return null
        }
    }

    /**
     * Each match removes the name and the value after it, and stepping back two before the usual
     * advance rechecks the slot the next pair moved into. For a, 1, b, 2, a, 3, removing a leaves
     * b, 2.
     */
    fun removeByName(name: String) {
        val namesAndValues = entries
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Keeps the constraints that apply to the spec, tracks each one against spec.constraints, and
     * combines the flows into one passed through distinctUntilChanged.
     */
    fun combineSpecs(spec: WorkDefinition): DataFlow {
        var pending = mutableListOf<WorkConstraint>()
        for (t in entries) {
            var isConstrained = (t as WorkConstraint).hasConstraint(spec)
            if (isConstrained) {
                pending.add(t)
            }
        }
        val flows = ArrayList<DataFlow>(CollectionUtils.sizeOrDefault(pending, 10))
        for (t in pending) {
            flows.add(t.track(spec.constraints))
        }
        val array = ListUtils.toList(flows).toTypedArray()
        return Flows.distinctUntilChanged(CombinedFlow(array, 3))
    }
}
