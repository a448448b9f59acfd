package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.work.impl.WorkDatabase_Impl;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.zip.Inflater;

public final class ConverterFactory implements ResultObserver, FrameDecoder, ResultListener {
    public static final ListFactory emptyCache;
    public static final NoOpLoader emptyLoader;
    public static ConverterFactory instance;
    public final int type;
    public Object secondary;
    public Object source;
    public Object target;
    public Object primary;

    static {
        emptyCache = new ListFactory(0);
        emptyLoader = new NoOpLoader(2);
    }

    public ConverterFactory(final Object source, final Object target, final Object primary, final Object secondary, final int type) {
        this.type = type;
        this.source = source;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ConverterFactory(Context context) {
        this.type = 9;
        this.target = new ArrayList();
        this.source = context;
    }

    public ConverterFactory(WorkDatabase_Impl workDatabase_Impl) {
        this.type = 0;
        this.source = workDatabase_Impl;
        this.target = new DatabaseCallback(workDatabase_Impl, 4);
        this.primary = new DatabaseDao(workDatabase_Impl, 2);
        this.secondary = new DatabaseDao(workDatabase_Impl, 3);
    }

    public ConverterFactory(BiometricHelper helper) {
        this.type = 1;
        this.source = new ArrayList();
        this.primary = new HashSet();
        this.secondary = helper;
        this.target = emptyCache;
    }

    public ConverterFactory(ExecutorService ex) {
        this.type = 16;
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = new ListenerAdapter(this, 1);
        OrderedExecutor se = new OrderedExecutor(ex);
        this.source = se;
        this.target = LiveCache.toDispatcher(se);
    }

    public ConverterFactory(ArrayList parsers, ThumbQuery query, BytePool pool, ContentResolver resolver) {
        this.type = 2;
        this.source = query;
        this.target = pool;
        this.primary = resolver;
        this.secondary = parsers;
    }

    public ConverterFactory(SlotFactory co) {
        this.type = 12;
        RuntimeChecks.requireNonNullParam(co, "backgroundDispatcher");
        this.source = co;
        this.primary = new LinkedBlockingDeque(20);
        this.secondary = new ScopedCallback(this, 0);
    }

    public ConverterFactory(final int n) {
        this.type = n;
        switch (n) {
            case 13: {
                this.source = new Object();
                final Handler target = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
                this.target = target;
                break;
            }
            case 14: {
                this.source = new KeyedMap(0);
                this.target = new SparseArray();
                this.primary = new RenderState();
                this.secondary = new KeyedMap(0);
                break;
            }
            case 10: {
                this.source = new ByteReader();
                this.target = new ByteReader();
                this.primary = new ImageDecoderState();
                break;
            }
            case 6: {
                this.source = new ObjectPool(10);
                this.target = new NodeMap(0);
                this.primary = new ArrayList();
                this.secondary = new HashSet();
                break;
            }
            case 4: {
                return;
            }
            default: {
                final Random secondary = new Random();
                this.primary = new HashMap();
                this.secondary = secondary;
                this.source = new HashMap();
                this.target = new HashMap();
                break;
            }
        }
    }

    public ConverterFactory(final StateTable source, final boolean[] target) {
        this.type = 11;
        this.source = source;
        this.target = target;
        final int count = source.count;
        this.primary = new boolean[count];
        this.secondary = new boolean[count];
    }

    public ConverterFactory(final List list) {
        this.type = 15;
        this.source = new ByteReader();
        this.target = new ByteReader();
        final SubtitleState subtitleState = new SubtitleState();
        this.primary = subtitleState;
        final String text = new String((byte[]) list.get(0), StandardCharsets.UTF_8).trim();
        final String label = StateCounter.label;
        final String[] split = text.split("\\r?\\n", -1);
        for (int i = 0; i < split.length; ++i) {
            final String line = split[i];
            if (line.startsWith("palette: ")) {
                final String[] split2 = line.substring(9).split(",", -1);
                subtitleState.palette = new int[split2.length];
                for (int j = 0; j < split2.length; ++j) {
                    final int[] palette = subtitleState.palette;
                    int int1;
                    try {
                        int1 = Integer.parseInt(split2[j].trim(), 16);
                    }
                    catch (final RuntimeException ex) {
                        int1 = 0;
                    }
                    palette[j] = int1;
                }
            }
            else if (line.startsWith("size: ")) {
                final String[] split3 = line.substring(6).trim().split("x", -1);
                if (split3.length != 2) {
                    continue;
                }
                try {
                    subtitleState.planeWidth = Integer.parseInt(split3[0]);
                    subtitleState.planeHeight = Integer.parseInt(split3[1]);
                    subtitleState.hasPlane = true;
                }
                catch (final RuntimeException ex2) {
                    ArrayIterators.warn("VobsubParser", "Parsing IDX failed", ex2);
                }
            }
        }
    }

    public ConverterFactory(final Typeface secondary, final GlyphTable table) {
        this.type = 8;
        this.secondary = secondary;
        this.source = table;
        this.primary = new GlyphTrie(1024);
        final int a = table.fieldOffset(6);
        int count;
        if (a != 0) {
            final int vectorPosition = a + table.position;
            final int vectorStart = ((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) table.buffer).getInt(vectorStart);
        }
        else {
            count = 0;
        }
        this.target = new char[count * 2];
        final int a2 = table.fieldOffset(6);
        int count2;
        if (a2 != 0) {
            final int vectorPosition = a2 + table.position;
            final int vectorStart = ((ByteBuffer) table.buffer).getInt(vectorPosition) + vectorPosition;
            count2 = ((ByteBuffer) table.buffer).getInt(vectorStart);
        }
        else {
            count2 = 0;
        }
        for (int i = 0; i < count2; ++i) {
            final GlyphMetadata metadata = new GlyphMetadata(this, i);
            final GlyphItem item = metadata.getItem();
            final int idOffset = item.fieldOffset(4);
            final int codepoint = (idOffset != 0) ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0;
            Character.toChars(codepoint, (char[]) this.target, i * 2);
            final GlyphItem item2 = metadata.getItem();
            final int lengthOffset = item2.fieldOffset(16);
            int length;
            if (lengthOffset != 0) {
                final int vectorPosition = lengthOffset + item2.position;
                final int vectorStart = ((ByteBuffer) item2.buffer).getInt(vectorPosition) + vectorPosition;
                length = ((ByteBuffer) item2.buffer).getInt(vectorStart);
            }
            else {
                length = 0;
            }
            SerializerFactory.checkArgument("invalid metadata codepoint length", length > 0);
            final GlyphItem item3 = metadata.getItem();
            final int lengthOffset2 = item3.fieldOffset(16);
            int length2;
            if (lengthOffset2 != 0) {
                final int vectorPosition = lengthOffset2 + item3.position;
                final int vectorStart = ((ByteBuffer) item3.buffer).getInt(vectorPosition) + vectorPosition;
                length2 = ((ByteBuffer) item3.buffer).getInt(vectorStart);
            }
            else {
                length2 = 0;
            }
            ((GlyphTrie) this.primary).put(metadata, 0, length2 - 1);
        }
    }

    private void release() {
    }

    private void reset() {
    }

    public void showNext() {
        final DelayedMessage next = (DelayedMessage) this.secondary;
        if (next != null) {
            this.primary = next;
            this.secondary = null;
            final MessageTarget messageTarget = (MessageTarget) next.callback.get();
            if (messageTarget != null) {
                final Handler handler = SnackbarHost.handler;
                handler.sendMessage(handler.obtainMessage(0, messageTarget.host));
                return;
            }
            this.primary = null;
        }
    }

    public static final Message findLatestMessage(final ConverterFactory converterFactory, final ArrayList list, final int n) {
        converterFactory.getClass();
        final ArrayList list2 = new ArrayList();
        for (final Object next : list) {
            if (((Message)next).what == n) {
                list2.add(next);
            }
        }
        final Iterator iterator2 = list2.iterator();
        if (!iterator2.hasNext()) {
            return null;
        }
        Object o = iterator2.next();
        if (!iterator2.hasNext()) {
            return (Message)o;
        }
        long n2 = ((Message)o).getWhen();
        long when;
        do {
            final Object next2 = iterator2.next();
            when = ((Message)next2).getWhen();
            if (n2 < when) {
                o = next2;
                n2 = when;
            }
        } while (iterator2.hasNext());
        return (Message)o;
    }

    public static ConverterFactory getInstance() {
        ConverterFactory instance;
        if ((instance = ConverterFactory.instance) == null) {
            instance = new ConverterFactory(13);
            ConverterFactory.instance = instance;
        }
        return instance;
    }

    public static void removeExpired(final long n, final HashMap hashMap) {
        final ArrayList list = new ArrayList();
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if ((Long) entry.getValue() <= n) {
                list.add(entry.getKey());
            }
        }
        for (int i = 0; i < list.size(); ++i) {
            hashMap.remove(list.get(i));
        }
    }

    @Override
    public void checkState() {
        switch (this.type) {
            default: {}
        }
    }

    @Override
    public DecodeResult decodeFrame(final int n, final byte[] array, final int n2) {
        switch (this.type) {
            default: {
                return QueryBuilder.parseAll(this, array, n2);
            }
            case 10:
                return QueryBuilder.parseAll(this, array, n2);
        }
    }

    public ArrayList filterAvailable (final List list) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final HashMap hashMap = (HashMap)this.source;
        removeExpired(elapsedRealtime, hashMap);
        final HashMap hashMap2 = (HashMap)this.target;
        removeExpired(elapsedRealtime, hashMap2);
        final ArrayList available = new ArrayList();
        for (int i = 0; i < list.size(); ++i) {
            final BaseUrl weighted = (BaseUrl)list.get(i);
            if (!hashMap.containsKey(weighted.serviceLocation) && !hashMap2.containsKey(weighted.priority)) {
                available.add(weighted);
            }
        }
        return available;
    }

    public synchronized TypeConverter getModelLoader(final Class componentType, final Class componentType2) {
        try {
            final ArrayList list = new ArrayList();
            final Iterator iterator = ((ArrayList)this.source).iterator();
            boolean b = false;
            while (iterator.hasNext()) {
                final ModelEntry modelEntry = (ModelEntry) iterator.next();
                if (((HashSet)this.primary).contains(modelEntry)) {
                    b = true;
                }
                else {
                    if (!modelEntry.modelClass.isAssignableFrom(componentType) || !modelEntry.dataClass.isAssignableFrom(componentType2)) {
                        continue;
                    }
                    ((HashSet)this.primary).add(modelEntry);
                    list.add(modelEntry.factory.build(this));
                    ((HashSet)this.primary).remove(modelEntry);
                }
            }
            if (list.size() > 1) {
                return new CompositeLoader(2, list, (BiometricHelper)this.secondary);
            }
            if (list.size() == 1) {
                return (TypeConverter)list.get(0);
            }
            if (b) {
                return ConverterFactory.emptyLoader;
            }
            throw new ModelNotFoundException("Failed to find any ModelLoaders for model: " + componentType + " and data: " + componentType2);
        }
        catch (final Throwable e) {
            ((HashSet)this.primary).clear();
            throw e;
        }
    }

    @Override
    public void decodeSubtitleFrame(final byte[] array, final int offset, final int length, final ParseOptions options, final CueConsumer output) {
        switch (this.type) {
            default: {
                final ByteReader buffer = (ByteReader)this.source;
                buffer.reset(offset + length, array);
                buffer.setPosition(offset);
                if (this.secondary == null) {
                    this.secondary = new Inflater();
                }
                final Inflater inflater = (Inflater)this.secondary;
                final String label = StateCounter.label;
                if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
                    final ByteReader inflatedBuffer = (ByteReader)this.target;
                    if (StateCounter.inflate(buffer, inflatedBuffer, inflater)) {
                        buffer.reset(inflatedBuffer.limit, inflatedBuffer.data);
                    }
                }
                final SubtitleState subtitleState = (SubtitleState)this.primary;
                subtitleState.hasColors = false;
                subtitleState.boundingBox = null;
                subtitleState.dataOffset0 = -1;
                subtitleState.dataOffset1 = -1;
                final int available = buffer.bytesLeft();
                SubtitleCue cue;
                if (available >= 2 && buffer.readUnsignedShort() == available) {
                    final int[] palette = subtitleState.palette;
                    if (palette != null && subtitleState.hasPlane) {
                        buffer.skipBytes(buffer.readUnsignedShort() - 2);
                        final int end = buffer.readUnsignedShort();
                        // control sequence: stops at the first unknown or truncated command
                        while (buffer.position < end && buffer.bytesLeft() > 0) {
                            final int command = buffer.readUnsignedByte();
                            final int[] colors = subtitleState.colors;
                            switch (command) {
                                case 0:
                                case 1:
                                case 2:
                                    continue;
                                case 3: {
                                    if (buffer.bytesLeft() < 2) {
                                        break;
                                    }
                                    final int first = buffer.readUnsignedByte();
                                    final int second = buffer.readUnsignedByte();
                                    colors[3] = SubtitleState.getColor(first >> 4, palette);
                                    colors[2] = SubtitleState.getColor(first & 0xF, palette);
                                    colors[1] = SubtitleState.getColor(second >> 4, palette);
                                    colors[0] = SubtitleState.getColor(second & 0xF, palette);
                                    subtitleState.hasColors = true;
                                    continue;
                                }
                                case 4:
                                    if (buffer.bytesLeft() >= 2 && subtitleState.hasColors) {
                                        final int first = buffer.readUnsignedByte();
                                        final int second = buffer.readUnsignedByte();
                                        colors[3] = SubtitleState.setAlpha(colors[3], first >> 4);
                                        colors[2] = SubtitleState.setAlpha(colors[2], first & 0xF);
                                        colors[1] = SubtitleState.setAlpha(colors[1], second >> 4);
                                        colors[0] = SubtitleState.setAlpha(colors[0], second & 0xF);
                                        continue;
                                    }
                                    break;
                                case 5: {
                                    if (buffer.bytesLeft() < 6) {
                                        break;
                                    }
                                    final int b1 = buffer.readUnsignedByte();
                                    final int b2 = buffer.readUnsignedByte();
                                    final int b3 = buffer.readUnsignedByte();
                                    final int b4 = buffer.readUnsignedByte();
                                    final int b5 = buffer.readUnsignedByte();
                                    final int b6 = buffer.readUnsignedByte();
                                    subtitleState.boundingBox = new Rect(b1 << 4 | b2 >> 4, b4 << 4 | b5 >> 4,
                                            ((b2 & 0xF) << 8 | b3) + 1, ((b5 & 0xF) << 8 | b6) + 1);
                                    continue;
                                }
                                case 6:
                                    if (buffer.bytesLeft() < 4) {
                                        break;
                                    }
                                    subtitleState.dataOffset0 = buffer.readUnsignedShort();
                                    subtitleState.dataOffset1 = buffer.readUnsignedShort();
                                    continue;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                    if (subtitleState.palette != null && subtitleState.hasPlane && subtitleState.hasColors) {
                        final Rect g = subtitleState.boundingBox;
                        if (g != null && subtitleState.dataOffset0 != -1 && subtitleState.dataOffset1 != -1 && g.width() >= 2 && subtitleState.boundingBox.height() >= 2) {
                            final Rect boundingBox = subtitleState.boundingBox;
                            final int width = boundingBox.width();
                            final int[] pixels = new int[boundingBox.height() * width];
                            final ImageBitReader imageBitReader = new ImageBitReader();
                            buffer.setPosition(subtitleState.dataOffset0);
                            imageBitReader.reset(buffer);
                            subtitleState.parseRleData(imageBitReader, true, boundingBox, pixels);
                            buffer.setPosition(subtitleState.dataOffset1);
                            imageBitReader.reset(buffer);
                            subtitleState.parseRleData(imageBitReader, false, boundingBox, pixels);
                            final Bitmap bitmap = Bitmap.createBitmap(pixels, boundingBox.width(), boundingBox.height(), Bitmap.Config.ARGB_8888);
                            final float left = (float)boundingBox.left / subtitleState.planeWidth;
                            final float top = (float)boundingBox.top / subtitleState.planeHeight;
                            final float cueWidth = (float)boundingBox.width() / subtitleState.planeWidth;
                            final float cueHeight = (float)boundingBox.height() / subtitleState.planeHeight;
                            cue = new SubtitleCue(null, null, null, bitmap, top, 0, 0, left, 0, Integer.MIN_VALUE, -3.4028235E38F, cueWidth, cueHeight, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
                        }
                        else {
                            cue = null;
                        }
                    }
                    else {
                        cue = null;
                    }
                }
                else {
                    cue = null;
                }
                CueList cues;
                if (cue != null) {
                    cues = Constants.listOf(cue);
                }
                else {
                    final CueIterator emptyIterator = Constants.EMPTY_ITERATOR;
                    cues = CueList.EMPTY;
                }
                output.accept(new SegmentEntry(cues, -9223372036854775807L, 5000000L));
                return;
            }
            case 10: {
                final ByteReader buffer = (ByteReader)this.source;
                buffer.reset(offset + length, array);
                buffer.setPosition(offset);
                if (this.secondary == null) {
                    this.secondary = new Inflater();
                }
                final Inflater inflater = (Inflater)this.secondary;
                final String label = StateCounter.label;
                if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
                    final ByteReader inflatedBuffer = (ByteReader)this.target;
                    if (StateCounter.inflate(buffer, inflatedBuffer, inflater)) {
                        buffer.reset(inflatedBuffer.limit, inflatedBuffer.data);
                    }
                }
                final ImageDecoderState imageDecoderState = (ImageDecoderState)this.primary;
                imageDecoderState.planeWidth = 0;
                imageDecoderState.planeHeight = 0;
                imageDecoderState.bitmapX = 0;
                imageDecoderState.bitmapY = 0;
                imageDecoderState.bitmapWidth = 0;
                imageDecoderState.bitmapHeight = 0;
                final ByteReader bitmapData = imageDecoderState.bitmapData;
                bitmapData.resize(0);
                imageDecoderState.colorsSet = false;
                final ArrayList list = new ArrayList();
                while (buffer.bytesLeft() >= 3) {
                    final int limit = buffer.limit;
                    final int sectionType = buffer.readUnsignedByte();
                    final int sectionLength = buffer.readUnsignedShort();
                    final int nextSection = buffer.position + sectionLength;
                    SubtitleCue cue;
                    if (nextSection > limit) {
                        buffer.setPosition(limit);
                        cue = null;
                    }
                    else {
                        final int[] colors = imageDecoderState.colors;
                        if (sectionType != 128) {
                            switch (sectionType) {
                                case 20: {
                                    if (sectionLength % 5 != 2) {
                                        break;
                                    }
                                    buffer.skipBytes(2);
                                    Arrays.fill(colors, 0);
                                    final int entryCount = sectionLength / 5;
                                    for (int j = 0; j < entryCount; ++j) {
                                        final int index = buffer.readUnsignedByte();
                                        final int y = buffer.readUnsignedByte();
                                        final int cr = buffer.readUnsignedByte();
                                        final int cb = buffer.readUnsignedByte();
                                        final int alpha = buffer.readUnsignedByte();
                                        final double luma = y;
                                        final double crOffset = cr - 128;
                                        final double cbOffset = cb - 128;
                                        final int alphaRed = alpha << 24 | StateCounter.constrain((int)(1.402 * crOffset + luma), 0, 255) << 16;
                                        colors[index] = StateCounter.constrain((int)(luma - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8 | alphaRed
                                                | StateCounter.constrain((int)(cbOffset * 1.772 + luma), 0, 255);
                                    }
                                    imageDecoderState.colorsSet = true;
                                    break;
                                }
                                case 21: {
                                    if (sectionLength < 4) {
                                        break;
                                    }
                                    buffer.skipBytes(3);
                                    final boolean isBaseSection = (buffer.readUnsignedByte() & 0x80) != 0;
                                    int remaining = sectionLength - 4;
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            break;
                                        }
                                        final int totalLength = buffer.readUnsignedInt24();
                                        if (totalLength < 4) {
                                            break;
                                        }
                                        imageDecoderState.bitmapWidth = buffer.readUnsignedShort();
                                        imageDecoderState.bitmapHeight = buffer.readUnsignedShort();
                                        bitmapData.resize(totalLength - 4);
                                        remaining = sectionLength - 11;
                                    }
                                    final int position = bitmapData.position;
                                    final int dataLimit = bitmapData.limit;
                                    if (position < dataLimit && remaining > 0) {
                                        final int min = Math.min(remaining, dataLimit - position);
                                        buffer.readBytes(position, bitmapData.data, min);
                                        bitmapData.setPosition(position + min);
                                    }
                                    break;
                                }
                                case 22: {
                                    if (sectionLength < 19) {
                                        break;
                                    }
                                    imageDecoderState.planeWidth = buffer.readUnsignedShort();
                                    imageDecoderState.planeHeight = buffer.readUnsignedShort();
                                    buffer.skipBytes(11);
                                    imageDecoderState.bitmapX = buffer.readUnsignedShort();
                                    imageDecoderState.bitmapY = buffer.readUnsignedShort();
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                            cue = null;
                        }
                        else {
                            int dataLimit;
                            if (imageDecoderState.planeWidth != 0 && imageDecoderState.planeHeight != 0 && imageDecoderState.bitmapWidth != 0 && imageDecoderState.bitmapHeight != 0
                                    && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && imageDecoderState.colorsSet) {
                                bitmapData.setPosition(0);
                                final int pixelCount = imageDecoderState.bitmapWidth * imageDecoderState.bitmapHeight;
                                final int[] pixels = new int[pixelCount];
                                int pixelIndex = 0;
                                // run-length encoded pixel data
                                while (pixelIndex < pixelCount) {
                                    final int colorIndex = bitmapData.readUnsignedByte();
                                    if (colorIndex != 0) {
                                        pixels[pixelIndex] = colors[colorIndex];
                                        pixelIndex++;
                                        continue;
                                    }
                                    final int switchBits = bitmapData.readUnsignedByte();
                                    if (switchBits != 0) {
                                        final int runLength = ((switchBits & 0x40) == 0) ? switchBits & 0x3F : (switchBits & 0x3F) << 8 | bitmapData.readUnsignedByte();
                                        final int color = ((switchBits & 0x80) == 0) ? colors[0] : colors[bitmapData.readUnsignedByte()];
                                        final int runEnd = runLength + pixelIndex;
                                        Arrays.fill(pixels, pixelIndex, runEnd, color);
                                        pixelIndex = runEnd;
                                    }
                                }
                                final Bitmap bitmap2 = Bitmap.createBitmap(pixels, imageDecoderState.bitmapWidth, imageDecoderState.bitmapHeight, Bitmap.Config.ARGB_8888);
                                final float bitmapX = imageDecoderState.bitmapX;
                                final float planeWidth = imageDecoderState.planeWidth;
                                final float bitmapY = imageDecoderState.bitmapY;
                                final float planeHeight = imageDecoderState.planeHeight;
                                final float cueWidth = imageDecoderState.bitmapWidth / planeWidth;
                                final float cueHeight = imageDecoderState.bitmapHeight / planeHeight;
                                cue = new SubtitleCue(null, null, null, bitmap2, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, cueWidth, cueHeight, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
                            }
                            else {
                                cue = null;
                            }
                            imageDecoderState.planeWidth = 0;
                            imageDecoderState.planeHeight = 0;
                            imageDecoderState.bitmapX = 0;
                            imageDecoderState.bitmapY = 0;
                            imageDecoderState.bitmapWidth = 0;
                            imageDecoderState.bitmapHeight = 0;
                            bitmapData.resize(0);
                            imageDecoderState.colorsSet = false;
                        }
                        buffer.setPosition(nextSection);
                    }
                    if (cue != null) {
                        list.add(cue);
                    }
                }
                output.accept(new SegmentEntry(list, -9223372036854775807L, -9223372036854775807L));
                return;
            }
        }
    }

    public synchronized ArrayList getModelLoaders(final Class componentType) {
        try {
            final ArrayList list = new ArrayList<>();
            for (final ModelEntry modelEntry : (ArrayList<ModelEntry>)this.source) {
                if (!((HashSet)this.primary).contains(modelEntry)) {
                    if (!modelEntry.modelClass.isAssignableFrom(componentType)) {
                        continue;
                    }
                    ((HashSet)this.primary).add(modelEntry);
                    list.add(modelEntry.factory.build(this));
                    ((HashSet)this.primary).remove(modelEntry);
                }
            }
            return list;
        }
        catch (final Throwable e) {
            ((HashSet)this.primary).clear();
            throw e;
        }
    }

    public boolean sendToTarget (final DelayedMessage weakRef, final int n) {
        final MessageTarget messageTarget = (MessageTarget)weakRef.callback.get();
        if (messageTarget != null) {
            ((Handler)this.target).removeCallbacksAndMessages((Object)weakRef);
            final Handler handler = SnackbarHost.handler;
            handler.sendMessage(handler.obtainMessage(1, n, 0, (Object)messageTarget.host));
            return true;
        }
        return false;
    }

    public void visitNode(final Object obj, final ArrayList list, final HashSet set) {
        if (list.contains(obj)) {
            return;
        }
        if (set.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(obj);
        final ArrayList list2 = (ArrayList)((NodeMap)this.target).get(obj);
        if (list2 != null) {
            for (int size = list2.size(), i = 0; i < size; ++i) {
                this.visitNode(list2.get(i), list, set);
            }
        }
        set.remove(obj);
        list.add(obj);
    }

    public void addCategoryToPlaylist(final CategoryModel categoryModel) {
        final String categoryName = categoryModel.getCategoryName();
        final StreamDataModel streamDataModel = (StreamDataModel)this.source;
        streamDataModel.setCategoryName(categoryName);
        streamDataModel.setPlaylistCategoryId(categoryModel.getCategoryId());
        final DialogManager dialogManager = (DialogManager)this.target;
        final StreamDatabase streamDatabase = dialogManager.db;
        streamDatabase.getClass();
        boolean exists;
        Cursor cursor = null;
        try {
            final boolean f = RuntimeChecks.areEqual(streamDataModel.getStreamType(), "series");
            String userId = "-1";
            final String query;
            final String[] args;
            if (f) {
                final SharedPreferences w = AppPreferences.prefs;
                String loginType = "xtream code api";
                if (w != null) {
                    final String string = w.getString("login_type", "xtream code api");
                    if (string != null) {
                        loginType = string;
                    }
                }
                if (loginType.equals("xtream code m3u")) {
                    final String streamId = streamDataModel.getStreamId();
                    final SharedPreferences w2 = AppPreferences.prefs;
                    if (w2 != null) {
                        final String string = w2.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=?  LIMIT 1";
                    args = new String[] { String.valueOf(streamId), userId, String.valueOf(categoryModel.getCategoryId()) };
                }
                else {
                    final String seriesId = streamDataModel.getSeriesId();
                    final SharedPreferences w3 = AppPreferences.prefs;
                    if (w3 != null) {
                        final String string = w3.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    query = "SELECT * FROM table_playlist_stream WHERE series_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                    args = new String[] { String.valueOf(seriesId), userId, String.valueOf(categoryModel.getCategoryId()) };
                }
            }
            else {
                final String streamId2 = streamDataModel.getStreamId();
                final SharedPreferences w4 = AppPreferences.prefs;
                if (w4 != null) {
                    final String string = w4.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                args = new String[] { String.valueOf(streamId2), userId, String.valueOf(categoryModel.getCategoryId()) };
            }
            if (streamDatabase.database == null) {
                streamDatabase.database = streamDatabase.getWritableDatabase();
            }
            final SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, args);
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            exists = ((cursor != null) ? cursor.getCount() : 0) > 0;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            CollectionUtils.logError(streamDatabase, String.valueOf(ex.getCause()));
            Logger2.log("", ex);
            exists = true;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        final ToastMaker toaster = dialogManager.toaster;
        if (!exists) {
            final ArrayList list = new ArrayList();
            list.add(streamDataModel);
            if (dialogManager.db.addAllStreamData2(list, "playlist", false)) {
                toaster.showSuccess(R.string.added_to_playlist);
            }
        }
        else {
            toaster.showInfo(R.string.already_added);
        }
        ((Dialog)this.primary).dismiss();
        ((ProgressTracker)this.secondary).notifyChanged();
    }

    @Override
    public void onError(final Throwable t) {
        RuntimeChecks.requireNonNullParam(t, "e");
        t.printStackTrace();
    }

    @Override
    public int getVersion() {
        switch (this.type) {
            default: {
                return 2;
            }
            case 10:
                return 2;
        }
    }

    @Override
    public void onSubscribe(final SubscriptionHandle handle) {
        final AppUpdateActivity appUpdateActivity = (AppUpdateActivity)this.target;
        final ProgressDialog dialog = new ProgressDialog((Context)appUpdateActivity);
        dialog.setCancelable(false);
        dialog.setMessage(appUpdateActivity.getString(R.string.downloading));
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ((ProgressHolder)this.source).dialog = dialog;
    }

    @Override
    public void onComplete() {
        final Dialog dialog = ((ProgressHolder)this.source).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onNext(final Object o) {
        if (!(boolean)o) {
            return;
        }
        final ProgressHolder progressHolder = (ProgressHolder)this.source;
        final Intent intent = new Intent("android.intent.action.VIEW");
        final int sdkInt = Build.VERSION.SDK_INT;
        final AppUpdateActivity activity = progressHolder.activity;
        final String s = (String)this.primary;
        final String s2 = (String)this.secondary;
        final Uri uri;
        if (sdkInt < 24) {
            uri = Uri.fromFile(new File(StringBuilderAppendHelper.concat(s, s2)));
            RuntimeChecks.requireNonNull((Object)uri);
        }
        else {
            uri = FileProvider.getUriForFile((Context)activity, StringBuilderAppendHelper.concat(activity.getPackageName(), ".provider"), new File(StringBuilderAppendHelper.concat(s, s2)));
            RuntimeChecks.requireNonNull((Object)uri);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(268435456);
        intent.addFlags(1);
        activity.startActivity(intent);
    }

    public boolean isCurrentTarget(final MessageTarget o) {
        switch (this.type) {
            default: {
                final DelayedMessage current = (DelayedMessage)this.primary;
                return current != null && o != null && current.callback.get() == o;
            }
        }
    }

    public void cancelMessages(final MessageTarget obj) {
        switch (this.type) {
            default: {
                synchronized (this.source) {
                    if (this.isCurrentTarget(obj)) {
                        final DelayedMessage delayedMessage = (DelayedMessage)this.primary;
                        if (delayedMessage.paused) {
                            break;
                        }
                        delayedMessage.paused = true;
                        ((Handler)this.target).removeCallbacksAndMessages((Object)delayedMessage);
                    }
                }
            }
        }
    }

    public void resumeMessages(final MessageTarget obj) {
        switch (this.type) {
            default: {
                synchronized (this.source) {
                    if (this.isCurrentTarget(obj)) {
                        final DelayedMessage delayedMessage = (DelayedMessage)this.primary;
                        if (delayedMessage.paused) {
                            delayedMessage.paused = false;
                            this.scheduleMessage(delayedMessage);
                        }
                    }
                }
            }
        }
    }

    public void enqueueMessage(final Message obj) {
        final LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque)this.primary;
        if (linkedBlockingDeque.offer(obj)) {
            Log.d("SessionLifecycleClient", "Queued message " + obj.what + ". Queue size " + linkedBlockingDeque.size());
        }
        else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + obj.what + ". Dropping.");
        }
    }

    public void scheduleMessage(final DelayedMessage weakRef) {
        final int b = weakRef.duration;
        if (b == -2) {
            return;
        }
        final int n = 2750;
        final int n2 = (b > 0) ? b : ((b == -1) ? 1500 : n);
        final Handler handler = (Handler)this.target;
        handler.removeCallbacksAndMessages((Object)weakRef);
        handler.sendMessageDelayed(Message.obtain(handler, 0, (Object)weakRef), (long)n2);
    }

    public void executeTask(final Runnable runnable) {
        ((OrderedExecutor)this.source).execute(runnable);
    }

    public synchronized void register(final Class componentType, final Class componentType2, final ErrorAwareCallback factory) {
        final ModelEntry modelEntry = new ModelEntry(componentType, componentType2, factory);
        final ArrayList list = (ArrayList)this.source;
        list.add(list.size(), modelEntry);
    }

    public synchronized ArrayList getRegisteredTypes(final Class c) {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (final ModelEntry modelEntry : (ArrayList<ModelEntry>)this.source) {
            if (!list.contains(modelEntry.dataClass)) {
                if (!modelEntry.modelClass.isAssignableFrom(c)) {
                    continue;
                }
                list.add(modelEntry.dataClass);
            }
        }
        return list;
    }

    public BaseUrl pickWeighted (final List list) {
        final ArrayList available = this.filterAvailable(list);
        if (available.size() < 2) {
            return (BaseUrl)CollectionUtils.firstOrDefault(available, null);
        }
        Collections.sort(available, new PriorityComparator(1));
        final ArrayList list2 = new ArrayList();
        int index = 0;
        final int c = ((BaseUrl)available.get(0)).priority;
        int i = 0;
        while (i < available.size()) {
            final BaseUrl weighted = (BaseUrl)available.get(i);
            if (c != weighted.priority) {
                if (list2.size() == 1) {
                    return (BaseUrl)available.get(0);
                }
                break;
            }
            else {
                list2.add(new Pair(weighted.serviceLocation, weighted.weight));
                ++i;
            }
        }
        final HashMap hashMap = (HashMap)this.primary;
        final BaseUrl weighted2 = (BaseUrl)hashMap.get(list2);
        if (weighted2 != null) {
            return weighted2;
        }
        final List subList = available.subList(0, list2.size());
        int totalWeight = 0;
        for (int j = 0; j < subList.size(); ++j) {
            totalWeight += ((BaseUrl)subList.get(j)).weight;
        }
        final int pick = ((Random)this.secondary).nextInt(totalWeight);
        int cumulative = 0;
        BaseUrl v;
        while (true) {
            if (index >= subList.size()) {
                v = (BaseUrl)CollectionUtils.last(subList);
                break;
            }
            v = (BaseUrl)subList.get(index);
            cumulative += v.weight;
            if (pick < cumulative) {
                break;
            }
            ++index;
        }
        hashMap.put(list2, v);
        return v;
    }

    public void drainAndPost(final int n) {
        final ArrayList list = new ArrayList();
        ((LinkedBlockingDeque)this.primary).drainTo(list);
        final Message obtain = Message.obtain((Handler)null, n, 0, 0);
        RuntimeChecks.requireNonNullValue((Object)obtain, "obtain(null, messageCode, 0, 0)");
        list.add(obtain);
        RuntimeChecks.launch(MovieCache.scopeOf((SlotFactory)this.source), null, null, new CoroutineHelper(this, list, null), 3);
    }

}
