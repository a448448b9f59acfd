/*
 * Fixed set of identifiers for navigation drawer entries. getEntries returns every constant as a
 * list that the static initializer builds once from values(). Declaration order sets each
 * constant's ordinal and its position in that list, so reordering the constants changes both.
 */
package com.aldator.ultraxcplayer.models;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrawerItemIDs {
    ManageProfile,
    UnLockPremium,
    Backup,
    RefreshData,
    RefreshEpg,
    LocalMedia,
    Themes,
    Design,
    Catchup,
    Radio,
    Settings,
    AboutUs,
    Language,
    Recordings,
    Downloads,
    Playlist,
    ParentalControl,
    PlayerSelection,
    Youtube,
    Share,
    Help,
    JoinTelegram,
    PurchaseSubs,
    SportsGuide,
    ExternalPlayer,
    SpeedTest,
    VPN,
    ClearHistory,
    Logout,
    Update,
    VIP,
    OtherApp;

    @NotNull
    private static final EnumEntries entries;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
