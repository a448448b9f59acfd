/*
 * Mutable holder for one profile-screen item: itemId, name, NDS, an optional Drawable icon, an int
 * id and an optional type. The three non-null strings start empty and their setters reject null.
 * icon and type start null and accept null, and id starts at 0.
 */
package com.aldator.ultraxcplayer.models;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class ProfileFragmentModel {
    @NotNull
    private String itemId = "";
    @NotNull
    private String name = "";
    @NotNull
    private String NDS = "";
    @Nullable
    private Drawable icon;
    /**
     * The int id is separate from the string itemId; nothing in this class links the two.
     */
    private int id;
    @Nullable
    private String type;

    @Nullable
    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getItemId() {
        return this.itemId;
    }

    @NotNull
    public final String getNDS() {
        return this.NDS;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setItemId(@NotNull String itemId) {
        // The null check comes before the assignment, so a rejected call keeps the previous
        // itemId; setNDS and setName work the same way.
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        this.itemId = itemId;
    }

    public final void setNDS(@NotNull String nds) {
        Intrinsics.checkNotNullParameter(nds, "<set-?>");
        this.NDS = nds;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
