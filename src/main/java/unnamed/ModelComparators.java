/*
 * Provides one of several two-argument Kotlin functions, chosen by kind: ordering comparators over
 * category, file, folder and episode models, plus two fold steps over coroutine context elements.
 * The comparators return an Integer with Comparator sign rules. Descending variants swap the
 * operands rather than negate the result. Null names are treated as empty strings for categories,
 * but are passed to compareValues unchanged for files and folders.
 */
package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument functions selected by {@code kind}: model comparators by name,
 * date or episode number, plus the string and context fold steps.
 */
public final class ModelComparators implements Function2<Object, Object, Object> {
    public final int kind;

    public ModelComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // kind is fixed per instance, so each instance always acts as the same function; kinds 12
        // and above, and negative kinds, take the default branch.
        switch (this.kind) {
            case 0:
                {
                    CategoryModel model = (CategoryModel) first;
                    CategoryModel model1 = (CategoryModel) second;
                    // A null category name counts as an empty string, so a nameless category sorts
                    // before any named one; non-null names then compare with String.compareTo,
                    // which is case-sensitive.
                    String categoryName = model.getCategoryName();
                    String name = categoryName == null ? "" : categoryName;
                    String categoryName1 = model1.getCategoryName();
                    return ComparisonsKt.compareValues(name, categoryName1 != null ? categoryName1 : "");
                }
            case 1:
                {
                    CategoryModel model = (CategoryModel) first;
                    // Uses the same key as case 0 with the operands swapped, giving descending
                    // order by category name.
                    String categoryName = ((CategoryModel) second).getCategoryName();
                    String name = categoryName == null ? "" : categoryName;
                    String categoryName1 = model.getCategoryName();
                    return ComparisonsKt.compareValues(name, categoryName1 != null ? categoryName1 : "");
                }
            case 2:
                {
                    String acc = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoreUtils.checkNotNullParameter(acc, "acc");
                    CoreUtils.checkNotNullParameter(element, "element");
                    // Joins element strings with ", ". The first element arrives with an empty
                    // accumulator and is written alone, so folding A and then B gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 3:
                {
                    CoroutineContext acc = (CoroutineContext) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext combined = element;
                    CoreUtils.checkNotNullParameter(acc, "acc");
                    CoreUtils.checkNotNullParameter(combined, "element");
                    // Removing the element's key first means a new element replaces any existing
                    // entry with the same key instead of adding a second one.
                    CoroutineContext rest = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If acc held nothing but the element's key, the result is the element alone.
                    if (rest != empty) {
                        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(key);
                        // With no interceptor present, the element is appended after the remaining
                        // entries.
                        if (interceptor == null) {
                            combined = new CombinedContext(rest, element);
                        } else {
                            // keep the interceptor last in the combined context
                            CoroutineContext withoutInterceptor = rest.minusKey(key);
                            if (withoutInterceptor == empty) {
                                combined = new CombinedContext(combined, interceptor);
                            } else {
                                combined = new CombinedContext(new CombinedContext(withoutInterceptor, element), interceptor);
                            }
                        }
                    }
                    return combined;
                }
            case 4:
                {
                    FileModel model = (FileModel) first;
                    FileModel model1 = (FileModel) second;
                    CoreUtils.checkNotNullParameter(model, "lhs");
                    CoreUtils.checkNotNullParameter(model1, "rhs");
                    // Ascending by file name. A null name is not replaced here, and compareValues
                    // orders null before any non-null name.
                    return ComparisonsKt.compareValues(model.getName(), model1.getName());
                }
            case 5:
                {
                    FileModel model = (FileModel) first;
                    FileModel model1 = (FileModel) second;
                    CoreUtils.checkNotNullParameter(model, "rhs");
                    CoreUtils.checkNotNullParameter(model1, "lhs");
                    // Descending by file name: the operands to compareValues are swapped, and the
                    // null-check labels follow that swap.
                    return ComparisonsKt.compareValues(model1.getName(), model.getName());
                }
            case 6:
                {
                    EpisodeSeasonModel model = (EpisodeSeasonModel) first;
                    String added = ((EpisodeSeasonModel) second).getAdded();
                    long secondTime = MiscUtils.parseAddedTime(added == null ? "" : added);
                    String added1 = model.getAdded();
                    long firstTime = MiscUtils.parseAddedTime(added1 != null ? added1 : "");
                    // Compares the second model's time against the first's, so larger times come
                    // first. With first at 200 and second at 100, the result is -1 and first sorts
                    // ahead.
                    return secondTime < firstTime ? -1 : secondTime == firstTime ? 0 : 1;
                }
            case 7:
                {
                    EpisodeSeasonModel model = (EpisodeSeasonModel) first;
                    EpisodeSeasonModel model1 = (EpisodeSeasonModel) second;
                    // Ascending by parsed episode number, compared as ints.
                    return CoreUtils.compareInts(MiscUtils.parseNumber(model.getEpisodeNumber()),
                            MiscUtils.parseNumber(model1.getEpisodeNumber()));
                }
            case 8:
                {
                    EpisodeSeasonModel model = (EpisodeSeasonModel) first;
                    // Descending by episode number, because the second model's number is passed
                    // first.
                    return CoreUtils.compareInts(MiscUtils.parseNumber(((EpisodeSeasonModel) second).getEpisodeNumber()),
                            MiscUtils.parseNumber(model.getEpisodeNumber()));
                }
            case 9:
                {
                    FolderModel model = (FolderModel) first;
                    FolderModel model1 = (FolderModel) second;
                    CoreUtils.checkNotNullParameter(model, "lhs");
                    CoreUtils.checkNotNullParameter(model1, "rhs");
                    // Ascending by folder name; compareValues places a null name first.
                    return ComparisonsKt.compareValues(model.getFolderName(), model1.getFolderName());
                }
            case 10:
                {
                    FolderModel model = (FolderModel) first;
                    FolderModel model1 = (FolderModel) second;
                    CoreUtils.checkNotNullParameter(model, "rhs");
                    CoreUtils.checkNotNullParameter(model1, "lhs");
                    // Descending by folder name, using swapped operands.
                    return ComparisonsKt.compareValues(model1.getFolderName(), model.getFolderName());
                }
            case 11:
                {
                    CategoryModel model = (CategoryModel) first;
                    CategoryModel model1 = (CategoryModel) second;
                    String categoryName = model.getCategoryName();
                    String name = categoryName == null ? "" : categoryName;
                    String categoryName1 = model1.getCategoryName();
                    // Same comparison as case 0: ascending by category name, with null treated as
                    // empty.
                    return ComparisonsKt.compareValues(name, categoryName1 != null ? categoryName1 : "");
                }
            default:
                {
                    CategoryModel model = (CategoryModel) first;
                    // Same comparison as case 1: descending by category name, with null treated as
                    // empty.
                    String categoryName = ((CategoryModel) second).getCategoryName();
                    String name = categoryName == null ? "" : categoryName;
                    String categoryName1 = model.getCategoryName();
                    return ComparisonsKt.compareValues(name, categoryName1 != null ? categoryName1 : "");
                }
        }
    }
}
