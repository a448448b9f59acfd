/*
 * Compares list items in two steps for one of three model types, picked by internal_fetch: 0 for
 * categories, 1 for streams and any other value for subscription plans. areItemsTheSame decides
 * whether two values are the same entry by one key per type, and areContentsTheSame decides
 * whether their shown data match.
 */
package unnamed;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.subs.SubsModel;

import kotlin.jvm.internal.Intrinsics;

public final class ModelDiffCallback extends MovieCache {
    /**
     * Fixed at construction. If it does not match the real item type, the casts in either method
     * throw ClassCastException.
     */
    public final int internal_fetch;

    public ModelDiffCallback(int i) {
        this.internal_fetch = i;
    }

    @Override
    public final boolean areContentsTheSame(Object oldValue, Object newValue) {
        switch (this.internal_fetch) {
            case 0: {
                CategoryModel oldItem = (CategoryModel) oldValue;
                CategoryModel newItem = (CategoryModel) newValue;
                // Includes the selection flag, so toggling selection alone counts as a content
                // change even though the id stays the same.
                return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId()) && Intrinsics.areEqual(oldItem.getCategoryName(), newItem.getCategoryName()) && Intrinsics.areEqual(oldItem.getCategoryType(), newItem.getCategoryType()) && oldItem.isSelectedItem() == newItem.isSelectedItem();
            }
            case 1:
                // Relies on StreamDataModel.equals, so that class decides which fields matter.
                return ((StreamDataModel) oldValue).equals((StreamDataModel) newValue);
            default: {
                SubsModel oldItem = (SubsModel) oldValue;
                SubsModel newItem = (SubsModel) newValue;
                // Type, name, price text and plan id must all match; any other field is ignored
                // here.
                return Intrinsics.areEqual(oldItem.getType(), newItem.getType()) && Intrinsics.areEqual(oldItem.getSubsName(), newItem.getSubsName()) && Intrinsics.areEqual(oldItem.getFormattedPrice(), newItem.getFormattedPrice()) && Intrinsics.areEqual(oldItem.getBasePlanId(), newItem.getBasePlanId());
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldValue, Object newValue) {
        switch (this.internal_fetch) {
            case 0: {
                CategoryModel oldItem = (CategoryModel) oldValue;
                CategoryModel newItem = (CategoryModel) newValue;
                // Only the id is compared, so two categories with equal ids but different names
                // are the same item whose contents differ.
                return Intrinsics.areEqual(oldItem.getCategoryId(), newItem.getCategoryId());
            }
            case 1: {
                StreamDataModel oldItem = (StreamDataModel) oldValue;
                StreamDataModel newItem = (StreamDataModel) newValue;
                return Intrinsics.areEqual(oldItem.getStreamId(), newItem.getStreamId());
            }
            default: {
                SubsModel oldItem = (SubsModel) oldValue;
                SubsModel newItem = (SubsModel) newValue;
                // The base plan id identifies a plan. areEqual is null-safe, so two null ids count
                // as the same item.
                return Intrinsics.areEqual(oldItem.getBasePlanId(), newItem.getBasePlanId());
            }
        }
    }
}
