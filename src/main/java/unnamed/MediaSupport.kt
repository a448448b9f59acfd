/*
 * Bundles static media helpers with an abstract base whose subclasses supply decoding,
 * compare-and-set and typeface hooks. The companion lazily builds process-wide singletons under
 * the class lock: an HTTP data source factory, a database helper, a download directory, and a
 * download cache that depends on the directory and the helper. The suspend helpers share one
 * pattern: wrap the intercepted continuation in a SuspendHandle, make it cancellable, optionally
 * arrange a resume, then return its result. Other helpers parse FLAC frame headers, convert
 * between L*, XYZ and sRGB, hash descriptors, size and compare maps, and pick the closest font by
 * weight and slant.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils

import androidx.media3.extractor.FlacStreamMetadata

import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze

import java.io.File
import java.io.InputStream
import java.lang.reflect.Method
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.chromium.net.CronetEngine

// Shared helpers for media sources, colors, coroutines, billing and typefaces.
abstract class MediaSupport : AttachListener {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var reflectionChecked: Boolean = false

        @JvmField
        var reflectedMethod: Method? = null

        // Builds the factory once per process and then returns the cached one. A Cronet-backed
        // factory with its own single-thread executor is preferred, and the cookie-handling
        // fallback is built only when CronetSupport yields no engine.
        @JvmStatic
        fun getHttpDataSourceFactory(context: Context): DataSourceFactory2 {
            return synchronized(MediaSupport::class.java) {
                if (httpDataSourceFactory == null) {
                    val app = context.applicationContext
                    val cronetEngine: CronetEngine? = CronetSupport.buildEngine(app)
                    if (cronetEngine != null) {
                        // The executor is created only after an engine exists, so a failed Cronet
                        // attempt starts no thread.
                        val executor = Executors.newSingleThreadExecutor()
                        val cronetFactory = CronetSourceFactory(cronetEngine, executor)
                        httpDataSourceFactory = cronetFactory
                    }
                    // Reached with a null field only when no Cronet engine was built, since the
                    // Cronet branch above always assigns it.
                    if (httpDataSourceFactory == null) {

                        // No Cronet. Fallback to the default data source factory.
                        val cookieManager = CookieManager()
                        // CookieHandler.setDefault is JVM-wide, so this policy of accepting
                        // cookies only from the originating server applies to every java.net
                        // connection in the process, not just media requests.
                        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                        CookieHandler.setDefault(cookieManager)
                        httpDataSourceFactory = FallbackFactory(
                            3
                        )
                    }
                }
                // Non-null here because one of the two branches above has assigned it.
                httpDataSourceFactory!!
            }
        }

        // Creates one DownloadCache in a downloads subfolder of getDownloadDirectory, backed by
        // the shared database helper. The nested getters take the same class lock again, which
        // works because JVM monitors are reentrant.
        @JvmStatic
        fun getDownloadManager(context: Context): DataSourceFactory {
            synchronized(MediaSupport::class.java) {
                if (downloadManager == null) {
                    val downloadDir = File(getDownloadDirectory(context), "downloads")
                    downloadManager = DownloadCache(
                        downloadDir,
                        CachePolicy(), getDatabaseHelper(context)
                    )
                }

                return downloadManager!!
            }
        }

        @JvmField
        var downloadManager: DownloadCache? = null

        // Uses the application context, so the cached helper keeps no reference to whatever
        // Activity or other context the caller passed. The database name and version 1 are fixed.
        @JvmStatic
        fun getDatabaseHelper(context: Context): DbProvider {
            synchronized(MediaSupport::class.java) {
                if (databaseHelper == null) {
                    databaseHelper = DatabaseHelper(context.applicationContext, "exoplayer_internal.db", null, 1)
                }
                return databaseHelper!!
            }
        }

        // Written by getHttpDataSourceFactory under the class lock; being a public field, it can
        // also be read without it.
        @JvmField
        var httpDataSourceFactory: CronetFactory? = null

        @JvmField
        var databaseHelper: DatabaseHelper? = null

        @JvmField
        var downloadDirectory: File? = null

        // Prefers app-specific external storage and falls back to the internal files directory
        // when getExternalFilesDir returns null, for example when external storage is unavailable.
        // The first result is cached for the life of the process, so later changes in storage
        // state are not picked up.
        @JvmStatic
        fun getDownloadDirectory(context: Context): File {
            synchronized(MediaSupport::class.java) {
                if (downloadDirectory == null) {
                    downloadDirectory = context.getExternalFilesDir(null)
                    if (downloadDirectory == null) {
                        downloadDirectory = context.filesDir
                    }
                }
                return downloadDirectory!!
            }
        }

        const val MODE_NONE = 0
        const val FLAG_NONE = 0

        // XYZ to LMS matrix
        @JvmField
        val XYZ_TO_LMS = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        // LMS to XYZ matrix
        @JvmField
        val LMS_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // D65 white point coordinates in XYZ space
        @JvmField
        val D65_WHITE_POINT = floatArrayOf(95.047f, 100.000f, 108.883f)

        // RGB to XYZ matrix (D65 space)
        @JvmField
        val RGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val lock = BackgroundTask(1)

        @JvmField
        val monitor = Any()

        // Despite the names, these hold the MIME type strings that inferMp4MimeType returns.
        private const val MP4_EXTENSION = "video/mp4"
        private const val M4A_EXTENSION = "audio/mp4"
        private const val HEIC_MIME_TYPE = "image/heic"

        // Suspends without blocking a thread. The handle is resumed by the DelayScheduler found in
        // the coroutine context, or by FallbackDelay when the context has none.
        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            // Zero or negative values return at once without suspending, so delay(0) does not
            // yield.
            if (timeMillis <= 0L) return // don't delay
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val cont = SuspendHandle(1, ContinuationSupport.intercepted(continuation))
                cont.initCancellability()
                // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
                if (timeMillis < Long.MAX_VALUE) {
                    // The context's interceptor element is used as the scheduler only if it also
                    // implements DelayScheduler.
                    val element = cont.currentContext.get(InterceptorKey.INSTANCE)
                    val scheduler: DelayScheduler? = if (element is DelayScheduler) element else null
                    (scheduler ?: FallbackDelay.INSTANCE).scheduleResume(timeMillis, cont)
                }
                cont.getResult()
            }
        }

        // Picks a container MIME type with priority video, then audio, then image. Any video track
        // returns video/mp4 at once; otherwise any audio track gives audio/mp4; otherwise the last
        // HEIC or AVIF track seen wins; otherwise application/mp4. Example: tracks [audio,
        // image/heic] give audio/mp4, because audio is checked after the loop before the image
        // result.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun inferMp4MimeType(formats: ArrayList<*>): String {
            var hasAudio = false
            var imageMimeType: String? = null
            // Unchecked cast: a list holding anything other than TrackEntry fails with
            // ClassCastException during iteration.
            for (track in formats as ArrayList<TrackEntry>) {
                val mime = track.source.format.sampleMimeType
                if (MimeKinds.isVideo(mime)) {
                    return MP4_EXTENSION
                }
                if (MimeKinds.isAudio(mime)) {
                    hasAudio = true
                    continue
                }
                if (MimeKinds.isImage(mime)) {
                    // HEIC samples are reported as image/heif. Other image types, such as JPEG,
                    // leave the result unchanged.
                    if (mime == HEIC_MIME_TYPE) {
                        imageMimeType = "image/heif"
                        continue
                    }
                    if (mime == "image/avif") {
                        imageMimeType = "image/avif"
                    }
                }
            }
            if (hasAudio) {
                return M4A_EXTENSION
            }
            if (imageMimeType != null) {
                return imageMimeType
            }
            return "application/mp4"
        }

        @JvmStatic
        fun openMediaOutputSettings(context: Context): Boolean {
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, for example
            // the application context.
            val panelIntent =
                Intent()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                    .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.packageName)
            val panelResolveInfos =
                context.packageManager.queryIntentActivities( /* intent= */panelIntent,  /* flags= */0)
            for (resolveInfo: ResolveInfo in panelResolveInfos) {
                val activityInfo: ActivityInfo = resolveInfo.activityInfo ?: continue
                val applicationInfo: ApplicationInfo? = activityInfo.applicationInfo
                // Skips resolvers that are neither system nor updated-system apps, so an ordinary
                // installed app that declares the same action is never launched.
                if (applicationInfo == null ||
                    (applicationInfo.flags and
                        (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0
                ) {
                    continue
                }
                // Pinning the package makes startActivity go to the chosen system activity rather
                // than resolving the action again. Returns false when no qualifying activity
                // exists.
                panelIntent.setPackage(applicationInfo.packageName)
                context.startActivity(panelIntent)
                return true
            }
            return false
        }

        @JvmStatic
        fun createRtpSource(port: Int): SourceSpec {
            return SourceSpec(
                Uri.parse(Locale.US.let { String.format(it, "rtp://0.0.0.0:%d", port) }),
                0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0
            )
        }

        // Suspends until the call completes, registering a cancel action so that cancelling the
        // coroutine also reaches the call. It uses variant 0 of the cancel action and callback.
        @JvmStatic
        suspend fun awaitCallbackOrNull(call: ApiCall): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val cont = SuspendHandle(1, ContinuationSupport.intercepted(continuation))
                cont.initCancellability()
                cont.invokeOnCancellation(CancelAction(call, 0))
                call.onComplete(CompletionCallback(cont, 0))
                cont.getResult()
            }

        // Identical to awaitCallbackOrNull except that the cancel action and callback are built
        // with variant 1.
        @JvmStatic
        suspend fun awaitCallbackResult(call: ApiCall): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                val cont = SuspendHandle(1, ContinuationSupport.intercepted(continuation))
                cont.initCancellability()
                cont.invokeOnCancellation(CancelAction(call, 1))
                call.onComplete(CompletionCallback(cont, 1))
                cont.getResult()
            }

        // Bridges the listener-based purchases query to a deferred that is awaited with the
        // caller's continuation. Each failure path (client not ready, empty product type, null
        // submit handle) completes the listener itself with a failure result and an empty list
        // from zzco.zzl before awaiting.
        @JvmStatic
        fun queryPurchasesAsync(
            client: BillingConnection,
            params: CallbackRequest,
            continuation: PurchasesContinuation
        ): Any? {
            val deferred = DeferredFactory.create()
            val listener = PurchasesListener()
            listener.deferred = deferred
            if (!client.isReady()) {
                val result = BillingResults.NOT_READY
                client.logFailure(2, 9, result)
                listener.onResult(result, zzco.zzl())
                return deferred.await(continuation)
            }

            val type = params.productType
            if (TextUtils.isEmpty(type)) {
                zze.zzl("BillingClient", "Please provide a valid product type.")
                val result = BillingResults.EMPTY_PRODUCT_TYPE
                client.logFailure(50, 9, result)
                listener.onResult(result, zzco.zzl())
                return deferred.await(continuation)
            }

            // Submits the query with a timeout value of 30000 ms, using the client's callback
            // handler and work executor.
            val handle = BillingConnection.submit(
                QueryTask(client, type, listener, 1),
                30000L,
                PostRunnable(20, client, listener),
                client.callbackHandler(),
                client.workExecutor()
            )
            // A null handle is treated as a failed submit, so the listener is completed here with
            // the client's failure result.
            if (handle == null) {
                val result = client.failureResult()
                client.logFailure(25, 9, result)
                listener.onResult(result, zzco.zzl())
            }
            return deferred.await(continuation)
        }

        // Checks whether the bytes at the reader's position form a FLAC frame header consistent
        // with the stream metadata, reading through the header and its CRC-8. The sample number is
        // written to isValidOffset before the block-size, rate and CRC checks, so it can be set
        // even when the result is false. The reader stays advanced past whatever was read.
        @JvmStatic
        fun matchesFlacFrameHeader(
                input: ByteReader, streamMetadata: FlacStreamMetadata, flacFrameBlockSizeSamplesKey: Int, isValidOffset: SampleNumberRef): Boolean {
            // The start position is kept so the CRC can later be computed over the header bytes
            // from here.
            var offset = input.position
            val header = input.readUnsignedInt()
            // The top 16 bits of the first four bytes must equal the passed key exactly.
            val marker = header ushr 16
            if (marker == flacFrameBlockSizeSamplesKey.toLong()) {
                // In FLAC this low bit is the blocking-strategy flag: 1 means the coded number
                // counts samples, 0 means it counts fixed-size blocks.
                val variableBlockSize = (marker and 1L) == 1L

                // Block size, sample rate, channel assignment, sample size and reserved bit
                val blockSizeKey = (header shr 12 and 0xfL).toInt()
                val sampleRateKey = (header shr 8 and 0xfL).toInt()
                val channelAssignmentKey = (header shr 4 and 0xfL).toInt()
                val sampleSizeKey = (header shr 1 and 7L).toInt()
                val reservedBit = (header and 1L) == 1L

                // Keys 0..7 mean independent channels with count key + 1, so key 1 matches only a
                // 2-channel stream. Keys 8..10 are the stereo decorrelation modes and require
                // exactly two channels. Keys 11..15 fail.
                val channelsMatch = if (channelAssignmentKey <= 7) {
                    channelAssignmentKey == streamMetadata.channels - 1
                } else {
                    channelAssignmentKey <= 10 && streamMetadata.channels == 2
                }
                // Sample-size key 0 means the size comes from STREAMINFO, so it always passes.
                if (channelsMatch &&
                    (sampleSizeKey == 0 || sampleSizeKey == streamMetadata.bitsPerSampleLookupKey) &&
                    !reservedBit
                ) {
                    val frameStartIndicator: Long
                    try {
                        // A malformed variable-length coded number throws NumberFormatException,
                        // which is treated as no header.
                        frameStartIndicator = input.readUtf8EncodedLong()
                    } catch (e: NumberFormatException) {
                        return false
                    }
                    // For a fixed block size this is frame number times block size: frame 3 with
                    // maxBlockSizeSamples 4096 gives sample 12288.
                    isValidOffset.sampleNumber =
                        if (!variableBlockSize) frameStartIndicator * streamMetadata.maxBlockSizeSamples
                        else frameStartIndicator

                    // Keys 6 and 7 consume an extra 8- or 16-bit field here, and key 0 returns -1,
                    // which rejects the header.
                    val frameHeaderBlockSizeSamples = flacBlockSize(blockSizeKey, input)
                    if (frameHeaderBlockSizeSamples != -1 &&
                        frameHeaderBlockSizeSamples <= streamMetadata.maxBlockSizeSamples
                    ) {
                        // Key 0 takes the rate from STREAMINFO. Keys 1..11 must equal the stream's
                        // lookup key. Key 12 reads a byte in kHz, key 13 a short in Hz, key 14 a
                        // short in tens of Hz, and key 15 fails. Example: key 12 with byte 44
                        // means 44000 Hz, which fails against a 44100 Hz stream.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamMetadata.sampleRateLookupKey) {
                                    return false
                                }
                            } else {
                                val expectedSampleRate = streamMetadata.sampleRate
                                if (sampleRateKey == 12) {
                                    if (input.readUnsignedByte() * 1000 != expectedSampleRate) {
                                        return false
                                    }
                                } else {
                                    if (sampleRateKey > 14) {
                                        return false
                                    }
                                    val value = input.readUnsignedShort()
                                    if ((if (sampleRateKey == 14) value * 10 else value) != expectedSampleRate) {
                                        return false
                                    }
                                }
                            }
                        }

                        // Read and check CRC-8 from the header
                        val crc = input.readUnsignedByte()
                        // The CRC covers every byte from the saved start up to, but not including,
                        // the CRC byte itself, hence the loop stops at endOfHeaderPosition - 1.
                        val endOfHeaderPosition = input.position
                        val data = input.data
                        val lastIndex = endOfHeaderPosition - 1
                        var calculatedCrc = 0
                        while (offset < lastIndex) {
                            // Table-driven CRC-8: each byte is xored into the running value and
                            // the result indexes the table.
                            calculatedCrc = MediaUtil.CRC8_TABLE[calculatedCrc xor (data[offset].toInt() and 0xff)]
                            offset++
                        }
                        if (crc == calculatedCrc) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Maps the 4-bit block-size key to a sample count. Key 1 is 192; keys 2..5 give 576, 1152,
        // 2304 and 4608; keys 8..15 give 256 doubling up to 32768; keys 6 and 7 read the size
        // minus one from the next 8 or 16 bits; key 0 returns -1. Infix shl binds looser than
        // minus, so 576 shl key - 2 shifts by key - 2.
        @JvmStatic
        fun flacBlockSize(blockSizeKey: Int, input: ByteReader): Int {
            return when (blockSizeKey) {
                1 -> 192
                2, 3, 4, 5 -> 576 shl blockSizeKey - 2
                6 -> input.readUnsignedByte() + 1
                7 -> input.readUnsignedShort() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl blockSizeKey - 8
                else -> -1
            }
        }

        // No resume is ever arranged for the handle, so the call can end only exceptionally, as
        // the Nothing return type requires.
        @JvmStatic
        suspend fun awaitCancellation(): Nothing {
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                val cont = SuspendHandle(1, ContinuationSupport.intercepted(continuation))
                cont.initCancellability()
                cont.getResult()
            }
        }

        // Rethrows the error from the default dispatcher; the caller stays suspended.
        @JvmStatic
        suspend fun dispatchOnContext(e: Throwable): Nothing {
            suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
                DispatcherHolder.DEFAULT.dispatch(cont.context, PostRunnable(12, cont, e))
                COROUTINE_SUSPENDED
            }
        }

        // Mixes the serial name and the type parameters with two separate 31-multiplier hashes,
        // one over element names and one over element kinds, walking the elements twice with fresh
        // iterators. A null name or kind adds 0. For a descriptor with no elements both inner
        // hashes stay 1.
        @JvmStatic
        fun descriptorHashCode(descriptor: Descriptor, typeParams: Array<Descriptor>): Int {
            val result = descriptor.serialName().hashCode() * 31 + Arrays.hashCode(typeParams)
            val names = ElementIterator(descriptor)
            var namesHash = 1
            var kindsHash = 1
            while (names.hasNext()) {
                val name = (names.next() as Descriptor).serialName()
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            val kinds = ElementIterator(descriptor)
            while (kinds.hasNext()) {
                val kind = (kinds.next() as Descriptor).kind()
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        // Converts an L* value to an opaque ARGB gray.
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            // Inputs below 1 clamp to opaque black (0xFF000000), and inputs above 99 clamp to
            // opaque white (-1 is 0xFFFFFFFF).
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            val fy = (lstar + 16.0f) / 116.0f
            val yT = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val cubeAboveEpsilon = cube > 0.008856452f
            val xT = if (cubeAboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val zT = if (!cubeAboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = D65_WHITE_POINT
            return ColorMath.argbFromXyz(xT * whitePoint[0], yT * whitePoint[1], zT * whitePoint[2])
        }

        // Linearizes an sRGB channel (0..255) to the 0..100 range.
        @JvmStatic
        fun linearized(channel: Int): Float {
            // sRGB transfer: a linear segment up to 0.04045, otherwise ((c + 0.055) / 1.055)
            // raised to 2.4. Example: channel 128 gives 0.50196, then about 0.2159, returned as
            // about 21.59.
            val normalized = channel / 255.0f
            return (if (normalized <= 0.04045f) normalized / 12.92f
            else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        @JvmStatic
        fun toRgbaString(color: Int): String {
            // Alpha is scaled to 0..1 with three decimals, and Locale.US keeps a dot as the
            // decimal separator. Example: 0x80FF0000 gives rgba(255,0,0,0.502).
            return String.format(
                Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
            )
        }

        // Relative luminance Y for L* = 50.
        @JvmStatic
        fun midGrayY(): Float {
            // ((50 + 16) / 116) cubed is about 0.18419, so this returns about 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            if (expectedSize < 3) {
                DescriptorKind.checkNonNegative(expectedSize, "expectedSize")
                return expectedSize + 1
            }
            if (expectedSize < 1073741824) {
                return Math.ceil(expectedSize / 0.75).toInt()
            }
            return Int.MAX_VALUE
        }

        @JvmStatic
        fun mapEquals(map: Map<*, *>, other: Any?): Boolean {
            // Equal by identity, or when other is any Map with an equal entry set, so maps of
            // different classes can be equal. Non-maps, null included, give false.
            if (map === other) {
                return true
            }
            if (other is Map<*, *>) {
                return map.entries == other.entries
            }
            return false
        }
    }

    /**
     * No-op by default; subclasses may override.
     */
    override fun onAttach() {
    }

    override fun onRefresh() {
    }

    abstract fun onError(e: Throwable)

    abstract fun onEvent(event: ConverterFactory)

    abstract fun onSwap(waiter: WaitNode?, next: WaitNode?)

    abstract fun onClaim(waiter: WaitNode?, thread: Thread?)

    abstract fun decodeBufferInternal(encodedBuffer: EncodedBuffer, buffer: ByteBuffer): DecodeResult

    abstract fun applyMetrics(target: MetricsTarget, x: Float, y: Float)

    open fun decodeBuffer(encodedBuffer: EncodedBuffer): DecodeResult {
        val buffer: ByteBuffer = encodedBuffer.data

        // Requires a buffer at position 0 that is backed by an accessible array with zero offset,
        // so implementations can index the backing array from 0. This condition goes to
        // LogHelper.checkState before decoding.
        LogHelper.checkState(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return this.decodeBufferInternal(encodedBuffer, buffer)
    }

    abstract fun casNext(owner: FutureBase?, oldValue: ListenerNode?, newValue: ListenerNode?): Boolean

    abstract fun casItem(owner: FutureBase?, oldValue: Any?, newValue: Any?): Boolean

    abstract fun casTail(owner: FutureBase?, oldValue: WaitNode?, newValue: WaitNode?): Boolean

    open fun createTypefaceFromStream(
        context: Context,
        inputStream: InputStream
    ): Typeface? {
        // Copies the stream to a temp file because Typeface.createFromFile needs a path. Once the
        // file is obtained, it is deleted on every exit: after success, after a failed copy, on
        // RuntimeException (which returns null) and on any other Throwable (which is rethrown).
        // Returns null when no temp file can be had.
        val tmpFile: File = LazyFactory.getTempFile(context)
            ?: return null
        val typeface: Typeface?
        try {
            typeface = if (LazyFactory.copyToFile(tmpFile, inputStream)) {
                Typeface.createFromFile(tmpFile.getPath())
            } else {
                null
            }
        } catch (e: RuntimeException) {
            tmpFile.delete()
            return null
        } catch (e: Throwable) {
            tmpFile.delete()
            throw e
        }
        tmpFile.delete()

        return typeface
    }

    open fun createTypefaceWithFallback(
        context: Context?,
        fonts: List<*>?,
        style: Int
    ): Typeface? {
        // Every call on this class throws; only an override can provide fallback creation.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createTypefaceFromMatches(
        context: Context?,
        fontMatches: Array<FontEntry>?,
        style: Int
    ): Typeface?

    abstract fun createTypefaceFromDefinition(
        context: Context?,
        definition: FontFamilyDef,
        resources: Resources?,
        style: Int
    ): Typeface?

    open fun createTypefaceFromResource(
        context: Context?,
        resources: Resources?,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // Follows the same temp-file lifecycle as createTypefaceFromStream, but copies the font
        // from resource id.
        val tmpFile: File = LazyFactory.getTempFile(context)
                ?: return null
        val typeface: Typeface?
        try {
            typeface = if (LazyFactory.copyResourceToFile(tmpFile, resources, id)) {
                Typeface.createFromFile(tmpFile.getPath())
            } else {
                null
            }
        } catch (e: RuntimeException) {
            tmpFile.delete()
            return null
        } catch (e: Throwable) {
            tmpFile.delete()
            throw e
        }
        tmpFile.delete()

        return typeface
    }

    /**
     * Bit 0 of axisValues selects weight 700 over 400, and bit 1 selects italic. Each font scores
     * twice its weight distance plus 1 for a slant mismatch; the lowest score wins, and ties keep
     * the earlier font. Example: for bold italic, weight 600 italic scores 200 and weight 700
     * upright scores 1, so the upright bold wins. An empty array yields null.
     */
    open fun findBestFontMatch(fonts: Array<FontEntry>, axisValues: Int): FontEntry? {
        val wantedWeight = if ((axisValues and 1) == 0) 400 else 700
        val wantItalic = (axisValues and 2) != 0
        var bestMatch: FontEntry? = null
        var bestScore = Int.MAX_VALUE
        for (font: FontEntry in fonts) {
            val score = Math.abs(font.weight - wantedWeight) * 2 + (if (font.italic == wantItalic) 0 else 1)
            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
        }
        return bestMatch
    }
}
