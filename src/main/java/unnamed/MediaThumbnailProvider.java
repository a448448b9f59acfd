/*
 * Supplies thumbnail fetchers and MediaStore thumbnail lookups for one media type, chosen by kind
 * at construction. createFetcher picks the fetcher class, queryThumbnail finds the stored
 * thumbnail path, and createLoader wraps this provider in a converter.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailProvider implements ThumbnailSourceProvider, ErrorAwareCallback, ThumbnailLoader {
    public static final String[] PROJECTION_IMAGES;
    public static final String[] PROJECTION_VIDEOS;
    public final int kind;
    public final ContentResolver resolver;

    static {
        PROJECTION_IMAGES = new String[]{"_data"};
        PROJECTION_VIDEOS = new String[]{"_data"};
    }

    public MediaThumbnailProvider(ContentResolver contentResolver, int kind) {
        this.kind = kind;
        this.resolver = contentResolver;
    }

    @Override
    public ThumbnailFetcher createFetcher(Uri uri) {
        // Kinds 2 and 3 get a UriThumbnailFetcher that differs only in its last flag; every other
        // kind, including 0 and 1, gets a FallbackThumbnailFetcher.
        switch (kind) {
            case 0:
            case 1:
            default:
                return new FallbackThumbnailFetcher(1, uri, this.resolver);
            case 2:
                return new UriThumbnailFetcher(this.resolver, uri, 0);
            case 3:
                return new UriThumbnailFetcher(this.resolver, uri, 1);
        }
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // Kind 0 queries image thumbnails and any other kind video thumbnails. The media id is the
        // URI's last path segment, so a URI ending in /42 matches rows with id 42 whose kind
        // column is 1. ContentResolver.query can return null.
        switch (kind) {
            case 0:
                String[] strArr2 = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION_IMAGES, "kind = 1 AND image_id = ?", strArr2, null);
            default:
                String[] strArr = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION_VIDEOS, "kind = 1 AND video_id = ?", strArr, null);
        }
    }

    @Override
    public TypeConverter createLoader(ConverterFactory factory) {
        return new ThumbnailTypeConverter(this);
    }
}
