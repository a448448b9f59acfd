/*
 * Plain record for one parental-control entry: a user id, a password, a category given by id, type
 * and name, and a security question with its answer. Only userID has Gson annotations; it is
 * serialized under the JSON key userid. The other fields have no Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips them; otherwise Gson uses their field names.
 */
package com.aldator.ultraxcplayer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class ParentalControlModel {
    /**
     * userID must stay non-null: it starts as an empty string and its setter rejects null.
     */
    @Expose
    @SerializedName("userid")
    @NotNull
    private String userID = "";
    /**
     * password starts as an empty string but, unlike userID, it can be set to null. The category
     * and security fields start as null.
     */
    @Nullable
    private String password = "";
    @Nullable
    private String categoryId;
    @Nullable
    private String categoryType;
    @Nullable
    private String categoryName;
    @Nullable
    private String securityQuestion;
    @Nullable
    private String securityAnswer;

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final String getCategoryType() {
        return this.categoryType;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getSecurityAnswer() {
        return this.securityAnswer;
    }

    @Nullable
    public final String getSecurityQuestion() {
        return this.securityQuestion;
    }

    @NotNull
    public final String getUserID() {
        return this.userID;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCategoryType(@Nullable String categoryType) {
        this.categoryType = categoryType;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    public final void setSecurityAnswer(@Nullable String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public final void setSecurityQuestion(@Nullable String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public final void setUserID(@NotNull String userID) {
        // The null check runs before the assignment, so a rejected null leaves the previous userID
        // in place.
        Intrinsics.checkNotNullParameter(userID, "<set-?>");
        this.userID = userID;
    }
}
