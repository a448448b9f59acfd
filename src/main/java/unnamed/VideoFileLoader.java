/*
 * Coroutine body that lists the stored video files for a type and turns them into FileModel
 * entries. Files below 11264 bytes are skipped and marked for deletion at exit; for type
 * "Downloads" it keeps .mp4, .mkv and .avi files, for any other type only .ts files. Kept files
 * get sequential ids from 200, and a non-empty result is also stored in MovieCache.cachedFiles
 * before it is returned. An exception is printed and the list built so far is returned.
 */
package unnamed;

import com.aldator.ultraxcplayer.ndplayer.models.FileModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepo repository;
    public final String type;

    public VideoFileLoader(AppRepo appRepo, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = appRepo;
        this.type = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance carrying the same repository and type.
        return new VideoFileLoader(this.repository, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away with Unit as the initial result.
        return ((VideoFileLoader) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppPreferences.throwOnFailure(obj);
        // getClass serves only as a null check on the repository's storage.
        this.repository.storage.getClass();
        String type = this.type;
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayList<File> arrayList = new ArrayList();
        ArrayList<FileModel> arrayList2 = new ArrayList();
        try {
            File[] listDownloadFiles = RecordingController.listDownloadFiles(type);
            // A null or empty listing skips everything and returns an empty list, leaving the
            // cache untouched.
            if (listDownloadFiles != null && listDownloadFiles.length != 0) {
                arrayList.clear();
                java.util.Iterator fileIterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(listDownloadFiles);
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    // Integer division in kilobytes: 11263 bytes gives 10, so the file is dropped,
                    // while 11264 bytes gives 11 and is kept.
                    if (file.length() / 1024 > 10) {
                        // The type match is exact and case-sensitive, and endsWith with false is
                        // case-sensitive too, so a name ending in .MP4 is not kept.
                        if (type.equals("Downloads")) {
                            String path = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            if (StringsKt.endsWith(path, ".mp4", false)) {
                                arrayList.add(file);
                            } else {
                                String path2 = file.getPath();
                                Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                                if (StringsKt.endsWith(path2, ".mkv", false)) {
                                    arrayList.add(file);
                                } else {
                                    String path3 = file.getPath();
                                    Intrinsics.checkNotNullExpressionValue(path3, "getPath(...)");
                                    if (StringsKt.endsWith(path3, ".avi", false)) {
                                        arrayList.add(file);
                                    }
                                }
                            }
                        } else {
                            String path4 = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(path4, "getPath(...)");
                            if (StringsKt.endsWith(path4, ".ts", false)) {
                                arrayList.add(file);
                            }
                        }
                    } else {
                        // The file is not deleted now; deletion is only scheduled for normal JVM
                        // exit.
                        file.deleteOnExit();
                    }
                }
                if (!arrayList.isEmpty()) {
                    // Ids are sequential strings, so the first kept file gets "200", the second
                    // "201", and so on.
                    int i = 200;
                    for (File file2 : arrayList) {
                        FileModel fileModel = new FileModel();
                        fileModel.setName(file2.getName());
                        fileModel.setFile(file2);
                        fileModel.setPath(file2.getAbsolutePath());
                        fileModel.setType("type_video");
                        fileModel.setId(String.valueOf(i));
                        arrayList2.add(fileModel);
                        i++;
                    }
                    // The cache is replaced only when at least one file was kept.
                    MovieCache.cachedFiles = arrayList2;
                    return arrayList2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for an empty listing, when no file matched, or after an exception.
        return arrayList2;
    }
}
