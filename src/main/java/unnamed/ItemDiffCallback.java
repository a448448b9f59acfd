/*
 * Supplies DiffUtil with size, identity and content checks for one of three list kinds, chosen by
 * listType: external player entries, files, or folders. Callers must set both the old and new
 * lists before the diff runs, because every method reads them directly. Identity uses one key
 * field per kind, while content equality compares that key plus further fields.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * Both lists must hold the model class that listType selects; any other element fails the
     * casts below with ClassCastException.
     */
    public ArrayList newItems;
    public ArrayList oldItems;
    public final int listType;

    /**
     * 0 selects ExternalPlayerModelClass, 1 selects FileModel, and any other value selects
     * FolderModel.
     */
    public ItemDiffCallback(int i) {
        this.listType = i;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in the diff.
     */
    public final void setNewItems(ArrayList items) {
        this.newItems = items;
    }

    public final void setOldItems(ArrayList items) {
        this.oldItems = items;
    }

    /**
     * Index i is in the old list and i2 in the new one; a null element at either throws before any
     * comparison. Intrinsics.areEqual treats two nulls as equal.
     */
    @Override // unnamed.SerializerFactory
    public final boolean areContentsTheSame(int i, int i2) {
        switch (this.listType) {
            case 0:
                Object obj = this.oldItems.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ExternalPlayerModelClass externalPlayerModelClass = (ExternalPlayerModelClass) obj;
                Object obj2 = this.newItems.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                ExternalPlayerModelClass externalPlayerModelClass2 = (ExternalPlayerModelClass) obj2;
                // Package name alone decides identity, so a changed app name is what makes the
                // contents differ here.
                return Intrinsics.areEqual(externalPlayerModelClass.getPackageName(), externalPlayerModelClass2.getPackageName()) && Intrinsics.areEqual(externalPlayerModelClass.getAppName(), externalPlayerModelClass2.getAppName());
            case 1:
                Object obj3 = this.oldItems.get(i);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                FileModel fileModel = (FileModel) obj3;
                Object obj4 = this.newItems.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                FileModel fileModel2 = (FileModel) obj4;
                // A file counts as changed when its id, name, folder id or folder name differs.
                return Intrinsics.areEqual(fileModel.getId(), fileModel2.getId()) && Intrinsics.areEqual(fileModel.getName(), fileModel2.getName()) && Intrinsics.areEqual(fileModel.getFolderId(), fileModel2.getFolderId()) && Intrinsics.areEqual(fileModel.getFolderName(), fileModel2.getFolderName());
            default:
                Object obj5 = this.oldItems.get(i);
                Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                FolderModel folderModel = (FolderModel) obj5;
                Object obj6 = this.newItems.get(i2);
                Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
                FolderModel folderModel2 = (FolderModel) obj6;
                return Intrinsics.areEqual(folderModel.getFolderId(), folderModel2.getFolderId()) && Intrinsics.areEqual(folderModel.getFolderName(), folderModel2.getFolderName());
        }
    }

    /**
     * Picks the key DiffUtil uses to match rows: package name, file id, or folder id. Unlike
     * areContentsTheSame, a null element here fails with NullPointerException on the getter.
     */
    @Override // unnamed.SerializerFactory
    public final boolean areItemsTheSame(int i, int i2) {
        switch (this.listType) {
            case 0:
                return Intrinsics.areEqual(((ExternalPlayerModelClass) this.oldItems.get(i)).getPackageName(), ((ExternalPlayerModelClass) this.newItems.get(i2)).getPackageName());
            case 1:
                return Intrinsics.areEqual(((FileModel) this.oldItems.get(i)).getId(), ((FileModel) this.newItems.get(i2)).getId());
            default:
                return Intrinsics.areEqual(((FolderModel) this.oldItems.get(i)).getFolderId(), ((FolderModel) this.newItems.get(i2)).getFolderId());
        }
    }

    /**
     * Every branch returns the same size; calling this before setNewItems throws
     * NullPointerException.
     */
    @Override // unnamed.SerializerFactory
    public final int getNewListSize() {
        switch (this.listType) {
            case 0:
                return this.newItems.size();
            case 1:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    @Override // unnamed.SerializerFactory
    public final int getOldListSize() {
        switch (this.listType) {
            case 0:
                return this.oldItems.size();
            case 1:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }
}
